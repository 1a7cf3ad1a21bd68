/*
 * Binds one recommendation block of a listener feed: a title with an icon, a more link, and a
 * horizontal list of FragmentListenerItem cards. Each block's ViewHolder owns a nested
 * MultiTypeAdapter and a FragmentListenerItemAdsViewBinder. All blocks share one RecycledViewPool,
 * so card views can move between nested lists. Taps on the title or the more link send a maidian
 * event and open TopicCategoryActivity for that block's title. The maidian listener is handed to a
 * holder's card binder when the holder is created, so setMaiDianListener reaches only holders
 * created afterwards.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.AdsListenerList;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 倾听者推荐列表
 *
 */
public class AdsListenerListViewBinder extends ItemViewBinder implements FragmentIndexMaiDian.ConnectToListener {
    private DataManager dataManager;
    private AudioPlayService audioPlayService;
    /**
     * One pool for every nested RecyclerView this binder creates, so horizontal card views are
     * reused across blocks instead of each block inflating its own.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private FragmentIndexMaiDian maiDianListener;
    /**
     * Title of the most recently bound block, not of any particular one; getTitle follows bind
     * order.
     */
    private String title;
    /**
     * 埋点点击事件转发
     */
    private InteractiveMaiDian maiDianClickListener = new InteractiveMaiDian() {
        @Override
        public void onClick(int type, String remanderTimes, String key, AllMaiDian maiDianListener) {
            if (maiDianListener != null) {
                maiDianListener.maidian(type, remanderTimes, key);
            }
        }
    };

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindData((ViewHolder) holder, (AdsListenerList) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        return createViewHolder(layoutInflater, parent);
    }

    public AdsListenerListViewBinder(DataManager dataManager, FragmentIndexMaiDian maiDianListener) {
        this.dataManager = dataManager;
        this.maiDianListener = maiDianListener;
    }

    public String getTitle() {
        return title;
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.item_ads_listener_list, parent, false);
        return new ViewHolder(root, this, viewPool, maiDianListener);
    }

    protected void bindData(@NonNull final ViewHolder holder, @NonNull final AdsListenerList data) {
        title = data.getTitle();
        holder.titleTv.setText(data.getTitle());
        PicUtils.loadPic(holder.iconIV, data.getPicture());

        // 更多话题菜单
        RxView.clicks(holder.tvMoreListener).debounce(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void o) {
                maiDianClickListener.onClick(14, "", data.getTitle(), maiDianListener);
                openMoreTopics(data, holder);
            }
        });

        // 标题 （进入标题界面）
        RxView.clicks(holder.titleTv).debounce(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                maiDianClickListener.onClick(9, "", data.getTitle(), maiDianListener);
                openMoreTopics(data, holder);
            }
        });

        // notifyDataSetChanged inside updateItems only schedules rebinding. The title and list
        // title set here are therefore in place when the cards bind.
        holder.bindTitle(title);

        holder.updateItems(data.getChildList(), data.getTitle());
        // Header views are set explicitly in both cases because holders are recycled between
        // header and non-header blocks.
        if (data.isHeader()) {
            holder.llHeader.setVisibility(View.VISIBLE);
            holder.bgTop.setVisibility(View.VISIBLE);
        } else {
            holder.llHeader.setVisibility(View.GONE);
            holder.bgTop.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到话题标签列表
     */
    private void openMoreTopics(@NonNull AdsListenerList data, @NonNull ViewHolder holder) {
        // The two static BinGoUtils fields are assigned before track. The action head is the block
        // title plus _更多, so a block titled X gives X_更多.
        BinGoUtils.BINGUO_COMMON_ACTION_HEAD = data.getTitle()+"_更多";
        BinGoUtils.BINGUO_COMMON_EVENT = "首页_倾听者推荐";
        BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_EVENT,BinGoUtils.getBinguoCommonActionIm());
        // Starts the activity from the row's own context; false is passed straight through to
        // getStartIntent.
        holder.itemView.getContext().startActivity(TopicCategoryActivity.getStartIntent(holder.itemView.getContext(), data.getTitle(), false));

    }

    public void setAudioPlayService(AudioPlayService audioPlayService) {
        this.audioPlayService = audioPlayService;
    }

    public AudioPlayService getAudioPlayService() {
        return audioPlayService;
    }

    /**
     * 设置监听
     */
    @Override
    public void setMaiDianListener(FragmentIndexMaiDian maiDianListener) {
        this.maiDianListener = maiDianListener;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    /**
     * Static nested holder, so the outer binder comes in explicitly as thiz for the card binder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.tv_more_listener)
        TextView tvMoreListener;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.icon_iv)
        ImageView iconIV;
        @BindView(R.id.ll_header)
        LinearLayout llHeader;
        @BindView(R.id.bg_top)
        View bgTop;
        private MultiTypeAdapter adapter;
        private final FragmentListenerItemAdsViewBinder itemBinder;


        /**
         * Builds the nested list once per holder: a horizontal LinearLayoutManager, a new
         * MultiTypeAdapter with FragmentListenerItem registered to one card binder, and the shared
         * pool. Rebinding reuses all of these and only swaps the items.
         */
        ViewHolder(View root, AdsListenerListViewBinder thiz, RecyclerView.RecycledViewPool viewPool, FragmentIndexMaiDian maiDianListener) {
            super(root);
            ButterKnife.bind(this, root);
            LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new MultiTypeAdapter();
            itemBinder = new FragmentListenerItemAdsViewBinder(thiz, maiDianListener);
            adapter.register(FragmentListenerItem.class, itemBinder);
            recyclerView.setAdapter(adapter);
            recyclerView.setRecycledViewPool(viewPool);
        }


        /**
         * Replaces the item list, redraws all cards, then gives the card binder this block's
         * title.
         */
        private void updateItems(ArrayList<FragmentListenerItem> data, String title) {
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
            itemBinder.setListTitle(title);
        }

        public void bindTitle(String title) {
            itemBinder.setTitle(title);
        }
    }
}
