/*
 * Loads pages of live or advance listings into a pull-to-refresh list and shows each one as a
 * card. The presenter owns one entities list: onRefresh fills it from DataManager, LocalAdapter
 * counts it, and LocalViewHolder reads from it. The adapter is notified after the list changes.
 * onRefresh chooses the request by type, clears the list only when a pull-to-refresh response
 * arrives, and switches load-more on the activity's PullRecycler. It advances page after each
 * completed request. Item clicks are passed to PublicClassSingleViewBinder with the tapped entity.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.presenter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageLiveList;
import com.app.pinealgland.entity.LiveHomeEntity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.discover.publicclass.itembinder.PublicClassSingleViewBinder;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivity;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityView;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.app.pinealgland.utils.NetworkStatusHelper;
import com.app.pinealgland.widget.CircleImageView;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.base.pinealgland.util.toast.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class LiveListActivityPresenter extends BasePresenter
        implements PullRecycler.OnRecycleRefreshListener {

    @Inject
    DataManager dataManager;
    LiveListActivity activity;
    private final SimpleDateFormat dateFormat;
    private LocalAdapter adapter;
    /**
     * Shared backing list for the adapter and its holders; onNext appends to it, and clears it
     * first on a pull-to-refresh.
     */
    private List<LiveHomeEntity> entities;
    /**
     * Page size sent with advance-list requests, and the full-page threshold for that mode; the
     * live-list request sends no size.
     */
    private static final int PAGE_SIZE = 3;
    /**
     * Page to request next, starting at 1. It is reset on pull-to-refresh and incremented only in
     * onCompleted, so a failed request fetches the same page again.
     */
    private int page = 1;
    /**
     * 0 selects the live list and any other value selects the advance list; it is read from the
     * launch intent and can be changed with setType.
     */
    private int type;
    private final int itemWidth;
    private final int itemHeight;

    @Override
    public void onAttachView(MvpView mvpView) {
        bindView((LiveListActivityView) mvpView);
    }

    @Inject
    public LiveListActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        // The injected Activity must be a LiveListActivity, or this cast throws
        // ClassCastException.
        this.activity = (LiveListActivity) activity;
        dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        adapter = new LocalAdapter();
        entities = new ArrayList<>();
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        itemWidth = metrics.widthPixels / 2;
        // Integer math: on a 1080-pixel-wide screen itemWidth is 540 and itemHeight is 540 * 220 /
        // 374 = 317, with the fraction dropped.
        itemHeight = itemWidth * 220 / 374;
        // With no intent, or no PARAM_TYPE extra, type stays 0, which is the live list.
        if (activity.getIntent() != null) {
            type = activity.getIntent().getIntExtra(LiveListActivity.PARAM_TYPE,0);
        }

    }

    public void bindView(LiveListActivityView mvpView) {

    }

    @Override
    public void onDetachView() {

    }

    public LocalAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only the next request changes; page is left as it is unless that request uses refreshType 1.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * page advances only when a request completes, so two calls that overlap ask for the same
     * page.
     */
    @Override
    public void onRefresh(final int refreshType) {
        // 1 is a pull-to-refresh: start again from the first page
        if (1 == refreshType) {
            page = 1;
        }
        // Example: type 0 with page 2 calls getLiveList(2); type 1 with page 2 calls
        // getAdvanceList(2, 3).
        addToSubscriptions((type == 0 ? dataManager.getLiveList(page) : dataManager.getAdvanceList(page,PAGE_SIZE))
                .subscribe(new Subscriber<MessageWrapper<MessageLiveList>>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext when the request succeeds, so the next load-more asks
                        // for the following page.
                        page ++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator stops on failure too, and page and entities stay
                        // as they were.
                        activity.getPullRecycler().onRefreshCompleted();
                        if (!NetworkStatusHelper.isNetworkAvailable(activity)) {
                            ToastHelper.show(activity, activity.getResources().getText(R.string.toast_net_exception));
                        } else {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(MessageWrapper<MessageLiveList> wrapper) {
                        activity.getPullRecycler().onRefreshCompleted();
                        // Clearing here, rather than before the request, keeps the old items on
                        // screen until the new first page arrives.
                        if (1 == refreshType) {
                            entities.clear();
                        }
                        // Load-more stays on only when this response held a full page (20 items for
                        // the live list, PAGE_SIZE for the advance list); a shorter or null list is
                        // treated as the last page.
                        if (wrapper.getData().getList() != null && wrapper.getData().getList().size() >= (type == 0 ? 20 : PAGE_SIZE)) {
                            activity.getPullRecycler().enableLoadMore(true);
                        } else {
                            activity.getPullRecycler().enableLoadMore(false);
                        }
                        if (wrapper.getData().getList() != null) {
                            entities.addAll(wrapper.getData().getList());
                        }
                        // After a pull-to-refresh the adapter is always notified, even for an
                        // empty list; on load-more it is notified only when the list holds
                        // something.
                        if (1 == refreshType || (entities != null && entities.size() != 0)) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }));
    }



    public class LocalAdapter extends BaseListAdapter {

        private LocalAdapter() {
        }

        @Override
        protected int getDataCount() {
            return entities == null ? 0 : entities.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // attachToRoot is false because the list attaches the row itself; parent is still
            // passed so the row's layout params are applied.
            View view = inflater.inflate(R.layout.item_gv_live, parent, false);

            return new LocalViewHolder(view);
        }
    }

    class LocalViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_live_pic)
        ImageView ivLivePic;
        @BindView(R.id.tv_person_count)
        TextView tvPersonCount;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_user_head)
        CircleImageView ivUserHead;
        @BindView(R.id.iv_living)
        ImageView ivLiving;
        @BindView(R.id.iv_station)
        ImageView ivStation;
        @BindView(R.id.rl_headAre)
        RelativeLayout rlHeadAre;
        @BindView(R.id.tv_live_title)
        TextView tvLiveTitle;
        @BindView(R.id.iv_special)
        ImageView ivSpecial;

        public LocalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The position indexes entities directly, so the adapter's count and this list must
            // stay in step.
            LiveHomeEntity entity = entities.get(position);
            tvLiveTitle.setText(entity.getTitle());
            // Status "0" shows the start time with no icon; every other status shows popularity
            // with the count icon on the left.
            if ("0".equals(entity.getStatus())) {
                // The start time is parsed as seconds and multiplied by 1000 to give milliseconds;
                // a non-numeric value throws NumberFormatException.
                tvPersonCount.setText(dateFormat.format(Long.parseLong(entity.getStartTime()) * 1000L) + " 开播");
                tvPersonCount.setCompoundDrawables(null, null, null, null);
                tvPersonCount.setCompoundDrawablePadding(0);
            } else {
                Drawable nav_up = activity.getResources().getDrawable(R.drawable.live_item_person_count);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                tvPersonCount.setText(entity.getPopularity());
                tvPersonCount.setCompoundDrawables(nav_up, null, null, null);
                tvPersonCount.setCompoundDrawablePadding(UIUtils.dp2px(activity, 6));
            }
            tvUsername.setText(entity.getUsername());

            String price = MathUtils.formatPrice(entity.getPrice());
            // The free label is shown when status is "0", when the raw price is empty, or when the
            // formatted price is exactly "0"; otherwise the formatted price is shown after ￥ in
            // the second color.
            if ("0".equals(entity.getStatus()) || TextUtils.isEmpty(entity.getPrice()) || "0".equals(price)) {
                tvType.setTextColor(PublicUtil.parseColor("#25903E"));
                tvType.setText("免费");
            } else {
                tvType.setTextColor(PublicUtil.parseColor("#F16B0A"));
                tvType.setText(String.format("￥%s", price));
            }
            PicUtils.loadHead(ivUserHead, 1, entity.getUid());
            ImageLibraryHelper.loadImage(activity, ivLivePic, entity.getPic());

            // INVISIBLE rather than GONE keeps every row the same layout whether or not the badge
            // and live marker show.
            ivSpecial.setVisibility("2".equals(entity.getType()) ? View.VISIBLE : View.INVISIBLE);
            ivLiving.setVisibility("2".equals(entity.getStatus()) ? View.VISIBLE : View.INVISIBLE);

            // ivStation's background must be an AnimationDrawable, or the cast throws
            // ClassCastException; the animation is started each time a status "2" row is bound.
            if ("2".equals(entity.getStatus())) {
                ivStation.setVisibility(View.VISIBLE);
                ((AnimationDrawable) ivStation.getBackground()).start();
            } else {
                ivStation.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            PublicClassSingleViewBinder.clickItem(entities.get(position),activity);
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
