package com.base.pinealgland.util

import android.content.Context
import android.content.SharedPreferences

import com.base.pinealgland.BaseEnv
import com.base.pinealgland.util.file.SharePref

import kotlin.reflect.KProperty

/**
 * A property kept in the app's settings under [name]; the type of [default] picks how it is
 * stored (String, Boolean, Int, Long or Float).
 */
class Preferences<T>(private val name: String, private val default: T) {

    private val prefs: SharedPreferences by lazy {
        BaseEnv.getContext().getSharedPreferences(SharePref.PREF_NAME, Context.MODE_PRIVATE)
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = find(name, default)

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = save(name, value)

    @Suppress("UNCHECKED_CAST")
    private fun find(name: String, default: T): T = with(prefs) {
        val value: Any? = when (default) {
            is Long -> getLong(name, default)
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }
        value as T
    }

    private fun save(name: String, value: T) = with(prefs.edit()) {
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }.apply()
    }
}
