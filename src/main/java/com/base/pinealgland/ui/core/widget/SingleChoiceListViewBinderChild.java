/*
 * Builds and binds the rows of a single-choice list in a RecyclerView. onCreateViewHolder makes
 * each row a plain centred TextView of a fixed width. onBindViewHolder sets the row's text, picks
 * its colour and wires a tap on it to the callback. The callback, the selected title and the width
 * are fixed at construction and shared by every row this binder binds.
 */
package com.base.pinealgland.ui.core.widget;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.UIUtils;

/**
 * A row of a single-choice list: the chosen option (titled selectedTitle, or at the adapter's
 * selected position) is highlighted; a tap tells the callback the row's position and title.
 */
public class SingleChoiceListViewBinderChild extends ItemViewBinder<SingleChoiceList, SingleChoiceListViewBinderChild.Holder> {
    private static final int COLOR_SELECTED = Color.parseColor("#2abbb4");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final DialogBuilder.SingleChoiceCallBack callBack;
    /**
     * Compared with each item's title through equals, so a null here matches no title, and only
     * the adapter's selected position can then mark a row.
     */
    private final String selectedTitle;
    /**
     * Row width in dp, passed to UIUtils.dp2px each time a row's view is made; the height wraps
     * the text.
     */
    private final int widthDp;

    public SingleChoiceListViewBinderChild(DialogBuilder.SingleChoiceCallBack callBack, String selectedTitle, int widthDp) {
        this.callBack = callBack;
        this.selectedTitle = selectedTitle;
        this.widthDp = widthDp;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The TextView is the whole row and Holder keeps it as its title, so no layout is
        // inflated.
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = UIUtils.dp2px(parent.getContext(), 12);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(UIUtils.dp2px(parent.getContext(), widthDp),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final Holder holder, @NonNull final SingleChoiceList item) {
        holder.title.setText(item.getTitle());
        // A row counts as chosen if either test holds: its title equals selectedTitle, or the
        // adapter is a DialogBuilder.SingleChoiceAdapter whose selected position equals
        // getPosition(holder).
        boolean chosen = item.getTitle().equals(selectedTitle)
                || (getAdapter() instanceof DialogBuilder.SingleChoiceAdapter
                && ((DialogBuilder.SingleChoiceAdapter) getAdapter()).getSelectedPosition() == getPosition(holder));
        // The colour is set on every bind, in both cases, because a recycled holder would
        // otherwise keep the colour of the row it showed before.
        holder.title.setTextColor(chosen ? COLOR_SELECTED : COLOR_NORMAL);
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than at bind time, so it is the
                // holder's position at that moment.
                callBack.onChoice(getPosition(holder), item.getTitle());
            }
        });
    }

    /**
     * Holds the row's TextView already typed, so binding needs no lookup.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
