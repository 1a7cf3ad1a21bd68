/*
 * Shows one pull-to-refresh list whose refresh and item deletion go through an injected
 * BaseTabPresenter, configured from arguments written by newInstance. afterCreate must inject
 * before binding and attaching, because initRecycler uses the presenter as the refresh listener.
 * The request and data types are handed to the presenter before initRecycler starts refreshing.
 * Each CommonTabBean row is drawn by one of two binders chosen by its type. The fragment also
 * handles finish and delete events from EventBus between registering in afterCreate and
 * unregistering in onDestroy.
 */
package com.app.pinealgland.ui.base.tab;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.data.entity.CommonTabBean;
import com.app.pinealgland.event.FinishEvent;
import com.app.pinealgland.event.TabDeleteEvent;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.tab.binder.PsyTestTabBinder;
import com.app.pinealgland.ui.base.tab.binder.VoiceClassBinder;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationLinearLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.search.CommonSearchActivity;
import com.base.pinealgland.R;
import com.base.pinealgland.ui.core.adapter.Linker;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseTabFragment extends RBaseFragment implements BaseTabView {

    /**
     * Bundle keys written in newInstance and read back through getArguments wherever the fragment
     * needs its settings.
     */
    private static final String PARAM_DATA_TYPE = "com.app.pinealgland.ui.base.tab.BaseTabFragment.param_data_type";
    private static final String PARAM_REQUEST_TYPE = "com.app.pinealgland.ui.base.tab.BaseTabFragment.param_request_type";
    private static final String PARAM_SEND_CARD = "com.app.pinealgland.ui.base.tab.BaseTabFragment.param_send_card";
    private static final String PARAM_SHOW_SEARCH = "com.app.pinealgland.ui.base.tab.BaseTabFragment.param_show_search";

    @BindView(R.id.pullRecycler)
    PullRecyclerExtends pullRecycler;

    @BindView(com.app.pinealgland.R.id.tv_search)
    TextView tvSearch;

    @Inject
    BaseTabPresenter presenter;
    private Unbinder unbinder;

    /**
     * The activity passes the same data type, sendCard and showSearch to both pages, so only
     * requestType differs between them.
     */
    public static BaseTabFragment newInstance(int dataType, int requestType, boolean sendCard, boolean showSearch) {
        BaseTabFragment fragment = new BaseTabFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_DATA_TYPE, dataType);
        args.putInt(PARAM_REQUEST_TYPE, requestType);
        args.putBoolean(PARAM_SEND_CARD, sendCard);
        args.putBoolean(PARAM_SHOW_SEARCH, showSearch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.app.pinealgland.R.layout.fragment_base_tab;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((BaseTabActivity) getActivity()).getActivityComponent().injectBaseTabFragment(this);
        unbinder = ButterKnife.bind(this, mRootView);
        presenter.attachView(this);

        int requestType = getArguments().getInt(PARAM_REQUEST_TYPE);
        // Both types are set before initRecycler, so the presenter has them when the list starts
        // refreshing.
        presenter.setRequestType(requestType);
        presenter.setDataType(getArguments().getInt(PARAM_DATA_TYPE));
        initRecycler();
        initSearchBar();
        // Registered last, after the views and presenter are ready for the event handlers.
        EventBus.getDefault().register(this);
    }

    private void initSearchBar() {
        boolean showSearch = getArguments().getBoolean(PARAM_SHOW_SEARCH);
        tvSearch.setVisibility(showSearch ? View.VISIBLE : View.GONE);
        // The hint is set even when the bar is hidden. Data types other than 0 and 1 get an empty
        // hint.
        tvSearch.setText(getSearchHint(getArguments().getInt(PARAM_DATA_TYPE)));
    }

    private void initRecycler() {
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(getActivity(), 1, false));
        DividerItemDecorationLinearLayout dividerItemDecorationLinearLayout = new DividerItemDecorationLinearLayout(
                getActivity(), com.app.pinealgland.R.drawable.common_divider_listener, 1);
        pullRecycler.addItemDecoration(dividerItemDecorationLinearLayout);
        pullRecycler.setRefreshListener(presenter);
        boolean sendCard = getArguments().getBoolean(PARAM_SEND_CARD);
        // the bean's type picks the binder
        pullRecycler.adapter.register(CommonTabBean.class)
                .to(new PsyTestTabBinder(sendCard), new VoiceClassBinder(sendCard, getArguments().getInt(PARAM_REQUEST_TYPE) == BaseTabActivity.REQUEST_POST_VOICE))
                .withLinker(new Linker() {
                    @Override
                    public int index(int i, @NonNull Object o) {
                        return index(i, (CommonTabBean) o);
                    }

                    public int index(int i, @NonNull CommonTabBean commonTabBean) {
                        return commonTabBean.getType();
                    }
                });
        pullRecycler.setRefreshing();
    }

    /**
     * Maps data type 0 to the test hint and 1 to the voice hint. Any other value returns the empty
     * string.
     */
    public String getSearchHint(int dataType) {
        String hint = "";
        switch (dataType) {
            case 0:
                hint = "搜索心理测试";
                break;
            case 1:
                hint = "搜索语音课堂";
                break;
            default:
                break;
        }
        return hint;
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void openWebPage(String url) {
        getActivity().startActivity(SimpleWebActivity.getStartIntent(getActivity(), url));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        boolean sendCard = getArguments().getBoolean(PARAM_SEND_CARD);
        if (sendCard) {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabDeleteEvent(TabDeleteEvent event) {
        int requestType = getArguments().getInt(PARAM_REQUEST_TYPE);
        // Other pages ignore the event, so an id is removed only from the posted-voice list.
        if (requestType == BaseTabActivity.REQUEST_POST_VOICE) { //发布的语音课堂的情况
            presenter.deleteItem(event.getId());
        }
    }

    @OnClick({com.app.pinealgland.R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.app.pinealgland.R.id.tv_search: {
                // Opens the search screen with the psychology type and the filter derived from
                // this page's request type.
                getActivity().startActivity(CommonSearchActivity.getStartIntent(getActivity(),
                        CommonSearchActivity.TYPE.PSYCHOLOGY, getSearchType()));
                break;
            }
        }
    }

    /**
     * Maps REQUEST_RECOMMEND_TEST to "1" and REQUEST_RECOMMEND_POST_TEST to "2". Every other
     * request type yields an empty string.
     */
    private String getSearchType() {
        String type = "";
        switch (getArguments().getInt(PARAM_REQUEST_TYPE)) {
            case BaseTabActivity.REQUEST_RECOMMEND_TEST:
                type = "1";
                break;
            case BaseTabActivity.REQUEST_RECOMMEND_POST_TEST:
                type = "2";
                break;
            default:
                break;
        }
        return type;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null if afterCreate never ran, so unbind is guarded.
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
