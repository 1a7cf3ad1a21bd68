/*
 * Lists past promotions by handing paging to JsonListPresenter with the history endpoint and
 * adding the chosen type to each request. The inner Holder renders each row by parsing it into a
 * PromotionBackBean and filling four text views. onLoaded shows or hides the view's title
 * depending on whether any rows came back.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.generalize.bean.PromotionBackBean;
import com.app.pinealgland.ui.mine.generalize.view.PromotionHistoryActivityView;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

/**
 * Pages past promotions of one kind (type "0" list, "1" card, "2" topic).
 */
public class PromotionHistoryActivityPresenter extends JsonListPresenter<PromotionHistoryActivityView> {
    /**
     * params() reads this on every request, so a setParam call takes effect from the next load;
     * until then "0" is sent.
     */
    private String type = "0";

    @Inject
    public PromotionHistoryActivityPresenter(DataManager dataManager, Activity activity) {
        super(dataManager, "app/generalize/history", null, null);
    }

    public void setParam(String type) {
        this.type = type;
    }

    @Override
    protected PullRecycler recycler() {
        // Reads the view on each call, so the view must be attached.
        return getMvpView().getPullRecycler();
    }

    @Override
    protected Map<String, String> params() {
        // Starts from the base class parameters and adds "type", overwriting any "type" already
        // there.
        Map<String, String> params = super.params();
        params.put("type", type);
        return params;
    }

    @Override
    protected void onLoaded(boolean empty) {
        // The title shows only when the list has rows; an empty result hides it.
        getMvpView().setTitleVisible(!empty);
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent) {
        // attachToRoot is false because the list adds the row itself; passing parent lets the
        // layout params in the row XML apply.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_back, parent, false));
    }

    /**
     * Finds the four TextViews once per inflated row, so binding only sets text.
     */
    private class Holder extends BaseViewHolder {
        private final TextView monthView;
        private final TextView yearView;
        private final TextView titleView;
        private final TextView contentView;

        Holder(View itemView) {
            super(itemView);
            monthView = (TextView) itemView.findViewById(R.id.tv_month);
            yearView = (TextView) itemView.findViewById(R.id.tv_year);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Each bind turns the row into JSON text and parses it with a new Gson; a key missing
            // from the row leaves that bean field null.
            PromotionBackBean record = new Gson().fromJson(row(position).toString(), PromotionBackBean.class);
            monthView.setText(record.getMonth());
            yearView.setText(record.getYear());
            titleView.setText(record.getTitle());
            contentView.setText(record.getContent());
        }

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            // Returning false leaves long presses unconsumed.
            return false;
        }
    }
}
