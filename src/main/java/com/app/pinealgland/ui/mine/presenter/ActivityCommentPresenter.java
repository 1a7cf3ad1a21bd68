/*
 * Drives a paged list of comments for the user whose uid is read from the hosting activity's
 * intent. Pages come from DataManager into a shared comments list, which the inner adapter counts
 * and the row holder reads by position. The pull-to-refresh widget calls onRefresh: type 1
 * restarts at page 1 and replaces the list, and any other type appends the next page. Deleting
 * edits the list in place, while adding a comment asks the recycle controller to refresh. Row
 * click subscriptions live in a CompositeSubscription that is unsubscribed on detach, and
 * onAttachView must run before loading because it supplies the uid.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageCommentListOfZone;
import com.app.pinealgland.data.entity.MessageZoneComment;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.view.ActivityComment;
import com.app.pinealgland.ui.mine.view.ActivityCommentView;
import com.app.pinealgland.ui.mine.view.WriteACommentActivity;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ActivityCommentPresenter extends BasePresenter implements PullRecycler.OnRecycleRefreshListener {

    DataManager dataManager;
    /**
     * The constructor casts the injected Activity, so this presenter works only inside
     * ActivityComment; any other activity causes a ClassCastException.
     */
    ActivityComment activity;
    private LocalAdapter adapter;
    /**
     * Backing list for every row. onRefresh clears or appends to it, deleteComment removes from
     * it, and the adapter and holders index it by adapter position.
     */
    private List<MessageCommentListOfZone> comments;
    private String uid;
    /**
     * Holds the delete and reply click subscriptions created while rows are bound. After
     * onDetachView unsubscribes it, an RxJava CompositeSubscription unsubscribes anything added
     * later straight away.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * One confirmation dialog shared by all rows. It is rebuilt on a later tap so that its buttons
     * act on the row tapped most recently.
     */
    private Dialog confirmDialog;

    @Inject
    public ActivityCommentPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = (ActivityComment) activity;

        adapter = new LocalAdapter();
        comments = new ArrayList<>();
    }

    @Override
    public void onAttachView(MvpView view) {
        // The uid is read here, so a refresh that runs before attach sees no uid and requests
        // nothing.
        readUidFromIntent(((ActivityCommentView) view));
    }

    public void readUidFromIntent(ActivityCommentView view) {
        // Without an intent, uid keeps its current value, which is null at first, and onRefresh
        // then returns without loading.
        if (activity.getIntent() != null) {
            uid = activity.getIntent().getStringExtra(ActivityComment.PARAM_UID);
        }
    }

    @Override
    public void onDetachView() {
        // Stops the row click handlers collected during binding.
        subscriptions.unsubscribe();
    }

    /**
     * Sends a delete request for the comment with this id. When the response code is 0, the entry
     * at position is removed locally instead of reloading the page. The position is the one
     * captured when the row was bound.
     */
    public void deleteComment(final String id, final int position) {
        addToSubscriptions(dataManager.delComment(id).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastHelper.show("删除失败,请重试");
            }

            @Override
            public void onNext(Object data) {
                onDeleteResult((MessageWrapper<Object>) data);
            }

            public void onDeleteResult(MessageWrapper<Object> data) {
                // Code 0 means success. The server's message is shown as a toast in both cases.
                if (data.getCode() == 0) {
                    // 更新列表
                    comments.remove(position);
                    // Refreshes the empty view and redraws the list after the removal shifts every
                    // later row up by one.
                    updateViewState();
                }
                ToastHelper.show(data.getMsg());
            }
        }));
    }

    @Override
    public void onRefresh(final int refreshType) {
        if (isViewAttached()) {
            // Type 1 is a full refresh: it resets paging, scrolls to the top and clears the
            // no-more-data footer. Any other type loads the page after the last one.
            if (1 == refreshType) {
                pageIndex = 1;
                ((ActivityCommentView) getMvpView()).getRecycleController().smoothToTop();
                adapter.onNoMoreDataStateChange(false);
            }
            // get the data
            if(TextUtils.isEmpty(uid))
                return;

            // The current page is sent and the counter advances at once. A failed request steps
            // it back so the same page is asked for again.
            addToSubscriptions(dataManager.zoneCommentList(uid, pageIndex++).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // Undoes the advance made when the request was sent. For example, page 3 was
                    // sent and the counter became 4; the failure sets it back to 3.
                    pageIndex--;
                    if (isViewAttached()) {
                        ((ActivityCommentView) getMvpView()).getRecycleController().onRefreshCompleted();
                        e.printStackTrace();
                        // The network-error toast appears only when the device is offline. Other
                        // failures just end the refresh.
                        if (!NetworkUtil.isNetworkAvailable()) {
                            ToastHelper.show(activity, activity.getResources().getText(R.string.message_network_error));
                        }
                    }
                }

                @Override
                public void onNext(Object data) {
                    onCommentsLoaded((MessageWrapper<MessageZoneComment>) data);
                }

                public void onCommentsLoaded(MessageWrapper<MessageZoneComment> data) {
                    if (isViewAttached()) {
                        ((ActivityCommentView) getMvpView()).getRecycleController().onRefreshCompleted();

                        // The list is cleared only when the first page arrives, so the old rows
                        // stay visible while the request is in flight.
                        if (1 == refreshType) {
                            comments.clear();
                        }

                        // A page of 20 or more items enables load-more, and anything shorter
                        // disables it. For example, 20 items enable it and 7 items disable it.
                        if(data.getData().getList() != null && data.getData().getList().size() >= 20){
                            ((ActivityCommentView) getMvpView()).getRecycleController().enableLoadMore(true);
                        }else{
                            ((ActivityCommentView) getMvpView()).getRecycleController().enableLoadMore(false);
                        }

                        if(data.getData().getList() != null){//判空
                            comments.addAll(data.getData().getList());
                        }

                        // A short page that is not empty, such as 7 items, also shows the
                        // no-more-data state. An empty page disables load-more but leaves that
                        // state unchanged.
                        if(data.getData().getList() != null && data.getData().getList().size()>0 && data.getData().getList().size()<20){
                            adapter.onNoMoreDataStateChange(true);
                        }

                        updateViewState();
                    }
                }
            }));
        }
    }


    /**
     * Shows the empty view when the list is null or has no entries and hides it otherwise, then
     * notifies the adapter in both cases.
     */
    private void updateViewState() {
        if(comments == null || comments.size() == 0){
            ((ActivityCommentView)getMvpView()).showEmptyView(true);
        }else{
            ((ActivityCommentView)getMvpView()).showEmptyView(false);
        }
        adapter.notifyDataSetChanged();
    }


    public LocalAdapter getAdapter() {
        return adapter;
    }

    /**
     * Number of the next page to request. It starts at 0, is reset to 1 by a full refresh, and is
     * advanced as each request is sent.
     */
    private int pageIndex;

    /**
     * Posts content to the board of uid, passing commentId with it. A code 0 response shows the
     * message, calls setRefreshing on the recycle controller and clears the edit focus; any other
     * code only shows the message.
     */
    public void addComment(String commentId,String content) {
        addToSubscriptions(dataManager.addComment(uid,commentId,content).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if(isViewAttached()) {
                    ToastHelper.show("发送失败, 请重试!");
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(Object data) {
                onAddResult((MessageWrapper<Object>)data);
            }

            public void onAddResult(MessageWrapper<Object> msg){
                if(isViewAttached()){
                    if(msg.getCode() == 0){
                        ToastHelper.show(msg.getMsg());
                        ((ActivityCommentView) getMvpView()).getRecycleController().setRefreshing();
                        ((ActivityCommentView) getMvpView()).clearEditFocus(true);
                    }else{
                        ToastHelper.show(msg.getMsg());
                    }
                }
            }
        }));
    }

    /**
     * Binds one comment row. Holders are reused across positions, so each bind resets the reply
     * area's visibility and the click subscriptions left by the previous comment.
     */
    class LocalViewHolder extends BaseViewHolder {

        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.iv_level)
        ImageView ivLevel;
        @BindView(R.id.nick_tv)
        TextView nickTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.reply_iv)
        ImageView replyIv;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;
        @BindView(R.id.view_stub)
        ViewStub viewStub;
        /**
         * Inflated from viewStub the first time a bound comment has a reply. A ViewStub can be
         * inflated only once, so later binds reuse this view.
         */
        private View replyView;
        private Subscription deleteClickSub;
        private Subscription replyClickSub;

        public LocalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onItemClick(View itemView, int pos) {

        }

        @Override
        public boolean onItemLongClick(View itemView, int pos) {
            return false;
        }

        @Override
        public void onBindViewHolder(final int position) {
            final MessageCommentListOfZone comment = comments.get(position);
            ImageLibraryHelper.loadCircleHead(activity,avatarIv,comment.getUid());
            nickTv.setText(comment.getUsername());
            contentTv.setText(comment.getContent());
            timeTv.setText(comment.getTime());
            PicUtils.setUserLevel(comment.getIsV(),ivLevel);
            // A comment with a reply shows the nested block: the reply time, then the replier's
            // name followed by the reply text.
            if (comment.getReply() != null) {
                if (replyView == null) {
                    replyView = viewStub.inflate();
                }
                replyView.setVisibility(View.VISIBLE);
                TextView replyTv = (TextView) replyView.findViewById(R.id.reply_comment_tv);
                TextView timeTv = (TextView) replyView.findViewById(R.id.reply_comment_time_tv);
                timeTv.setText(comment.getReply().getTime());
                SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();
                SpannableString spanable = new SpannableString(comment.getReply().getUsername());
                // Colours the replier's name green. The clickable span that follows has an empty
                // onClick and only turns off the underline.
                spanable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.text_color_green)), 0, spanable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpan nickClick = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                spanable.setSpan(nickClick, 0, spanable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStringBuilder.append(spanable);
                spanStringBuilder.append("回复:" + comment.getReply().getContent());
                // LinkMovementMethod is needed for the ClickableSpan in the text to receive
                // touches.
                replyTv.setMovementMethod(LinkMovementMethod.getInstance());
                replyTv.setText(spanStringBuilder);
            } else {
                // Hides a reply block left over from an earlier comment shown in this reused row.
                if (replyView != null) {
                    replyView.setVisibility(View.GONE);
                }
            }

            // Removing a subscription from a CompositeSubscription also unsubscribes it, so the
            // previous comment's click handler stops firing.
            if (deleteClickSub != null) {
                subscriptions.remove(deleteClickSub);
                deleteClickSub = null;
            }
            if (replyClickSub != null) {
                subscriptions.remove(replyClickSub);
                replyClickSub = null;
            }
            // canDelete controls both buttons. The reply button appears only for a deletable
            // comment that has no reply yet, and a comment that is not deletable shows neither
            // button.
            if(MathUtils.isTrue(comment.getCanDelete())){
                deleteIv.setVisibility(View.VISIBLE);
                deleteClickSub = RxView.clicks(deleteIv).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onDeleteClicked(aVoid);
                    }

                    public void onDeleteClicked(Void aVoid) {
                        // The first tap builds and shows the dialog. A tap while it is showing
                        // dismisses it, and otherwise a new dialog is built so its confirm button
                        // deletes this row's comment at this row's position.
                        if (confirmDialog == null) {
                            confirmDialog = DialogBuilder.createMessageBuilder(activity, "是否要删除这条留言")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            deleteComment(comment.getId(), position);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                            confirmDialog.show();
                        } else {
                            if (confirmDialog.isShowing()) {
                                confirmDialog.dismiss();
                            } else {
                                confirmDialog = DialogBuilder.createMessageBuilder(activity, "是否要删除这条留言")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                deleteComment(comment.getId(), position);
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).create();
                                confirmDialog.show();
                            }
                        }
                    }
                });
                // Tracked in the shared composite so the next bind of this holder, or detach, can
                // unsubscribe it.
                subscriptions.add(deleteClickSub);

                if(comment.getReply() != null){
                    replyIv.setVisibility(View.GONE);
                }else{
                    replyIv.setVisibility(View.VISIBLE);
                    replyClickSub = RxView.clicks(replyIv).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            onReplyClicked(aVoid);
                        }

                        public void onReplyClicked(Void aVoid) {
                            // Opens WriteACommentActivity for a result with request code 122,
                            // passing the board uid, this comment's id and its author's name.
                            activity.startActivityForResult(WriteACommentActivity.getStartIntent(activity, uid, comment.getId(), comment.getUsername()), 122);
                        }
                    });
                    subscriptions.add(replyClickSub);
                }
            }else{
                // Rows the user cannot delete show neither action button.
                replyIv.setVisibility(View.GONE);
                deleteIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows one row per comment, all of the same kind and with no header.
     */
    public class LocalAdapter extends BaseListAdapter {

        private LocalAdapter() {
        }

        @Override
        protected int getDataCount() {
            // A null list counts as zero rows.
            return comments == null ? 0 : comments.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_board_child, parent, false);
            // setPadding takes left, top, right and bottom in pixels, so the values are 32, 30, 30
            // and 32.
            view.setPadding(32, 30, 30, 32);
            return new LocalViewHolder(view);
        }
    }

    /**
     * Returns the board uid read from the intent, or null if it was never set.
     */
    public String getUid() {
        return uid;
    }
}
