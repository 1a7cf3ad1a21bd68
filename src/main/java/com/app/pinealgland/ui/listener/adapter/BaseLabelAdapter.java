/*
 * Base list adapter for dropdown filter labels that holds the title list from a DropMenuBean and
 * leaves selection rules, selected-text building and holder creation to subclasses. A selection
 * can come from selectPosition or from a tap on a holder. Either way it runs toggleSelection,
 * passes the position and the rebuilt selected text to the listener if one is set, then refreshes
 * every row. Holders show each title at the shared text size and let the subclass's updateState
 * draw whether the row is selected. When limitEnabled is on, maxCount can cap the row count.
 */
package com.app.pinealgland.ui.listener.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.DropMenuBean;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;

import java.util.ArrayList;

/**
 * Dropdown列表项公共设置
 * <p>
 * 1.封装{@link DropMenuBean}
 */
public abstract class BaseLabelAdapter<T extends DropMenuBean.CommonTitleBean> extends BaseListAdapter {

    /**
     * Holds the list returned by dropMenu.getTitles() at construction; positions given to
     * selection and binding index into it.
     */
    protected final ArrayList<T> titles;
    protected Context context;
    protected String title = "";
    protected DropMenuBean<T> dropMenu;
    protected int textSize = 14;
    protected BaseLabelAdapter.OnLabelSelectedListener selectedListener;
    protected boolean limitEnabled = false;       //限制标签数量展示
    /**
     * Row cap that getDataCount uses only while limitEnabled is on; 0 means no cap.
     */
    protected int maxCount = 0;

    /**
     * Goes through getViewHolder so a subclass can override either hook; by default it ends at
     * createLabelViewHolder.
     */
    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    public BaseLabelAdapter(Context context, DropMenuBean<T> dropMenu, String title) {
        this.dropMenu = dropMenu;
        this.context = context;
        this.titles = dropMenu.getTitles();   //初始化
        this.title = title;
    }

    public BaseLabelAdapter(Context context, DropMenuBean<T> dropMenu, String title, int textSize) {
        this.dropMenu = dropMenu;
        this.context = context;
        this.titles = dropMenu.getTitles();   //初始化
        this.title = title;
        this.textSize = textSize;
    }

    public ArrayList<T> getTitles() {
        return titles;
    }

    public String getTitle2() {
        return title;
    }

    public void setOnLabelSelectedListener(OnLabelSelectedListener listener) {
        this.selectedListener = listener;
    }

    public String getSelectedText() {
        return buildSelectedText();
    }

    public void setLimitEnabled(boolean limitEnabled) {
        this.limitEnabled = limitEnabled;
    }

    public void setMaxCount(int maxCount) {
        // Values outside 0..titles.size() are ignored and the old cap stays; with 8 titles, 9 is
        // dropped, while 8 is accepted but still shows all 8 rows.
        if (maxCount >= 0 && maxCount <= titles.size()) {
            this.maxCount = maxCount;
        }
    }

    public int getSelectLocation() {
        return dropMenu.getSelectLocation();
    }

    public void selectPosition(int position) {
        // Out-of-range positions are dropped silently; the row cap isn't checked, so with maxCount
        // 3 a hidden position 5 can still be toggled.
        if (position < 0 || position > titles.size() - 1) {
            return;
        }
        // Toggling first means the listener gets text built from the updated selection, and the
        // full refresh afterwards lets every holder's updateState redraw.
        toggleSelection(position);
        if (selectedListener != null) {
            selectedListener.onLabelSelected(position, getSelectedText());
        }
        notifyDataSetChanged();
    }

    protected abstract void toggleSelection(int position);  //处理方式有所不同，单独留给子类自己实现

    protected abstract BaseLabelViewHolder createLabelViewHolder(ViewGroup parent, int viewType);

    protected abstract String buildSelectedText();  //构造选中项的字符串，子类自行按需构造

    @Override
    protected int getDataCount() {
        if (titles == null) {
            return 0;
        } else {
            // Example: 10 titles, limitEnabled true and maxCount 6 give 6 rows; maxCount 0 or the
            // limit switched off gives all 10.
            if (limitEnabled && maxCount > 0 && maxCount < titles.size()) {
                return maxCount;
            } else {
                return titles.size();
            }
        }
    }

    protected BaseLabelViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return createLabelViewHolder(parent, viewType);
    }

    /**
     * Selected rows get green text, the blue label background and a visible check image;
     * unselected rows get grey text, the filter background and the image set to GONE so it takes
     * no space.
     */
    protected void styleItem(View itemView, TextView tvTitle, ImageView ivSelected, boolean isSelect) {
        if (isSelect) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.text_color_green_2));
            itemView.setBackgroundResource(R.drawable.item_label_blue);
            ivSelected.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setTextColor(context.getResources().getColor(R.color.text_color_grey));
            itemView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.item_popup_filter_dialog_horizontal_bg));
            ivSelected.setVisibility(View.GONE);
        }
    }


    /**
     * Inner class, so it reads the adapter's titles, textSize, listener and selection methods
     * directly; binding in the constructor fills tvContent before any bind call.
     */
    abstract class BaseLabelViewHolder extends BaseViewHolder {

        View rootView;
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView tvContent;

        public BaseLabelViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            //使用ButterKnife注解
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            // Text and size are set here for every row, so updateState only has to apply the
            // selection styling.
            tvContent.setText(titles.get(position).getTitle());
            tvContent.setTextSize(textSize);
            updateState(position);
        }

        @Override
        public boolean onItemLongClick(View v, int position) {
            return false;
        }

        @Override
        public void onItemClick(View v, int position) {
            // Same sequence as selectPosition but without its range check, so position must
            // already be a valid index into titles.
            toggleSelection(position);      //切换状态：是否选中
            if (selectedListener != null) {
                selectedListener.onLabelSelected(position, getSelectedText());
            }
            notifyDataSetChanged();         //刷新UI
        }

        /**
         * 处理点击的状态
         */
        protected abstract void updateState(int position);
    }

    public interface OnLabelSelectedListener {
        void onLabelSelected(int position, String labelText);
    }

}
