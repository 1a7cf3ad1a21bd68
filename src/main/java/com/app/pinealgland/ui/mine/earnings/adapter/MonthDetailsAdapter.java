/*
 * RecyclerView adapter that shows a list of MonthEarningsBean rows, each with its month and total.
 * Callers change the list through addItem, removeItem or getData, and none of these methods
 * notifies the adapter, so callers must do it themselves.
 */
package com.app.pinealgland.ui.mine.earnings.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MonthEarningsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The months chosen for settlement, each with its total.
 */
public class MonthDetailsAdapter extends RecyclerView.Adapter<MonthDetailsAdapter.ViewHolder> {

    private final List<MonthEarningsBean> data = new ArrayList<>();

    /**
     * Returns the live backing list, not a copy, so changes made through it show up on the next
     * bind.
     */
    public List<MonthEarningsBean> getData() {
        return data;
    }

    /**
     * The same bean can be added twice; there is no duplicate check.
     */
    public void addItem(MonthEarningsBean bean) {
        data.add(bean);
    }

    public void removeItem(MonthEarningsBean bean) {
        // Drops the first element equal to bean by equals; an absent bean leaves the list
        // unchanged.
        data.remove(bean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonthEarningsBean bean = data.get(position);
        holder.monthView.setText(bean.getMonth());
        holder.moneyView.setText(bean.getTotal());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView monthView;
        final TextView moneyView;

        ViewHolder(View itemView) {
            super(itemView);
            monthView = (TextView) itemView.findViewById(R.id.tv_month);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
