/*
 * Multi-select label adapter that tracks chosen titles by their text in selectedTitles and treats
 * the 不限 title as an exclusive choice. Picking 不限 clears the rest, picking any other title drops
 * 不限, and picking the last unselected specific title collapses the set back to 不限. A tap on the
 * only selected title is ignored, so a tap never empties a one-title selection. The selected text
 * joins titles with 、, and holders draw from one of two layouts chosen by the constructor flag.
 */
package com.app.pinealgland.ui.listener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.DropMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本类标签的多选处理
 */
public class MultipleLabelAdapter<T extends DropMenuBean.CommonTitleBean> extends BaseLabelAdapter<T> {

    /**
     * Stays false unless the boolean constructor is used; it picks the layout in
     * createLabelViewHolder.
     */
    private boolean useNewLayout;
    //已相加并选中好的Title
    protected List<String> selectedTitles = new ArrayList<>();

    public MultipleLabelAdapter(Context context, DropMenuBean<T> dropMenu, String title) {
        super(context, dropMenu, title);
    }

    public MultipleLabelAdapter(Context context, DropMenuBean<T> dropMenu, String title, int textSize) {
        super(context, dropMenu, title, textSize);
    }

    public MultipleLabelAdapter(Context context, DropMenuBean<T> dropMenu, String title, boolean useNewLayout) {
        super(context, dropMenu, title);
        this.useNewLayout = useNewLayout;
    }

    @Override
    protected void toggleSelection(int position) {
        if ((selectedTitles.size() == 1) && (titles.get(position).getTitle().equals(selectedTitles.get(0)))) {              //只有一个已选项且与点击项相同，直接返回
            return;
        }

        if (!isTitleSelected(titles.get(position).getTitle())) {
            //点击未选项
            if ("不限".equals(titles.get(position).getTitle())) {       //与不限项重置
                selectedTitles.clear();
                selectedTitles.add(titles.get(position).getTitle());
            } else {
                // Example: titles [不限, A, B, C] with [A, B] selected; size 2 equals 4 - 2, so
                // tapping C replaces the set with [不限]. The count assumes 不限 is one of the titles.
                if (!selectedTitles.contains("不限") && selectedTitles.size() == (titles.size() - 2)) {      //已选项加点击项与数据源相等，则不限为选中项
                    selectedTitles.clear();
                    selectedTitles.add("不限");
                } else {
                    // Removing 不限 first keeps it from sitting beside specific titles.
                    selectedTitles.remove("不限");
                    selectedTitles.add(titles.get(position).getTitle());
                }
            }
        } else {
            //点击已选项
            if (!"不限".equals(titles.get(position).getTitle())) {       //不是不限项则取消
                // Only non-不限 titles are removed here; a selected 不限 is cleared only by choosing
                // another title.
                selectedTitles.remove(titles.get(position).getTitle());
            }
        }
    }

    /**
     * Gives the same result as selectedTitles.contains(title); title must not be null because
     * equals is called on it.
     */
    public boolean isTitleSelected(String title) {
        for (String selectedTitle : selectedTitles) {
            if (title.equals(selectedTitle)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected String buildSelectedText() {
        //构造选中项的字符串，子类自行按需构造
        StringBuilder sb = new StringBuilder();
        // Example: [A, B, C] gives "A、B、C", a single title gives just that title, and an empty
        // list gives an empty string.
        for (int i = 0; i < selectedTitles.size(); i++) {
            String selectedTitle = selectedTitles.get(i);
            if (i == selectedTitles.size() - 1) {
                sb.append(selectedTitle);
            } else {
                sb.append(selectedTitle).append("、");
            }
        }
        return sb.toString();
    }

    @Override
    protected BaseLabelViewHolder createLabelViewHolder(ViewGroup parent, int viewType) {
        if (useNewLayout) {
            return new MultipleLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screen_label_zy_new, parent, false), true);
        }
        return new MultipleLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screen_label_zy, parent, false));
    }

    /**
     * Keeps its own useNewLayout copy; the one-argument constructor leaves it false, which gives
     * the older styling.
     */
    class MultipleLabelViewHolder extends BaseLabelViewHolder {
        boolean useNewLayout;
        @BindView(R.id.iv_check)
        ImageView ivCheck;            //当且仅当为多选item选中时才显示

        public MultipleLabelViewHolder(View itemView) {
            super(itemView);
        }

        public MultipleLabelViewHolder(View itemView, boolean useNewLayout) {
            super(itemView);
            this.useNewLayout = useNewLayout;
        }

        @Override
        protected void updateState(int position) {
            //修改所点击项的属性
            if (useNewLayout) {
                // New layout: selection shows through the text color and the root view's selected
                // state, and the check image isn't touched.
                if (selectedTitles.contains(titles.get(position).getTitle())) {
                    tvContent.setTextColor(context.getResources().getColor(R.color.white));
                    rootView.setSelected(true);
                } else {
                    tvContent.setTextColor(context.getResources().getColor(R.color.text_color_black_dark));
                    rootView.setSelected(false);

                }
            } else {
                // Old layout: styling goes through styleItem, which also shows or hides the check
                // image.
                if (selectedTitles.contains(titles.get(position).getTitle())) {
                    styleItem(rootView, tvContent, ivCheck, true);
                } else {
                    styleItem(rootView, tvContent, ivCheck, false);
                }
            }

        }
    }
}
