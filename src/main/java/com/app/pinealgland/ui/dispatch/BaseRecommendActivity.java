/*
 * Base screen for recommendation lists that a subclass fills in. setUpView reads the content type
 * from the launching intent, builds the subclass's adapter and wires search, clear and
 * pull-to-refresh. It then calls loadData, while search, resetSearch and onRefresh are left to the
 * subclass. The inner adapter shows the subclass's item rows and, only in MY_COMMEND mode outside
 * a search, an extra add-recommend footer row. recommend routes a tapped listener, group or
 * package either to the share screen or to a stop dialog, depending on its status and the content
 * type.
 */
package com.app.pinealgland.ui.dispatch;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.RecomPackageBean;
import com.app.pinealgland.data.entity.RecommendGroupBean;
import com.app.pinealgland.data.entity.RecommendListenersBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.binder.FragmentListenerGuessLikeItemViewBinder;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellShareActivity;
import com.app.pinealgland.widget.CustomDividerItemDecoration;
import com.base.pinealgland.ui.OnItemClickListener;
import com.base.pinealgland.util.MathUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 推荐列表
 */

public abstract class BaseRecommendActivity extends RBaseActivity implements OnItemClickListener {
    protected static final String STATUS_STOPPED = "0";
    protected static final String TYPE_LISTENER_CODE = "1";
    protected static final String STATUS_ACTIVE = "0";
    protected static final String TYPE_PACKAGE_CODE = "1";
    /**
     * Values for contentType, read from the "contentType" intent extra. They decide whether the
     * add button and the adapter footer appear, and whether recommend may show the stop dialog.
     */
    public static final int MY_COMMEND = 1;
    public static final int SERVER_COMMEND = 2;
    public static final int MY_COMMEND_NO_DATA = 3;

    /**
     * Icon table indexed by a listener's level icon type in bindListenerLevels; index 0 is the
     * fallback icon.
     */
    private static final int[] levelIcons = FragmentListenerGuessLikeItemViewBinder.SCORE_RES_ID;

    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_listeners)
    RecyclerView rvListeners;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.gray_divider_2)
    View gray_divider;
    @BindView(R.id.tv_add_recommend)
    TextView tvAddRecommend;
    @BindView(R.id.gp_no_data)
    Group gpNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_search_package)
    ImageView ivSearchPackage;
    @BindView(R.id.gp_package)
    Group gpPackage;
    @BindView(R.id.tab_package)
    TabLayout tabLayout;
    @BindView(R.id.gray_divider_3)
    View packageDivider;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.gray_layout)
    View grayLayout;
    //MY_COMMEND, SERVER_COMMEND, MY_COMMEND_NO_DATA
    protected int contentType;
    protected RecommendAdapter adapter;
    protected CustomDividerItemDecoration dividerDecoration;
    /**
     * Set when the keyboard search action fires and cleared by the clear button. While true,
     * canAddItem returns false, so the footer row is dropped.
     */
    protected boolean searching;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_recommend_list);
    }

    @Override
    protected void setUpView() {
        // Defaults to MY_COMMEND when the intent carries no such extra.
        contentType = getIntent().getIntExtra("contentType", MY_COMMEND);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(this::onRefresh);
        adapter = createAdapter();
        // The adapter reports both item taps and footer add-button taps to this activity.
        adapter.itemClickListener = this;
        dividerDecoration = new CustomDividerItemDecoration(this, 1);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recommend_divider));
        rvListeners.addItemDecoration(dividerDecoration);
        rvListeners.setAdapter(adapter);
        rvListeners.setNestedScrollingEnabled(false);

        // Only the IME search action triggers a search; returning false for other actions lets the
        // EditText handle them normally.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                closeSoftKeyboard(etSearch, this);
                // searching must be set before search runs, so any list refresh that follows
                // already leaves out the footer row.
                searching = true;
                String text = textView.getText().toString();
                search(text);
                return true;
            }
            return false;
        });
        // The clear icon tracks the trimmed text, so text that is only spaces still hides it.
        RxTextView.textChanges(etSearch)
                .subscribe(charSequence -> {
                    String text = charSequence.toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ivClear.setVisibility(View.GONE);
                    } else {
                        ivClear.setVisibility(View.VISIBLE);
                    }
                });
        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // double tap resets the search only once.
        RxView.clicks(ivClear)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    ivClear.setVisibility(View.GONE);
                    etSearch.setText(null);
                    searching = false;
                    resetSearch();
                });
        // Content types outside these three leave the add button's visibility as the layout set
        // it.
        if (contentType == MY_COMMEND || contentType == MY_COMMEND_NO_DATA) tvAddRecommend.setVisibility(View.VISIBLE);
        else if (contentType == SERVER_COMMEND) tvAddRecommend.setVisibility(View.GONE);
        // Called last, after the adapter is attached, so data the subclass delivers has a list to
        // go into.
        loadData();
    }

    /**
     * Hides the search box, its clear icon and the divider under them, for subclasses whose
     * screens need no search.
     */
    public void hideSearchView() {
        etSearch.setVisibility(View.GONE);
        ivClear.setVisibility(View.GONE);
        gray_divider.setVisibility(View.GONE);
    }

    protected abstract RecommendAdapter createAdapter();

    protected abstract void search(String searchText);

    protected abstract void loadData();

    protected abstract void resetSearch();

    /**
     * Adapter over items of type T whose row holders are of type V. If a footer is present, it is
     * always the last position.
     */
    protected abstract class RecommendAdapter<T, V> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int VIEW_TYPE_ITEM = 0;
        private static final int VIEW_TYPE_FOOT = 1;
        protected Context context;
        /**
         * Starts empty, so the counts are valid before setItems is first called.
         */
        protected List<T> items = new ArrayList<>();
        protected OnItemClickListener<T> itemClickListener;

        public RecommendAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<T> listeners) {
            // Keeps the given list itself rather than a copy, so the removals below also change
            // the caller's list.
            items = listeners;
            notifyDataSetChanged();
        }

        public void removeItemAt(int position) {
            // List.remove(int) throws IndexOutOfBoundsException for a position outside 0 to size -
            // 1.
            items.remove(position);
            notifyDataSetChanged();
        }

        public void removeItem(T item) {
            // Removes the first element equal to item. If that leaves the list empty, the
            // activity's onRefresh is called instead of a plain redraw.
            items.remove(item);
            if (isEmpty()) {
                onRefresh();
            } else {
                notifyDataSetChanged();
            }
        }

        public boolean isEmpty() {
            return items.size() == 0;
        }

        @Override
        public int getItemViewType(int position) {
            // The position just past the last item is the footer. For example, with 3 items,
            // position 3 is the footer.
            return items.size() == position ? VIEW_TYPE_FOOT : VIEW_TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // The footer is added only when adding is allowed and the list is not empty. With 3
            // items in MY_COMMEND mode outside a search, the count is 4; while searching, or with
            // 0 items, the count equals the item count.
            return canAddItem() && items.size() != 0 ? items.size() + 1 : items.size();
        }

        /**
         * 当前是否允许添加item, 默认当前为推荐列表且非搜索页可添加
         */
        protected boolean canAddItem() {
            return !searching && contentType == MY_COMMEND;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == VIEW_TYPE_FOOT) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_recommend, parent, false);
                holder = new FootViewHolder(view);
            } else {
                holder = createItemViewHolder(parent, viewType);
            }
            return holder;
        }

        /**
         * item view
         */
        protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof RecommendAdapter.FootViewHolder) {
                bindFootViewHolder((FootViewHolder) holder, position);
            } else {
                // Unchecked cast: a subclass's createItemViewHolder must return holders of type V.
                bindItem((V) holder, position);
            }
        }

        private void bindFootViewHolder(FootViewHolder footViewHolder, final int position) {
            ConstraintLayout clFoot = footViewHolder.clFoot;
            TextView btnAddListener = footViewHolder.btnAddListener;
            btnAddListener.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    // The footer reports its own adapter position and a null item, so the listener
                    // can tell it apart from an item tap.
                    itemClickListener.onItemClick(position, btnAddListener, null);
                }
            });
            setupAddButton(btnAddListener);
            // Hook for subclasses; the default bindFoot below leaves the footer unchanged.
            bindFoot(clFoot);
        }

        protected abstract void setupAddButton(TextView btnAddListener);

        protected void bindFoot(ConstraintLayout clFoot) {

        }

        class FootViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.btn_add_recommend)
            TextView btnAddListener;
            @BindView(R.id.cl_foot)
            ConstraintLayout clFoot;

            FootViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        protected abstract void bindItem(V viewHolder, int position);

        /**
         * Unparsable values depend on MathUtils.parseInt. For type "2" and count "3", three copies
         * of levelIcons[2] are drawn. A count of 0 or less, or a type outside the table, draws
         * five copies of levelIcons[0].
         */
        protected void bindListenerLevels(RecommendListenersBean.ListenerBean listener, LinearLayout llLevels) {
            final int nType = MathUtils.parseInt(listener.getLevelIcoType());
            final int nCount = MathUtils.parseInt(listener.getLevelIcoNum());
            if (nCount > 0 && nType >= 0 && nType < levelIcons.length) {
                fillRatingIcons(context, llLevels, levelIcons[nType], nCount);
            } else {
                fillRatingIcons(context, llLevels, levelIcons[0], 5);
            }
        }

        private void fillRatingIcons(Context context, LinearLayout ratingLayout, @DrawableRes int icon, int count) {
            // Nothing is drawn for a missing layout, no icon resource or a count of 0 or less; any
            // old icons stay in place.
            if (ratingLayout == null || icon == 0 || count <= 0) {
                return;
            }
            // Clearing first stops a recycled row from stacking new icons onto those of its
            // previous item.
            ratingLayout.removeAllViews();
            for (int i = 0; i < count; i++) {
                ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_listener_rating, ratingLayout, false);
                // Only icons after the first get a start margin, so the gaps fall between icons
                // and not before the first one.
                if (i != 0) {
                    LinearLayout.LayoutParams condLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    condLayoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.fragment_listener_vip_label_margin_start), 0, 0, 0);
                    imageView.setLayoutParams(condLayoutParams);
                }
                imageView.setImageResource(icon);
                ratingLayout.addView(imageView);
            }
        }
    }

    public void startRefresh() {
        swipeRefresh.setRefreshing(true);
    }

    public void stopRefresh() {
        swipeRefresh.setRefreshing(false);
    }

    public abstract void onRefresh();

    /**
     * Handles a tapped element according to its class; an object of any other class is ignored.
     */
    public void recommend(Object object) {
        if (object instanceof RecommendListenersBean.ListenerBean) {
            RecommendListenersBean.ListenerBean listener = (RecommendListenersBean.ListenerBean) object;
            // In SERVER_COMMEND mode the stop dialog is never shown, and the share screen opens
            // whatever the status.
            if (listener.getStatus().equals(STATUS_STOPPED) && contentType != SERVER_COMMEND) {
                DispatchStopDialogFragment fragment = DispatchStopDialogFragment.newInstance(listener.getUid(), DispatchStopDialogFragment.TYPE_LISTENER);
                fragment.show(getSupportFragmentManager(), DispatchStopDialogFragment.class.getSimpleName());
            } else {
                Intent intent = SellShareActivity.getListenerIntent(this, listener.getUid());
                startActivity(intent);
            }
        } else if (object instanceof RecommendGroupBean.GroupBean) {
            RecommendGroupBean.GroupBean group = (RecommendGroupBean.GroupBean) object;
            List<String> uids = group.getUids();
            int validNum;
            // At most the first four uids are passed on. For example, six uids a to f give
            // "a,b,c,d", and an empty list gives "".
            if (uids.size() > 4) {
                validNum = 4;
            } else {
                validNum = uids.size();
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < validNum; i++) {
                builder.append(uids.get(i));
                if (i != validNum - 1) {
                    builder.append(",");
                }
            }
            String substring = group.getGroupName().split("")[0];
            String firstChar = substring.replace("", "");
            Intent intent = SellShareActivity.getGroupIntent(this, group.getId(), builder.toString(), group.getTotal(), firstChar);
            startActivity(intent);
        } else if (object instanceof RecomPackageBean.PackageBean) {
            RecomPackageBean.PackageBean packageBean = (RecomPackageBean.PackageBean) object;
            // Packages whose status equals STATUS_ACTIVE get the stop dialog, unless the screen is
            // in SERVER_COMMEND mode.
            if (packageBean.getStatus().equals(STATUS_ACTIVE) && contentType != SERVER_COMMEND) {
                DispatchStopDialogFragment fragment = DispatchStopDialogFragment.newInstance(packageBean.getId(), DispatchStopDialogFragment.TYPE_PACKAGE);
                fragment.show(getSupportFragmentManager(), DispatchStopDialogFragment.class.getSimpleName());
            } else {
                Intent intent = SellShareActivity.getPackageIntent(this, packageBean.getId());
                startActivity(intent);
            }
        }
    }

}
