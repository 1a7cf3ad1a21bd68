/*
 * Loads pages of evaluations or encourage messages for a ReceiveEvaluateFragmentView and presents
 * them through a list adapter chosen by the view's type. onAttachView picks the adapter. Each
 * onRefresh call then reads the view's type, requests the current page from DataManager for that
 * type, and merges the reply into the shared items list. Page-1 results also replace the low-score
 * tags and the sub-score summary. The adapters and view holders all read the same items, subScore
 * and lowScoreTags fields, so a data change becomes visible through refreshView. Evaluation rows
 * also start the reply and share screens, and updateReply writes a reply text back into a loaded
 * row.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageMyEncourage;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.mine.activity.ConsultantReplyActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.CustomGridView;
import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.view.EncourageActivity;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragmentView;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.qukan.PublicUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Acts as the pull list's refresh listener; onRefresh treats page number 1 as a full reload and
 * any other number as an append.
 */
public class ReceiveEvaluateFragmentPresenter extends BasePresenter implements PullRecycler.OnRecycleRefreshListener{
    /**
     * Null until onAttachView runs createAdapter; onRefresh and refreshView need it set.
     */
    private BaseListAdapter adapter;
    private DataManager dataManager;
    private Activity activity;
    /**
     * Page number for the next fetch. It starts at 1, goes back to 1 on a refresh of page 1, and
     * advances as each request is built; a failed load-more gives its page back.
     */
    private int page = 1;
    /**
     * Rows shown by every adapter and holder here. The first row of each section carries the local
     * header flag and title set in handleResult.
     */
    private List<MessageMyEncourage.ListBean> items;
    /**
     * Summary scores from the latest page-1 reply, with count and rank copied in.
     * LocalViewHolderEvaluateHeader reads it, and it stays null until a reply provides one.
     */
    private MessageMyEncourage.SubScoreBean subScore;
    /**
     * Low-score tags from the latest non-empty page-1 reply, possibly null; fillLabels draws them.
     */
    private List<MessageMyEncourage.LowSocreTagBean> lowScoreTags;
    /**
     * Must run before the first onRefresh, because that call resets the adapter's no-more-data
     * state.
     */
    @Override
    public void onAttachView(MvpView view) {
        createAdapter((ReceiveEvaluateFragmentView) view);

    }

    /**
     * items starts empty rather than null, so the count methods and refreshView's empty check work
     * before any load.
     */
    @Inject
    public ReceiveEvaluateFragmentPresenter(DataManager dataManager,
                                            Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
        items = new ArrayList<>();
    }

    /**
     * The three evaluation types share one row layout and differ only in which endpoint onRefresh
     * calls.
     */
    public void createAdapter(ReceiveEvaluateFragmentView view) {
        switch (view.getmType()) {
            case TYPE_EVALUATE:
            case TYPE_VIDEO:
            case TYPE_WORKROOM:
                 adapter = new LocalAdapterEvaluate();
                break;
            case TYPE_ENCOURAGE:
                adapter = new LocalAdapterEncourage();
                break;
        }
    }

    @Override
    public void onDetachView() {

    }

    /**
     * Example: a pull-down sends pageNo 1, which resets page to 1, requests page 1 and leaves page
     * at 2. The next load-more with a later pageNo requests page 2 and leaves page at 3; if it
     * fails, onError puts page back to 2.
     */
    @Override
    public void onRefresh(final int pageNo) {
        if (1 == pageNo) {
            page = 1;
            // Clearing the no-more-data state lets a fresh list be paged again after an earlier
            // short page ended it.
            adapter.onNoMoreDataStateChange(false);
        }
        addToSubscriptions(Observable.create(new Observable.OnSubscribe<ReceiveEvaluateFragment.TYPE>() {
            @Override
            public void call(Subscriber<? super ReceiveEvaluateFragment.TYPE> subscriber) {
                // The type is read from the attached view when the chain is subscribed.
                if (isViewAttached()) {
                    subscriber.onNext(((ReceiveEvaluateFragmentView) getMvpView()).getmType());
                } else {
                    Observable.error(new IllegalArgumentException("\u89c6\u56fe\u672a\u7ed1\u5b9a"));
                }
            }
        }).flatMap(new Func1<ReceiveEvaluateFragment.TYPE, Observable<MessageWrapper<MessageMyEncourage>>>() {

            @Override
            public Observable<MessageWrapper<MessageMyEncourage>> call(ReceiveEvaluateFragment.TYPE type) {
                Observable<MessageWrapper<MessageMyEncourage>> observable = null;
                switch (type) {
                    case TYPE_EVALUATE:
                        // An empty UID on the view means the signed-in account's own id is used;
                        // otherwise the view's UID is sent.
                        String uid = !TextUtils.isEmpty(((ReceiveEvaluateFragmentView) getMvpView()).getmUID()) ? ((ReceiveEvaluateFragmentView) getMvpView()).getmUID() : Account.getInstance().getUid();
                        // page++ sends the current page and then advances it, so the counter
                        // already points at the following page when the reply arrives.
                        observable = dataManager.fetchMyEvaluate(page++, 20, uid);
                        break;
                    case TYPE_ENCOURAGE:
                        observable = dataManager.fetchMyEncourageList(page++, 20);
                        break;
                    case TYPE_VIDEO:
                        // Video comments are fetched by video id and the album flag, without the
                        // page-size argument the other types pass.
                        observable = dataManager.fetchPulicClassComment(((ReceiveEvaluateFragmentView) getMvpView()).getmVideoID(), page++, ((ReceiveEvaluateFragmentView) getMvpView()).isAlbum());
                        break;
                    case TYPE_WORKROOM:
                        String workroomUid = !TextUtils.isEmpty(((ReceiveEvaluateFragmentView) getMvpView()).getmUID()) ? ((ReceiveEvaluateFragmentView) getMvpView()).getmUID() : Account.getInstance().getUid();
                        observable = dataManager.fetchWorkRoomEvaluate(page++, 20, workroomUid);
                        break;
                }
                return observable;
            }
        }).subscribe(new Subscriber<MessageWrapper<MessageMyEncourage>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Only a failed append gives its page number back; a failed page 1 leaves page at
                // 2 until the next pull-down resets it.
                if (pageNo != 1) page--;
                if (isViewAttached()) {
                    ((ReceiveEvaluateFragmentView) getMvpView()).getPullRecycler().onRefreshCompleted();
                    // The error layout appears only for a failed first page; a failed append keeps
                    // the rows already shown.
                    if (pageNo == 1)
                        ((ReceiveEvaluateFragmentView) getMvpView()).errorLayout();
                }
            }

            @Override
            public void onNext(MessageWrapper<MessageMyEncourage> messageMyEncourageMessageWrapper) {
                handleResult(messageMyEncourageMessageWrapper);
            }

            // Merges one page into items while a view is attached; with no view the reply is
            // dropped.
            public void handleResult(MessageWrapper<MessageMyEncourage> messageMyEncourageMessageWrapper) {
                if (isViewAttached()) {
                    ((ReceiveEvaluateFragmentView) getMvpView()).getPullRecycler().onRefreshCompleted();
                    // A page of 20 or more rows means more may follow, so load-more stays on; a
                    // shorter, empty or null list turns it off.
                    if (messageMyEncourageMessageWrapper.getData().getList() != null && 20 <= messageMyEncourageMessageWrapper.getData().getList().size()) {
                        ((ReceiveEvaluateFragmentView) getMvpView()).getPullRecycler().enableLoadMore(true);
                    } else {
                        ((ReceiveEvaluateFragmentView) getMvpView()).getPullRecycler().enableLoadMore(false);
                    }
                    List<MessageMyEncourage.ListBean> list = messageMyEncourageMessageWrapper.getData().getList();
                    // items changes only when the page has at least one row.
                    if (list != null && list.size() > 0) {
                        if (1 == pageNo) {
                            // A first page replaces everything. The splendid rows come first, then
                            // the list rows, and each group's first row is marked as a header with
                            // its own title.
                            items.clear();
                            List<MessageMyEncourage.ListBean> splendid = messageMyEncourageMessageWrapper.getData().getSplendid();
                            if (splendid != null && splendid.size() > 0) {
                                // The header flag makes the row show its section title and hides
                                // the bottom divider of the row before it.
                                splendid.get(0).setLocalIsHeader(true);
                                splendid.get(0).setLocalTitle("\u7cbe\u5f69\u8bc4\u8bba");
                                items.addAll(splendid);
                            }
                            list.get(0).setLocalIsHeader(true);
                            list.get(0).setLocalTitle("\u6700\u65b0\u8bc4\u8bba");
                            items.addAll(list);
                            // Tags are replaced on each non-empty first page, even with null,
                            // while subScore keeps its old value when the reply has none.
                            lowScoreTags = messageMyEncourageMessageWrapper.getData().getTagList();
                            if (null != messageMyEncourageMessageWrapper.getData().getSubScore()) {
                                subScore = messageMyEncourageMessageWrapper.getData().getSubScore();
                                // Count and rank sit on the reply's data, not on the sub-score, so
                                // they are copied in for the header holder's title.
                                subScore.setCount(messageMyEncourageMessageWrapper.getData().getCount());
                                subScore.setRank(messageMyEncourageMessageWrapper.getData().getRank());
                            }
                        } else {
                            items.addAll(list);

                        }
                    }
                    // Example: a page of 7 rows marks the list as having no more data. A page of
                    // 20 does not, and an empty page does not either, though load-more is already
                    // off.
                    if (messageMyEncourageMessageWrapper.getData().getList() != null && messageMyEncourageMessageWrapper.getData().getList().size() > 0 && messageMyEncourageMessageWrapper.getData().getList().size() < 20) {
                        ReceiveEvaluateFragmentPresenter.this.adapter.onNoMoreDataStateChange(true);
                    }
                    // Runs even when nothing was merged, so an empty first load shows the empty
                    // area.
                    refreshView();
                }
            }

        }));
    }

    /**
     * position indexes items, the same index the reply button sends as its position extra; an
     * out-of-range index or an empty reply changes nothing.
     */
    public void updateReply(int position, String reply) {
        if (position >= 0 &&
                position < items.size() &&
                !TextUtils.isEmpty(reply)) {
            items.get(position).setReply(reply);
            refreshView();
        }
    }

    private void refreshView() {
        // With no rows, the pull list shows the evaluation empty layout, whose tv_click view opens
        // the main screen's home tab and closes this activity.
        if (null == items || items.size() == 0) {
            ((ReceiveEvaluateFragmentView) getMvpView()).getPullRecycler().setEmptyDataArea(R.layout.evaluate_empty_layout, R.id.tv_click, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiveEvaluateFragmentPresenter.this.activity.startActivity(MainActivity.getResumeIntent(ReceiveEvaluateFragmentPresenter.this.activity, R.id.rb_home_page));
                    ReceiveEvaluateFragmentPresenter.this.activity.finish();
                }
            });
        } else {
            // Otherwise the adapter redraws every row from items.
            adapter.notifyDataSetChanged();
        }
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Adapter for the encourage type; every row uses item_receive_encourage and
     * LocalViewHolderEncourage.
     */
    private class LocalAdapterEncourage extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return null == items ? 0 : items.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_encourage, parent, false);
            return new LocalViewHolderEncourage(view);
        }

    }

    /**
     * Binds an encourage message row: avatar, name, time, text, and a grid of labels split from
     * the item's tag string.
     */
    class LocalViewHolderEncourage extends BaseViewHolder {
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.nick_tv)
        TextView nickTv;
        @BindView(R.id.container_talk_ll)
        LinearLayout containerTalkLl;
        @BindView(R.id.container_header_rl)
        RelativeLayout containerHeaderRl;
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.label_gv)
        CustomGridView labelGv;
        @BindView(R.id.bottom_divider_v)
        View bottomDividerV;

        LocalViewHolderEncourage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            final MessageMyEncourage.ListBean item = items.get(position);
            // The bottom divider shows only when a next row exists and is not a section header, so
            // sections and the list end without a line.
            if (position + 1 < items.size())
                if (items.get(position + 1).isLocalIsHeader()) {
                    bottomDividerV.setVisibility(View.GONE);
                } else {
                    bottomDividerV.setVisibility(View.VISIBLE);
                }
            else {
                bottomDividerV.setVisibility(View.GONE);
            }
            ImageLibraryHelper.loadCircleHead(activity, avatarIv, item.getUid());
            nickTv.setText(item.getUsername());
            timeTv.setText(item.getTime());
            contentTv.setText(item.getDetail());
            // Tags are split on single spaces, so "a b" gives two labels and "a  b" gives an empty
            // label between them. An empty tag sets a null adapter so a recycled row drops its old
            // labels.
            if (!TextUtils.isEmpty(item.getTag()))
                labelGv.setAdapter(new LocalLabelAdapter(Arrays.asList(item.getTag().split(" "))));
            else labelGv.setAdapter(null);
            // A new listener is set on every bind so it captures the row's current item; tapping
            // the talk area opens a chat with that user.
            containerTalkLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityIntentHelper.toChatActivity(activity, item.getUid(), item.getUsername());
                }
            });
        }

        /**
         * Tapping elsewhere in the row opens EncourageActivity with the same user, the text and
         * the raw tag string.
         */
        @Override
        public void onItemClick(View view, int position) {
            MessageMyEncourage.ListBean item = items.get(position);
            activity.startActivity(EncourageActivity.getStartIntent(activity, item.getUid(), item.getUsername(), item.getDetail(), item.getTag()));
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Grid adapter that shows each label string as one TextView inflated from item_vip_labels_c.
     */
    class LocalLabelAdapter extends BaseAdapter {
        private List<String> labels;

        LocalLabelAdapter(List<String> labels) {
            this.labels = labels;
        }
        @Override
        public int getCount() {
            return null == labels ? 0 : labels.size();
        }

        public String getLabel(int position) {
            return labels.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getLabel(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = null;
            // A recycled view is reused as a TextView, so the label layout's root must be a
            // TextView.
            if (convertView != null) {
                label = (TextView) convertView;
                label.setText(getLabel(position));
            } else {
                label = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_labels_c, parent, false);
                label.setText(getLabel(position));
            }
            return label;
        }
    }

    /**
     * Adapter for the evaluate, video and workroom types; every data row is a
     * LocalViewHolderEvaluate.
     */
    private class LocalAdapterEvaluate extends BaseListAdapter {
        private static final int VIEW_TYPE_ITEM = 124;
        private static final int VIEW_TYPE_HEADER = 138;
        private static final int VIEW_TYPE_FOOTER = 154;

        @Override
        protected int getDataCount() {
            // Both branches return the size of items, zero when items is null, so tags add no row.
            if (null != lowScoreTags && lowScoreTags.size() > 0) {
                return (null == items ? 0 : items.size());
            }
            return null == items ? 0 : items.size();
        }

        /**
         * Every position reports the item type, so onCreateNormalViewHolder always builds an
         * evaluation row and ignores viewType.
         */
        @Override
        protected int getDataViewType(int position) {
            return VIEW_TYPE_ITEM;
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_evaluate, parent, false);
            return new LocalViewHolderEvaluate(view);
        }

    }

    /**
     * Shows the sub-score summary: a title built from count and rank and, for each of three
     * scores, a rating bar with its text.
     */
    class LocalViewHolderEvaluateHeader extends BaseViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(com.base.pinealgland.R.id.on_time_rb)
        RatingBar onTimeRb;
        @BindView(R.id.on_time_tv)
        TextView onTimeTv;
        @BindView(com.base.pinealgland.R.id.attitude_rb)
        RatingBar attitudeRb;
        @BindView(R.id.attitude_tv)
        TextView attitudeTv;
        @BindView(com.base.pinealgland.R.id.ability_rb)
        RatingBar abilityRb;
        @BindView(R.id.ability_tv)
        TextView abilityTv;

        public LocalViewHolderEvaluateHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // With no sub-score loaded, the views keep whatever they last showed.
            if (null != subScore) {
                // The format gets count as a string and rank as given, filling its two %s slots in
                // that order.
                titleTv.setText(String.format(Locale.CHINA, "\u7d2f\u8ba1\u6536\u5230%s\u6761\u8bc4\u4ef7\uff0c\u597d\u8bc4\u7387%s", String.valueOf(subScore.getCount()), subScore.getRank()));
                // Scores arrive as strings. MathUtils.toFloat turns each into the bar's rating,
                // while the text view shows the string unchanged.
                onTimeRb.setRating(MathUtils.toFloat(subScore.getOnTime()));
                onTimeTv.setText(subScore.getOnTime());
                attitudeRb.setRating(MathUtils.toFloat(subScore.getAttitude()));
                attitudeTv.setText(subScore.getAttitude());
                abilityRb.setRating(MathUtils.toFloat(subScore.getAbility()));
                abilityTv.setText(subScore.getAbility());
            }
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Rebuilds the label container from scratch, one TextView per tag, so repeated calls do not
     * pile up views.
     */
    private void fillLabels(FlowLayout containerLabelFl, List<MessageMyEncourage.LowSocreTagBean> list) {
        containerLabelFl.removeAllViews();
        TextView tv;
        for (MessageMyEncourage.LowSocreTagBean tagString : list) {
            // A tag whose color has a non-empty background uses item_vip_labels_g; any other tag
            // uses item_vip_labels_f.
            if (tagString.getColor() != null && !TextUtils.isEmpty(tagString.getColor().getBgColor())) {
                tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_vip_labels_g, containerLabelFl, false);
            } else {
                tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_vip_labels_f, containerLabelFl, false);

            }
            // Tag name and count are joined with no separator.
            tv.setText(tagString.getTag() + tagString.getNum());
            containerLabelFl.addView(tv);
        }

    }

    /**
     * Shows the low-score tags in a FlowLayout with a more view; expanded records that the more
     * view was clicked.
     */
    class LocalViewHolderEvaluateTag extends BaseViewHolder {

        @BindView(R.id.container_label_fl)
        FlowLayout containerLabelFl;
        @BindView(R.id.more_fl)
        FrameLayout moreFl;
        /**
         * Kept per holder instance, so a recycled holder keeps the flag from its earlier binding.
         */
        boolean expanded = false;

        LocalViewHolderEvaluateTag(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Before expansion, each bind sets up the more view and refills the labels; after
            // expansion, binding leaves the container as it is.
            if (expanded == false) {
                //给FlowLayout设置mMoreView
                containerLabelFl.setMoreView(moreFl, 3, new FlowLayout.LocalListener() {
                    @Override
                    public void onMoreClick() {
                        // The more click refills from the current lowScoreTags, then sets expanded
                        // so later binds stop resetting the more view.
                        fillLabels(containerLabelFl, lowScoreTags);
                        expanded = true;
                    }
                });
                fillLabels(containerLabelFl, lowScoreTags);
            }
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Binds one evaluation row: optional section header, author, comment, score, service text, and
     * either the reply box or the reply and share buttons.
     */
    class LocalViewHolderEvaluate extends BaseViewHolder {

        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.label_fl)
        FlowLayout labelFl;
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.nick_tv)
        TextView nickTv;
        @BindView(R.id.container_header_rl)
        RelativeLayout containerHeaderRl;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.service_type_tv)
        TextView serviceTypeTv;
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.score_tv)
        TextView scoreTv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.header_container_cl)
        ConstraintLayout headerContainerCl;
        @BindView(R.id.divider_v)
        View divider;
        @BindView(R.id.bottom_divider_v)
        View bottomDividerV;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.button_container_ll)
        LinearLayout buttonContainerLl;
        @BindView(R.id.reply_container_fl)
        FrameLayout replyContainerFl;

        LocalViewHolderEvaluate(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            if (null != lowScoreTags && lowScoreTags.size() == 0) {

            }
            final MessageMyEncourage.ListBean item = items.get(position);
            // Same divider rule as the encourage row: hidden before a header row and after the
            // last row.
            if (position + 1 < items.size())
                if (items.get(position + 1).isLocalIsHeader()) {
                    bottomDividerV.setVisibility(View.GONE);
                } else {
                    bottomDividerV.setVisibility(View.VISIBLE);
                }
            else {
                bottomDividerV.setVisibility(View.GONE);
            }
            // Only rows flagged in handleResult show the section title and the top divider.
            if (item.isLocalIsHeader()) {
                headerContainerCl.setVisibility(View.VISIBLE);
                titleTv.setText(item.getLocalTitle());
                divider.setVisibility(View.VISIBLE);
            } else {
                headerContainerCl.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);

            }
            PicUtils.loadCircleHead(avatarIv, 1, items.get(position).getUid());
            nickTv.setText(item.getUsername());
            // An empty comment hides the text view instead of leaving a blank line.
            if (!TextUtils.isEmpty(item.getDetail())) {
                contentTv.setVisibility(View.VISIBLE);
                contentTv.setText(item.getDetail());
            } else {
                contentTv.setVisibility(View.GONE);
            }
            timeTv.setText(item.getTime());
            scoreTv.setText(item.getRankDetail());
            serviceTypeTv.setText(item.getOrderDetail());
            String reply = item.getReply();
            // Without a reply, the buttons show only when the row's serve_uid equals the signed-in
            // account's id; with a reply, the buttons hide and the reply box shows instead.
            if (TextUtils.isEmpty(reply)) {
                replyContainerFl.setVisibility(View.GONE);
                if (item.getServe_uid().equals(Account.getInstance().getUid()))
                    buttonContainerLl.setVisibility(View.VISIBLE);
                else {
                    buttonContainerLl.setVisibility(View.GONE);
                }
            } else {
                buttonContainerLl.setVisibility(View.GONE);
                replyContainerFl.setVisibility(View.VISIBLE);
                SpannableString ss = new SpannableString("\u503e\u542c\u8005\u56de\u590d\uff1a" + reply);
                // The span from 0 to 6 colors exactly the six prefix characters before the reply
                // text, so changing that prefix needs a matching end index.
                ss.setSpan(new ForegroundColorSpan(PublicUtil.parseColor("#2abbb4")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvReplyContent.setText(ss);
            }
            // Listeners are set on every bind even while the buttons are hidden, and each captures
            // this bind's item and position.
            tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ConsultantReplyActivity.class);
                    intent.putExtra("serve_uid", item.getServe_uid());
                    intent.putExtra("reply_id", item.getId());
                    intent.putExtra("position", position);
                    // The reply screen is started for a result with request code 456 and receives
                    // the row position, the index updateReply takes.
                    activity.startActivityForResult(intent, 456);
                }
            });
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    // The share page receives the comment id as its commentid parameter.
                    map.put("commentid", item.getId());
                    activity.startActivity(SimpleWebActivity.newParamIntent(activity, SimpleWebActivity.URLConst.GOLDEN_EGG_URL, map));
                }
            });

        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

    }
}
