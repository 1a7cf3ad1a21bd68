/*
 * Binds one `LiveHomeNewEntity` section: a title chosen by its type, a "more" link and a
 * two-column grid of its `LiveHomeEntity` items. Each view holder builds its own
 * `MultiTypeAdapter` and grid once, when it is created. Binding then only sets the title and click
 * handler and swaps the grid's items. Section types other than `TYPE_COMMEND` and `TYPE_FORESHOW`
 * throw on bind and when "more" is tapped.
 */
package com.app.pinealgland.ui.discover.publicclass.itembinder

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.app.pinealgland.R
import com.app.pinealgland.entity.LiveHomeEntity
import com.app.mitarix.entity.LiveHomeListEntity
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayoutEx
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityKt
import com.base.pinealgland.ui.core.adapter.ItemViewBinder
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.pinealgland.util.UIUtils

import kotlin.jvm.JvmField

 class PublicClassItemViewBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts rely on this binder being registered only for `LiveHomeNewEntity`, as the
        // fragment does.
        bindItem(holder as PublicClassItemViewBinder.PublicClassItemViewHolder, item as LiveHomeListEntity.LiveHomeNewEntity)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return createItemViewHolder(inflater, parent)
    }

    /**
     * 创建ItemViewHolder
     */
    protected fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): PublicClassItemViewBinder.PublicClassItemViewHolder {
        val view = inflater.inflate(R.layout.fragment_live_telecast_list, parent, false)
        return PublicClassItemViewBinder.PublicClassItemViewHolder(view)
    }

    /**
     * 绑定ItemViewHolder
     */
    protected fun bindItem(holder: PublicClassItemViewBinder.PublicClassItemViewHolder, item: LiveHomeListEntity.LiveHomeNewEntity) {
        // An unknown `item.type` throws `IllegalArgumentException` here, during binding, so such a
        // section is never shown.
        holder.containerView.findViewById<TextView>(R.id.tv_title).text = when (item.type) {
            LiveHomeListEntity.LiveHomeNewEntity.TYPE_COMMEND -> "精彩课程"
            LiveHomeListEntity.LiveHomeNewEntity.TYPE_FORESHOW -> "精彩预告"
            else -> throw IllegalArgumentException("找不到对应的类型")
        }
        // A new listener is set on every bind, replacing the one left by the holder's previous
        // item.
        holder.containerView.findViewById<TextView>(R.id.tv_more).setOnClickListener {
            // The section type becomes the list screen's type code: `TYPE_COMMEND` gives 0 and
            // `TYPE_FORESHOW` gives 1.
            val type = when (item.type) {
                LiveHomeListEntity.LiveHomeNewEntity.TYPE_COMMEND -> 0
                LiveHomeListEntity.LiveHomeNewEntity.TYPE_FORESHOW -> 1
                else -> throw IllegalArgumentException("找不到对应的跳转类型");
            }
            // The type code is passed under a fixed string key, so the list screen must read the
            // extra with that same key.
            holder.itemView.context.startActivity((Intent(holder.itemView.context, LiveListActivityKt::class.java)
                    .putExtra("com.app.pinealgland.ui.video.view.LiveListActivity.PARAM_TYPE", type)))
        }
        // The grid shows the section's items; only the item list changes on rebind.
        holder.setData(item.list)
    }

    class PublicClassItemViewHolder(itemView: View) : ViewHolder(itemView) {
        @JvmField
        val multiTypeAdapter: MultiTypeAdapter

        /**
         * The adapter, decoration and layout manager are set up here, once per holder, so
         * rebinding a recycled holder does not add a second divider decoration.
         */
        init {
            multiTypeAdapter = MultiTypeAdapter()
            multiTypeAdapter.register(LiveHomeEntity::class.java, PublicClassSingleViewBinder())

            val view = containerView.findViewById<RecyclerView>(R.id.rv_content)
            view.adapter = multiTypeAdapter
            // The decoration gets a 10 dp gap, 2 columns and a 10 dp edge. The 2 matches the
            // grid's span count set on the next line.
            view.addItemDecoration(DividerItemDecorationGridLayoutEx(UIUtils.dp2px(10), 2, UIUtils.dp2px(10)))
            view.layoutManager = GridLayoutManager(itemView.context, 2)
        }

        fun setData(list: List<LiveHomeEntity>) {
            multiTypeAdapter.setItems(list)
        }
    }
}
