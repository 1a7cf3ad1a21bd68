/*
 * Fills list rows for live-room messages. Each LiveRoomMsgBean row shows a head and name, then
 * either plain text or a gift block with text and an icon. The base ListViewAdapter inflates
 * getLayoutId(), wraps each view in createViewHolder, and calls bind with the row position.
 */
package com.app.pinealgland.ui.discover.speech.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.LiveRoomMsgBean;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewAdapter;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewHolder;
import com.base.pinealgland.ui.PicUtils;

public class LiveRoomMsgAdapter extends ListViewAdapter<LiveRoomMsgBean> {

    @Override
    protected ListViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_speech_show_msg;
    }

    private class ViewHolder extends ListViewHolder {

        private final ImageView ivHead;
        private final TextView tvName;
        private final TextView tvContent;
        private final LinearLayout llGift;
        private final TextView tvGiftText;
        private final ImageView ivGiftIcon;

        public ViewHolder(View convertView) {
            super(convertView);
            ivHead = (ImageView) convertView.findViewById(com.base.pinealgland.R.id.iv_head);
            tvName = (TextView) convertView.findViewById(com.base.pinealgland.R.id.tv_name);
            tvContent = (TextView) convertView.findViewById(com.michael.xx.msg_call.R.id.tv_content);
            llGift = (LinearLayout) convertView.findViewById(R.id.ll_gift);
            tvGiftText = (TextView) convertView.findViewById(R.id.tv_gift_text);
            ivGiftIcon = (ImageView) convertView.findViewById(R.id.iv_gift_icon);
        }

        @Override
        public void bind(int position) {
            LiveRoomMsgBean itemBean = getItem(position);
            // The head image is loaded from the sender's uid, not from a picture URL.
            PicUtils.loadCircleHead(ivHead, 2, itemBean.getUid());
            tvName.setText(itemBean.getUsername());
            // Reward messages show the gift block in place of plain text. Both branches set both
            // visibilities, because a reused row may still show the other kind.
            if (itemBean.isReword()){
                tvContent.setVisibility(View.GONE);
                llGift.setVisibility(View.VISIBLE);
                // For gifts, the message content fills the gift caption, and tvContent is left
                // unchanged while hidden.
                tvGiftText.setText(itemBean.getContent());
                PicUtils.loadPic(ivGiftIcon,itemBean.getGiftUrl());
            }else {
                tvContent.setVisibility(View.VISIBLE);
                llGift.setVisibility(View.GONE);
                tvContent.setText(itemBean.getContent());
            }
        }
    }
}
