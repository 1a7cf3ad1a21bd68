/*
 * Binds one topic card in the feed list. It shows or hides a divider by adapter position, and
 * shows either a pine-cone badge or the owner's name depending on topic type. Image, title and
 * view count are filled from the bean's listBean. Tapping the card records a tracking event and
 * opens ArticleDetailsActivity with the topic id, while the refresh icon posts a
 * RefreshArticleEvent to the event bus. hasRedPacket is set from outside and only read while
 * binding, so a change reaches rows already on screen only after they are rebound.
 */
package com.app.pinealgland.ui.topic.binder

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.pinealgland.R
import com.app.pinealgland.data.entity.AddTopicBean
import com.app.mitarix.data.entity.RefreshArticleEvent
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity
import com.app.pinealgland.utils.BinGoUtils
import com.app.pinealgland.utils.ImageLibraryHelper
import com.base.pinealgland.ui.PicUtils
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.pinealgland.util.Dimension
import com.base.pinealgland.util.UIUtils
import com.base.pinealgland.util.eventBus

/**
 * 动态列表-添加话题
 */
class AddTopicViewBinder : ItemBinder<AddTopicBean>(R.layout.item_mood_add) {

    /**
     * 是否存在红包项：存在时第二个item不显示分割线，否则第一个item不显示分割线
     */
    var hasRedPacket = false

    override fun onBindViewHolder(holder: ViewHolder, data: AddTopicBean) =
            bindAddTopicItem(holder as ViewHolder, data)

    protected fun bindAddTopicItem(holder: ViewHolder, item: AddTopicBean) {
        val listBean = item.listBean
        // Both branches set the visibility explicitly because holders are recycled and would
        // otherwise keep the divider state of a row bound earlier.
        if (shouldShowDivider(holder)) {
            holder.containerView.findViewById<ImageView>(R.id.iv_divider).visibility = View.VISIBLE
        } else {
            holder.containerView.findViewById<ImageView>(R.id.iv_divider).visibility = View.GONE
        }
        // The listener captures this bind's listBean, so each card opens the topic last bound to
        // its holder; the id is sent under the extra key topic_Id.
        holder.containerView.setOnClickListener {
            val mbuilder = BinGoUtils.getInstances()
            mbuilder.track("心情_心情卡片_其他位置", "")
            val it = Intent(context, ArticleDetailsActivity::class.java)
            it.putExtra("topic_Id", listBean.id)
            context.startActivity(it)
        }

        if ("1" == listBean.topicType) {
            holder.containerView.findViewById<ImageView>(R.id.iv_pine_cone).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.tv_name).visibility = View.GONE
        } else {
            // INVISIBLE keeps the badge's space in the layout; an ownName of Ann is shown as
            // -Ann-.
            holder.containerView.findViewById<ImageView>(R.id.iv_pine_cone).visibility = View.INVISIBLE
            holder.containerView.findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(R.id.tv_name).text = String.format("-%s-", listBean.ownName)
        }

        // The event carries the whole listBean rather than just its id.
        holder.containerView.findViewById<ImageView>(R.id.iv_refresh).setOnClickListener { eventBus().post(RefreshArticleEvent(listBean)) }

        // The icon URL goes through PicUtils.cutPic with 150 dp converted to pixels and the screen
        // width, both taken from the image view's context.
        ImageLibraryHelper.loadImage(holder.containerView.findViewById<ImageView>(R.id.header_content_image).context, holder.containerView.findViewById<ImageView>(R.id.header_content_image), PicUtils.cutPic(listBean.icon, UIUtils.dpToPx(150), Dimension.getScreenWidth(holder.containerView.findViewById<ImageView>(R.id.header_content_image).context)))
        holder.containerView.findViewById<TextView>(R.id.content_tv).text = listBean.title
        holder.containerView.findViewById<TextView>(R.id.hot_tv).text = String.format("热度%s", listBean.viewNum)
    }

    /**
     * With hasRedPacket true, position 1 hides its divider and positions 0, 2, 3 and later show
     * it; with false, only position 0 hides it.
     */
    private fun shouldShowDivider(holder: ViewHolder) = if (hasRedPacket) holder.adapterPosition != 1 else holder.adapterPosition != 0

    companion object {
        const val TAG = "AddTopicViewBinder"
    }
}
