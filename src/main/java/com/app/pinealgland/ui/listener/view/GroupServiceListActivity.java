/*
 * Lists group-service listeners in a paged, pull-to-refresh list whose rows can use a shared audio
 * player service. setUpView registers an item binder for FragmentListenerItem rows and makes the
 * activity the list's refresh listener. Each onRefresh then posts a page number to the server and,
 * on reply, replaces or extends the rows. The page counter is the only paging state; replies and
 * failures both adjust it. The audio service reaches the binder through bindSucceed, and onDestroy
 * stops playback before unbinding.
 */
package com.app.pinealgland.ui.listener.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.listener.binder.FragmentListenerGuessLikeItemViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerItemViewBinder;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.util.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import rx.Subscriber;

public class GroupServiceListActivity extends RBaseActivity implements PullRecyclerExtends.OnRecycleRefreshListener {
    private final static String TAG = "GroupServiceList";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title_)
    TextView toolbarTitle;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.toolbar_fl)
    FrameLayout toolbarFl;
    @BindView(R.id.pullRecycler)
    PullRecyclerExtends pullRecycler;
    @BindView(R.id.draw_layout)
    LinearLayout drawLayout;

    /**
     * Created in setUpView and handed the audio service in bindSucceed.
     */
    private FragmentListenerItemViewBinder listenerItemBinder;

    /**
     * Number of the last page requested; 0 until the first refresh, which moves it to 1 whatever
     * the action.
     */
    private int page = 0;


    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_group_service);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        listenerItemBinder = new FragmentListenerItemViewBinder(dataManager, this, FragmentListenerGuessLikeItemViewBinder.INNER_TYPE, new StringBuilder());
        listenerItemBinder.setCurrentTopic("团体咨询");
        pullRecycler.register(FragmentListenerItem.class, listenerItemBinder);
        pullRecycler.setRefreshListener(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        bindMediaPlayService();
        // Starts the screen with the list in its refreshing state, right after the player service
        // has been asked to bind.
        pullRecycler.setRefreshing();
    }

    @Override
    public void bindSucceed() {
        super.bindSucceed();
        if (listenerItemBinder != null) {
            listenerItemBinder.setAudioService(mAudioService);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped before the service is unbound, and skipped when no service reference
        // is held.
        if (mAudioService!=null){
            mAudioService.stopPlayer();
        }
        unBindMediaPlayService();
    }

    @Override
    public void onRefresh(int action) {
        Log.i(TAG, "onRefresh() called with: action = [" + action + "]");
        // 2 表示加载下一页
        if (action == PullRecycler.ACTION_LOAD_MORE_REFRESH) {
            // Load-more asks for the page after the last one loaded. Any other action starts
            // again at page 1. For example, a refresh followed by two load-mores requests pages 1,
            // 2 and 3.
            page = page + 1;
        } else {
            page = 1;
        }
        // Snapshot of the page this request asked for, since later refreshes may change page
        // before this reply arrives.
        final int requestedPage = page;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        dataManager.post("app/groupService/listenerList", params)
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG, "onError() called with: e = [" + e + "]");
                        // On failure the refresh indicator is ended and a failed load-more gives its
                        // page back. The list keeps the items it already shows.
                        if (action == PullRecycler.ACTION_LOAD_MORE_REFRESH && page == requestedPage) {
                            // Only rolled back if no later refresh has moved page since. E.g. if a
                            // load-more for page 3 fails after a pull-to-refresh has reset page to
                            // 1, page stays 1.
                            page = requestedPage - 1;
                        }
                        pullRecycler.onRefreshCompleted();
                    }

                    @Override
                    public void onNext(Object o) {
                        JSONObject jsonObject = (JSONObject) o;
                        Log.i(TAG, "onNext() called with: jsonObject = [" + jsonObject + "]");
                        // Ending the indicator first means it stops even if parsing below throws.
                        pullRecycler.onRefreshCompleted();

                        // optJSONArray gives null when the reply has no "list" array.
                        List<FragmentListenerItem> itemList = ListenerListJSONParser.parse(jsonObject.optJSONArray("list"));
                        // Only a pull-to-refresh drops the old rows; a load-more appends the new
                        // page after them.
                        if (PullRecycler.ACTION_PULL_TO_REFRESH == action) {
                            pullRecycler.dataSet.clear();
                        }
                        pullRecycler.getDataSet().addAll(itemList);
                        pullRecycler.notifyDataSetChanged();
                        // An empty page switches load-more off, so no further pages are asked for
                        // until a reply with items turns it back on.
                        if (StringUtils.isEmpty(itemList)) {
                            pullRecycler.enableLoadMore(false);
                        } else {
                            pullRecycler.enableLoadMore(true);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler from the activity's view tree; they
        // stay null before this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_question:
                // A new help dialog is built on every tap of the question icon; its confirm view
                // only dismisses it.
                final Dialog dialog = DialogBuilder.createDialog(this, R.layout.dialog_group_service);
                dialog.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> dialog.dismiss());
                ((TextView)dialog.findViewById(R.id.tv_title)).setText("了解团体咨询");
                dialog.show();
                break;
        }
    }
}
