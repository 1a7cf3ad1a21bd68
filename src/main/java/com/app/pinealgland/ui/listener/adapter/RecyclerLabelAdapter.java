/*
 * Adapter for filter labels taken from a DropMenuBean, in single- or multi-select mode. In single
 * mode the selection is the index stored in the bean, so anyone else holding that bean sees it
 * too. In multi mode it is this adapter's own list of selected title strings. Row taps and
 * selectPosition both update that state, report the position and the selected text to
 * OnLabelSelectedListener, then refresh every row so each holder restyles itself from the shared
 * state. An optional limit caps how many rows are shown.
 */
package com.app.pinealgland.ui.listener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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
import java.util.List;

/**
 * 标签列表adapter
 *
 */
public class RecyclerLabelAdapter<T extends DropMenuBean.CommonTitleBean> extends BaseListAdapter {
    private final ArrayList<T> titles;
    private Context context;
    private DropMenuBean<T> dropMenuBean;
    private String key = "";
    private OnLabelSelectedListener listener;
    private boolean multiSelect = false;
    /**
     * Titles chosen in multi-select mode, in click order; used only when multiSelect is true. It
     * starts empty, so getSelectedTitle returns "" in multi mode until something is picked.
     */
    private List<String> selectedTitles = new ArrayList<>();
    private int textSize = 14;  // 标签字体大小
    private boolean useLimit = false;
    private int limit = 0;  // 限定可以显示的数量,需要useLimit为true,重要!!!

    /**
     * This constructor leaves textSize at its default of 14 and does not chain to the other one,
     * so both must set the same fields.
     */
    public RecyclerLabelAdapter(Context context, DropMenuBean<T> dropMenuBean, String key, boolean multiSelect) {
        this.dropMenuBean = dropMenuBean;
        this.context = context;
        this.titles = dropMenuBean.getTitles();
        this.key = key;
        this.multiSelect = multiSelect;
    }

    public RecyclerLabelAdapter(Context context, DropMenuBean<T> dropMenuBean, String key, boolean multiSelect, int textSize) {
        this.dropMenuBean = dropMenuBean;
        this.context = context;
        this.titles = dropMenuBean.getTitles();
        this.key = key;
        this.textSize = textSize;
        this.multiSelect = multiSelect;
    }

    /**
     * Always single-select.
     */
    public RecyclerLabelAdapter(Context context, DropMenuBean<T> dropMenuBean, String key, int textSize) {
        this(context, dropMenuBean, key, false, textSize);
    }

    public ArrayList<T> getTitles() {
        return titles;
    }

    public String getKey() {
        return key;
    }


    public void setOnLabelSelectedListener(OnLabelSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * In single mode a negative index or one past the end yields "", e.g. index 3 when only 3
     * titles exist.
     */
    public String getSelectedTitle() {
        if (multiSelect) {
            return joinSelectedTitles();
        }
        // 单选
        int selectPos = dropMenuBean.getSelectLocation();
        if (selectPos < 0 || selectPos >= titles.size()) {
            return "";
        }
        return titles.get(selectPos).getTitle();
    }

    /**
     * Joins in selection order with 、 between items and none at the end: [A, B, C] gives "A、B、C",
     * and an empty list gives "".
     */
    private String joinSelectedTitles() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedTitles.size(); ++i) {
            String title = selectedTitles.get(i);
            if (i == selectedTitles.size() - 1) {
                sb.append(title);
            } else {
                sb.append(title).append("、");
            }
        }
        return sb.toString();
    }

    public void setUseLimit(boolean useLimit) {
        this.useLimit = useLimit;
    }

    /**
     * Out-of-range values are ignored and the previous limit stays; with 5 titles, setLimit(7) or
     * setLimit(-1) changes nothing. Zero is accepted and means no cap in getDataCount.
     */
    public void setLimit(int limit) {
        if (limit < 0 || limit > titles.size()) {
            return;
        }
        this.limit = limit;
    }

    public int getSelectLocation() {
        return dropMenuBean.getSelectLocation();
    }

    /**
     * Programmatic version of a tap. Positions outside 0..size-1 are ignored entirely, with no
     * callback and no refresh. In single mode, re-selecting the current index still fires the
     * listener.
     */
    public void selectPosition(int position) {
        if (position >= 0 && position <= titles.size() - 1) {
            if (multiSelect) {
                toggleMultiSelection(position);
            } else {
                dropMenuBean.setSelectLocation(position);
            }
            // 回调
            if (listener != null) {
                listener.onLabelSelected(position, getSelectedTitle());
            }
            notifyDataSetChanged();
        }
    }

    @Override
    protected int getDataCount() {
        if (titles == null) {
            return 0;
        }
        // The cap applies only when enabled and strictly between 0 and the title count: 10 titles
        // with limit 6 show 6 rows, while limit 0 or 10 shows all 10.
        if (useLimit && limit > 0 && limit < titles.size()) {
            return limit;
        }
        return titles.size();
    }


    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screen_label, parent, false));
    }

    /**
     * Keeps the multi-select list consistent with the 不限 entry. Tapping the only selected title
     * does nothing, so a selection is never emptied. Tapping an unselected 不限 replaces everything
     * with it. Tapping any other unselected title removes 不限 and adds that title, except when the
     * list already holds titles.size()-1 entries; then it collapses to just 不限 (three titles, two
     * selected, pick the third: result [不限]). Tapping a selected title removes it, unless it is
     * 不限.
     */
    private void toggleMultiSelection(int position) {
        if (selectedTitles.size() == 1 && titles.get(position).getTitle().equals(selectedTitles.get(0))) {
            return;
        }
        if (!containsTitle(titles.get(position).getTitle())) {
            if ("不限".equals(titles.get(position).getTitle())) {
                selectedTitles.clear();
                selectedTitles.add(titles.get(position).getTitle());
            } else {
                if (selectedTitles.size() == titles.size() - 1) {
                    selectedTitles.clear();
                    selectedTitles.add("不限");
                } else {
                    selectedTitles.remove("不限");
                    selectedTitles.add(titles.get(position).getTitle());
                }
            }
        } else {
            // 已经包含，判断是否为不限
            if (!"不限".equals(titles.get(position).getTitle())) {
                selectedTitles.remove(titles.get(position).getTitle());
            }
        }
    }

    /**
     * Matching is by title text, not position, so labels with equal titles are selected and shown
     * checked together.
     */
    private boolean containsTitle(String title){
        for (String selectedTitle : selectedTitles) {
            if (title.equals(selectedTitle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Row holder whose view fields are filled through ButterKnife.bind by
     * RecyclerLabelAdapter$LabelViewHolder_ViewBinding.
     */
    class LabelViewHolder extends BaseViewHolder {
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView tvContent;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        View rootView;

        public LabelViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Each row is restyled both ways on every bind, since a recycled holder may still show
            // the checked look of another position.
            int selectPos = dropMenuBean.getSelectLocation();
            // 根据多选或者单选重置标签选中状态
            if (multiSelect) {
                if (selectedTitles.contains(titles.get(position).getTitle())) {
                    updateCheckedState(true);
                } else {
                    updateCheckedState(false);
                }
            } else {
                if (selectPos == position) {
                    updateCheckedState(true);
                } else {
                    updateCheckedState(false);
                }
            }
            tvContent.setText(titles.get(position).getTitle());
            // The int is applied in sp, the default unit of TextView.setTextSize.
            tvContent.setTextSize(textSize);
        }

        @Override
        public void onItemClick(View view, int position) {
            if (multiSelect) {
                toggleMultiSelection(position);
            } else {
                // 当不是重复点击相同的标签时
                if (dropMenuBean.getSelectLocation() != position) {
                    if (position < titles.size()) {
                        dropMenuBean.setSelectLocation(position);
                    }
                }
            }
            // 回调
            if (listener != null) {
                listener.onLabelSelected(position, getSelectedTitle());
            }
            // A full refresh is needed because one change can uncheck other rows, e.g. the
            // previous single choice or labels cleared by 不限.
            notifyDataSetChanged();
        }


        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        /**
         * Checked rows get green text, the blue label background and a visible check icon.
         * Unchecked rows get grey text and the filter background, and the icon is removed from
         * layout with GONE.
         */
        private void updateCheckedState(boolean checked) {
            if (checked) {
                tvContent.setTextColor(context.getResources().getColor(R.color.text_color_green_2));
                rootView.setBackgroundResource(R.drawable.item_label_blue);
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                tvContent.setTextColor(context.getResources().getColor(R.color.text_color_grey));
                rootView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.item_popup_filter_dialog_horizontal_bg));
                ivCheck.setVisibility(View.GONE);
            }
        }
    }

    public interface OnLabelSelectedListener {
        void onLabelSelected(int position, String selectTitle);
    }
}
