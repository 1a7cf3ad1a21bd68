/*
 * Binds the upgrade-reward card, which shows a tip naming the next level, two reward texts picked
 * by type, and a link to the reward web page handled by this binder's own onClick.
 */
package com.app.pinealgland.ui.integral.binder

import android.support.v7.widget.RecyclerView
import android.view.View

import com.app.pinealgland.R
import com.app.mitarix.data.entity.RewardBean
import com.app.pinealgland.tools.web.SimpleWebActivity
import com.base.pinealgland.network.NetworkUtil
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.mitarix.util.setOnClickListeners
import kotlinx.android.synthetic.main.item_reward.*

class RewardViewBinder : ItemBinder<RewardBean>(R.layout.item_reward), View.OnClickListener {

    override fun onBindViewHolder(holder: ViewHolder, item: RewardBean) {
        bindReward(holder as ViewHolder, item as RewardBean)
    }

    protected fun bindReward(holder: ViewHolder, item: RewardBean) {
        // the next level never goes above 50
        val nextLevel = item.level.toInt()
                .let { if (it >= 50) 50 else it + 1 }
        holder.tv_tip.text = context.getString(R.string.upgrade_reward, nextLevel.toString())
        // Type "1" fills the propagate-cost text and type "2" fills the income-card text. Other
        // types are skipped, and if a type repeats, the last item of that type wins.
        item.rewardItems.forEach {
            when (it.type) {
                "1" -> holder.tv_propagate_cost.text = it.content
                "2" -> holder.tv_income_card.text = it.content
            }
        }
        setOnClickListeners(holder.tv_level_reward)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_level_reward -> context.startActivity(SimpleWebActivity.getStartIntent(context,NetworkUtil.appendParam(SimpleWebActivity.URLConst.VERSION_URL, "name", "upreward")))
        }
    }
}
