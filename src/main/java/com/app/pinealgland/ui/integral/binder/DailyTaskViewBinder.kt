/*
 * Binds the daily-task card, which holds a double-experience badge and a nested list of tasks.
 * Each task shows an icon, a title, a read-only progress bar, a progress text and the experience
 * it gives. One TaskAdapter is held by the binder and gets a fresh copy of the task list on every
 * bind.
 */
package com.app.pinealgland.ui.integral.binder

import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View

import com.app.pinealgland.R
import com.app.mitarix.data.entity.DailyTaskBean
import com.app.mitarix.data.entity.LevelBean
import com.base.mitarix.ui.core.adapter.BaseAdapter
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.pinealgland.util.MathUtils
import com.base.mitarix.util.loadImage
import kotlinx.android.synthetic.main.item_daily_task.*
import kotlinx.android.synthetic.main.item_level_task.*

class DailyTaskViewBinder : ItemBinder<DailyTaskBean>(R.layout.item_daily_task) {

    // This one adapter is shared by every holder this binder binds, and each bind replaces its
    // items and sets it on that holder's list.
    private val taskAdapter = TaskAdapter()

    override fun onBindViewHolder(holder: ViewHolder, item: DailyTaskBean) {
        bindContent(holder as ViewHolder,item as DailyTaskBean)
    }

    protected fun bindContent(holder: ViewHolder, item: DailyTaskBean) {
        // The badge shows only when isDouble is exactly the string "1".
        holder.iv_double_experience.visibility = if (item.isDouble == "1") View.VISIBLE else View.GONE
        taskAdapter.updateItems(item.dailyTasks.toMutableList())
        holder.rv_content.adapter = taskAdapter
    }

    class TaskAdapter: BaseAdapter<LevelBean.DailyTask>(R.layout.item_level_task) {
        override fun bindItem(holder: ViewHolder, item: LevelBean.DailyTask, position: Int) {
            holder.iv_icon.loadImage(item.icon)
            holder.tv_task_title.text = item.title
            holder.sb_progress.isEnabled = false
            val process = MathUtils.parseNumber(item.process).toInt()
            var limit = MathUtils.parseNumber(item.limit).toInt()
            // avoid dividing by zero when no limit is set
            if (limit == 0) limit = 1
            // The percentage uses integer division. For example, process 3 with limit 5 gives 300
            // / 5 = 60, and a process above the limit goes past 100.
            holder.sb_progress.progress = 100 * process / limit
            holder.tv_progress.text = Html.fromHtml(context.getString(R.string.task_progress, process.toString(), limit.toString()))
            holder.tv_experience_num.text = context.getString(R.string.get_experience, item.score)
        }

        /**
         * Tasks are matched by title, so two tasks with the same title count as one item when the
         * list is diffed.
         */
        override fun areItemsTheSame2(oldItem: LevelBean.DailyTask, newItem: LevelBean.DailyTask): Boolean = oldItem.title == newItem.title

        /**
         * Relies on the task's equals to decide whether a row must be redrawn.
         */
        override fun areContentsTheSame2(oldItem: LevelBean.DailyTask, newItem: LevelBean.DailyTask): Boolean = oldItem == newItem
    }
}
