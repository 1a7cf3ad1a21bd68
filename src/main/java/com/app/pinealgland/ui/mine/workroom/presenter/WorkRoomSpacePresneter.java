/*
 * Presenter for a workroom space screen. It loads the details of one spaceId, keeps the space's
 * members, comments and trends in three lists, and exposes three adapters that render those lists.
 * loadSpaceDetails refills the lists in place, then notifies every adapter and the activity's
 * header, so the adapters keep reading the list objects created in the constructor. toggleFollow
 * and leaveWorkroom send follow and leave requests and report the outcome through toasts, loading
 * indicators and the header. Each request's subscription is handed to the base presenter through
 * addToSubscriptions.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageListener;
import com.app.pinealgland.data.entity.MessageMyEncourage;
import com.app.pinealgland.data.entity.StoreEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.ConsultantReplyActivity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullScrollView;
import com.app.pinealgland.ui.listener.presenter.ListenerAdapter;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.pinealgland.ui.mine.workroom.view.WorkroomSpaceView;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.app.pinealgland.utils.JumpManage;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

public class WorkRoomSpacePresneter extends BasePresenter implements PullScrollView.OnScrollRefreshListener {

    /**
     * Id of the space. It must be set through setSpaceId before loadSpaceDetails or toggleFollow,
     * because both send it with their request.
     */
    private String spaceId;

    /**
     * Index of the member row whose animation flag setMemberAnimation changes. -1 means no row,
     * and then that call does nothing.
     */
    private int animPosition = -1;
    DataManager dataManager;
    WorkRoomSpaceActivity activity;
    /**
     * Null until the first successful load, which is why toggleFollow checks for null before
     * changing it.
     */
    StoreEntity storeEntity;
    /**
     * These three lists are created once and are only cleared and refilled, because the adapters
     * hold or read these same objects.
     */
    List<MessageListener.ListBean> memberList;
    List<MessageMyEncourage.ListBean> commentList;
    List<StoreEntity.TrendInfo> trendList;
    ListenerAdapter memberAdapter;
    BaseListAdapter evaluateAdapter;
    BaseListAdapter trendAdapter;

    @Override
    public void onAttachView(MvpView mvpView) {
        // The view passed in must be a WorkroomSpaceView, or this cast throws.
        bindView((WorkroomSpaceView) mvpView);
    }

    @Inject
    public WorkRoomSpacePresneter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = (WorkRoomSpaceActivity) activity;
        this.memberList = new ArrayList<>();
        this.commentList = new ArrayList<>();
        this.trendList = new ArrayList<>();
        this.memberAdapter = new ListenerAdapter(this.activity, memberList, -1, null, true, dataManager);
        evaluateAdapter = new LocalAdapterEvaluate();
        trendAdapter = new TrendAdapter();
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void bindView(WorkroomSpaceView workroomSpaceView) {

    }

    @Override
    public void onDetachView() {

    }


    @Override
    public void loadSpaceDetails() {
        Subscriber s = new Subscriber<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                handleResponse(jsonObject);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                activity.getPullScrollView().refreshComplete();
                e.printStackTrace();
            }

            public void handleResponse(JSONObject object) {
                try {
                    // Code 0 is success; any other code shows the server's msg field as a toast.
                    if (object.getInt("code") == 0) {
                        activity.getPullScrollView().refreshComplete();
                        storeEntity = new StoreEntity();
                        // Any exception from parsing or from the getters below lands in the catch,
                        // which shows a fixed failure toast instead.
                        storeEntity.parse(object.getJSONObject("data"));
                        // clear plus addAll keeps the list objects the adapters hold, instead of
                        // assigning new lists.
                        memberList.clear();
                        memberList.addAll(storeEntity.getMemberList());
                        commentList.clear();
                        commentList.addAll(storeEntity.getCommentList());
                        trendList.clear();
                        trendList.addAll(storeEntity.getTrendList());
                        // The adapters are notified only after all three lists are refilled. The
                        // join flag is then sent to the view as a boolean from
                        // MathUtils.parseFlag.
                        refreshAdapters();
                        ((WorkroomSpaceView) getMvpView()).isJoin(MathUtils.parseFlag(storeEntity.getOtherInfo().getIsJoin()));
                    } else {
                        activity.getPullScrollView().refreshComplete();
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch (Exception e) {
                    activity.getPullScrollView().refreshComplete();
                    ToastHelper.show("获取数据失败");
                }
            }
        };
        addToSubscriptions(dataManager.getSpaceDetails(spaceId).subscribe(s));
    }

    public ListenerAdapter getMemberAdapter() {
        return memberAdapter;
    }

    public BaseListAdapter getEvaluateAdapter() {
        return evaluateAdapter;
    }

    public BaseListAdapter getTrendAdapter() {
        return trendAdapter;
    }

    /**
     * 刷新适配器
     */
    private void refreshAdapters() {
        memberAdapter.notifyDataSetChanged();
        evaluateAdapter.notifyDataSetChanged();
        trendAdapter.notifyDataSetChanged();
        // The header reads the entity itself, so it is notified with storeEntity after each
        // change; toggleFollow does the same.
        activity.notifyHead(storeEntity);
    }

    public StoreEntity getStoreEntity() {
        return storeEntity;
    }

    /**
     * 设置成员动画状态
     */
    public void setMemberAnimation(boolean bool) {
        // Acts only when a row index has been set. Only that row is redrawn, through
        // notifyItemChanged, rather than the whole list.
        if (-1 != animPosition) {
            memberList.get(animPosition).setAnimation(bool);
            memberAdapter.notifyItemChanged(animPosition);
        }
    }

    private void fillLabels(FlowLayout layout, String[] labels) {
        layout.removeAllViews();
        for (String label : labels) {
            TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_vip_labels_b, layout, false);
            textView.setText(label);
            layout.addView(textView);
        }
    }

    /**
     * 关注与取消关注
     */
    public void toggleFollow(final boolean focus) {
        // Shows the loading indicator first. It is hidden after a result is handled or on a stream
        // error, but not in onCompleted.
        LoadingUtils.setLoading(true, activity);
        Subscriber subscriber = new Subscriber<MessageWrapper<Object>>() {
            @Override
            public void onNext(MessageWrapper<Object> wrapper) {
                handleFollowResult(wrapper);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LoadingUtils.setLoading(false, activity);
            }

            public void handleFollowResult(MessageWrapper<Object> wrapper) {
                try {
                    // Code 0 stores the new follow state as "1" when focus is true or "0" when
                    // false, and redraws the header. Code 1000 only shows the server message.
                    // Other codes show nothing.
                    switch (wrapper.getCode()) {
                        case 0:
                            ToastHelper.show(wrapper.getMsg());
                            if (focus) {
                                // Skips the update when no details have loaded yet, since
                                // storeEntity or its other info is null then.
                                if (activity != null && storeEntity != null && storeEntity.getOtherInfo() != null) {
                                    storeEntity.getOtherInfo().setIsFocus("1");
                                    activity.notifyHead(storeEntity);
                                }
                            } else {
                                if (activity != null && storeEntity != null && storeEntity.getOtherInfo() != null) {
                                    storeEntity.getOtherInfo().setIsFocus("0");
                                    activity.notifyHead(storeEntity);
                                }
                            }
                            break;
                        case 1000:
                            ToastHelper.show(wrapper.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the indicator is cleared even if handling throws.
                LoadingUtils.setLoading(false, activity);
            }
        };
        // Sends the current account uid, spaceId and the requested follow state.
        addToSubscriptions(dataManager.storeFollowStatus(Account.getInstance().getUid(), spaceId, focus).subscribe(subscriber));
    }

    /**
     * Uses the spaceId argument, not the field. Loading is shown when the request is subscribed to
     * and hidden on success or error. On success the server message is shown whatever its code.
     */
    public void leaveWorkroom(String spaceId) {
        addToSubscriptions(dataManager.applyLeaveWorkroom(spaceId).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                ((WorkroomSpaceView) getMvpView()).showLoading();
            }
        }).subscribe(new Action1<MessageWrapper<JSONObject>>() {
            @Override
            public void call(MessageWrapper<JSONObject> jsonObjectMessageWrapper) {
                handleLeaveResult(jsonObjectMessageWrapper);
            }

            public void handleLeaveResult(MessageWrapper<JSONObject> wrapper) {
                ((WorkroomSpaceView) getMvpView()).hideLoading();
                ToastHelper.show(wrapper.getMsg());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleLeaveError(throwable);
            }

            public void handleLeaveError(Throwable e) {
                ToastHelper.show("网络异常");
                ((WorkroomSpaceView) getMvpView()).hideLoading();
            }
        }));
    }

    /**
     * Row count and data come from trendList; a null list counts as zero rows.
     */
    private class TrendAdapter extends BaseListAdapter {

        @Override
        protected int getDataCount() {
            return trendList == null ? 0 : trendList.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent for layout parameters but not attached to it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_layout, parent, false);
            return new LocalHolderTrend(view);
        }
    }

    class LocalHolderTrend extends BaseViewHolder {

        @BindView(R.id.dynamic_comment_tv)
        TextView dynamicCommentTv;
        @BindView(R.id.dynamic_time_tv)
        TextView dynamicTimeTv;
        @BindView(R.id.dynamic_title)
        TextView dynamicTitle;
        @BindView(R.id.dynamic_zan_tv)
        TextView dynamicZanTv;
        @BindView(R.id.pic_iv)
        ImageView picIv;

        public LocalHolderTrend(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Reads trendList at bind time, so the row shows whatever the list holds after the
            // latest refresh.
            StoreEntity.TrendInfo trendInfo = trendList.get(position);
            PicUtils.loadPic(picIv, trendInfo.getPic());
            dynamicTitle.setText(trendInfo.getTitle());
            dynamicCommentTv.setText(trendInfo.getCommentNum());
            dynamicZanTv.setText(trendInfo.getPraiseNum());
            dynamicTimeTv.setText(trendInfo.getTime());
        }

        @Override
        public void onItemClick(View view, int position) {
            // Opens the trend detail for the clicked row's id.
            JumpManage.getInstance(activity).toTrendDetail(activity, trendList.get(position).getId());
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Works like TrendAdapter, but over commentList with item_receive_evaluate rows.
     */
    private class LocalAdapterEvaluate extends BaseListAdapter {

        @Override
        protected int getDataCount() {
            return commentList == null ? 0 : commentList.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_evaluate, parent, false);
            return new LocalViewHolderEvaluate(view);
        }
    }

    class LocalViewHolderEvaluate extends BaseViewHolder {

        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView contentTv;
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
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.score_tv)
        TextView scoreTv;
        @BindView(R.id.bottom_divider_v)
        View bottomDividerV;
        @BindView(R.id.button_container_ll)
        LinearLayout buttonContainerLl;
        @BindView(R.id.reply_container_fl)
        FrameLayout replyContainerFl;

        LocalViewHolderEvaluate(View itemView) {
            super(itemView);
            // Runs the generated WorkRoomSpacePresneter$LocalViewHolderEvaluate_ViewBinding, which
            // fills every view field of this holder.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            // Hides the divider only under the last comment. With 3 comments, position 2 hides it
            // and positions 0 and 1 show it. Both branches set visibility because the holder may
            // be reused for another row.
            if (position == commentList.size() - 1) {
                bottomDividerV.setVisibility(View.GONE);
            } else {
                bottomDividerV.setVisibility(View.VISIBLE);
            }
            final MessageMyEncourage.ListBean item = commentList.get(position);
            ImageLibraryHelper.loadCircleHead(activity, avatarIv, item.getUid());
            nickTv.setText(item.getUsername());
            // A null or empty detail hides the text view rather than leaving a blank line.
            if (!TextUtils.isEmpty(item.getDetail())) {
                contentTv.setVisibility(View.VISIBLE);
                contentTv.setText(item.getDetail());
            } else {
                contentTv.setVisibility(View.GONE);
            }
            timeTv.setText(item.getTime());
            // 星级
            Float score = Float.parseFloat(item.getScore());
            // A score at or below the BAD value reads "不满意" (dissatisfied), one at or below
            // NOT_SO_BAD reads "一般" (average), and anything higher reads "满意" (satisfied). The BAD
            // check runs first, so it wins when the score is at or under both values.
            if (Float.compare(score, ServiceEstimateActivity.SERVICE_QUALITY.BAD.getValue()) <= 0) {
                scoreTv.setText("不满意");
            } else if (Float.compare(score, ServiceEstimateActivity.SERVICE_QUALITY.NOT_SO_BAD.getValue()) <= 0) {
                scoreTv.setText("一般");
            } else {
                scoreTv.setText("满意");
            }
            serviceTypeTv.setText(item.getOrderDetail());
            String reply = item.getReply();
            // A null or empty reply hides the whole reply block; otherwise the reply is shown
            // after a fixed prefix.
            if (TextUtils.isEmpty(reply)) {
                replyContainerFl.setVisibility(View.GONE);
            } else {
                replyContainerFl.setVisibility(View.VISIBLE);
                SpannableString styledText = new SpannableString("倾听者回复：" + reply);
                // The prefix is exactly six characters, so the span from 0 to 6 colors only the
                // prefix. For reply "ok" the text has eight characters, and positions 6 and 7 keep
                // the default color.
                styledText.setSpan(new ForegroundColorSpan(PublicUtil.parseColor("#2abbb4")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvReplyContent.setText(styledText);
            }
            // The button container is hidden for every row.
            buttonContainerLl.setVisibility(View.GONE);
            // position and item are final, so the listener keeps the row it was bound for. Each
            // bind replaces the previous listener.
            tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ConsultantReplyActivity.class);
                    intent.putExtra("serve_uid", item.getServe_uid());
                    intent.putExtra("reply_id", item.getId());
                    intent.putExtra("position", position);
                    // Started for a result with request code 0x1C8, passing the serving uid, the
                    // comment id and the row position as extras.
                    activity.startActivityForResult(intent, 0x1C8);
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
