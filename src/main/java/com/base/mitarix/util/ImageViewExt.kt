/*
 * ImageView extensions that load an avatar by uid, or a picture by URL, through PicUtils.
 */
package com.base.mitarix.util

import android.widget.ImageView

import com.base.pinealgland.ui.PicUtils

fun ImageView.loadAvatar(uid: String) = PicUtils.loadCircleHead(this, 2, uid)

fun ImageView.loadImage(url: String) = PicUtils.loadPic(this, url)
