/*
 * Shows the course details of one group. The group number travels in the start intent built by
 * getStartIntent. The presenter reads it back through getGroupNo() on attach, and the text it
 * builds is placed in a single TextView.
 */
package com.app.pinealgland.ui.songYu.group.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.GroupCourseInfoPresenter;

import javax.inject.Inject;

/**
 * 课程信息 of a course group.
 */
public class GroupCourseInfoActivity extends RBaseActivity implements GroupCourseInfoView {
    private static final String PARAM_GROUP_NO = "com.app.pinealgland.ui.songYu.group.view.GroupCourseInfoActivity.PARAM_GROUP_NO";

    TextView tvCourseInfo;

    @Inject
    GroupCourseInfoPresenter presenter;

    public static Intent getStartIntent(Context context, String groupNo) {
        return new Intent(context, GroupCourseInfoActivity.class).putExtra(PARAM_GROUP_NO, groupNo);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_group_course_info, R.string.group_course_info_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        tvCourseInfo = (TextView) findViewById(R.id.tv_course_info);
        // Injection has to happen before setUpData attaches the presenter, or presenter would be
        // null there.
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
    }

    @Override
    public String getGroupNo() {
        // Returns null when the activity was started without getStartIntent's extra.
        return getIntent().getStringExtra(PARAM_GROUP_NO);
    }

    @Override
    public void showCourseInfo(String info) {
        tvCourseInfo.setText(info);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
