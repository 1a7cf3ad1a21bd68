/*
 * Lists unfinished earnings. It passes the endpoint path to JsonListPresenter and supplies the
 * hooks that the base class calls: the recycler to fill, what to show after a load, and how to
 * build and bind a row. Each row is parsed from the base class's raw JSON row into an EarningsBean
 * at bind time. On attach it shows the explanation entry until a stored flag records that it was
 * clicked.
 */
package com.app.pinealgland.ui.mine.earnings.presenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.EarningsBean;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.earnings.view.UnfinishedEarningsView;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.file.SharePref;

import javax.inject.Inject;

/**
 * Pages of earnings not settled yet (package services still running).
 */
public class UnfinishedEarningsPresenter extends JsonListPresenter<UnfinishedEarningsView> {

    @Inject
    public UnfinishedEarningsPresenter(DataManager dataManager) {
        super(dataManager, "app/property/unfinishedEarnings", null, null);
    }

    @Override
    public void onAttachView(UnfinishedEarningsView mvpView) {
        // The flag defaults to false, so the entry shows until the key is true. It is then hidden
        // with GONE, which also frees its space.
        mvpView.showExplain(SharePref.getInstance().getBoolean("unfinishedEarningsActivity_click_explain", false)
                ? View.GONE : View.VISIBLE);
    }

    @Override
    protected PullRecycler recycler() {
        // Reads the recycler from the view on each call instead of caching it.
        return getMvpView().getPullRecycler();
    }

    @Override
    protected void onLoaded(boolean empty) {
        // The base class decides what counts as empty; the empty text is shown only when it does.
        getMvpView().showEmpty(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent) {
        // attachToRoot is false because the list adds the row itself; passing the parent still
        // applies the layout params from the item layout.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earnings_detail, parent, false));
    }

    private class Holder extends BaseViewHolder {
        private final ImageView avatarView;
        private final TextView nameView;
        private final TextView detailView;
        private final TextView detail2View;
        private final TextView moneyView;
        private final TextView timeView;

        Holder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_head);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
            detail2View = (TextView) itemView.findViewById(R.id.tv_detail2);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The row is parsed again on every bind; the raw JSON stays the stored form.
            EarningsBean bean = new EarningsBean().parse(row(position));
            PicUtils.loadRoundRectHead(avatarView, 2, bean.getUid(), 3);
            nameView.setText(bean.getUsername());
            detailView.setText(bean.getDetail());
            moneyView.setText(bean.getMoney());
            detail2View.setText(bean.getDetail2());
            // Optional lines collapse when empty. Visibility is set in both cases, so it depends
            // only on the row being bound.
            detail2View.setVisibility(TextUtils.isEmpty(bean.getDetail2()) ? View.GONE : View.VISIBLE);
            timeView.setText(bean.getTime());
            timeView.setVisibility(TextUtils.isEmpty(bean.getTime()) ? View.GONE : View.VISIBLE);
        }

        /**
         * Clicks on a row do nothing, and the long-click handler returns false so the press is not
         * consumed.
         */
        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
