package com.app.mitarix.data.entity

import android.os.Parcelable
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * 回放价格
 * @param playbackPrice 回放价格
 * @param price 定价
 * @param playbackSwitch 回放开关
 */
@Parcelize
data class PlaybackBean @JvmOverloads constructor(
        val price: String,
        val playbackPrice: String,
        val playbackSwitch: String = "1"
) : Parcelable
