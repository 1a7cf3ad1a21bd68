/*
 * Binds one PackageSwitchBean into the item_sell_modify row: the name text and a CheckBox
 * reflecting isOpen. A tap on the CheckBox is passed to the OnSwitchListener given to the
 * constructor, together with the bean and the box. The bean is not changed here; updating its
 * status with setOpen is left to the listener.
 */
package com.app.pinealgland.ui.mine.ViewHolder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.mine.bean.SellModifyBean;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

/**
 * A package with its distribution switch; a tap on the switch goes to the listener with the
 * switch's new state already set.
 */
public class SellModifyViewHolder extends ItemViewBinder<SellModifyBean.PackageSwitchBean, SellModifyViewHolder.Holder> {

    /**
     * When this is called the CheckBox has already toggled itself, so checkBox.isChecked() is the
     * new state while switchBean.isOpen() still holds the old one.
     */
    public interface OnSwitchListener {
        void onSwitch(SellModifyBean.PackageSwitchBean switchBean, CheckBox checkBox);
    }

    private final OnSwitchListener listener;

    /**
     * The listener is called on every tap, so a null listener makes the tap throw.
     */
    public SellModifyViewHolder(OnSwitchListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_sell_modify, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull SellModifyBean.PackageSwitchBean item) {
        holder.nameView.setText(item.getName());
        // setChecked does not fire the OnClickListener, so binding never reports a switch.
        holder.switchView.setChecked(item.isOpen());
        // A new listener replaces the old one on each bind, so a recycled row reports its current
        // item, not the one it showed before.
        holder.switchView.setOnClickListener(v -> listener.onSwitch(item, holder.switchView));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final CheckBox switchView;

        Holder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            switchView = (CheckBox) itemView.findViewById(R.id.cb_switch);
        }
    }
}
