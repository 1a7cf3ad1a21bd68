/*
 * Lets the talker pick a radio topic and type a reason. Attaching the presenter loads the topics,
 * and showTopics fills the list and switches the empty hint on or off. Tapping a topic posts
 * SelectTopicSuccessEvent with the topic and the trimmed reason, then closes the page. Leaving any
 * other way posts SelectTopicCancelEvent with the reason instead, from onDestroy. The
 * topicSelected flag makes sure only one of the two events is sent.
 */
package com.app.pinealgland.ui.songYu.radio.view;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.SelectTopicCancelEvent;
import com.app.pinealgland.event.SelectTopicSuccessEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.radio.presenter.RadioTopicPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The talker picks what to talk about on the radio, with a few words on why; the radio page
 * then applies for a listener. Leaving without a topic keeps the words for next time.
 */
public class RadioTopicActivity extends RBaseActivity implements RadioTopicView {
    EditText etReason;
    ListView lvItems;
    TextView tvEmpty;

    @Inject
    RadioTopicPresenter presenter;

    private List<String> topics = new ArrayList<>();
    /**
     * Set before finish() on a pick, so onDestroy knows not to post the cancel event as well.
     */
    private boolean topicSelected;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_radio_topic, R.string.radio_topic_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        etReason = (EditText) findViewById(R.id.et_reason);
        lvItems = (ListView) findViewById(R.id.lv_items);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        getActivityComponent().inject(this);
        lvItems.setOnItemClickListener((parent, view, position, id) -> {
            topicSelected = true;
            // Reads from topics, which showTopics replaces, so each position matches the row the
            // adapter shows.
            EventBus.getDefault().post(new SelectTopicSuccessEvent(topics.get(position), reason(), ""));
            finish();
        });
    }

    @Override
    protected void setUpData() {
        // Attaching starts the topic request, because RadioTopicPresenter fetches in onAttachView.
        presenter.attachView(this);
    }

    private String reason() {
        // Surrounding whitespace is trimmed, so a reason of only spaces is sent as an empty
        // string.
        return etReason.getText().toString().trim();
    }

    @Override
    public void showTopics(List<String> topics) {
        this.topics = topics;
        lvItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, topics));
        // The empty hint shows only when the loaded list has no topics, which includes a reply
        // that has no list at all.
        tvEmpty.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The reason typed so far still goes out with the cancel event, so it is not lost.
        if (!topicSelected) {
            EventBus.getDefault().post(new SelectTopicCancelEvent(reason()));
        }
        presenter.detachView();
        super.onDestroy();
    }
}
