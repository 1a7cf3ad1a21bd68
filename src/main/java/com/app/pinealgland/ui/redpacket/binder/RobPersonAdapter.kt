/*
 * Lists the people who robbed a red packet. Each row shows a head image, name, time and amount
 * with 元 appended, and a shared tip line appears above the first row only. The two comparison
 * overrides identify a row by uid and treat it as changed when equals reports a difference.
 */
package com.app.pinealgland.ui.redpacket.binder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.pinealgland.R
import com.app.mitarix.data.entity.PacketRobDetailBean
import com.app.pinealgland.logic.ActivityIntentHelper
import com.base.mitarix.ui.core.adapter.BaseAdapter
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.mitarix.util.loadHeadImage

class RobPersonAdapter : BaseAdapter<PacketRobDetailBean.RobPerson>(R.layout.item_rob_person) {

    /**
     * Copied into every row's tip view on bind, so assigning it does not redraw rows that are
     * already bound.
     */
    var tipText: String = ""

    override fun bindItem(holder: ViewHolder, data: PacketRobDetailBean.RobPerson, position: Int) {
        // the tip is shown above the first person only
        holder.containerView.findViewById<TextView>(R.id.tv_tip).visibility = if (position == 0) View.VISIBLE else View.GONE

        holder.containerView.findViewById<TextView>(R.id.tv_tip).text=tipText

        loadHeadImage(holder.containerView.findViewById<ImageView>(R.id.iv_head), data.uid)

        holder.containerView.findViewById<ImageView>(R.id.iv_head).setOnClickListener { ActivityIntentHelper.toChatActivity(context, data.uid) }
        holder.containerView.findViewById<TextView>(R.id.tv_name).text = data.username
        holder.containerView.findViewById<TextView>(R.id.tv_time).text = data.time
        // For example, money "5.20" is shown as "5.20元".
        holder.containerView.findViewById<TextView>(R.id.tv_money).text = data.money + "元"
    }

    override fun areItemsTheSame2(oldItem: PacketRobDetailBean.RobPerson, newItem: PacketRobDetailBean.RobPerson): Boolean {
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame2(oldItem: PacketRobDetailBean.RobPerson, newItem: PacketRobDetailBean.RobPerson): Boolean {
        return oldItem == newItem
    }
}
