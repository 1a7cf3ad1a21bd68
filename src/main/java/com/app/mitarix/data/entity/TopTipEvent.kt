/*
 * Event saying whether to show a top tip, with its text, which may be null.
 */
package com.app.mitarix.data.entity

data class TopTipEvent(val isShow: Boolean, val tip: String?)
