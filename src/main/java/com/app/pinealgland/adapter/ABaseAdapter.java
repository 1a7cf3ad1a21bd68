/*
 * Generic ListView adapter base that manages a backing list, view recycling and shared helpers for
 * dialogs and toasts. Subclasses pick a layout per position, create a holder for a freshly
 * inflated row and bind an item to it. getView ties these steps together and keeps the holder in
 * each row's tag, marked with its layout id. The mutators change the list and most of them notify
 * the view; the progress dialog is created lazily and then reused.
 */
package com.app.pinealgland.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.app.pinealgland.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ABaseAdapter<T, H extends BaseViewHolder> extends BaseAdapter {

    protected List<T> items;
    private Context context;
    private ProgressDialog progressDialog;

    public ABaseAdapter(Context context) {
        this(context, null);
    }

    public ABaseAdapter(Context context, List<T> items) {
        this.context = context;
        // A null list becomes an empty ArrayList so the count and mutators work; a given list is
        // stored as is, so the caller and the adapter share it.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    protected Context getContext() {
        return this.context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int positon) {
        // Out-of-range positions give null instead of throwing.
        return (positon >= 0 && positon < items.size()) ? items.get(positon) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = getLayoutId(position);
        // Layout id 0 means no row for this position; the recycled view, possibly null, is
        // returned unbound.
        if (layoutId == 0) {
            return convertView;
        }

        H holder = null;
        if (convertView != null) {
            holder = (H) convertView.getTag();
            // A recycled row built for a different layout cannot be rebound, so it is dropped and
            // a new one is inflated below.
            if (holder.layoutId != layoutId) {
                convertView = null;
            }
        }

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            holder = createViewHolder(convertView, position);
            holder.layoutId = layoutId;
            convertView.setTag(holder);
        }

        bindViewHolder(holder, getItem(position), position);

        return convertView;
    }

    protected abstract int getLayoutId(int position);

    protected abstract void bindViewHolder(H holder, T item, int position);

    protected String getString(int resId, Object... args) {
        return this.context.getString(resId, args);
    }

    protected abstract H createViewHolder(View inflate, int position);


    public void addItem(T t) {
        if (t != null) {
            items.add(t);
            notifyDataSetChanged();
        }
    }

    public void addItemPosition(T t, int position) {
        if (t != null) {
            // Position must lie between 0 and the current size, as List.add requires.
            items.add(position, t);
            notifyDataSetChanged();
        }
    }

    public void addItem(List<T> lstT) {
        if (lstT != null) {
            items.addAll(lstT);
            notifyDataSetChanged();
        }
    }

    public void setItem(int i, T t) {
        if (items != null) {
            // Replaces the item in place without notifying, so the list view shows the change only
            // after the next notifyDataSetChanged.
            items.set(i, t);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();

    }

    public void remove(T t) {
        if (items != null) {
            items.remove(t);
            notifyDataSetChanged();
        }

    }

    /**
     * 返回数据
     */
    public List<T> getList() {
        return items;
    }

    /**
     * 显示等待框
     */
    protected void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = UIUtil.createProgressDialog(context);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * The message is used only when the dialog is first created; later calls reopen the existing
     * dialog with its original text.
     */
    protected void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = UIUtil.createProgressDialog(context, message);
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭等待框
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showToast(int resId, boolean longShow) {
        Toast.makeText(context, resId, longShow ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    protected void showToast(String resText, boolean longShow) {
        Toast.makeText(context, resText, longShow ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }


}
