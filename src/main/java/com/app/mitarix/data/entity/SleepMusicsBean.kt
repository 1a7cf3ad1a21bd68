/*
 * Wraps a list of music entries, which defaults to empty.
 */
package com.app.mitarix.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class SleepMusicsBean(
    val list: List<MusicBean> = listOf()
) {
    /**
     * Parcelize generates the Parcelable code, so entries can be put in Bundles.
     */
    @Parcelize
    data class MusicBean(

        var id: String,

        var url: String,

        var name: String,

        var icon: String
    ) : Parcelable
}
