/*
 * Screen listing the groups the user recommends, built on BaseRecommendActivity. setUpData injects
 * two presenters and registers for EditGroupEvent, and each onResume attaches both presenters and
 * calls onRefresh, which asks groupPresenter for a page of groups. The presenter answers through
 * showGroups or showEmptyGroups; both swap the list divider and hand the list to
 * RecommendGroupAdapter. The inherited contentType flag decides which buttons each row shows. Row
 * taps come back through onItemClick, which records the tapped group and sends recommend, remove
 * or follow requests to managerPresenter or opens the edit dialog; removeData later drops that
 * recorded group from the adapter.
 */
package com.app.pinealgland.ui.dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.EditGroupEvent;
import com.app.pinealgland.data.entity.RecommendGroupBean;
import com.app.pinealgland.ui.dispatch.presenter.RecommendGroupPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;
import com.app.pinealgland.ui.dispatch.view.RecommendGroupView;
import com.app.pinealgland.ui.dispatch.view.RecommendManagerView;
import com.app.pinealgland.widget.CustomDividerItemDecoration;
import com.base.pinealgland.ui.PicUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群推荐管理
 */
public class RecommendGroupActivity extends BaseRecommendActivity implements RecommendGroupView, RecommendManagerView {

    /**
     * Nothing in this class reassigns page or pageSize, so every refresh requests page 1 with 30
     * groups.
     */
    private static final int DEFAULT_PAGE = 1;
    private static final int DEFAULT_PAGE_SIZE = 30;
    private int page = DEFAULT_PAGE;
    private int pageSize = DEFAULT_PAGE_SIZE;

    /**
     * Divider used while real groups are shown; the inherited dividerDecoration is used for the
     * empty state, and the two are swapped so only one is attached.
     */
    private CustomDividerItemDecoration dividerDecoration2;
    /**
     * Only showGroups replaces this list; onEditGroupEvent indexes into it by row position.
     */
    private List<RecommendGroupBean.GroupBean> groups = new ArrayList<>();

    @Inject
    RecommendGroupPresenter groupPresenter;
    @Inject
    RecommendManagerPresenter managerPresenter;

    @Override
    protected RecommendAdapter createAdapter() {
        return new RecommendGroupAdapter(this);
    }

    /**
     * Sets the group-specific titles and empty tip, hides search, and builds the divider drawn
     * between group rows.
     */
    @Override
    protected void loadData() {
        tvTitle.setText(getString(R.string.recommend_group));
        tvAddRecommend.setText(getString(R.string.add_group));
        tvNoData.setText(getString(R.string.recommend_group_no_data_tip));

        hideSearchView();
        dividerDecoration2 = new CustomDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerDecoration2.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_pine_cone_shop_shape));
    }


    /**
     * The presenters stay null until inject runs, and onResume dereferences both of them.
     */
    @Override
    protected void setUpData() {
        getActivityComponent().inject(this);
        // Registration lets onEditGroupEvent receive edits; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Presenters are attached and the list reloaded on every resume, so returning from group
     * creation or another screen shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        groupPresenter.attachView(this);
        managerPresenter.attachView(this);
        onRefresh();
    }

    /**
     * Detaching before super.onPause keeps presenter callbacks from reaching the views while the
     * screen is paused.
     */
    @Override
    protected void onPause() {
        groupPresenter.onDetachView();
        managerPresenter.onDetachView();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Mode 3 is the empty-state mode set by showEmptyGroups. Resetting it to 1 lets a load that
     * returns groups bind rows with edit and remove buttons. If the load is empty again,
     * showEmptyGroups sets 3 again.
     */
    @Override
    public void onRefresh() {
        if (contentType == 3) contentType = 1;

        groupPresenter.loadGroups(page, pageSize);
    }

    @Override
    protected void search(String key) {
        //暂未提供搜索
    }

    @Override
    protected void resetSearch() {
        //暂未提供搜索
    }

    /**
     * Runs on the main thread and applies a name and introduction edited in the dialog to the row
     * at the event's position, then re-sets the list so the adapter rebinds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditGroupEvent(EditGroupEvent event) {
        // Skips events whose position is past the end of the current list, for example after a
        // refresh loaded fewer groups.
        if (event.getPosition() < groups.size()) {
            String groupId = event.getGroupId();
            String groupName = event.getGroupName();
            String groupIntroduce = event.getGroupIntroduce();
            RecommendGroupBean.GroupBean groupBean = groups.get(event.getPosition());
            groupBean.setGroupName(groupName);
            groupBean.setIntroduce(groupIntroduce);
            adapter.setItems(groups);
        }
    }

    /**
     * Both decorations are removed before one is added, so exactly one divider stays attached
     * however many times this runs.
     */
    @Override
    public void showGroups(@NonNull List<RecommendGroupBean.GroupBean> groups) {
        gpNoData.setVisibility(View.GONE);
        this.groups = groups;
        rvListeners.removeItemDecoration(dividerDecoration);
        rvListeners.removeItemDecoration(dividerDecoration2);
        rvListeners.addItemDecoration(dividerDecoration2);
        adapter.setItems(groups);
    }

    /**
     * contentType is set to 3 before setItems, so the rows passed in bind with the join button
     * instead of edit and remove. The no-data tip is shown above them, and the field groups is
     * left unchanged.
     */
    @Override
    public void showEmptyGroups(@NonNull List<RecommendGroupBean.GroupBean> groups) {
        contentType = 3;
        gpNoData.setVisibility(View.VISIBLE);
        rvListeners.removeItemDecoration(dividerDecoration2);
        rvListeners.removeItemDecoration(dividerDecoration);
        rvListeners.addItemDecoration(dividerDecoration);
        adapter.setItems(groups);
    }

    /**
     * Wired to the back and add views by the activity's binding class; adding a recommendation
     * opens group creation.
     */
    @OnClick({R.id.iv_back, R.id.tv_add_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_recommend:
                //跳转创建群组页面
                startActivity(new Intent(this, GroupCreateActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Handles every row tap. Position and group are recorded before the switch, so removeData can
     * act on them once the presenter replies.
     */
    @Override
    public void onItemClick(int position, View view, Object item) {
        // A null item passes this check and casts to null, so the cases below check group before
        // using it.
        if (item == null || item instanceof RecommendGroupBean.GroupBean) {
            RecommendGroupBean.GroupBean group = (RecommendGroupBean.GroupBean) item;
            selectedPosition = position;
            selectedGroup = group;
            switch (view.getId()) {
                case R.id.btn_add:
                    if (group != null) {
                        // Sends the same arguments as the join button case.
                        managerPresenter.updateRecommend(group.getId(), "1", "2");
                    }
                    break;
                case R.id.btn_recommend:
                    //推荐
                    if (group != null) {
                        recommend(group);
                    }
                    break;
                case R.id.btn_add_recommend:
                    //添加推荐
                    startActivity(new Intent(this, GroupCreateActivity.class));
                    break;
                case R.id.btn_remove:
                    //删除关注群
                    if (group != null) {
                        // Same call as following a group but with "2" as the second argument,
                        // which removes it.
                        managerPresenter.updateRecommend(group.getId(), "2", "2");
                    }
                    break;
                case R.id.btn_join_shop:
                    //关注群
                    if (group != null) {
                        managerPresenter.updateRecommend(group.getId(), "1", "2");
                    }
                    break;
                case R.id.iv_edit:
                    // The row position goes through the dialog so the EditGroupEvent it produces
                    // can find this group in groups.
                    EditGroupDialogFragment.newInstance(group.getId(), group.getGroupName(), group.getIntroduce(), position)
                            .show(getSupportFragmentManager(), EditGroupDialogFragment.class.getSimpleName());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Last tapped group and its position; -1 means no row has been tapped yet.
     */
    private RecommendGroupBean.GroupBean selectedGroup = null;
    private int selectedPosition = -1;

    /**
     * Removes the last tapped group from the adapter, by object rather than position. It does
     * nothing before the first tap.
     */
    @Override
    public void removeData() {
        if (selectedPosition != -1 && selectedGroup != null) {
            adapter.removeItem(selectedGroup);
        }
    }

    /**
     * Intentionally empty: this screen needs no update after an add.
     */
    @Override
    public void updateAdded() {

    }

    /**
     * Row adapter for groups; how each row looks depends on the activity's contentType at bind
     * time.
     */
    class RecommendGroupAdapter extends RecommendAdapter<RecommendGroupBean.GroupBean, RecommendGroupAdapter.ContentViewHolder> {

        public RecommendGroupAdapter(Context context) {
            super(context);
        }

        /**
         * Every content row inflates item_recommend_group and gets its views through
         * ContentViewHolder.
         */
        @Override
        protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_group, parent, false);
            return new ContentViewHolder(view);
        }

        @Override
        protected void setupAddButton(TextView textView) {
            // Sets the label of the add button that the base adapter shows.
            textView.setText(context.getString(R.string.add_one_group));
        }

        @Override
        protected void bindFoot(ConstraintLayout view) {

        }

        /**
         * Fills one group row: name, listener count, and a horizontal strip of member avatars. It
         * then sets the click listeners the current contentType allows, and each listener reports
         * this row's position and item to itemClickListener.
         */
        @Override
        protected void bindItem(ContentViewHolder holder, int position) {
            TextView tvTitle = holder.tvTitle;
            TextView tvListenerCount = holder.tvListenerCount;
            RecyclerView rvHead = holder.rvHead;
            ImageView ivEdit = holder.ivEdit;
            Button btnRecommend = holder.btnRecommend;
            Button btnRemove = holder.btnRemove;
            Button btnJoinShop = holder.btnJoinShop;
            //初始化数据
            RecommendGroupBean.GroupBean item = items.get(position);
            //群名
            tvTitle.setText(item.getGroupName());
            //监听人数
            tvListenerCount.setText(context.getString(R.string.listener_count, item.getTotal()));
            //群头像
            LinearLayoutManager headLayoutManager = new LinearLayoutManager(rvHead.getContext());
            // Horizontal so avatars line up in one row inside the item.
            headLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // A new head adapter per bind keeps a recycled row from showing the previous group's
            // avatars.
            HeadAdapter headAdapter = new HeadAdapter();
            headAdapter.setUids(item.getUids());
            rvHead.setLayoutManager(headLayoutManager);
            rvHead.setAdapter(headAdapter);
            //设置点击事件
            btnRecommend.setOnClickListener(v -> {
                // The listener may not be set yet; the position and item reported are the ones
                // captured when this row was bound.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, btnRecommend, item);
                }
            });
            //根据类型初始化View
            if (contentType == 1) {
                // Only mode 1 shows the edit icon; every other mode hides it.
                ivEdit.setVisibility(View.VISIBLE);
                ivEdit.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, ivEdit, item);
                    }
                });
            } else {
                ivEdit.setVisibility(View.GONE);
            }
            // Mode 1 shows remove and hides join, mode 3 does the reverse, and any other value
            // leaves both buttons as the recycled view last had them.
            switch (contentType) {
                case 1:
                    btnJoinShop.setVisibility(View.GONE);
                    btnRemove.setVisibility(View.VISIBLE);
                    btnRemove.setOnClickListener(v -> {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position, btnRemove, item);
                        }
                    });
                    break;
                case 3:
                    btnRemove.setVisibility(View.GONE);
                    btnJoinShop.setVisibility(View.VISIBLE);
                    // Clickable state and background are reset on each bind because a recycled row
                    // may still be disabled from an earlier tap.
                    btnJoinShop.setClickable(true);
                    btnJoinShop.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_join_shop));
                    btnJoinShop.setOnClickListener(v -> {
                        //添加群到我的推荐
                        btnJoinShop.setClickable(false);
                        // The button is disabled and shows the joined look right away, before the
                        // presenter reports the result.
                        btnJoinShop.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_joined));
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position, btnJoinShop, item);
                        }
                    });
                    break;
                default:
                    break;
            }
        }

        /**
         * Lists member avatars for one group; each item is a uid string that PicUtils loads as a
         * round head image.
         */
        class HeadAdapter extends RecyclerView.Adapter {

            private List<String> uids = new ArrayList<>();

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bindHeadView((HeadViewHolder) holder, position);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createHeadViewHolder(parent, viewType);
            }

            /**
             * Keeps the given list itself, not a copy, and redraws every avatar.
             */
            public void setUids(List<String> uids) {
                this.uids = uids;
                notifyDataSetChanged();
            }

            /**
             * 创建头像
             *
             * @param parent parent
             * @param type   type
             * @return HeadViewHolder
             */
            @NonNull
            public HeadViewHolder createHeadViewHolder(@NonNull ViewGroup parent, int type) {
                // Inflates item_head, the single avatar view.
                View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head, parent, false);
                return new HeadAdapter.HeadViewHolder(headView);
            }

            /**
             * 群组头像
             */
            class HeadViewHolder extends RecyclerView.ViewHolder {
                @BindView(com.base.pinealgland.R.id.iv_head)
                ImageView ivHead;

                /**
                 * ButterKnife.bind fills ivHead through the matching binding class.
                 */
                public HeadViewHolder(View itemView) {
                    super(itemView);
                    ButterKnife.bind(this, itemView);
                }
            }

            /**
             * Loads the uid at this position as a circle head, using the image view's current
             * height as the size.
             */
            public void bindHeadView(@NonNull HeadViewHolder holder, int position) {
                PicUtils.loadCircleHead(holder.ivHead, holder.ivHead.getHeight(), uids.get(position));
            }

            @Override
            public int getItemCount() {
                // One avatar per uid, so an empty uid list shows an empty strip.
                return uids.size();
            }
        }

        /**
         * 群组信息
         */
        class ContentViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_listener_count)
            TextView tvListenerCount;
            @BindView(R.id.rv_head)
            RecyclerView rvHead;
            @BindView(R.id.iv_edit)
            ImageView ivEdit;
            @BindView(R.id.btn_recommend)
            Button btnRecommend;
            @BindView(R.id.btn_remove)
            Button btnRemove;
            @BindView(R.id.btn_join_shop)
            Button btnJoinShop;

            /**
             * ButterKnife.bind fills the seven row fields through the matching binding class and
             * throws if any view is missing.
             */
            public ContentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
