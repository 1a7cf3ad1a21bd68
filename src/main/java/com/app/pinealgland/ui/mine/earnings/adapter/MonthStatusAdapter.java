/*
 * Supplies the rows of a month list. Each bind reads a MonthEarningsBean from the base adapter's
 * data, writes its month and a label looked up from its status code, then colours both texts by
 * the bean's check flag. The early flag is shared state read on every bind, so setEarly redraws
 * all rows, while addItem leaves the redraw to its caller.
 */
package com.app.pinealgland.ui.mine.earnings.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MonthEarningsBean;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewAdapter;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewHolder;

/**
 * The month grid of the earnings screen: each cell shows a month and its settlement state. A
 * checked month is drawn highlighted.
 */
public class MonthStatusAdapter extends ListViewAdapter<MonthEarningsBean> {

    /**
     * Read only for status "4", where it picks which of that status's two labels is shown.
     */
    private boolean early;

    public void setEarly(boolean early) {
        this.early = early;
        // Needed because rows already bound with status "4" show a label that depends on early.
        notifyDataSetChanged();
    }

    public void addItem(MonthEarningsBean bean) {
        // Appends without notifying the list, so the caller must call notifyDataSetChanged after
        // one or many adds, or the new rows are not drawn.
        getData().add(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_month_status;
    }

    @Override
    protected ListViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private String statusText(String status) {
        // A null or unrecognised code gives an empty label instead of an error; for example "7"
        // falls through to default.
        if (status == null) {
            return "";
        }
        switch (status) {
            case "0":
                return "可结算";
            case "1":
                return "已结算";
            case "2":
                return "结算中";
            case "3":
                return "已到账";
            case "4":
                return early ? "可提前结算" : "未到结算日";
            default:
                return "";
        }
    }

    private class ViewHolder extends ListViewHolder {
        private final TextView monthView;
        private final TextView statusView;

        ViewHolder(View view) {
            super(view);
            monthView = (TextView) findView(R.id.tv_month);
            statusView = (TextView) findView(R.id.tv_status);
        }

        @Override
        public void bind(int position) {
            MonthEarningsBean bean = getItem(position);
            monthView.setText(bean.getMonth());
            statusView.setText(statusText(bean.getStatus()));
            // Both branches set a colour, so a row's colour depends only on the bean bound to it,
            // and month and status always match.
            int color = monthView.getResources().getColor(bean.isCheck() ? R.color.text_color_green
                    : R.color.text_color_black_shallow);
            monthView.setTextColor(color);
            statusView.setTextColor(color);
        }
    }
}
