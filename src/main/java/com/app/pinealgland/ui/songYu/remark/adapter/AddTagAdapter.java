/*
 * Backs a tag-picking list: it keeps its own list of TagBean items and draws each one as a pill
 * styled by whether it is the "自定义" entry, checked, or plain. A tap toggles selection, and the
 * number of selected tags is capped at five through the static AddTagActivity.count, which this
 * adapter increments and decrements. That counter and the items' check flags therefore have to
 * start out consistent. Tapping the "自定义" entry opens a text dialog and appends the entered text
 * as a new, unchecked tag. The Context for that dialog is captured when a view holder is created.
 */
package com.app.pinealgland.ui.songYu.remark.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.TagBean;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.songYu.remark.view.AddTagActivity;
import com.app.pinealgland.utils.TagUtil;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class AddTagAdapter extends BaseListAdapter {

    /**
     * This list is owned by the adapter: setTags copies the caller's items into it, while getTags
     * hands out the live list itself.
     */
    private List<TagBean> tags = new ArrayList<>();
    private Context context;

    @Override
    protected int getDataCount() {
        return tags.size();
    }

    public List<TagBean> getTags() {
        return tags;
    }

    /**
     * Replaces the contents, and a null argument leaves the list empty. AddTagActivity.count is
     * not touched here, so any tags that arrive already checked are not counted by this method.
     */
    public void setTags(List<TagBean> tags) {
        this.tags.clear();
        if (tags != null)
            this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    /**
     * A null bean is ignored; otherwise the tag goes at the end of the list and the whole list
     * redraws.
     */
    public void addTag(TagBean bean) {
        if (bean != null) {
            this.tags.add(bean);
            notifyDataSetChanged();
        }
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // The context is saved for the custom-tag dialog in onItemClick, which can only run after
        // at least one holder has been created here.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_tag_content, parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(com.michael.xx.msg_call.R.id.tv_content);
        }

        @Override
        public void onBindViewHolder(int position) {
            TagBean bean = tags.get(position);
            tvContent.setText(bean.getTitle());
            // The title test comes before the check flag, so the custom entry always gets the
            // dashed grey style even if it is flagged as checked.
            if ("自定义".equals(bean.getTitle())) {
                tvContent.setTextColor(tvContent.getResources().getColor(R.color.text_color_grey_7));
                tvContent.setBackgroundResource(R.drawable.stroke_c7c7c7_r100_dash);
            } else if (bean.isCheck()) {
                tvContent.setTextColor(tvContent.getResources().getColor(R.color.default_blue));
                tvContent.setBackgroundResource(R.drawable.stroke_2abbb4_r100);
            } else {
                tvContent.setTextColor(tvContent.getResources().getColor(R.color.text_color_black_shallow));
                // Unselected pills get a fully transparent background, leaving only the text
                // visible.
                tvContent.setBackgroundColor(PublicUtil.parseColor("#00000000"));
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            final TagBean bean = tags.get(position);
            if ("自定义".equals(bean.getTitle())) {
                TagUtil.addTextDialog(context, new TagUtil.TagCallBack() {
                    @Override
                    public void onConfirm(String text) {
                        if (TextUtils.isEmpty(text)) {
                            ToastHelper.show("标签内容不能为空!");
                        } else {
                            // New tags start unchecked, so the selection counter is unchanged; an
                            // empty entry only shows a toast.
                            addTag(new TagBean(text, false, false, "custom"));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                // With count at 5, tapping an unchecked tag shows the limit toast and leaves it
                // unchecked; tapping a checked tag unchecks it and drops count to 4.
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    AddTagActivity.count--;
                } else {
                    if (AddTagActivity.count >= 5) {
                        ToastHelper.show("最多选择5个标签!");
                    } else {
                        bean.setCheck(true);
                        AddTagActivity.count++;
                    }
                }
                // A full refresh repaints every pill so that the toggled tag's style updates.
                notifyDataSetChanged();
            }
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            // Returning false leaves the long click unconsumed.
            return false;
        }
    }
}
