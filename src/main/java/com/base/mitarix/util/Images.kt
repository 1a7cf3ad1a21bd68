package com.base.mitarix.util

import android.support.annotation.DrawableRes
import android.widget.ImageView

import com.base.pinealgland.ui.PicUtils

fun loadAvatar(view: ImageView, uid: String) = PicUtils.loadCircleHead(view, 2, uid)

fun loadHeadImage(view: ImageView, uid: String) = PicUtils.loadCircleHead(view, 2, uid)

/**
 * A picture with round corners of [radiusDp], [placeholder] until it is loaded.
 */
fun loadImage(view: ImageView, url: String, @DrawableRes placeholder: Int, radiusDp: Int) =
        PicUtils.loadRoundRectPic(view, url, placeholder, radiusDp)
