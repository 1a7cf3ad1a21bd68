package com.base.mitarix.util

import android.app.Activity

import com.base.pinealgland.util.extraDelegate

import kotlin.properties.ReadOnlyProperty

/**
 * A property read from the activity's intent extra [key], [default] when it is missing.
 */
fun <T> extrasDelegate(key: String, default: T): ReadOnlyProperty<Activity, T> = extraDelegate(key, default)
