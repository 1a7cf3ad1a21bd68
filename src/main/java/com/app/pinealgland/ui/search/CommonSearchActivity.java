/*
 * One search screen serves three kinds of content, chosen by the TYPE extra. The type decides
 * which item binders the PullRecyclerExtends registers in setUpView and, through the presenter,
 * which endpoint is queried. A search trims the keyword, rejects empty input and hands type,
 * keyword and the optional searchType extra to CommonSearchActivityPresenter, which calls
 * showResults with the parsed rows. The presenter is attached at the end of setUpView and detached
 * in onDestroy, while the IAllGroupView methods let group rows open chats, playback pages or
 * payment.
 */
package com.app.pinealgland.ui.search;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.view.IAllGroupView;
import com.app.pinealgland.data.entity.CommonTabBean;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.data.entity.MessageSearchWorkRoom;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.tab.binder.PsyTestTabBinder;
import com.app.pinealgland.ui.base.tab.binder.VoiceClassBinder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.core.adapter.Linker;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索: groups, studios, or psychology tests and voice classes, by keyword.
 */
public class CommonSearchActivity extends RBaseActivity implements MvpView, IAllGroupView {
    /**
     * Intent keys; getStartIntent and the readers in setUpView and search must use the same ones.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_SEARCH_TYPE = "searchType";
    /**
     * Request code under which toPayWayActivity starts the payment screen.
     */
    private static final int PAY_REQUEST_CODE = 0x21;

    public enum TYPE {
        GROUP, WORK_ROOM, PSYCHOLOGY
    }

    @Inject
    CommonSearchActivityPresenter commonSearchActivityPresenter;
    @Inject
    EventPosterHelper eventPosterHelper;

    private PullRecyclerExtends pullRecycler;
    private EditText searchEt;
    private TYPE type;

    public static Intent getStartIntent(Context context, TYPE type) {
        // Defaults searchType to "", which the psychology search then sends as its type filter.
        return getStartIntent(context, type, "");
    }

    public static Intent getStartIntent(Context context, TYPE type, String searchType) {
        return new Intent(context, CommonSearchActivity.class).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_SEARCH_TYPE, searchType);
    }

    @Override
    protected void setUpContentView() {
        // Injection has to happen before anything touches the presenter or event helper fields.
        getActivityComponent().injectCommonSearchActivity(this);
        setContentView(R.layout.activity_common_search);
    }

    @Override
    protected void setUpView() {
        type = (TYPE) getIntent().getSerializableExtra(EXTRA_TYPE);
        // A start intent without the type extra falls back to group search.
        if (type == null) {
            type = TYPE.GROUP;
        }
        searchEt = findViewById(R.id.et_search);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        pullRecycler = findViewById(R.id.pullRecycler);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(this));
        // Results only come from the search button, so pull-to-refresh is switched off.
        pullRecycler.enablePullToRefresh(false);
        switch (type) {
            case GROUP:
                // Each registered class must match what the presenter's parse builds for this
                // type: GroupEntity here, FakeListBean for studios, CommonTabBean otherwise.
                pullRecycler.register(GroupEntity.class, new GroupSearchViewBinder(this));
                break;
            case WORK_ROOM:
                pullRecycler.register(MessageSearchWorkRoom.FakeListBean.class, new MessageSearchWorkRoomViewBinder());
                break;
            default:
                // All psychology rows share one class, so the linker picks the binder: the index
                // it returns selects among the binders in to() order, 0 for PsyTestTabBinder and 1
                // for VoiceClassBinder.
                pullRecycler.adapter.register(CommonTabBean.class)
                        .to(new PsyTestTabBinder(false), new VoiceClassBinder(false, false))
                        .withLinker(new Linker<CommonTabBean>() {
                            @Override
                            public int index(int position, @NonNull CommonTabBean bean) {
                                return bean.getType();
                            }
                        });
                break;
        }
        // Attached last, once the recycler is ready to take results.
        commonSearchActivityPresenter.attachView(this);
    }

    private void search() {
        // Trimming makes whitespace-only input count as empty, e.g. "  " shows the
        // common_search_empty toast and sends nothing.
        String keyword = searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastHelper.show(getString(R.string.common_search_empty));
            return;
        }
        closeSoftKeyboard();
        // searchType is read from the intent on each search; it is null when the activity was
        // started without that extra.
        commonSearchActivityPresenter.search(type, keyword, getIntent().getStringExtra(EXTRA_SEARCH_TYPE));
    }

    public void showResults(List<Object> results) {
        // Replaces rather than appends, so each search shows only its own results.
        pullRecycler.dataSet.clear();
        pullRecycler.dataSet.addAll(results);
        pullRecycler.adapter.notifyDataSetChanged();
        // An empty list switches to the error_data_layout area; otherwise the data area is shown
        // again, undoing an earlier empty state.
        if (results.isEmpty()) {
            pullRecycler.setEmptyDataArea(R.layout.error_data_layout);
        } else {
            pullRecycler.showData();
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super so that replies arriving later find no view.
        commonSearchActivityPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void refreshGroupList() {
        // Group rows change in place, so a redraw of the adapter is enough.
        pullRecycler.adapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showTips(String tip) {
        ToastHelper.show(tip);
    }

    @Override
    public void toChatActivity(String groupNo, String groupRobot, String groupHandler, String groupName) {
        ActivityIntentHelper.toGroupChatActivity(this, groupNo, groupRobot, groupHandler, groupName);
    }

    @Override
    public void toPlaybackActivity(String groupNo, String groupName) {
        // Opens the group chat record page with groupNo appended as a query parameter.
        startActivity(SimpleWebActivity.getStartIntent(this, NetworkUtil.appendParam(SimpleWebActivity.URLConst.CHAT_RECORD_GROUP_URL, "groupNo", groupNo)));
    }

    @Override
    public void toPayWayActivity(Intent intent) {
        ActivityIntentHelper.toPayWayActivity(this, intent, PAY_REQUEST_CODE);
    }
}
