package com.base.mitarix.util

import android.content.Context
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat

fun Context.contextColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

/**
 * dp as pixels on this context's screen.
 */
fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
