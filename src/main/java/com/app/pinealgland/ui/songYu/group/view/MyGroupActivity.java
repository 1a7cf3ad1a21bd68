/*
 * Lists groups by name and lets one be picked. The presenter, attached in setUpData, calls
 * showGroups, which keeps the list and fills a simple ArrayAdapter of names in the same order. A
 * tap looks up the group at that position, posts a CardSelectEvent on the default EventBus and
 * closes the page, so any subscriber to that event receives the choice.
 */
package com.app.pinealgland.ui.songYu.group.view;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.event.CardSelectEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的群组: the groups the user has joined; the one tapped goes to the chat as a group card
 * (30009).
 */
public class MyGroupActivity extends RBaseActivity implements GroupListView {
    ListView lvItems;
    TextView tvEmpty;

    @Inject
    MyGroupPresenter presenter;

    /**
     * Starts empty so it is never null. showGroups replaces it with the presenter's list, and that
     * list's order must match the adapter rows.
     */
    private List<GroupEntity> groups = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_select_list, R.string.my_group_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        lvItems = (ListView) findViewById(R.id.lv_items);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        getActivityComponent().inject(this);
        lvItems.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes groups directly. This works because the adapter's names were
            // built from this same list, in the same order.
            GroupEntity group = groups.get(position);
            EventBus.getDefault().post(new CardSelectEvent(30009, group.getGroupNo(), group.getGroupName(), null));
            finish();
        });
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
    }

    @Override
    public void showGroups(List<GroupEntity> groups) {
        this.groups = groups;
        List<String> names = new ArrayList<>();
        for (GroupEntity group : groups) {
            names.add(group.getGroupName());
        }
        lvItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The empty label shows only when there are no groups. For example, an empty list leaves a
        // blank ListView with the label visible, while three groups hide the label.
        tvEmpty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
