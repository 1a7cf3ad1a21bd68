/*
 * d logs at debug level under the caller's tag; logError logs under TAG.
 */
package com.base.mitarix.util

import android.util.Log

private const val TAG = "mitarix"

fun d(tag: String, message: String) {
    Log.d(tag, message)
}

fun logError(message: Any?) {
    Log.e(TAG, message.toString())
}
