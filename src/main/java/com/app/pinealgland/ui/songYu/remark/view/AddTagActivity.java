/*
 * Shows tags in a three-column grid and returns the checked ones to the caller. setUpView attaches
 * the presenter, which then loads the tags from the passed selection and answers through showTags.
 * showTags recounts the checked tags into the static count before handing the list to the adapter.
 * Submitting reads the check flags back from the adapter's list.
 */
package com.app.pinealgland.ui.songYu.remark.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.TagBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.songYu.remark.adapter.AddTagAdapter;
import com.app.pinealgland.ui.songYu.remark.presenter.AddTagPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Picks up to five tags for a client remark; the chosen titles go back joined with "_".
 */
public class AddTagActivity extends RBaseActivity implements AddTagView {
    public static final String RES_TAGS = "com.app.pinealgland.ui.songYu.remark.view.AddTagActivity.RES_TAGS";
    /**
     * Carries the caller's current selection. RemarkActivity takes this value from an earlier
     * RES_TAGS result, so it arrives in the same "_"-joined form.
     */
    private static final String PARAM_TAGS = "com.app.pinealgland.ui.songYu.remark.view.AddTagActivity.PARAM_TAGS";

    /**
     * How many tags are checked; the adapter keeps it in step with each tap.
     */
    public static int count = 0;

    PullRecycler pullRecycler;

    @Inject
    AddTagPresenter presenter;

    private final AddTagAdapter adapter = new AddTagAdapter();

    public static Intent getStartIntent(Context context, String chosenTags) {
        return new Intent(context, AddTagActivity.class).putExtra(PARAM_TAGS, chosenTags);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_add_tag, R.string.add_tag_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        pullRecycler = (PullRecycler) findViewById(R.id.pull_recycler);
        findViewById(R.id.tv_submit).setOnClickListener(v -> onSubmit());
        // Injection must come before the presenter is used below; moving any presenter call above
        // this line would hit a null field.
        getActivityComponent().injectAddTagActivity(this);
        pullRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        pullRecycler.setAdapter(adapter);
        pullRecycler.enablePullToRefresh(false);
        presenter.attachView(this);
    }

    @Override
    protected void setUpData() {
        presenter.loadTags(getIntent().getStringExtra(PARAM_TAGS));
    }

    @Override
    public void showTags(List<TagBean> tags) {
        // The count is rebuilt from the list rather than carried over, because the static keeps
        // its value between openings of this screen. For example, three checked tags in the loaded
        // list leave count at 3.
        count = 0;
        for (TagBean tag : tags) {
            if (tag.isCheck()) {
                count++;
            }
        }
        adapter.setTags(tags);
    }

    public void onSubmit() {
        StringBuilder chosen = new StringBuilder();
        for (TagBean tag : adapter.getTags()) {
            if (tag.isCheck()) {
                // The separator goes only between titles, so checked "A" and "B" give "A_B". With
                // nothing checked the result is an empty string, which RemarkActivity shows as the
                // add-tag hint.
                chosen.append(chosen.length() > 0 ? "_" : "").append(tag.getTitle());
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(RES_TAGS, chosen.toString()));
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
