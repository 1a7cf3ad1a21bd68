/*
 * Binds a ListenerBean row that opens a chat with that listener, in one of two modes chosen by
 * showConsult. onBindViewHolder sets the button label and either hides the head and name or fills
 * them in. The button, and in the normal mode also the head image, call openChat with the item's
 * uid.
 */
package com.app.pinealgland.ui.redpacket.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.pinealgland.R
import com.app.mitarix.data.entity.ListenerBean
import com.app.pinealgland.logic.ActivityIntentHelper
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.mitarix.util.loadHeadImage
import com.base.mitarix.util.setViewsVisibility

class GoToChatViewBinder : ItemBinder<ListenerBean>(R.layout.item_go_chat) {

    // when set, head and name are hidden and the chat is opened with source id "1036"
    var showConsult = false

    override fun onBindViewHolder(holder: ViewHolder, item: ListenerBean) {
        if (showConsult) {
            holder.containerView.findViewById<TextView>(R.id.tv_go_chat).text = "找TA倾诉"
            setViewsVisibility(View.GONE,
                    holder.containerView.findViewById<ImageView>(R.id.iv_head),
                    holder.containerView.findViewById<TextView>(R.id.tv_name))
        } else {
            holder.containerView.findViewById<TextView>(R.id.tv_go_chat).text = "聊一聊"
            loadHeadImage(holder.containerView.findViewById<ImageView>(R.id.iv_head), item.uid)
            holder.containerView.findViewById<ImageView>(R.id.iv_head).setOnClickListener { openChat(item.uid) }
            holder.containerView.findViewById<TextView>(R.id.tv_name).text = item.username

            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // an earlier bind in consult mode.
            setViewsVisibility(View.VISIBLE,
                    holder.containerView.findViewById<ImageView>(R.id.iv_head),
                    holder.containerView.findViewById<TextView>(R.id.tv_name))
        }
        holder.containerView.findViewById<TextView>(R.id.tv_go_chat).setOnClickListener { openChat(item.uid) }
    }


    /**
     * Reads showConsult when the view is tapped, not when it is bound, so the flag's current value
     * picks the chat route.
     */
    fun openChat(uid: String) {
        if (showConsult) {
            ActivityIntentHelper.toChatActivityFromSourceWithId(context,uid,"1036")
        }else{
            ActivityIntentHelper.toChatActivity(context,uid)
        }
    }
}
