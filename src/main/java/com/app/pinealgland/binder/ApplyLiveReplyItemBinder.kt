/*
 * Binds a user reply to the item_apply_live_reply row, filling in the content, name, star rating
 * and avatar. The untyped adapter hooks cast to the concrete holder and entity, then hand off to
 * the protected helpers that do the work.
 */
package com.app.pinealgland.binder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.app.pinealgland.R
import com.app.pinealgland.entity.UserReplyEntity
import com.base.pinealgland.ui.PicUtils
import com.base.pinealgland.ui.core.adapter.ItemViewBinder
import com.base.mitarix.ui.core.adapter.ViewHolder

class ApplyLiveReplyItemBinder : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    protected fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_apply_live_reply, parent, false)
        return ViewHolder(view)
    }

    protected fun bindReplyItem(holder: ViewHolder, entity: UserReplyEntity) {
        val tvContent = holder.containerView.findViewById(R.id.tv_content) as TextView
        tvContent.text = entity.detail

        val tvName = holder.containerView.findViewById(R.id.tv_name) as TextView
        tvName.text = entity.username

        // score is on a 10-point scale, the rating bar shows half of it
        val ratingBar = holder.containerView.findViewById(R.id.rating_bar_reply) as RatingBar
        // For example, a score of 7 shows 3.5 stars; converting to Float before dividing keeps the
        // half.
        ratingBar.rating = entity.score.toFloat() / 2

        val mImageViewHead = holder.containerView.findViewById(R.id.iv_head) as ImageView

        // Loads the small variant of the replying user's avatar.
        PicUtils.loadPic(mImageViewHead, entity.userInfo.pic.small)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, t: Any) {
        // Any item that is not a UserReplyEntity, or a holder that is not this ViewHolder type,
        // throws ClassCastException here.
        bindReplyItem(holder as ViewHolder, t as UserReplyEntity)
    }

    public override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return createViewHolder(layoutInflater, viewGroup) as RecyclerView.ViewHolder
    }
}
