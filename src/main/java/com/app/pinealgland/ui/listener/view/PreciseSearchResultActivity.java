/*
 * Shows the listeners that match a set of search conditions in a pull-to-refresh list. setUpView
 * reads the conditions from the intent, reports them, hands them to the presenter and registers a
 * listener item binder with the list; setUpData then starts a refresh, and the presenter, as
 * refresh listener, handles the loading. The binder gets the audio service once binding succeeds,
 * and media-change events on the Otto bus redraw the list. showItem records promoted listener ids
 * by position in the map passed to the binder.
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.listener.binder.FragmentListenerGuessLikeItemViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerItemViewBinder;
import com.app.pinealgland.ui.listener.presenter.PreciseSearchResultPresenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 精确搜索结果: the listeners matching the conditions, paged by the presenter.
 */
public class PreciseSearchResultActivity extends RBaseActivity implements PreciseSearchResultView {
    private static final String EXTRA_PARAMS = "params";

    PullRecyclerExtends pullRecycler;

    @Inject
    PreciseSearchResultPresenter presenter;
    @Inject
    Bus bus;

    private FragmentListenerItemViewBinder itemBinder;
    /**
     * Maps list position to listener id for promoted items; the same instance goes to the binder
     * in setUpView and is filled later by showItem.
     */
    private final SparseArray<String> promotions = new SparseArray<>();

    public static Intent getStartIntent(Context context, HashMap<String, String> params) {
        // The conditions travel as a serialized HashMap extra, which is why the parameter is a
        // HashMap and not a plain Map.
        return new Intent(context, PreciseSearchResultActivity.class).putExtra(EXTRA_PARAMS, params);
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_precise_search_result);
        setTitle(R.string.precise_search_title);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setUpView() {
        bus.register(this);
        presenter.attachView(this);
        // A missing extra becomes an empty map, so the report call and the presenter never receive
        // null.
        Map<String, String> params = (Map<String, String>) getIntent().getSerializableExtra(EXTRA_PARAMS);
        if (params == null) {
            params = new HashMap<>();
        }
        AiPaiReportUtil.getInstance().preciseSearch(params);
        presenter.setSearchParams(params);
        itemBinder = new FragmentListenerItemViewBinder(dataManager, this, FragmentListenerGuessLikeItemViewBinder.INNER_TYPE, new StringBuilder());
        itemBinder.refreshPromotions(promotions);
        pullRecycler.register(FragmentListenerItem.class, itemBinder);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(this));
        // The presenter receives the list's refresh callbacks, so paging is driven from there
        // rather than from this activity.
        pullRecycler.setRefreshListener(presenter);
        pullRecycler.enablePullToRefresh(true);
        pullRecycler.loadDefaultFooter();
        bindMediaPlayService();
    }

    @Override
    protected void setUpData() {
        pullRecycler.setRefreshing();
    }

    @Override
    public void bindSucceed() {
        // The binder gets the audio service only here, after binding finishes; until then nothing
        // from this activity has set it.
        itemBinder.setAudioService(mAudioService);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The service may still be unbound when the screen stops, hence the null check; any
        // playback stops whenever the screen leaves view.
        if (mAudioService != null) {
            mAudioService.stopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        bus.unregister(this);
        unBindMediaPlayService();
        super.onDestroy();
    }

    @Subscribe
    public void onMediaChanged(AudioPlayService.MediaInfo mediaInfo) {
        // Any media change redraws every row rather than just the affected one.
        pullRecycler.adapter.notifyDataSetChanged();
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }

    /**
     * A promoted listener at the given position of the list.
     */
    @Override
    public void showItem(FragmentListenerItem item, int position) {
        // A second call for the same position replaces the earlier id, as SparseArray.put
        // overwrites.
        promotions.put(position, item.getId());
    }
}
