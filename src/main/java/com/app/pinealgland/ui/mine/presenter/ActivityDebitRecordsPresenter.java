/*
 * Loads paged debit records through DataManager into a list shown by DebitRecordsAdapter, which
 * places one header row before the records. The pull-to-refresh widget calls onRefresh. Type 1
 * starts again from page 1 and clears the list when the response arrives, and any other type
 * appends the next page. The records list is created by the adapter's constructor, which the
 * presenter constructor calls, so it exists before any load. The attach and detach hooks do
 * nothing here.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageDebitRecords;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecords;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecordsView;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ActivityDebitRecordsPresenter extends BasePresenter implements PullRecycler.OnRecycleRefreshListener {

    private DataManager dataManager;
    private DebitRecordsAdapter adapter;
    private List<MessageDebitRecords.ListBean> records;
    private ActivityDebitRecords activity;

    @Inject
    public ActivityDebitRecordsPresenter(DataManager dataManager, Activity activity){
        this.dataManager = dataManager;
        // The cast ties this presenter to ActivityDebitRecords, whose recycle controller it later
        // uses directly.
        this.activity = (ActivityDebitRecords) activity;
        adapter = new DebitRecordsAdapter();
    }

    @Override
    public void onAttachView(MvpView view) {
        bindView((ActivityDebitRecordsView)view);
    }

    public void bindView(ActivityDebitRecordsView view) {

    }

    @Override
    public void onDetachView() {
    }

    /**
     * Page to request next. It moves forward only after a page loads, so a failed request asks for
     * the same page again.
     */
    private int pageIndex = 1;
    @Override
    public void onRefresh(final int refreshType) {
        // A full refresh restarts paging here, but the old records are cleared only once the
        // response arrives.
        if(1 == refreshType) {
            pageIndex = 1;
        }
        // The current page is requested; the counter advances only once that page has loaded.
        addToSubscriptions(dataManager.debitRecords(pageIndex).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ((ActivityDebitRecordsView) getMvpView()).showEmptyView(records.isEmpty());
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastHelper.show(activity, activity.getResources().getText(R.string.message_network_error));
                }
            }

            @Override
            public void onNext(Object data) {
                onRecordsLoaded((MessageWrapper<MessageDebitRecords>)data);
            }

            public void onRecordsLoaded(MessageWrapper<MessageDebitRecords> data) {
                if (1 == refreshType) {
                    records.clear();
                }
                // Advances to the next page only after a successful response. For example, loading
                // page 1 moves the counter to 2.
                pageIndex++;
                // A page of 20 or more items enables load-more, and shorter or missing lists
                // disable it. For example, 25 items enable it and 12 items disable it.
                if(data.getData().getList() != null && data.getData().getList().size() >= 20){
                    activity.getRecycleController().enableLoadMore(true);
                }else{
                    activity.getRecycleController().enableLoadMore(false);
                }
                if(data.getData().getList() != null){
                    records.addAll(data.getData().getList());
                }
                updateViewState();
            }
        }));
    }

    /**
     * The adapter is always notified. The empty view is shown only when there are no records.
     */
    private void updateViewState(){
        if(records == null || records.size() == 0){
            ((ActivityDebitRecordsView)getMvpView()).showEmptyView(true);
        }else{
            ((ActivityDebitRecordsView)getMvpView()).showEmptyView(false);
        }
        adapter.notifyDataSetChanged();
    }

    public DebitRecordsAdapter getAdapter() {
        return adapter;
    }

    /**
     * Header row with nothing to bind; its inflated layout is shown unchanged.
     */
    class DebitRecordsViewHolderHeader extends BaseViewHolder {

        public DebitRecordsViewHolderHeader(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
        }

        @Override
        public void onItemClick(View itemView, int pos) {
        }

        @Override
        public boolean onItemLongClick(View itemView, int pos) {
            return false;
        }
    }

    class DebitRecordsViewHolderNormal extends BaseViewHolder {

        @BindView(R.id.nick_tv)
        TextView nickTv;
        @BindView(R.id.start_time_iv)
        ImageView startTimeIv;
        @BindView(R.id.start_time_des_tv)
        TextView startTimeDesTv;
        @BindView(R.id.start_time_value_tv)
        TextView startTimeValueTv;
        @BindView(R.id.end_time_iv)
        ImageView endTimeIv;
        @BindView(R.id.end_time_des_tv)
        TextView endTimeDesTv;
        @BindView(R.id.end_time_value_tv)
        TextView endTimeValueTv;
        @BindView(R.id.money_tv)
        TextView moneyTv;
        @BindView(R.id.money_left_tv)
        TextView moneyLeftTV;

        public DebitRecordsViewHolderNormal(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Adapter position 0 is the header, so position 1 shows records[0] and position n
            // shows records[n-1].
            final MessageDebitRecords.ListBean item = records.get(position-1);
            nickTv.setText(item.getFromName());
            // Tapping the sender's name opens a chat with that sender, using the uid and name from
            // this record.
            nickTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ActivityIntentHelper.toChatActivity(activity, item.getFromUid(), item.getFromName());
                }
            });
            startTimeValueTv.setText(item.getFromTime());
            endTimeValueTv.setText(item.getReplyTime());
            moneyTv.setText(item.getAfterBalance());
            // Adds a fixed text prefix before the debit amount.
            moneyLeftTV.setText("响应超时扣款:"+item.getDebitMoney());
        }

        @Override
        public void onItemClick(View itemView, int pos) {
        }

        @Override
        public boolean onItemLongClick(View itemView, int pos) {
            return false;
        }
    }

    public class DebitRecordsAdapter extends BaseListAdapter {

        /**
         * The two type values only need to differ so that onCreateNormalViewHolder can tell them
         * apart.
         */
        private static final int TYPE_HEADER = 44;
        private static final int TYPE_NORMAL = 28;

        public DebitRecordsAdapter() {
            records = new ArrayList<>();
        }

        @Override
        protected int getDataViewType(int position) {
            // Only the first row is the header. Every later row is a record.
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_NORMAL;
            }
        }

        @Override
        protected int getDataCount() {
            // Adds one row for the header. For example, 5 records make 6 rows, while an empty list
            // makes 0 rows, so the header is hidden too.
            return (records == null || records.size() == 0) ? 0 : records.size() + 1;
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder viewHolder = null;
            View view;
            switch (viewType) {
                case TYPE_HEADER:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_debit_records_header, parent, false);
                    viewHolder = new DebitRecordsViewHolderHeader(view);
                    break;
                case TYPE_NORMAL:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_debit_records_normal, parent, false);
                    viewHolder = new DebitRecordsViewHolderNormal(view);
                    break;
            }
            // A view type other than the two constants returns null.
            return viewHolder;
        }
    }
}
