/*
 * Helpers for activity intents. extraDelegate gives activity properties backed by intent extras,
 * and withExtras fills an Intent from key-value pairs according to each value's type.
 * launchActivity starts an activity from a Fragment, either with an Intent it is given or one
 * built from a class and extras, optionally asking for a result. An extra written by withExtras is
 * returned by extraDelegate only when its runtime type fits the default's type.
 */
package com.base.pinealgland.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment

import java.io.Serializable

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property read from the activity's intent extra [key], [default] when it is missing or of
 * another type.
 */
fun <T> extraDelegate(key: String, default: T): ReadOnlyProperty<Activity, T> = ExtraDelegate(key, default)

/**
 * A text extra, "" when missing.
 */
fun extraDelegate(key: String): ReadOnlyProperty<Activity, String> = ExtraDelegate(key, "")

/**
 * The extra is read on every access, not cached, so a later change to the activity's intent shows
 * on the next read.
 */
private class ExtraDelegate<T>(private val key: String, private val default: T) : ReadOnlyProperty<Activity, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // A null intent or null extras give null here, and so the default.
        val value = thisRef.intent?.extras?.get(key)
        // The cast is unchecked, and fits is the only guard: an Int extra read with a String
        // default gives the default.
        return if (value != null && value.fits(default)) value as T else default
    }
}

/**
 * A null default accepts any value; collections and maps match any collection or map, because the
 * default's own class, for example an empty list's, may differ from the extra's.
 */
private fun Any.fits(default: Any?): Boolean = when (default) {
    null -> true
    is Collection<*> -> this is Collection<*>
    is Map<*, *> -> this is Map<*, *>
    else -> default.javaClass.isInstance(this)
}

/**
 * Puts each pair as an extra of the type of its value; a null value is left out.
 */
fun Intent.withExtras(vararg extras: Pair<String, Any?>): Intent {
    for ((key, value) in extras) {
        // Order matters: a Bundle is itself Parcelable, and a value that is both Parcelable and
        // Serializable is put as Parcelable. Any other type is stored as its toString().
        when (value) {
            null -> Unit
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> putExtra(key, value.toString())
        }
    }
    // Returns the same Intent, so the call can be chained.
    return this
}

fun launchActivity(fragment: Fragment, intent: Intent) {
    fragment.startActivity(intent)
}

fun launchActivity(fragment: Fragment, intent: Intent, requestCode: Int) {
    fragment.startActivityForResult(intent, requestCode)
}

fun launchActivity(fragment: Fragment, context: Context?, clazz: Class<*>, vararg extras: Pair<String, Any?>) {
    fragment.startActivity(Intent(context, clazz).withExtras(*extras))
}

fun launchActivity(fragment: Fragment, context: Context?, clazz: Class<*>, requestCode: Int, vararg extras: Pair<String, Any?>) {
    fragment.startActivityForResult(Intent(context, clazz).withExtras(*extras), requestCode)
}
