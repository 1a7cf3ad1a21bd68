/*
 * Lists workrooms the user can join, through an injected presenter that fills the PullRecycler
 * exposed by getRvContent. Tapping "create" checks the user's status on the server, then opens
 * either the native application screen or a web creation page. Either one is started for a result
 * with code 101. This activity finishes itself on an OK result or when a ForResultEvent arrives on
 * the EventBus. onDestroy releases the presenter, the EventBus registration and any pending status
 * check, which setUpData and onClick set up.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageMine;
import com.app.pinealgland.event.ForResultEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.workroom.presenter.JoinWorkRoomPresenter;
import com.app.pinealgland.ui.mine.workroom.view.JoinWorkRoomView;
import com.app.pinealgland.ui.search.CommonSearchActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.base.pinealgland.network.NetworkBase;
import com.tencent.mars.xlog.Log;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;

public class JoinWorkRoomActivity extends RBaseActivity implements JoinWorkRoomView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_content)
    PullRecycler rvContent;
    @BindView(R.id.help_iv)
    ImageView helpIv;
    /**
     * Both injected members stay null until setUpView runs injection. setUpData, onClick and
     * onDestroy all use them.
     */
    @Inject
    JoinWorkRoomPresenter workRoomPresenter;
    @Inject
    DataManager dataManager;

    /**
     * The latest status check, kept so a new tap or onDestroy can cancel it.
     */
    private Subscription statusSubscription;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_join_work_room);

    }

    @Override
    protected void setUpView() {
        // Injection has to come before any use of workRoomPresenter or dataManager.
        getActivityComponent().injectJoinWorkRoomActivity(this);

        helpIv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUpData() {
        tvTitle.setText("加入工作室");
        tvRight.setText("创建");
        tvRight.setVisibility(View.VISIBLE);

        rvContent.setLayoutManager(new CustomLineaLayoutManager(this));
        // After this the presenter can call getRvContent to fill the list.
        workRoomPresenter.attachView(this);
        // Registration lets onForResultEvent close this screen when a matching event is posted
        // elsewhere. onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Only request 101 with RESULT_OK closes the screen. 101 is used for both creation routes
     * started from tv_right.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Delivered on the main thread, so finish() is called from the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForResultEvent(ForResultEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        workRoomPresenter.detachView();
        EventBus.getDefault().unregister(this);
        if (statusSubscription != null) {
            statusSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.help_iv, R.id.search_fl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Cancels any earlier check still running, so repeated taps cannot launch two
                // creation screens from stale results.
                if (statusSubscription != null) {
                    statusSubscription.unsubscribe();
                }
                BinGoUtils.getInstances().track("portal_store_create", "", Account.getInstance().getUid());
                // The raw Subscriber receives untyped items, so onNext casts each one to
                // MessageMine. Errors are only logged, and the user stays on this screen.
                statusSubscription = dataManager.checkStatus().subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("qus", "checkStatus error:" + e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        routeByUserTypeLevel((MessageMine) o);
                    }

                    public void routeByUserTypeLevel(MessageMine data) {
                        // A user type level of "2" gets the native ApplyWorkRoomActivity. Any
                        // other value, including null, gets the web creation page built from the
                        // network domain.
                        if ("2".equals(data.getUserTypeLevel())) {
                            startActivityForResult(new Intent(JoinWorkRoomActivity.this, ApplyWorkRoomActivity.class), 101);
                        }else {
                            startActivityForResult(SimpleWebActivity.getStartIntent(JoinWorkRoomActivity.this, NetworkBase.getDOMAIN() + "html/studio/create.html"), 101);
                        }
                    }
                });
                break;
            case R.id.help_iv:
                startActivity(SimpleWebActivity.getStartIntent(JoinWorkRoomActivity.this, SimpleWebActivity.URLConst.STUDIO_INTRO_URL));
                break;
            case R.id.search_fl:
                startActivity(CommonSearchActivity.getStartIntent(this, CommonSearchActivity.TYPE.WORK_ROOM));
                break;
        }
    }

    /**
     * Lets the presenter reach the list through the JoinWorkRoomView interface.
     */
    @Override
    public PullRecycler getRvContent() {
        return rvContent;
    }
}
