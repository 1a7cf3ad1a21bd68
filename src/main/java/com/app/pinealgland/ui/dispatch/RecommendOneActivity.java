/*
 * Shows a paged list of listeners in one of three modes held in contentType, and lets the user
 * recommend, add, remove or shop-join each one. The presenters are injected in setUpData, attached
 * in onResume (which also reloads the first page) and detached in onPause. They answer through the
 * ListenerListView and RecommendManagerView callbacks below. A tap on a row button goes through
 * the adapter's lambdas to onItemClick, which records the tapped listener and position and asks
 * the presenter to update it. When the presenter then calls removeData or updateAdded, that
 * recorded row is changed locally and redrawn. The nested adapter picks row buttons and styling
 * from the same contentType, so a mode change shows up on the next rebind.
 */
package com.app.pinealgland.ui.dispatch;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.RecommendListenersBean;
import com.app.pinealgland.ui.dispatch.presenter.ListenerListPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;
import com.app.pinealgland.ui.dispatch.view.ListenerListView;
import com.app.pinealgland.ui.dispatch.view.RecommendManagerView;
import com.base.pinealgland.ui.PicUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 推荐列表
 */
public class RecommendOneActivity extends BaseRecommendActivity implements ListenerListView, RecommendManagerView {

    private static final int DEFAULT_CONTENT_TYPE = 1;
    /**
     * Rows requested per load. pageIndex stays 1 because nothing in this class changes it, so each
     * refresh asks for the first 30 rows.
     */
    private static final int DEFAULT_PAGE_SIZE = 30;

    /**
     * Status strings compared against ListenerBean.getStatus(). bindItem treats "0" as the stopped
     * state, which masks a row outside mode 2.
     */
    private static final String STATUS_OFF = "0";
    private static final String STATUS_ON = "1";

    @Inject
    ListenerListPresenter listenerListPresenter;

    @Inject
    RecommendManagerPresenter recommendManagerPresenter;

    /**
     * Last full list delivered to showListeners. It is kept so resetSearch can restore it after a
     * search has replaced the adapter's items.
     */
    private List<RecommendListenersBean.ListenerBean> listeners = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = DEFAULT_PAGE_SIZE;
    /**
     * The join-shop button sets this just before its click is forwarded. The next updateAdded then
     * marks the bean as added to the shop instead of switching its status on, and clears the flag.
     */
    private boolean shopJoinPending = false;

    /**
     * Row chosen by the latest onItemClick. removeData and updateAdded act on this pair, so they
     * always apply to whichever row was tapped last.
     */
    private RecommendListenersBean.ListenerBean selectedListener = null;
    private int selectedPosition = -1;

    /**
     * Builds the launch intent, with the mode carried as the int extra "contentType". For example,
     * tv_add_recommend opens a second instance with 2.
     */
    public static Intent newIntent(Context context, int contentType) {
        Intent i = new Intent(context, RecommendOneActivity.class);
        i.putExtra("contentType", contentType);
        return i;
    }

    @Override
    protected RecommendAdapter createAdapter() {
        return new RecommendOneAdapter(this);
    }

    @Override
    protected void loadData() {
        tvTitle.setText(getString(R.string.recommend_listener));
        tvAddRecommend.setText(getString(R.string.add_listener));

        // Mode 2 only changes the search hint. The title and add-button text are the same in every
        // mode.
        if(contentType == 2) {
            etSearch.setHint(getString(R.string.search_server_listener));
        }
    }

    @Override
    protected void setUpData() {
        // Fills both @Inject presenters. They are null until this runs, and onResume uses them.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Views are attached before onRefresh so the load result has a view to report to. onPause
        // detaches them again before calling super.onPause.
        listenerListPresenter.attachView(this);
        recommendManagerPresenter.attachView(this);
        onRefresh();
    }

    @Override
    protected void onPause() {
        listenerListPresenter.detachView();
        recommendManagerPresenter.detachView();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // 空列表状态(3)刷新时回到类型 1
        if (contentType == 3) {
            contentType = 1;
        }
        // Mode 3 is reset first so the request is made as mode 1. For example, an empty list shown
        // as mode 3 is requested again with contentType 1, page 1, size 30.
        listenerListPresenter.loadListeners(contentType, pageIndex, pageSize);
    }

    @Override
    protected void search(String name) {
        // Search passes the mode as a string, e.g. "2" on the add screen, and sends no paging
        // values.
        listenerListPresenter.searchListeners(String.valueOf(contentType), name);
    }

    @Override
    protected void resetSearch() {
        // Restores the cached full list. Through showListeners this also re-shows the search bar
        // and hides the no-data group.
        showListeners(listeners);
    }

    @OnClick({R.id.iv_back, R.id.tv_add_recommend, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Taps on the search field need no action here.
            case R.id.et_search:
                break;
            case R.id.tv_add_recommend:
                startActivity(newIntent(this, 2));
                break;
        }
    }

    @Override
    public void onItemClick(int position, View view, Object data) {
        // Only ListenerBean data or null gets past this guard. With null, the selection is still
        // recorded, but only the add-recommend branch does anything.
        if (data != null && !(data instanceof RecommendListenersBean.ListenerBean)) return;

        RecommendListenersBean.ListenerBean bean = (RecommendListenersBean.ListenerBean) data;
        selectedPosition = position;
        selectedListener = bean;

        switch (view.getId()) {
            case R.id.btn_join_shop:
                if (bean != null) {
                    // Join-shop and add send the same update codes ("1", "1"). The presenter's
                    // reply reaches updateAdded, where shopJoinPending decides which bean flag
                    // changes.
                    recommendManagerPresenter.updateRecommend(bean.getId(), "1", "1");
                }
                break;
            case R.id.btn_add:
                if (bean != null) {
                    recommendManagerPresenter.updateRecommend(bean.getId(), "1", "1");
                }
                break;
            // The list-level add button opens the add screen only from mode 1.
            case R.id.btn_add_recommend:
                if (contentType == 1) {
                    startActivity(newIntent(this, 2));
                }
                break;
            case R.id.btn_recommend:
                if (bean != null) {
                    recommend(bean);
                }
                break;
            case R.id.btn_remove:
                if (bean != null) {
                    // Removal uses code "2", and the presenter's reply reaches removeData.
                    recommendManagerPresenter.updateRecommend(bean.getId(), "2", "1");
                }
                break;
        }
    }

    @Override
    public void showListeners(@NonNull List<RecommendListenersBean.ListenerBean> receiveListenerBeans) {
        gpNoData.setVisibility(View.GONE);
        etSearch.setVisibility(View.VISIBLE);
        ivClear.setVisibility(View.GONE);
        gray_divider.setVisibility(View.VISIBLE);
        // Caching the list here is what lets resetSearch bring it back later.
        listeners = receiveListenerBeans;
        adapter.setItems(listeners);
    }

    @Override
    public void appendListeners(@NonNull List<RecommendListenersBean.ListenerBean> receiveListenerBeans) {
        // Unlike showListeners, this changes neither the cached list nor the header views.
        adapter.setItems(receiveListenerBeans);
    }

    @Override
    public void showEmptyListeners(@NonNull List<RecommendListenersBean.ListenerBean> receiveListenerBeans) {
        // In mode 2, an empty result just clears the rows and keeps search visible. In other modes
        // the screen switches to mode 3, hides search and shows the no-data group, while still
        // showing any beans that came with the empty result.
        if (contentType == 2) {
            adapter.setItems(new ArrayList<RecommendListenersBean.ListenerBean>());
        } else {
            // Rows bound after this point show the join-shop button. onRefresh turns mode 3 back
            // into 1.
            contentType = 3;
            gpNoData.setVisibility(View.VISIBLE);
            etSearch.setVisibility(View.GONE);
            ivClear.setVisibility(View.GONE);
            gray_divider.setVisibility(View.GONE);
            adapter.setItems(receiveListenerBeans);
        }
    }

    @Override
    public void removeData() {
        // Nothing happens without a recorded selection, for example when a reply arrives before
        // any row has been tapped.
        if(selectedListener == null || selectedPosition == -1) return;

        // Mode 1 drops the row by object. Mode 2 keeps the row but sets its status to "0", which
        // bindItem then shows with an active add button again. Mode 3 has no branch.
        switch (contentType) {
            case 1:
                adapter.removeItem(selectedListener);
                break;
            case 2:
                selectedListener.setStatus(STATUS_OFF);
                adapter.notifyItemChanged(selectedPosition);
                break;
        }
    }

    @Override
    public void updateAdded() {
        if(selectedListener == null) return;

        // For example, an add reply in mode 2 sets status "1", so the rebind hides btnAdd and
        // shows btnRemove. A join-shop reply instead sets shopAlreadyAdd, which gives the joined
        // background.
        if(shopJoinPending) {
            selectedListener.setShopAlreadyAdd(true);
        } else {
            selectedListener.setStatus(STATUS_ON);
        }
        shopJoinPending = false;
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * Binds ListenerBean rows into item_recommend views. The row buttons forward clicks to the
     * activity through itemClickListener, passing the bound position and bean.
     */
    protected class RecommendOneAdapter extends RecommendAdapter<RecommendListenersBean.ListenerBean, RecommendOneAdapter.ContentViewHolder> {

        public RecommendOneAdapter(Context context) {
            super(context);
        }

        @Override
        protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, parent, false);
            return new ContentViewHolder(v);
        }

        @Override
        protected void setupAddButton(TextView btnAddRecommend) {
            btnAddRecommend.setText(context.getString(R.string.add_listener));
        }

        @Override
        protected void bindItem(ContentViewHolder holder2, final int position) {
            ImageView ivHead = holder2.ivHead;
            TextView tvSexAge = holder2.tvSexAge;
            TextView tvName = holder2.tvName;
            LinearLayout llLevel = holder2.llLevel;
            TextView tvMonthlySalesTime = holder2.tvMonthlySalesTime;
            TextView tvDetail = holder2.tvDetail;
            TextView tvMakeMoney = holder2.tvMakeMoney;
            ImageView ivStopDispatch = holder2.ivStopDispatch;
            Button btnRecommend = holder2.btnRecommend;
            Button btnRemove = holder2.btnRemove;
            Button btnAdd = holder2.btnAdd;
            Button btnJoinShop = holder2.btnJoinShop;
            View mask = holder2.mask;

            // items and context are inherited from RecommendAdapter.
            final RecommendListenersBean.ListenerBean bean = items.get(position);

            PicUtils.loadCircleHead(ivHead, ivHead.getHeight(), bean.getUid());
            tvName.setText(bean.getUsername());
            bindListenerLevels(bean, llLevel);
            tvMonthlySalesTime.setText(String.format(context.getString(R.string.monthly_sales_time), bean.getThirtyDaysServiceDur()));
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the experience entries with " | " and no trailing separator, e.g. [A, B, C]
            // becomes "A | B | C". An empty list gives an empty string.
            for (int i = 0; i < bean.getExperience().size(); i++) {
                stringBuilder.append(bean.getExperience().get(i));
                if (i != bean.getExperience().size() - 1) {
                    stringBuilder.append(" | ");
                }
            }
            tvDetail.setText(stringBuilder.toString());
            // Sex "1" picks 女 and the female background, and any other value picks 男 and the male
            // one. For example, sex "1" with age 25 gives "女 25".
            tvSexAge.setText(String.format("%s %s", bean.getSex().equals("1") ? "女":"男", bean.getAge()));
            tvSexAge.setBackground(bean.getSex().equals("1") ? ContextCompat.getDrawable(context, R.drawable.bg_sex_age_female_shape) : ContextCompat.getDrawable(context, R.drawable.bg_sex_age_male_shape));
            // In modes 1 and 3, status "0" masks the row, hides the earnings line and uses the off
            // recommend background. Mode 2 never masks, and there status "0" is what enables
            // btnAdd.
            if (contentType != 2 && bean.getStatus().equals("0")) {
                mask.setVisibility(View.VISIBLE);
                tvMakeMoney.setVisibility(View.GONE);
                ivStopDispatch.setVisibility(View.VISIBLE);
                btnRecommend.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_recommend_off));
            } else {
                mask.setVisibility(View.GONE);
                tvMakeMoney.setVisibility(View.VISIBLE);
                ivStopDispatch.setVisibility(View.GONE);
                tvMakeMoney.setText(String.format(context.getString(R.string.make_much_money), bean.getMiniCharge()));
                btnRecommend.setBackground(bean.getSex().equals("1") ? ContextCompat.getDrawable(context, R.drawable.btn_recommend_girl) : ContextCompat.getDrawable(context, R.drawable.btn_recommend_boy));
            }

            // Listeners are set on every bind because rows are recycled. Each lambda captures this
            // bind's position and bean.
            btnRecommend.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, btnRecommend, bean);
                }
            });

            btnRemove.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, btnRemove, bean);
                }
            });

            // Buttons per mode: 1 shows remove, 2 shows add (or remove once the status isn't "0"),
            // and 3 shows join-shop. Any other value leaves the visibilities the recycled view
            // already had.
            switch (contentType) {
                case 1:
                    btnAdd.setVisibility(View.GONE);
                    btnJoinShop.setVisibility(View.GONE);
                    btnRemove.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    btnJoinShop.setVisibility(View.GONE);
                    btnRemove.setVisibility(View.GONE);
                    btnAdd.setVisibility(View.VISIBLE);
                    boolean enabled = bean.getStatus().equals("0");

                    // The click is ignored for beans whose status isn't "0", and in that case the
                    // button is hidden anyway.
                    btnAdd.setOnClickListener(view -> {
                        if (enabled && itemClickListener != null) {
                            itemClickListener.onItemClick(position, btnAdd, bean);
                        }
                    });

                    if (enabled) {
                        btnAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_add_item));
                    } else {
                        btnAdd.setVisibility(View.GONE);
                        btnRemove.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    btnAdd.setVisibility(View.GONE);
                    btnRemove.setVisibility(View.GONE);
                    btnJoinShop.setVisibility(View.VISIBLE);
                    // Clickability is reset to true on each bind. An already-added bean is blocked
                    // inside the listener instead.
                    btnJoinShop.setClickable(true);
                    boolean alreadyAdded = bean.isShopAlreadyAdd();

                    // The flag is set before forwarding so that updateAdded, called later for this
                    // click, knows it was a shop join.
                    btnJoinShop.setOnClickListener(view -> {
                        if (!alreadyAdded) {
                            shopJoinPending = true;
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(position, btnJoinShop, bean);
                            }
                        }
                    });

                    if (!alreadyAdded) {
                        btnJoinShop.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_join_shop));
                    } else {
                        btnJoinShop.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_joined));
                    }
                    break;
            }
        }

        /**
         * ButterKnife.bind fills these fields in the constructor, so each id must exist in
         * item_recommend.
         */
        class ContentViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_head)
            ImageView ivHead;
            @BindView(R.id.tv_sex_age)
            TextView tvSexAge;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.ll_level)
            LinearLayout llLevel;
            @BindView(R.id.tv_monthly_sales_time)
            TextView tvMonthlySalesTime;
            @BindView(R.id.tv_detail)
            TextView tvDetail;
            @BindView(R.id.tv_make_money)
            TextView tvMakeMoney;
            @BindView(R.id.iv_stop_dispatch)
            ImageView ivStopDispatch;
            @BindView(R.id.btn_recommend)
            Button btnRecommend;
            @BindView(R.id.btn_remove)
            Button btnRemove;
            @BindView(R.id.btn_add)
            Button btnAdd;
            @BindView(R.id.btn_join_shop)
            Button btnJoinShop;
            @BindView(R.id.mask)
            View mask;


            public ContentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }



}
