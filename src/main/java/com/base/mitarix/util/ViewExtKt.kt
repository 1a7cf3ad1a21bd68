/*
 * Android View helpers. They show or hide the soft keyboard through the application context's
 * InputMethodManager, and they attach one listener or apply one visibility value to many views in
 * a single call.
 */
package com.base.mitarix.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton

fun View.showKeyboard() {
    // The keyboard is shown only when this view actually takes focus; if requestFocus returns
    // false, nothing happens.
    if (requestFocus()) {
        val imm = context
            .applicationContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, 1)
    }
}

/**
 * 隐藏键盘
 */
fun View.hideKeyboard() {
    val imm = context
            .applicationContext
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.OnClickListener.setOnClickListeners(vararg ids: View) {
    ids.forEach {
        it.setOnClickListener(this)
    }
}

fun CompoundButton.OnCheckedChangeListener.setOnCheckedChangeListeners(vararg ids: CheckBox) {
    ids.forEach {
        it.setOnCheckedChangeListener(this)
    }
}

fun CompoundButton.OnCheckedChangeListener.setOnCheckedChangeListeners(ids: List<CheckBox>) {
    ids.forEach {
        it.setOnCheckedChangeListener(this)
    }
}

/**
 * The value is assigned to each view unchanged, for example View.GONE.
 */
fun setViewsVisibility(visibility:Int, vararg ids: View) {
    ids.forEach {
        it.visibility = visibility
    }
}
