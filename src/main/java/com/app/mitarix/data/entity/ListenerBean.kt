/*
 * Parcelable pair of a listener's uid and username, passable between Android components.
 */
package com.app.mitarix.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ListenerBean(
    var uid: String,
    var username: String
) : Parcelable
