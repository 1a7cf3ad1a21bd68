/*
 * Hosts the topic detail screen: a pull-to-refresh list whose data, adapter and refresh handling
 * all come from an injected presenter, plus the views of a comment and voice-recording input bar
 * that are bound here but not used in this class. setUpData has to inject first, because the
 * presenter field is null until then, and then wires the list to the presenter.
 */
package com.app.pinealgland.ui.topic.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationLinearLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.topic.presenter.ActivityTopicDetailPresenter;
import com.app.pinealgland.widget.CircleProgressView;

import javax.inject.Inject;

public class TopicDetailActivity extends RBaseActivity implements TopicDetailView {

    /**
     * This id comes from the base module's R, unlike the other bindings, which use this app's R,
     * so the layout must contain the base module's pullRecycler id.
     */
    @BindView(com.base.pinealgland.R.id.pullRecycler)
    PullRecycler pullRecycler;
    @BindView(R.id.diver)
    ImageView diver;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.iv_guobi)
    ImageView ivGuobi;
    @BindView(R.id.tv_guobi)
    TextView tvGuobi;
    @BindView(R.id.rl_guobi)
    LinearLayout rlGuobi;
    @BindView(R.id.mic_image)
    ImageView micImage;
    @BindView(R.id.ivPlay)
    CircleProgressView ivPlay;
    @BindView(R.id.record_cancel)
    TextView recordCancel;
    @BindView(R.id.record_sumbit)
    TextView recordSumbit;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.btn_set_mode_voice)
    ImageView btnSetModeVoice;
    @BindView(R.id.ed_comment)
    EditText edComment;
    @BindView(R.id.btn_release)
    Button btnRelease;
    @BindView(R.id.layout_comment)
    LinearLayout layoutComment;
    @BindView(R.id.layout_input)
    RelativeLayout layoutInput;
    @BindView(R.id.backImgView)
    ImageView backImgView;

    /**
     * Filled in only by injectTopicDetailActivity inside setUpData, so the field is null before
     * that call.
     */
    @Inject
    ActivityTopicDetailPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_topic_detail);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {
        getActivityComponent().injectTopicDetailActivity(this);
        presenter.attachView(this);
        // The presenter is the refresh listener, so pull-to-refresh gestures on the list are
        // handled by presenter code.
        pullRecycler.setRefreshListener(presenter);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(this));
        // Adds a divider between the list rows, drawn by the linear-layout item decoration; the 1
        // is passed to it unchanged.
        pullRecycler.addItemDecoration(new DividerItemDecorationLinearLayout(this, 1));
        pullRecycler.setAdapter(presenter.getAdapter());
        pullRecycler.enablePullToRefresh(true);
        // Called last, after the listener, layout manager and adapter are set, so the refresh the
        // screen opens with has a listener to run and an adapter to fill.
        pullRecycler.setRefreshing();
    }

    /**
     * Gives outside code such as a presenter direct access to the list; the value is null until
     * the views are bound.
     */
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }
}
