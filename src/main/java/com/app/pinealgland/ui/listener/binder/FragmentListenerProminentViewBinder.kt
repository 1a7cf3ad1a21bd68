/*
 * Renders the listener home's prominent block: three image entries, twelve text topic entries and
 * a grid of up to five theme tiles. bindItem fills the grid through the view holder and shows or
 * hides the grid and its divider depending on whether the theme list is empty. It also tags the
 * fifteen fixed entry views with the row position and passes them to setOnClickListeners. onClick
 * reports a tapped text entry using that tag and opens the matching screen, while GridAdapter
 * builds each theme tile and routes its tap by the theme's type.
 */
package com.app.pinealgland.ui.listener.binder

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.app.pinealgland.R
import com.app.pinealgland.data.entity.FragmentListenerHeader
import com.app.pinealgland.entity.ProminentEntity
import com.app.pinealgland.reservation.activity.TurnOrderListenerActivity
import com.app.pinealgland.ui.base.widgets.CustomGridView
import com.app.pinealgland.ui.custom.CustomActivity
import com.app.pinealgland.ui.listener.view.ConfideActivity
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity
import com.app.mitarix.utils.AiPaiReportUtil
import com.app.pinealgland.utils.BinGoUtils
import com.app.pinealgland.utils.StatisticsUtil
import com.app.pinealgland.utils.StatisticsUtils
import com.app.pinealgland.weex.HttpAdapter
import com.app.pinealgland.weex.NetworkActivity
import com.app.pinealgland.weex.WeexFileUtils
import com.base.pinealgland.network.HttpClient
import com.base.pinealgland.network.NetworkBase
import com.base.pinealgland.ui.PicUtils
import com.base.pinealgland.ui.core.adapter.ItemViewBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.pinealgland.util.inflate
import com.base.mitarix.util.setOnClickListeners

/**
 * The binder itself implements View.OnClickListener, and onClick reads per-row data only from view
 * tags, not from binder state.
 */
class FragmentListenerProminentViewBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * Both casts are unchecked: an item that is not a ProminentEntity, or a holder made elsewhere,
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, o: Any) {
        bindItem(holder as FragmentListenerProminentViewHolder, o as ProminentEntity)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return createViewHolder(inflater, group)
    }

    protected fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FragmentListenerProminentViewHolder {
        // The view is inflated without being attached to the parent, because the RecyclerView adds
        // it itself.
        val view = inflater.inflate(R.layout.item_fragment_listener_prominent, parent, false)
        return FragmentListenerProminentViewHolder(view)
    }

    protected fun bindItem(holder: FragmentListenerProminentViewHolder, item: ProminentEntity) {
        holder.setTopics(item.list)
        // An empty list still gets an empty adapter from setTopics above; only the grid and the
        // bg_line divider are hidden. Both are set back to VISIBLE otherwise, because holders are
        // reused across binds.
        if (item.list.isEmpty()) {
            holder.itemView.findViewById<View>(R.id.bg_line).visibility = View.GONE
            holder.itemView.findViewById<CustomGridView>(R.id.gv_topic).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.bg_line).visibility = View.VISIBLE
            holder.itemView.findViewById<CustomGridView>(R.id.gv_topic).visibility = View.VISIBLE
        }
        // Each view stores the holder's position under its own id as the tag key. For example,
        // position 2 is stored as "2" on tv_two_lxgx, and onClick reads it back for the report.
        setPositionTags(
            getPosition(holder),
            holder.itemView.findViewById<View>(R.id.iv_one),
            holder.itemView.findViewById<View>(R.id.iv_two),
            holder.itemView.findViewById<View>(R.id.iv_three),
            holder.itemView.findViewById<View>(R.id.tv_one_yy),
            holder.itemView.findViewById<View>(R.id.tv_one_sm),
            holder.itemView.findViewById<View>(R.id.tv_one_jl),
            holder.itemView.findViewById<View>(R.id.tv_one_zb),
            holder.itemView.findViewById<View>(R.id.tv_two_qgwh),
            holder.itemView.findViewById<View>(R.id.tv_two_lxgx),
            holder.itemView.findViewById<View>(R.id.tv_two_txlq),
            holder.itemView.findViewById<View>(R.id.tv_two_hygx),
            holder.itemView.findViewById<View>(R.id.tv_three_jtgx),
            holder.itemView.findViewById<View>(R.id.tv_three_grcz),
            holder.itemView.findViewById<View>(R.id.tv_three_rjgx),
            holder.itemView.findViewById<View>(R.id.tv_three_xywt)
        )

        // These fifteen ids are the ones onClick dispatches on, so an entry added here also needs
        // a branch in onClick's when to open a screen.
        setOnClickListeners(
            holder.itemView.findViewById<View>(R.id.iv_one),
            holder.itemView.findViewById<View>(R.id.iv_two),
            holder.itemView.findViewById<View>(R.id.iv_three),
            holder.itemView.findViewById<View>(R.id.tv_one_yy),
            holder.itemView.findViewById<View>(R.id.tv_one_sm),
            holder.itemView.findViewById<View>(R.id.tv_one_jl),
            holder.itemView.findViewById<View>(R.id.tv_one_zb),
            holder.itemView.findViewById<View>(R.id.tv_two_qgwh),
            holder.itemView.findViewById<View>(R.id.tv_two_lxgx),
            holder.itemView.findViewById<View>(R.id.tv_two_txlq),
            holder.itemView.findViewById<View>(R.id.tv_two_hygx),
            holder.itemView.findViewById<View>(R.id.tv_three_jtgx),
            holder.itemView.findViewById<View>(R.id.tv_three_grcz),
            holder.itemView.findViewById<View>(R.id.tv_three_rjgx),
            holder.itemView.findViewById<View>(R.id.tv_three_xywt)
        )
    }

    // Stores the item position on each view, keyed by the view's own id, for click reporting
    private fun setPositionTags(position: Int, vararg views: View?) {
        // Ids missing from the layout give null views, which are skipped rather than failing.
        for (view in views.filterNotNull()) {
            view.setTag(view.id, position.toString())
        }
    }

    override fun onClick(v: View) {
        // Only text entries are reported. The three iv ids are excluded explicitly, and any view
        // that is not a TextView fails the type check. The title is the view's current text, and
        // the position is the tag set during binding.
        if (v.id != R.id.iv_one && v.id != R.id.iv_two && v.id != R.id.iv_three && v is TextView) {
            AiPaiReportUtil.getInstance().simpleUpload(
                AiPaiReportUtil.EID_MAIN_INNER_CLICK,
                mapOf("classTitle" to v.getText().toString(), "position" to v.getTag(v.id).toString())
            )
        }

        // The twelve text ids share one branch that uses the tapped text as the title. The image
        // entries use fixed titles, and iv_two alone passes true as the last argument.
        when (v.id) {
            R.id.iv_one -> v.context.startActivity(
                TopicCategoryActivity.getStartIntent(
                    v.context,
                    true, "心理咨询", false
                )
            )
            R.id.tv_one_yy, R.id.tv_one_sm, R.id.tv_one_jl, R.id.tv_one_zb, R.id.tv_two_qgwh, R.id.tv_two_lxgx, R.id.tv_two_txlq, R.id.tv_two_hygx, R.id.tv_three_jtgx, R.id.tv_three_grcz, R.id.tv_three_rjgx, R.id.tv_three_xywt -> v.context.startActivity(
                TopicCategoryActivity.getStartIntent(
                    v.context,
                    true, (v as TextView).getText().toString(), false
                )
            )
            R.id.iv_two -> v.context.startActivity(
                TopicCategoryActivity.getStartIntent(
                    v.context,
                    true, "婚姻家庭咨询师", true
                )
            )
            // iv_three opens CustomActivity with the isFromNewStyle extra instead of
            // TopicCategoryActivity.
            R.id.iv_three -> {
                val intent = Intent(v.context, CustomActivity::class.java)
                intent.putExtra("isFromNewStyle", true)
                v.context.startActivity(intent)
            }
        }
    }

    /**
     * Wraps the row view. Only the grid binding lives here; the other views are looked up again in
     * bindItem on every bind.
     */
    class FragmentListenerProminentViewHolder(itemView: View) : ViewHolder(itemView) {

        fun setTopics(list: List<FragmentListenerHeader.ThemeBeanV2>) {
            val gridView = itemView.findViewById<View>(R.id.gv_topic) as CustomGridView
            // Caps the grid at five tiles: 8 themes show the first five, and 3 themes show all
            // three. subList is a view over the given list, not a copy.
            gridView.adapter = GridAdapter(if (list.size > 5) list.subList(0, 5) else list)
        }
    }

    /**
     * Keeps the given list as is. getItemId returns the position, so ids follow position rather
     * than theme.
     */
    internal class GridAdapter constructor(mDataSet: List<FragmentListenerHeader.ThemeBeanV2>) : BaseAdapter() {
        private val items: List<FragmentListenerHeader.ThemeBeanV2>

        init {
            this.items = mDataSet
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses convertView when the grid supplies one and inflates only otherwise.
            val view = convertView ?: parent.context.inflate(R.layout.item_topic_new_item_bean_binder, parent, false)
            // A position past the end of the list returns the view without binding it.
            if (position < this.items.size) {
                val titleTextView = view.findViewById<View>(R.id.title_tv) as TextView
                val theme = this.items[position]
                titleTextView.text = theme.title
                // The image URL is the domain, then the fixed theme path, then theme.pic; for
                // example, pic "a.png" gives DOMAIN + "image/theme/android_new/a.png".
                PicUtils.loadPic(
                    view.findViewById<View>(R.id.icon_iv) as ImageView,
                    NetworkBase.getDOMAIN() + "image/theme/android_new/" + theme.pic
                )

                // A type 36 tile is reported with false whenever getView builds it, which can
                // happen more than once, and with true when it is tapped.
                if ("36" == items[position].type) {
                    StatisticsUtil.reportTopicAction("0", "首页宫格", false)
                }
                // The listener is replaced on every getView, so a recycled view navigates for the
                // theme and position of its latest binding. Every tap uploads the title and
                // position and logs a topic event before branching on type.
                view.setOnClickListener {
                    AiPaiReportUtil.getInstance().simpleUpload(
                        AiPaiReportUtil.EID_MAIN_INNER_CLICK,
                        mapOf("classTitle" to theme.title, "position" to position.toString())
                    )

                    StatisticsUtils.getInstance().onEvent(theme.title, "", "首页_话题")

                    // Types 32, 34, 36 and 37 open dedicated screens. Any other type, including
                    // null, falls through to the topic category screen with the theme title.
                    when (theme.type) {
                        "32" -> {
                            BinGoUtils.getInstances().track("首页_话题", "实习专区")
                            view.context.startActivity(TopicCategoryActivity.getNineIntent(view.context, theme.title))
                        }
                        "34" -> {
                            BinGoUtils.getInstances().track("首页_话题", "top50")
                            val intent = Intent(view.context, NetworkActivity::class.java)
                            val bundle = WeexFileUtils.getLocalBundlePath("listener-rank")
                            // A non-empty local Weex bundle path is used on its own; otherwise the
                            // remote bundle URL is set together with an HTML backupUrl.
                            if (!TextUtils.isEmpty(bundle)) {
                                intent.putExtra("bundleUrl", bundle)
                            } else {
                                intent.putExtra("bundleUrl", NetworkBase.getWeexDomain() + "html/we/v1/dist/views/listener-rank/index.js")
                                intent.putExtra("backupUrl", NetworkBase.getDOMAIN() + "html/listenerRank/index.html?downgrade=1")
                            }
                            val request = HttpClient.generateGetRequest(
                                null,
                                NetworkBase.getDOMAIN() + "index.php?r=listener/rankingList&list=default",
                                null
                            )
                            // The ranking request is handed to preload before the activity starts.
                            HttpAdapter.getInstance().preload(request, 20)
                            view.context.startActivity(intent)
                        }

                        "36" -> {
                            StatisticsUtil.reportTopicAction("0", "首页宫格", true)
                            BinGoUtils.getInstances().track("一键聊", "confide_enter")
                            view.context.startActivity(Intent(view.context, ConfideActivity::class.java))
                        }
                        "37" -> {
                            BinGoUtils.getInstances().track("首页_话题", "预约专区")
                            view.context.startActivity(TurnOrderListenerActivity.getIntent(view.context))
                        }
                        else -> {
                            BinGoUtils.getInstances().track("首页_话题", theme.title)
                            // This is the three-argument getStartIntent overload (context, title,
                            // flag), unlike the four-argument calls in onClick.
                            view.context.startActivity(
                                TopicCategoryActivity.getStartIntent(
                                    view.context,
                                    theme.title, false
                                )
                            )
                        }
                    }
                }
            }
            return view
        }
    }

}
