/*
 * Shows one studio and leaves the data work to WorkRoomSpacePresneter. setUpView injects, reads
 * the store id, links three lists to adapters owned by the presenter and wires the follow, join
 * and leave buttons. setUpData then attaches the view, passes the id, makes the presenter the
 * pull-to-refresh listener and starts loading. notifyHead and isJoin redraw the header and buttons
 * from loaded data. An OK result from the apply screen reloads everything, and onDestroy detaches
 * the presenter.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.StoreEntity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullScrollView;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomSpacePresneter;
import com.app.pinealgland.ui.mine.workroom.view.WorkroomSpaceView;
import com.base.pinealgland.ui.PicUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * A studio's space: its picture, name and introduction, members, evaluations and trends. The
 * viewer may follow it; a member may ask to leave it; opened to join, it offers to apply.
 */
public class WorkRoomSpaceActivity extends RBaseActivity implements WorkroomSpaceView {
    /**
     * newInent writes these intent keys; setUpView and isJoin read them back.
     */
    private static final String EXTRA_STORE_ID = "storeId";
    private static final String EXTRA_JOIN = "join";
    /**
     * Request code for the apply screen. onActivityResult does not check it and reloads on any
     * RESULT_OK.
     */
    private static final int REQUEST_JOIN = 0x2B;

    @Inject
    Bus bus;
    @Inject
    WorkRoomSpacePresneter presenter;

    private PullScrollView pullScrollView;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvIntro;
    private TextView tvFocus;
    private TextView tvJoin;
    private TextView tvLeave;
    /**
     * Read from the intent and passed unchanged to the presenter and the apply screen; it is null
     * if the extra was missing.
     */
    private String storeId;

    /**
     * Without the join flag, isJoin reads false, so the join button stays hidden.
     */
    public static Intent newInent(Context context, String storeId) {
        return new Intent(context, WorkRoomSpaceActivity.class).putExtra(EXTRA_STORE_ID, storeId);
    }

    /**
     * join: opened by a listener looking for a studio to join.
     */
    public static Intent newInent(Context context, String storeId, boolean join) {
        return newInent(context, storeId).putExtra(EXTRA_JOIN, join);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_work_room_space);
        setTitle("工作室");
    }

    @Override
    protected void setUpView() {
        // Injection must come first, because the presenter supplies the list adapters a few lines
        // below.
        getActivityComponent().injectWorkRoomSpaceActivity(this);
        storeId = getIntent().getStringExtra(EXTRA_STORE_ID);
        pullScrollView = (PullScrollView) findViewById(R.id.pull_scroll_view);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvIntro = (TextView) findViewById(R.id.tv_intro);
        tvFocus = (TextView) findViewById(R.id.tv_focus);
        tvJoin = (TextView) findViewById(R.id.tv_join);
        tvLeave = (TextView) findViewById(R.id.tv_leave);
        // The members list scrolls sideways; the evaluations and trends lists stack vertically.
        setUpList(R.id.rv_members, presenter.getMemberAdapter(), LinearLayoutManager.HORIZONTAL);
        setUpList(R.id.rv_evaluate, presenter.getEvaluateAdapter(), LinearLayoutManager.VERTICAL);
        setUpList(R.id.rv_trend, presenter.getTrendAdapter(), LinearLayoutManager.VERTICAL);
        // Taps do nothing until the store and its other info have loaded. Each tap asks for the
        // opposite of the current state: isFocus "1" leads to toggleFollow(false), and anything
        // else leads to toggleFollow(true).
        tvFocus.setOnClickListener(v -> {
            StoreEntity store = presenter.getStoreEntity();
            if (store != null && store.getOtherInfo() != null) {
                presenter.toggleFollow(!"1".equals(store.getOtherInfo().getIsFocus()));
            }
        });
        // The apply screen's answer comes back through onActivityResult.
        tvJoin.setOnClickListener(v -> startActivityForResult(WriteApplyReasonActivity.getStartIntent(this, storeId), REQUEST_JOIN));
        // Only the positive button sends the leave request; the negative button has no listener
        // and just closes the dialog.
        tvLeave.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage("确定申请退出该工作室吗？")
                .setPositiveButton("确定", (dialog, which) -> presenter.leaveWorkroom(storeId))
                .setNegativeButton("取消", null)
                .show());
    }

    /**
     * Every list gets a LinearLayoutManager in the given orientation that does not reverse its
     * order.
     */
    private void setUpList(int id, RecyclerView.Adapter<?> adapter, int orientation) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, orientation, false));
        // Nested scrolling is off, so these lists move with the outer PullScrollView instead of
        // scrolling on their own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setUpData() {
        // The view is attached before the id is set and loading begins, so any result finds a view
        // to update.
        presenter.attachView(this);
        presenter.setSpaceId(storeId);
        // The presenter itself handles pull-to-refresh on the scroll view.
        pullScrollView.setOnScrollRefreshListener(presenter);
        presenter.loadSpaceDetails();
    }

    public PullScrollView getPullScrollView() {
        return pullScrollView;
    }

    /**
     * Returns without touching any view when other info is missing. The follow label reads "已关注"
     * only when isFocus is "1"; null or any other value shows "关注".
     */
    public void notifyHead(StoreEntity store) {
        StoreEntity.OtherInfo info = store.getOtherInfo();
        if (info == null) {
            return;
        }
        PicUtils.loadCirclePic(ivHead, info.getPic());
        tvName.setText(info.getName());
        tvIntro.setText(info.getIntroduce());
        tvFocus.setText("1".equals(info.getIsFocus()) ? "已关注" : "关注");
    }

    @Override
    public void isJoin(boolean join) {
        tvLeave.setVisibility(join ? View.VISIBLE : View.GONE);
        tvJoin.setVisibility(!join && getIntent().getBooleanExtra(EXTRA_JOIN, false) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloading after a successful apply refreshes the member state and so the buttons.
        if (resultCode == RESULT_OK) {
            presenter.loadSpaceDetails();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from updating views that are being
        // destroyed.
        presenter.detachView();
        super.onDestroy();
    }
}
