/*
 * Binds the level info card, which shows current experience, the current level, level progress and
 * a double-experience badge. Levels are capped at 50, and at the cap the next-level tip and label
 * are hidden. The binder is also the listener for the card's two links. onClick tells them apart
 * by view id and opens the version URL with a different name parameter for each.
 */
package com.app.pinealgland.ui.integral.binder

import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View

import com.app.pinealgland.R
import com.app.mitarix.data.entity.InfoBean
import com.app.pinealgland.tools.web.SimpleWebActivity
import com.base.pinealgland.network.NetworkUtil
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.pinealgland.util.MathUtils
import com.base.mitarix.util.setOnClickListeners
import com.base.mitarix.util.setViewsVisibility
import kotlinx.android.synthetic.main.item_level_info.*

class InfoViewBinder : ItemBinder<InfoBean>(R.layout.item_level_info), View.OnClickListener {
    
    override fun onBindViewHolder(holder: ViewHolder, item: InfoBean) {
        bindInfo(holder as ViewHolder, item as InfoBean)
    }

    protected fun bindInfo(holder: ViewHolder, item: InfoBean) {
        val info = item.info
        holder.tv_experience_num.text = Html.fromHtml(holder.tv_experience_num.context.getString(R.string.current_experience, info.score))
        // level 50 is the top: no next-level hint, level shown as 50
        val level = info.level.toInt().let { if (it >= 50) {
            setViewsVisibility(View.GONE, holder.tv_upgrade_tip, holder.tv_next_level)
            50
        } else {
            // The views are shown again here because a reused holder may have hidden them while
            // bound to a level-50 item.
            setViewsVisibility(View.VISIBLE, holder.tv_upgrade_tip, holder.tv_next_level)
            val upLevel = it + 1
            holder.tv_upgrade_tip.text = Html.fromHtml(context.getString(R.string.to_next_level_experience, info.nextLevelScore, upLevel.toString()))
            holder.tv_next_level.text = context.getString(R.string.level, upLevel.toString())
            it
        } }
        holder.tv_level.text = context.getString(R.string.level,level.toString())
        holder.tv_current_level.text = context.getString(R.string.level,level.toString())
        holder.iv_double_experience.visibility = if (item.isDouble == "1") View.VISIBLE else View.GONE
        holder.sb_level.progress = MathUtils.parseNumber(info.process).toInt()
        // Disabled so the bar only displays progress and the user can't change it.
        holder.sb_level.isEnabled = false
        // Listeners are set again on every bind, and each one points back to this binder's
        // onClick.
        setOnClickListeners(holder.tv_experience_get, holder.tv_detail)
    }

    override fun onClick(v: View) {
        when(v.id) {
            // tv_experience_get opens the page named detail, and tv_detail opens the page named
            // explain.
            R.id.tv_experience_get -> context.startActivity(SimpleWebActivity.getStartIntent(context,NetworkUtil.appendParam(SimpleWebActivity.URLConst.VERSION_URL, "name", "detail")))
            R.id.tv_detail -> context.startActivity(SimpleWebActivity.getStartIntent(context,NetworkUtil.appendParam(SimpleWebActivity.URLConst.VERSION_URL, "name", "explain")))
        }
    }
}
