/*
 * Lets any Context inflate a layout directly, passing parent and attachToRoot unchanged to its
 * LayoutInflater.
 */
package com.base.pinealgland.util

import android.content.Context
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun Context.inflate(@LayoutRes layout: Int, parent: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(this).inflate(layout, parent, attachToRoot)
