/*
 * Binds one LiveHomeEntity to a list row and turns a tap on that row into navigation.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills in the name, title,
 * cover, avatar and price, and sets the last line to a start time or a popularity count depending
 * on status. When type is "2" it also shows the album group. A tap on the content area calls the
 * static clickItem and sends a report event. clickItem copies the entity's fields into an Intent
 * and picks the screen to open from foreUrl, status, subType and type.
 */
package com.app.pinealgland.ui.discover.publicclass.itembinder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.pinealgland.R
import com.app.pinealgland.activity.ApplyLiveActivityNew
import com.app.pinealgland.activity.SpecialDetailsActivity
import com.app.pinealgland.entity.LiveHomeEntity
import com.app.pinealgland.tools.web.SimpleWebActivity
import com.app.pinealgland.ui.discover.publicclass.TempVideoPlayer
import com.app.mitarix.utils.AiPaiReportUtil
import com.base.pinealgland.ui.core.adapter.ItemViewBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.pinealgland.util.MathUtils
import com.base.pinealgland.util.UIUtils
import com.base.mitarix.util.loadAvatar
import com.base.mitarix.util.loadImage
import com.base.pinealgland.util.toast.ToastHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

class PublicClassSingleViewBinder : ItemViewBinder<LiveHomeEntity, ViewHolder>() {
    /**
     * Overwritten on every bind, so it holds only the entity bound most recently, shared by all
     * rows this binder serves.
     */
    private var currentItem: LiveHomeEntity? = null
    override fun onBindViewHolder(holder: ViewHolder, item: LiveHomeEntity) {
        bindItem(holder, item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return createViewHolder(inflater, parent)
    }

    protected fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.fragment_live_telecast_item, parent, false)
        return ViewHolder(view)
    }

    protected fun bindItem(holder: ViewHolder, entity: LiveHomeEntity) {
        currentItem = entity


        val tv_name = holder.containerView.findViewById(R.id.tv_name) as TextView
        tv_name.text = entity.username

        val tv_title = holder.containerView.findViewById(R.id.tv_title) as TextView
        tv_title.text = entity.title

        var iv_cover = holder.containerView.findViewById(R.id.iv_cover) as ImageView
        loadImage(
                iv_cover,
                entity.pic, R.drawable.live_item_default, 5)
        var cv_head = holder.containerView.findViewById(R.id.iv_head) as ImageView
        loadAvatar(cv_head, entity.uid)


        // The free check uses the formatted price, but a paid row shows the formatted
        // afterTaxPrice instead.
        val price = MathUtils.formatPrice(entity.price)
        val tv_price = holder.containerView.findViewById(R.id.tv_price) as TextView

        if ("0" == price) {
            tv_price.text = "免费"
            tv_price.setTextColor(Color.parseColor("#25903E"))
        } else {
            tv_price.setTextColor(Color.parseColor("#ff6e40"))
            tv_price.text = tv_price.context.getString(R.string.apply_live_play_into, MathUtils.formatPrice(entity.afterTaxPrice))
        }

        val tv_play_count = holder.containerView.findViewById(R.id.tv_play_count) as TextView
        // Both branches set the text, drawables and padding, because a recycled row may still
        // carry the icon or time from an earlier item.
        if ("0" == entity.status) {
            // startTime is in seconds and is scaled to milliseconds for the formatter, so "90"
            // becomes 90000 ms.
            tv_play_count.text = tv_play_count.context.getString(R.string.apply_live_play_time_title, SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(MathUtils.parseLong(entity.startTime) * 1000))
            tv_play_count.setCompoundDrawables(null, null, null, null)
            tv_play_count.compoundDrawablePadding = 0
        } else {
            val drawable = tv_play_count.resources.getDrawable(R.drawable.icon_gkk_bf)
            // setCompoundDrawables does not size the drawable, so its bounds are set here to its
            // minimum size; otherwise it would draw at zero size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv_play_count.text = entity.popularity//设置观看人数
            tv_play_count.setCompoundDrawables(drawable, null, null, null)
            tv_play_count.compoundDrawablePadding = UIUtils.dp2px(6)
        }


        val cg_album = holder.containerView.findViewById(R.id.cg_album) as Group

        cg_album.visibility = if ("2" == entity.type) View.VISIBLE else View.GONE
        (holder.containerView.findViewById(R.id.cl_content) as ConstraintLayout).setOnClickListener {
            clickItem(entity, holder.itemView.context)
            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_PUBLIC_CLASS_WONDERFUL_CLICK, entity.uid)

        }
    }


    companion object {
        @JvmStatic
        fun clickItem(entity: LiveHomeEntity?, context: Context) {
            // A null entity only shows a toast and opens nothing.
            if (entity == null) {
                ToastHelper.show(context, "直播不存在！")
                return
            }

            // A var because status "0" swaps this intent for the player intent, which drops every
            // extra put below.
            var intent = Intent()
            intent.putExtra("id", entity.id)
            intent.putExtra("uid", entity.uid)
            intent.putExtra("username", entity.username)
            intent.putExtra("title", entity.title)
            intent.putExtra("liveStatus", entity.status)
            intent.putExtra("price", entity.price)
            intent.putExtra("groupId", entity.groupId)
            intent.putExtra("foreCapture", entity.foreCapture)
            intent.putExtra("pic", entity.pic)
            intent.putExtra("hdlUrl", entity.hdlUrl)
            intent.putExtra("capture", entity.capture)
            intent.putExtra("content", entity.description)
            intent.putExtra("startTime", entity.startTime)
            intent.putExtra("playbackUrl", entity.aipaiUrl)
            intent.putExtra("playbackDuration", entity.recordedTime)
            intent.putExtra("foreDuration", entity.foreDuration)
            intent.putExtra("description", entity.description)
            intent.putExtra("afterPrice", entity.afterTaxPrice)

            // An item with no foreUrl, status "0" and subType "2" opens subAddress in a web page,
            // and the prepared intent is not used.
            if (TextUtils.isEmpty(entity.foreUrl) && "0" == entity.status && "2" == entity.subType) {

                context.startActivity(SimpleWebActivity.getStartIntent(context, entity.subAddress))

            } else {

                // For a status other than "0", "1" or "2" the intent keeps its extras but gets no
                // target class here.
                when (entity.status) {
                    "0" ->
                        intent = TempVideoPlayer.getStartIntent(context, entity.aipaiUrl, entity.title)
                    "1", "2" -> {
                        intent.putExtra("from", "ZhiboFragment")
                        intent.putExtra("aipaiUrl", entity.hdlUrl)
                        intent.putExtra("foreUrl", entity.foreUrl)
                        intent.setClass(context, ApplyLiveActivityNew::class.java)
                    }
                }
                // Runs after the status branch, so for type "2" SpecialDetailsActivity replaces
                // whichever class was set, including the player's when status is "0".
                if ("2" == entity.type) {
                    intent.setClass(context, SpecialDetailsActivity::class.java)
                }
                context.startActivity(intent)

            }
        }

    }
}
