/*
 * Hosts the radio listening tab. After the root view is inflated, afterCreate binds the views,
 * injects the presenter, registers with EventBus and attaches itself as the presenter's view, then
 * sets up the tip bar and the pull-to-refresh list. The presenter is the list's refresh listener
 * and fills it through getPullRecycler, while this class shows the online count and reacts to
 * clicks and to topic and refresh events. Small bits of state are kept in SharePref across
 * launches: tip visibility, the last tip day, the last online count, the chosen topic reason and a
 * first-launch flag. onDestroy undoes the binding, the attachment and the registration.
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.HomeSwitchBean;
import com.app.pinealgland.data.entity.RadioLivingListEntity;
import com.app.pinealgland.data.entity.RadioPlaybackListEntity;
import com.app.pinealgland.data.entity.RadioPlaybackMoreListEntity;
import com.app.pinealgland.event.SelectTopicCancelEvent;
import com.app.pinealgland.event.SelectTopicSuccessEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.listener.binder.HomeSwitchItemViewBinder;
import com.app.pinealgland.ui.listener.binder.PlaybackListItemViewBinder;
import com.app.pinealgland.ui.listener.binder.PlaybackListMoreItemViewBinder;
import com.app.pinealgland.ui.listener.binder.RadioLivingItemViewBinder;
import com.app.pinealgland.ui.listener.presenter.RadioListenerPresenter;
import com.app.pinealgland.ui.songYu.radio.view.RadioAllTopicActivity;
import com.app.pinealgland.ui.songYu.radio.view.TalkerRadioLiveActivity;
import com.app.pinealgland.weex.NetworkActivity;
import com.app.pinealgland.weex.WeexFileUtils;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.util.file.SharePref;
import com.coco.base.utils.TimeUtils;
import com.mitarix.call.event.RadioRefreshListEvent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RadioListenerFragment extends RBaseFragment implements RadioListenerView {

    private Unbinder unbinder;

    @BindView(com.base.pinealgland.R.id.pullRecycler)
    PullRecyclerExtends pullRecycler;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_online_num)
    TextView tvOnlineNum;

    /**
     * Five tips; initTips picks one at random each time the fragment is created.
     */
    private String[] tipTexts = new String[]{
            "提倡绿色文明倾诉，不得传播色情、违法和造谣信息",
            "倾诉过程中请勿透露姓名、联系方式等私人信息",
            "您每月有4次免费连线机会，每次最长可倾诉15分钟",
            "连线前选择安静的环境并佩戴耳机能有效降低噪音",
            "公开电台订单为免费订单，以电台倾诉对全平台公开"
    };

    /**
     * Produces an eight-digit yyyyMMdd string, so initTips can compare days as plain ints.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    @Inject RadioListenerPresenter presenter;

    public static RadioListenerFragment newInstance() {
        return new RadioListenerFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio_listener2;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Binding must come first because initTips and initRecyclerView touch the bound views.
        // Injection must come before attachView and setRefreshListener, which both use the
        // presenter.
        unbinder = ButterKnife.bind(this, mRootView);
        ((RBaseActivity) getActivity()).getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
        presenter.attachView(this);

        initTips();

        initRecyclerView();
    }

    public void showFirstLaunchDialog() {
        // The image dialog is shown only while the "first_radio" flag reads false. Confirming it
        // stores true, so later calls skip the dialog.
        if (SharePref.getInstance().getBoolean("first_radio") == false) {
            DialogBuilder.buildImageDialog(getActivity(),
                    R.drawable.radio_first_dialog,
                    R.string.first_radio_title,
                    R.string.first_radio_content,
                    R.string.iknow,
                    new DialogCallBack() {
                        @Override
                        public void onConfirm() {
                            SharePref.getInstance().setBoolean("first_radio", true);
                        }
                    }).show();
        }
    }

    // Shows a random tip; the tip bar reappears on a new day, otherwise it follows the dismissed flag
    private void initTips() {
        // Math.random() is in [0,1), so with five tips the index runs from 0 to 4; for 0.73 it is
        // (int) 3.65 = 3.
        int random = (int) (Math.random() * tipTexts.length);

        tvTips.setText(tipTexts[random]);

        // A stored day of 0 means none was saved yet. Any day other than the stored one writes
        // today and shows the bar. The dismissed flag is not reset here, so after a dismissal the
        // bar shows on the first call of a new day and follows the false flag on later calls that
        // day.
        int today = Integer.valueOf(TimeUtils.millis2String(System.currentTimeMillis(), dateFormat));
        int record = SharePref.getInstance().getInt("show_radio_tips_time");
        if (record == 0 || today != record) {
            SharePref.getInstance().setInt("show_radio_tips_time", today);
            llTips.setVisibility(View.VISIBLE);
        } else {
            llTips.setVisibility(SharePref.getInstance().getBoolean("show_radio_tips", true) ? View.VISIBLE : View.GONE);
        }
    }

    private void initRecyclerView() {
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(getActivity()));
        // Each entity class is mapped to its own item binder, so playback, more-playback, live and
        // switch items can share one adapter list.
        pullRecycler.adapter.register(RadioPlaybackMoreListEntity.class, new PlaybackListMoreItemViewBinder());
        pullRecycler.adapter.register(RadioPlaybackListEntity.class, new PlaybackListItemViewBinder());
        pullRecycler.adapter.register(RadioLivingListEntity.class, new RadioLivingItemViewBinder());
        pullRecycler.adapter.register(HomeSwitchBean.class, new HomeSwitchItemViewBinder());
        pullRecycler.enableLoadMore(true);
        // Load-more is enabled, and the footer uses the radio-specific no-more-data layout.
        pullRecycler.setFooterbinder(R.layout.widget_pull_to_refresh_no_more_data_radio, null);
        // The presenter receives the refresh and load-more callbacks, so all list loading starts
        // there.
        pullRecycler.setRefreshListener(presenter);
    }

    public void scrollToTop() {
        // The view fields are null before binding and after unbind, hence the check.
        if (pullRecycler != null) {
            pullRecycler.smoothToTop();
        }
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void showOnlineNum(String num) {
        tvOnlineNum.setText(String.format("%s倾听者在线", num));
        // The count is also saved under "radio_online_num", so the last value outlives this
        // fragment.
        SharePref.getInstance().saveString("radio_online_num", num);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings, detaches the presenter so it stops calling back into this
        // view, then leaves EventBus so no events reach a destroyed fragment.
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_tips, R.id.iv_cancel, R.id.tv_part_in, R.id.tv_follow, R.id.tv_invite, R.id.live_help})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the tip text and tapping the close icon both dismiss the tip bar.
            case R.id.tv_tips:
                hideTips();
                break;
            case R.id.iv_cancel:
                hideTips();
                break;
            case R.id.tv_part_in:
                openMineReplay();
                break;
            case R.id.tv_follow:
                openNewsReplay();
                break;
            // The invite text opens the full topic list screen.
            case R.id.tv_invite:
                openAllTopics();
                break;
            case R.id.live_help:
                startActivity(SimpleWebActivity.getStartIntent(getActivity(), SimpleWebActivity.URLConst.HELP_LIVE_URL));
                break;
        }
    }

    private void hideTips() {
        llTips.setVisibility(View.GONE);
        // Persisting false keeps the bar hidden on later initTips calls until the next new day.
        SharePref.getInstance().setBoolean("show_radio_tips", false);
    }

    private void openMineReplay() {
        Intent intent = new Intent(getActivity(), NetworkActivity.class);
        Bundle params = new Bundle();
        // The type is "1" for a listener account and "2" otherwise. It reaches the page inside a
        // Bundle under "params".
        params.putString("type", Account.getInstance().isListener() ? "1" : "2");
        // A non-empty local bundle path is preferred; otherwise the script is loaded from the
        // remote weex domain.
        String bundleUrl = WeexFileUtils.getLocalBundlePath("live-replay-mine");
        if (!TextUtils.isEmpty(bundleUrl)) {
            intent.putExtra("bundleUrl", bundleUrl);
        } else {
            intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v3/dist/views/live/live-replay-mine.js");
        }
        intent.putExtra("params", params);
        startActivity(intent);
    }

    private void openNewsReplay() {
        Intent intent = new Intent(getActivity(), com.app.pinealgland.weex.NetworkActivity.class);
        // Uses the same local-then-remote lookup as openMineReplay but passes no params.
        String bundleUrl = WeexFileUtils.getLocalBundlePath("live-replay-news");
        if (!TextUtils.isEmpty(bundleUrl)) {
            intent.putExtra("bundleUrl", bundleUrl);
        } else {
            intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v3/dist/views/live/live-replay-news.js");
        }
        startActivity(intent);
    }

    private void openAllTopics() {
        startActivity(new Intent(getActivity(), RadioAllTopicActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopicCancelled(SelectTopicCancelEvent event) {
        // A null reason is stored as an empty string, so the saved value is never null.
        SharePref.getInstance().saveString("radio_reason", event.getReason() == null ? "" : event.getReason());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopicSelected(SelectTopicSuccessEvent event) {
        SharePref.getInstance().saveString("radio_reason", event.getReason() == null ? "" : event.getReason());
        // The saved reason is normalized, but the raw reason, which may be null, is passed to the
        // live screen together with the topic and extra.
        startActivity(TalkerRadioLiveActivity.getStartIntent(getActivity(), event.getTopic(), event.getReason(), event.getExtra()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(RadioRefreshListEvent event) {
        // Handles a refresh request sent from elsewhere by putting the list into its refreshing
        // state on the main thread.
        pullRecycler.setRefreshing();
    }

    public void refreshList() {
        // The presenter stays null until afterCreate injects it, so a call before then does
        // nothing.
        if (presenter != null) {
            presenter.refreshList();
        }
    }
}
