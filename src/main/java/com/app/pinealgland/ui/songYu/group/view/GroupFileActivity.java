/*
 * Lists the files of one group by name and opens the detail page for a tapped file. The group
 * number and owner uid travel in the start intent. GroupFileActivityPresenter reads the group
 * number through getGroupNo() and delivers the raw file objects to showFiles. The files field
 * holds those objects in the same order as the displayed names, which lets a click position pick
 * the right file.
 */
package com.app.pinealgland.ui.songYu.group.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 群文件: the files shared in a group; a file opens in its detail page.
 */
public class GroupFileActivity extends RBaseActivity implements GroupFileView {
    private static final String PARAM_GROUP_NO = "com.app.pinealgland.ui.songYu.group.view.GroupFileActivity.PARAM_GROUP_NO";
    private static final String PARAM_OWNER_UID = "com.app.pinealgland.ui.songYu.group.view.GroupFileActivity.PARAM_OWNER_UID";

    ListView lvItems;
    TextView tvEmpty;

    @Inject
    GroupFileActivityPresenter presenter;

    /**
     * Starts empty and is replaced as a whole on each showFiles call.
     */
    private List<JSONObject> files = new ArrayList<>();

    public static Intent getStartIntent(Context context, String groupNo, String ownerUid) {
        return new Intent(context, GroupFileActivity.class)
                .putExtra(PARAM_GROUP_NO, groupNo)
                .putExtra(PARAM_OWNER_UID, ownerUid);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_select_list, R.string.group_file_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        lvItems = (ListView) findViewById(R.id.lv_items);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        getActivityComponent().injectGroupFileActivity(this);
        // The tapped file's JSON is passed on as text, so the detail page receives the whole
        // object rather than an id.
        lvItems.setOnItemClickListener((parent, view, position, id) ->
                startActivity(GroupFileDetailActivity.getStartIntent(this, files.get(position).toString())));
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
    }

    @Override
    public String getGroupNo() {
        return getIntent().getStringExtra(PARAM_GROUP_NO);
    }

    @Override
    public void showFiles(List<JSONObject> files) {
        this.files = files;
        // Names are built in list order, so adapter position i maps to files.get(i). A file
        // without a name shows as an empty row.
        List<String> names = new ArrayList<>();
        for (JSONObject file : files) {
            names.add(file.optString("name"));
        }
        lvItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        tvEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
