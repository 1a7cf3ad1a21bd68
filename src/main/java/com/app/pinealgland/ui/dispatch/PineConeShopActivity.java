/*
 * Shows a screen of four recommendation sections (single listeners, group listeners, set meals and
 * apps), each a header above a five-column grid, and routes taps from those grids to other
 * screens. Shop data comes first from a JSON cache in SharePref and then from
 * presenter.loadPineConeShop on every resume. showPineConeShop stores the fresh JSON under the
 * same key and hands the bean to the outer adapter. That adapter builds one RecommendDetailAdapter
 * per section on each bind, whose items post RecommendEvent or ShareEvent on the default EventBus;
 * the activity receives these on the main thread and turns each into an activity launch or a stop
 * dialog. The app section also has a manage mode for choosing apps, and saving it writes the cache
 * and sends the application list to the presenter.
 */
package com.app.pinealgland.ui.dispatch;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.data.entity.PineConeShopBean;
import com.app.pinealgland.data.entity.RecommendEvent;
import com.app.pinealgland.data.entity.ShareEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.dispatch.presenter.PineConeShopPresenter;
import com.app.pinealgland.ui.dispatch.view.PineConeShopView;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellShareActivity;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.view.SellModifyParentView;
import com.app.pinealgland.ui.mine.view.SellDetailActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.base.pinealgland.R;
import com.base.pinealgland.ui.OnItemClickListener;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PineConeShopActivity extends RBaseActivity implements PineConeShopView, SellModifyParentView {

    /**
     * Id of the app that setData and refreshSelectedApplications always count as selected,
     * whatever its status, and for which bindAppViewHolder never shows a selection icon.
     */
    public static final String PINE_CONE_CONFIDE_APP_ID = "0";
    /**
     * Each section constant is the outer adapter position of its section, the type of that
     * section's inner adapter and the recommend type carried by RecommendEvent; value 3 has no
     * case in onRecommendEvent.
     */
    public static final int RECOMMEND_ONE_LISTENER = 0;
    public static final int RECOMMEND_ONE_GROUP_LISTENER = 1;
    public static final int RECOMMEND_SET_MEAL = 2;
    public static final int RECOMMEND_APP = 3;
    /**
     * Number of sections, returned as the outer adapter's fixed item count.
     */
    public static final int RECOMMEND_TYPE_COUNT = 4;
    /**
     * Boolean extra set by getNewIntent; when it is true, setUpData calls
     * sellModifyPresenter.updateSelect once as the screen starts, and an intent without it reads
     * false.
     */
    public static final String PARAM_FIRST = "PARAM_FIRST";
    /**
     * Application status values compared as strings. STATUS_START and STATUS_STOP reuse the same
     * two strings and are checked on single listener and package beans in onShareEvent.
     */
    public static final String STATUS_SELECTED = "1";
    public static final String STATUS_UNSELECTED = "0";
    public static final String STATUS_START = "1";
    public static final String STATUS_STOP = "0";

    @Inject
    PineConeShopPresenter presenter;

    @Inject
    SellModifyPresenter sellModifyPresenter;

    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private PineConeShopAdapter adapter;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_pine_cone_shop);
    }

    public static Intent getNewIntent(Context context) {
        Intent intent = new Intent(context, PineConeShopActivity.class);
        intent.putExtra(PARAM_FIRST, true);
        return intent;
    }

    /**
     * Builds the outer adapter and fills it from the cached JSON before the list is attached. With
     * no cache, pineConeShop stays null: the first three sections then show only their add entry,
     * their more label reads go_recommend, and the app grid is empty.
     */
    @Override
    protected void setUpView() {
        tvTitle.setText(getString(com.app.pinealgland.R.string.pine_cone_shop));
        adapter = new PineConeShopAdapter();
        // show the cached shop data until fresh data arrives
        String json = SharePref.getInstance().getString("pine_cone_shop");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            PineConeShopBean pineConeShopBean = gson.fromJson(json, PineConeShopBean.class);
            adapter.setData(pineConeShopBean);
        }
        // The lambda reads the presenter field when it runs, not when it is created, so the
        // presenter only has to be injected by the time the save button is tapped. It ignores
        // position and view and sends the application list, statuses included, as JSON.
        adapter.itemClickListener = (position, view, applications) -> presenter.updateApplications("", new Gson().toJson(applications));
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, com.app.pinealgland.R.drawable.divider_pine_cone_shop_shape));
        rvContent.addItemDecoration(decoration);
        rvContent.setAdapter(adapter);
    }

    @Override
    protected void setUpData() {
        // Registration has to be in place before the inner grids post events, or taps reach no
        // subscriber; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Injection fills both presenter fields, so it must come before attachView, which would
        // otherwise be called on null.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        sellModifyPresenter.attachView(this);
        if (getIntent().getBooleanExtra(PARAM_FIRST, false)) {
            sellModifyPresenter.updateSelect(null, 1, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so coming back from a share, recommend or
        // create screen asks for fresh shop data.
        presenter.loadPineConeShop();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from setUpData, so the subscriber methods get no further events
        // from the inner grids.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        ToastHelper.show(msg);
    }

    /**
     * The header's more text and arrow send sourceType 1, and the trailing add entries send 2.
     * Single listener and set meal pass sourceType on to the screen they start. Group listener
     * uses it to pick the screen: 1 opens RecommendGroupActivity, 2 opens GroupCreateActivity, and
     * any other value starts nothing. Types 3 and above are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendEvent(RecommendEvent event) {
        int recommendType = event.getRecommendType();
        int sourceType = event.getSourceType();
        switch (recommendType) {
            case RECOMMEND_ONE_LISTENER:
                startActivity(RecommendOneActivity.newIntent(this, sourceType));
                break;
            case RECOMMEND_ONE_GROUP_LISTENER:
                switch (sourceType) {
                    case 1:
                        startActivity(new Intent(this, RecommendGroupActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(this, GroupCreateActivity.class));
                }
                break;
            case RECOMMEND_SET_MEAL:
                startActivity(RecommendPackageActivity.newIntent(this, sourceType));
                break;
        }
    }

    /**
     * Dispatches on the runtime class of the event data, which is the bean an inner grid item was
     * bound to. Single listeners and packages with status STATUS_STOP get a
     * DispatchStopDialogFragment, built from the listener uid and "1" or the package id and "2",
     * instead of the share screen. Groups and applications always open their share screen, and
     * data of any other class is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        Object data = event.getData();
        if (data instanceof PineConeShopBean.SingleListenerBean) {
            PineConeShopBean.SingleListenerBean bean = (PineConeShopBean.SingleListenerBean) data;
            if (bean.getStatus().equals(STATUS_STOP)) {
                DispatchStopDialogFragment.newInstance(bean.getUid(), "1").show(getSupportFragmentManager(), DispatchStopDialogFragment.class.getSimpleName());
            } else {
                startActivity(SellShareActivity.getListenerIntent(this, bean.getUid()));
            }
        } else if (data instanceof PineConeShopBean.GroupListenerBean) {
            PineConeShopBean.GroupListenerBean bean = (PineConeShopBean.GroupListenerBean) data;
            // The presenter works out this value from the group bean; it goes to the group share
            // screen together with the group's id, total and title.
            String pinCoe = presenter.getGroupPineCone(bean);
            String title = bean.getTitle().split("")[0].replace("", "");
            startActivity(SellShareActivity.getGroupIntent(this, bean.getId(), pinCoe, bean.getTotal(), title));
        } else if (data instanceof PineConeShopBean.PackageBean) {
            PineConeShopBean.PackageBean bean = (PineConeShopBean.PackageBean) data;
            if (bean.getStatus().equals(STATUS_STOP)) {
                DispatchStopDialogFragment.newInstance(bean.getId(), "2").show(getSupportFragmentManager(), DispatchStopDialogFragment.class.getSimpleName());
            } else {
                startActivity(SellShareActivity.getPackageIntent(this, bean.getId()));

            }
        } else if (data instanceof PineConeShopBean.ApplicationBean) {
            PineConeShopBean.ApplicationBean bean = (PineConeShopBean.ApplicationBean) data;
            startActivity(SellShareActivity.getAPPIntent(this, bean.getId(), bean.getIcon()));
        }
    }

    /**
     * Back closes the screen. Taps on team dispatch and on the wallet are reported through
     * AiPaiReportUtil before the target screen starts, and any other id does nothing.
     */
    @OnClick({
            com.michael.xx.msg_call.R.id.iv_back,
            com.app.pinealgland.R.id.tv_team_dispatch,
            com.app.pinealgland.R.id.iv_wallet
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.michael.xx.msg_call.R.id.iv_back:
                finish();
                break;
            case com.app.pinealgland.R.id.tv_team_dispatch:
                AiPaiReportUtil.getInstance().simpleUpload("");
                startActivity(new Intent(this, TeamDistributionActivity.class));
                break;
            case com.app.pinealgland.R.id.iv_wallet:
                AiPaiReportUtil.getInstance().simpleUpload("");
                startActivity(SellDetailActivity.newIntent(this));
                break;
            default:
                break;
        }
    }

    /**
     * Writes the fresh JSON under the key that setUpView reads, so the next launch starts from
     * this data. setData then marks the app section label for reset and rebuilds every section.
     */
    @Override
    public void showPineConeShop(@NonNull PineConeShopBean bean, @NonNull String json, boolean isShowTip) {
        SharePref.getInstance().saveString("pine_cone_shop", json);
        setTipVisible(isShowTip);
        adapter.setData(bean);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden tip takes up no space above the list.
     */
    private void setTipVisible(boolean isShowTip) {
        tvTip.setVisibility(isShowTip ? View.VISIBLE : View.GONE);
    }

    @Override
    public void recoverCheckBox() {

    }

    @Override
    public void showDataLoading() {
        showLoading();
    }

    @Override
    public void hideDataLoading() {
        hideLoading();
    }

    /**
     * Outer list with exactly RECOMMEND_TYPE_COUNT rows, where each row's position is also its
     * section type. Each bind gives the row's grid a new RecommendDetailAdapter built from the
     * shared shop bean.
     */
    protected static class PineConeShopAdapter extends RecyclerView.Adapter {

        /**
         * Null until setData is called. While it is null, every inner adapter stays empty and each
         * more label shows go_recommend.
         */
        private PineConeShopBean pineConeShop;
        /**
         * Taken from the parent in createDetailViewHolder and needed by bindViewHolder. This works
         * because RecyclerView creates a holder before it binds one.
         */
        private Context context;
        /**
         * Set by the activity and called only when the app section's manage button saves. It
         * receives position 3, the button and the inner adapter's applications list.
         */
        private OnItemClickListener<List<PineConeShopBean.ApplicationBean>> itemClickListener;
        // set when new data arrives so the manage button text is reset on the next bind
        private boolean managing;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Passes the position as the section type, so position 0 is single listeners, 1 group
            // listeners, 2 set meals and 3 apps.
            bindViewHolder(((ViewHolder) holder), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // All rows share one layout. viewType is unused, because this adapter does not
            // override getItemViewType and the section comes from the position at bind time.
            return createDetailViewHolder(parent, viewType);
        }

        /**
         * 设置数据
         */
        public void setData(PineConeShopBean bean) {
            managing = true;
            pineConeShop = bean;
            // Notifying the whole set rebinds all four rows, so every section gets a new inner
            // adapter that reads this bean.
            notifyDataSetChanged();
        }

        @NonNull
        public ViewHolder createDetailViewHolder(@NonNull ViewGroup parent, int viewType) {
            context = parent.getContext();
            View view = LayoutInflater.from(parent.getContext()).inflate(com.app.pinealgland.R.layout.item_pine_cone_shop, parent,
                    false);
            return new ViewHolder(view);
        }

        /**
         * The parameter named viewType receives the adapter position. A fresh inner adapter is
         * made on every bind, so inner state such as manage mode lasts only until the row is bound
         * again.
         */
        public void bindViewHolder(@NonNull ViewHolder holder, int viewType) {
            TextView tvManager = holder.tvManager;
            TextView tvIndicator = holder.tvIndicator;
            TextView tvMore = holder.tvMore;
            ImageView ivMore = holder.ivMore;
            RecyclerView rvContent = holder.rvContent;
            RecommendDetailAdapter detailAdapter = new RecommendDetailAdapter(viewType, context);
            if (pineConeShop != null) {
                detailAdapter.setData(pineConeShop);
            }
            // Five cells per grid row. For example, four listeners plus the trailing add entry
            // exactly fill one row, and a fifth listener pushes the add entry onto a second row.
            rvContent.setLayoutManager(new GridLayoutManager(context, 5));
            rvContent.setAdapter(detailAdapter);
            switch (viewType) {
                case RECOMMEND_ONE_LISTENER:
                    tvIndicator.setText(context.getString(com.app.pinealgland.R.string.recommend_one_listener));
                    ivMore.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.VISIBLE);
                    // An empty or null single listener list makes the label read go_recommend;
                    // otherwise it reads recommend_more. The next two sections apply the same rule
                    // to their own lists.
                    tvMore.setText(pineConeShop == null || pineConeShop.getSingleListener() == null
                            || pineConeShop.getSingleListener().size() == 0
                            ? context.getString(com.app.pinealgland.R.string.go_recommend)
                            : context.getString(com.app.pinealgland.R.string.recommend_more));
                    tvManager.setVisibility(View.GONE);
                    break;
                case RECOMMEND_ONE_GROUP_LISTENER:
                    tvIndicator.setText(context.getString(com.app.pinealgland.R.string.recommend_one_group_listener));
                    ivMore.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText(pineConeShop == null || pineConeShop.getGroupListener() == null
                            || pineConeShop.getGroupListener().size() == 0
                            ? context.getString(com.app.pinealgland.R.string.go_recommend)
                            : context.getString(com.app.pinealgland.R.string.recommend_more));
                    tvManager.setVisibility(View.GONE);
                    break;
                case RECOMMEND_SET_MEAL:
                    tvIndicator.setText(context.getString(com.app.pinealgland.R.string.recommend_set_meal));
                    ivMore.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.VISIBLE);
                    tvMore.setText(pineConeShop == null || pineConeShop.getPackageX() == null
                            || pineConeShop.getPackageX().size() == 0
                            ? context.getString(com.app.pinealgland.R.string.go_recommend)
                            : context.getString(com.app.pinealgland.R.string.recommend_more));
                    tvManager.setVisibility(View.GONE);
                    break;
                // Hides the more text and arrow, so the manage button is the only header control
                // in the app section.
                case RECOMMEND_APP:
                    tvIndicator.setText(context.getString(com.app.pinealgland.R.string.recommend_app));
                    ivMore.setVisibility(View.GONE);
                    tvMore.setVisibility(View.GONE);
                    tvManager.setVisibility(View.VISIBLE);
                    // The first bind after setData resets the label to the manage text. Later
                    // binds of the same data keep whatever label the button already shows.
                    if (managing) {
                        managing = false;
                        tvManager.setText(context.getString(com.app.pinealgland.R.string.manager_recommend_app));
                    }
                    // toggles between managing the app list and saving the selection
                    tvManager.setOnClickListener((v) -> {
                        // The mode is decided by comparing the button's current text with the
                        // manage string, so the label itself holds the state.
                        if (tvManager.getText().toString().equals(context.getString(com.app.pinealgland.R.string.manager_recommend_app))) {
                            // Entering manage mode makes the inner grid list every application and
                            // show selection icons.
                            detailAdapter.managing = true;
                            detailAdapter.notifyDataSetChanged();
                            tvManager.setText(context.getString(com.app.pinealgland.R.string.save_recommend_app));
                        } else {
                            // Saving rebuilds the selected list from the statuses toggled in
                            // manage mode, so the grid shrinks back to the chosen apps plus the
                            // confide app.
                            detailAdapter.managing = false;
                            detailAdapter.refreshSelectedApplications();
                            detailAdapter.notifyDataSetChanged();
                            tvManager.setText(context.getString(com.app.pinealgland.R.string.manager_recommend_app));
                            // Caches the whole shop bean so the choice is kept until the next load
                            // overwrites it. Then it hands the inner list to the activity, which
                            // sends it on to the presenter.
                            String json = new Gson().toJson(pineConeShop);
                            SharePref.getInstance().saveString("pine_cone_shop", json);
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(viewType, tvManager, detailAdapter.applications);
                            }
                        }
                    });
                    break;
            }
            // Both header controls post the same event with sourceType 1. In the app section they
            // are hidden, and type 3 has no case in onRecommendEvent anyway.
            tvMore.setOnClickListener((v) -> {
                postRecommendEvent(new RecommendEvent(viewType, 1));
            });
            ivMore.setOnClickListener((v) -> {
                postRecommendEvent(new RecommendEvent(viewType, 1));
            });
        }

        private void postRecommendEvent(RecommendEvent event) {
            EventBus.getDefault().post(event);
        }

        @Override
        public int getItemCount() {
            return RECOMMEND_TYPE_COUNT;
        }

        /**
         * ButterKnife.bind fills these fields through the matching ViewHolder_ViewBinding class.
         * The Unbinder it returns is not kept, so the fields stay set for the holder's life.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rv_content)
            RecyclerView rvContent;
            @BindView(com.app.pinealgland.R.id.tv_indicator)
            TextView tvIndicator;
            @BindView(com.app.pinealgland.R.id.tv_manager)
            TextView tvManager;
            @BindView(com.app.pinealgland.R.id.iv_more)
            ImageView ivMore;
            @BindView(com.app.pinealgland.R.id.tv_more)
            TextView tvMore;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Grid for one section, fixed by the type given at construction. Each of the first three types
     * lists its beans followed by one add entry. The app type lists either every application or
     * only the selected ones, depending on managing, and has no add entry.
     */
    protected static class RecommendDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * These equal RECOMMEND_ONE_LISTENER and RECOMMEND_ONE_GROUP_LISTENER, so
         * onCreateViewHolder can mix them with RECOMMEND_SET_MEAL and RECOMMEND_APP in one switch.
         */
        private static final int VIEW_TYPE_ONE_LISTENER = 0;
        private static final int VIEW_TYPE_GROUP_LISTENER = 1;

        /**
         * The lists start empty, so getItemCount and the add entry work even when setData is never
         * called.
         */
        private List<PineConeShopBean.SingleListenerBean> singleListeners = new ArrayList<>();
        private List<PineConeShopBean.GroupListenerBean> groupListeners = new ArrayList<>();
        private List<PineConeShopBean.PackageBean> packages = new ArrayList<>();
        /**
         * Holds the list object returned by getApplication rather than a copy, so status toggles
         * in manage mode change the beans of that very list.
         */
        private List<PineConeShopBean.ApplicationBean> applications = new ArrayList<>();
        private boolean managing = false;
        /**
         * Applications with status STATUS_SELECTED plus the confide app; this is the list shown
         * when not managing.
         */
        private List<PineConeShopBean.ApplicationBean> selectedApplications = new ArrayList<>();

        private int type;
        private Context context;

        public RecommendDetailAdapter(int type, Context context) {
            this.type = type;
            this.context = context;
        }

        /**
         * 设置数据
         */
        public void setData(PineConeShopBean bean) {
            // A null list in the bean leaves the current list in place, which is the empty initial
            // list on a fresh adapter.
            if (bean.getSingleListener() != null) {
                singleListeners = new ArrayList<>(bean.getSingleListener());
            }
            if (bean.getGroupListener() != null) {
                groupListeners = new ArrayList<>(bean.getGroupListener());
            }
            if (bean.getPackageX() != null) {
                packages = new ArrayList<>(bean.getPackageX());
            }
            if (bean.getApplication() != null) {
                applications = bean.getApplication();
                selectedApplications = new ArrayList<>();
                for (PineConeShopBean.ApplicationBean application : applications) {
                    // For example, apps with statuses 1, 0 and 0, where the second has id 0, give
                    // a selected list of the first two.
                    if (application.getStatus().equals(PineConeShopActivity.STATUS_SELECTED) || application.getId().equals(PINE_CONE_CONFIDE_APP_ID)) {
                        selectedApplications.add(application);
                    }
                }
            }
        }

        /**
         * Applies the same filter as setData to the current statuses; it is called on save after
         * toggles changed them. The two filters must match, or the grid would differ between
         * loading and saving.
         */
        public void refreshSelectedApplications() {
            selectedApplications.clear();
            for (PineConeShopBean.ApplicationBean application : applications) {
                if (application.getStatus().equals(PineConeShopActivity.STATUS_SELECTED) || application.getId().equals(PINE_CONE_CONFIDE_APP_ID)) {
                    selectedApplications.add(application);
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Every position reports the adapter's own type, so one grid only ever holds one kind
            // of holder.
            return type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case VIEW_TYPE_ONE_LISTENER:
                    viewHolder = new OneListenerViewHolder(layoutInflater.inflate(com.app.pinealgland.R.layout.item_one_listener, parent,
                            false));
                    break;
                case VIEW_TYPE_GROUP_LISTENER:
                    viewHolder = new GroupListenerViewHolder(layoutInflater.inflate(com.app.pinealgland.R.layout.item_group_listener,
                            parent, false));
                    break;
                case RECOMMEND_SET_MEAL:
                    viewHolder = new SetMealViewHolder(layoutInflater.inflate(com.app.pinealgland.R.layout.item_set_meal,
                            parent, false));
                    break;
                case RECOMMEND_APP:
                    viewHolder = new AppViewHolder(layoutInflater.inflate(com.app.pinealgland.R.layout.item_app,
                            parent, false));
                    break;
                default:
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof OneListenerViewHolder) {
                bindOneListenerViewHolder(holder, position);
            } else if (holder instanceof GroupListenerViewHolder) {
                bindGroupListenerViewHolder(holder, position);
            } else if (holder instanceof SetMealViewHolder) {
                bindSetMealViewHolder(holder, position);
            } else if (holder instanceof AppViewHolder) {
                bindAppViewHolder(holder, position);
            }
        }

        private void bindAppViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppViewHolder appViewHolder = (AppViewHolder) holder;
            ConstraintLayout clApp = appViewHolder.clApp;
            ImageView ivIsSelected = appViewHolder.ivIsSelected;
            ImageView ivAppIcon = appViewHolder.ivAppIcon;
            TextView tvAppName = appViewHolder.tvAppName;
            // The list indexed here must match getItemCount: applications in manage mode,
            // selectedApplications otherwise.
            PineConeShopBean.ApplicationBean applicationBean = managing ? applications.get(position) : selectedApplications.get
                    (position);
            tvAppName.setText(applicationBean.getTitle());
            PicUtils.loadRoundRectPic(ivAppIcon, applicationBean.getIcon(), 6);
            PineConeShopBean.ApplicationBean bean = applicationBean;
            clApp.setOnClickListener((v) -> {
                // Tapping an app posts it for the app share screen in either mode.
                postShareEvent(new ShareEvent(bean));
            });
            // the confide app cannot be deselected
            if (managing && !applicationBean.getId().equals(PINE_CONE_CONFIDE_APP_ID)) {
                ivIsSelected.setVisibility(View.VISIBLE);
                // Status 0 shows btn_app_select and any other status shows btn_app_unselect; the
                // tap handler below keeps the same mapping after it flips the status.
                if (applicationBean.getStatus().equals(STATUS_UNSELECTED)) {
                    ivIsSelected.setImageDrawable(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.btn_app_select));
                } else {
                    ivIsSelected.setImageDrawable(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.btn_app_unselect));
                }
                // A tap flips the bean's status and its icon in place without notifying the
                // adapter. selectedApplications is rebuilt only when the section saves.
                ivIsSelected.setOnClickListener((v) -> {
                    if (bean.getStatus().equals(PineConeShopActivity.STATUS_UNSELECTED)) {
                        ivIsSelected.setImageDrawable(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.btn_app_unselect));
                        bean.setStatus(PineConeShopActivity.STATUS_SELECTED);
                    } else {
                        ivIsSelected.setImageDrawable(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.btn_app_select));
                        bean.setStatus(PineConeShopActivity.STATUS_UNSELECTED);
                    }
                });
            } else {
                ivIsSelected.setVisibility(View.GONE);
            }
        }

        private void bindSetMealViewHolder(RecyclerView.ViewHolder holder, int position) {
            SetMealViewHolder mealViewHolder = (SetMealViewHolder) holder;
            ConstraintLayout clSetMeal = mealViewHolder.clSetMeal;
            ImageView ivBg = mealViewHolder.ivBg;
            TextView tvTitle = mealViewHolder.tvTitle;
            ImageView ivMask = mealViewHolder.ivMask;
            // the last item is the "add" entry
            if (position == packages.size()) {
                tvTitle.setText("");
                ivBg.setImageDrawable(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.bg_set_meal_add));
                ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                ivMask.setVisibility(View.GONE);
                clSetMeal.setOnClickListener((v) -> {
                    // sourceType 2 is passed to RecommendPackageActivity through onRecommendEvent.
                    postRecommendEvent(new RecommendEvent(RECOMMEND_SET_MEAL, 2));
                });
            } else {
                // With three packages, positions 0 to 2 show them and position 3 is the add entry,
                // matching getItemCount's size plus one.
                tvTitle.setText(packages.get(position).getTitle());
                PicUtils.loadRoundRectPic(ivBg, packages.get(position).getCoverUrl(), 6);
                ivMask.setVisibility(View.VISIBLE);
                clSetMeal.setOnClickListener((v) -> {
                    // Reads the package at click time by the captured position; the list is
                    // replaced only by setData.
                    postShareEvent(new ShareEvent(packages.get(position)));
                });
            }
        }

        private void bindGroupListenerViewHolder(RecyclerView.ViewHolder holder, int position) {
            GroupListenerViewHolder listenerViewHolder = (GroupListenerViewHolder) holder;
            TextView tvGroup = listenerViewHolder.tvGroup;
            // Trailing add entry; its event makes onRecommendEvent open GroupCreateActivity.
            if (position == groupListeners.size()) {
                tvGroup.setText("");
                tvGroup.setBackground(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.bg_group_add));
                tvGroup.setOnClickListener((v) -> {
                    postRecommendEvent(new RecommendEvent(RECOMMEND_ONE_GROUP_LISTENER, 2));
                });
            } else {
                tvGroup.setOnClickListener((v) -> {
                    postShareEvent(new ShareEvent(groupListeners.get(position)));
                });
                tvGroup.setText(groupListeners.get(position).getTitle());
                // Colors follow the position only for the first four groups. From position 4 on,
                // this method sets neither text color nor background.
                switch (position) {
                    case 0:
                        tvGroup.setTextColor(ContextCompat.getColor(context, com.app.pinealgland.R.color.orange_f58705));
                        tvGroup.setBackground(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.bg_group_orange));
                        break;
                    case 1:
                        tvGroup.setTextColor(ContextCompat.getColor(context, com.app.pinealgland.R.color.cyan_09c3d0));
                        tvGroup.setBackground(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.bg_group_cyan));
                        break;
                    case 2:
                        tvGroup.setTextColor(ContextCompat.getColor(context, com.app.pinealgland.R.color.green_01c782));
                        tvGroup.setBackground(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.bg_group_green));
                        break;
                    case 3:
                        tvGroup.setTextColor(ContextCompat.getColor(context, com.app.pinealgland.R.color.blue_4387ea));
                        tvGroup.setBackground(ContextCompat.getDrawable(context, com.app.pinealgland.R.drawable.bg_group_blue));
                        break;
                    default:
                        break;
                }
            }
        }

        private void bindOneListenerViewHolder(RecyclerView.ViewHolder holder, int position) {
            OneListenerViewHolder oneListenerViewHolder = (OneListenerViewHolder) holder;
            // Trailing add entry: it shows the add icon and hides the views of the constraint
            // Group. Its event reaches RecommendOneActivity with sourceType 2.
            if (position == singleListeners.size()) {
                oneListenerViewHolder.ivAdd.setVisibility(View.VISIBLE);
                oneListenerViewHolder.group.setVisibility(View.GONE);
                oneListenerViewHolder.clOneListener.setOnClickListener((v) -> {
                    postRecommendEvent(new RecommendEvent(RECOMMEND_ONE_LISTENER, 2));
                });
            } else {
                oneListenerViewHolder.ivAdd.setVisibility(View.GONE);
                oneListenerViewHolder.group.setVisibility(View.VISIBLE);
                PineConeShopBean.SingleListenerBean singleListenerBean = singleListeners.get(position);
                PicUtils.loadCircleHead(oneListenerViewHolder.ivHead, oneListenerViewHolder.ivHead.getHeight(),
                        singleListenerBean.getUid());

                oneListenerViewHolder.tvName.setText(singleListenerBean.getUsername());
                // Sex 0 gets the boy background and 1 the girl background; any other value leaves
                // the button's background as it was.
                switch (singleListenerBean.getSex()) {
                    case 0:
                        oneListenerViewHolder.btnRecommend.setBackground(ContextCompat.getDrawable(context,
                                com.app.pinealgland.R.drawable.bg_recommend_boy));
                        break;
                    case 1:
                        oneListenerViewHolder.btnRecommend.setBackground(ContextCompat.getDrawable(context,
                                com.app.pinealgland.R.drawable.bg_recommend_girl));
                        break;
                    default:
                        break;
                }
                oneListenerViewHolder.clOneListener.setOnClickListener((v) -> {
                    // The tap posts the listener bean, and onShareEvent then picks the stop dialog
                    // or the listener share screen by its status.
                    postShareEvent(new ShareEvent(singleListenerBean));
                });
            }
        }

        private void postShareEvent(ShareEvent event) {
            EventBus.getDefault().post(event);
        }

        private void postRecommendEvent(RecommendEvent event) {
            EventBus.getDefault().post(event);
        }

        @Override
        public int getItemCount() {
            int count = 0;
            switch (type) {
                case RECOMMEND_ONE_LISTENER:
                    count = singleListeners.size() + 1;
                    break;
                case RECOMMEND_ONE_GROUP_LISTENER:
                    count = groupListeners.size() + 1;
                    break;
                case RECOMMEND_SET_MEAL:
                    count = packages.size() + 1;
                    break;
                case RECOMMEND_APP:
                    // No add entry for apps; the count follows the same list that
                    // bindAppViewHolder indexes. Falling through to the empty default changes
                    // nothing, so two single listeners still give 3 cells and five selected apps
                    // give 5.
                    count = managing ? applications.size() : selectedApplications.size();
                default:
                    break;
            }
            return count;
        }

        public class OneListenerViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.app.pinealgland.R.id.cl_one_listener)
            ConstraintLayout clOneListener;
            @BindView(R.id.iv_head)
            ImageView ivHead;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(com.app.pinealgland.R.id.btn_recommend)
            Button btnRecommend;
            @BindView(com.app.pinealgland.R.id.iv_add)
            ImageView ivAdd;
            /**
             * Its visibility toggles all referenced views together and is always set opposite to
             * ivAdd.
             */
            @BindView(com.app.pinealgland.R.id.group)
            Group group;

            public OneListenerViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public class GroupListenerViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.app.pinealgland.R.id.tv_group)
            TextView tvGroup;

            public GroupListenerViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public class SetMealViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.app.pinealgland.R.id.cl_set_meal)
            ConstraintLayout clSetMeal;
            @BindView(com.app.pinealgland.R.id.iv_bg)
            ImageView ivBg;
            @BindView(com.app.pinealgland.R.id.iv_mask)
            ImageView ivMask;
            @BindView(com.michael.xx.msg_call.R.id.tv_title)
            TextView tvTitle;

            public SetMealViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {
            @BindView(com.app.pinealgland.R.id.iv_app_icon)
            ImageView ivAppIcon;
            @BindView(com.app.pinealgland.R.id.tv_app_name)
            TextView tvAppName;
            @BindView(com.app.pinealgland.R.id.iv_is_selected)
            ImageView ivIsSelected;
            @BindView(com.app.pinealgland.R.id.cl_app)
            ConstraintLayout clApp;

            public AppViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
