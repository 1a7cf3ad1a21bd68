/*
 * Holds a tip's content, type, url and uid, all nullable, defaulting to empty.
 */
package com.app.pinealgland.entity

data class PinealParkTipInfo(
        val content: String? = "",
        val type: String? = "",
        val url: String? = "",
        val uid: String? = ""
){
    /**
     * Three string codes: "1", "2", "3".
     */
    companion object {
        const val TO_IM_TALKER = "1"
        const val TO_IM_LISTENER = "2"
        const val TO_WEB = "3"
    }
}
