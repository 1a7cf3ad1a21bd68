/*
 * Thin wrappers over Android Log; logDebug accepts any value, and null prints as "null".
 */
package com.base.pinealgland.util

import android.util.Log

fun logD(tag: String, message: String) {
    Log.d(tag, message)
}

fun logDebug(tag: String, message: Any?) {
    Log.d(tag, message.toString())
}

fun logInfo(tag: String, message: String) {
    Log.i(tag, message)
}
