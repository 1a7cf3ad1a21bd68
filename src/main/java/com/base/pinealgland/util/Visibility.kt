package com.base.pinealgland.util

import android.view.View

/**
 * VISIBLE when true, else GONE.
 */
fun boolToVisibility(show: Boolean): Int = if (show) View.VISIBLE else View.GONE

/**
 * GONE when true, else VISIBLE: for views hidden by a flag.
 */
fun boolToVisibilityB(hide: Boolean): Int = if (hide) View.GONE else View.VISIBLE

/**
 * VISIBLE when true, else INVISIBLE, keeping the view's room.
 */
fun boolToVisibilityC(show: Boolean): Int = if (show) View.VISIBLE else View.INVISIBLE

/**
 * INVISIBLE when true, else VISIBLE.
 */
fun boolToVisibilityD(hide: Boolean): Int = if (hide) View.INVISIBLE else View.VISIBLE
