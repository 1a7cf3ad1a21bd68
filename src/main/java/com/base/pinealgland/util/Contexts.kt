/*
 * Top-level helpers that read colors and drawables through ContextCompat and inflate layouts, each
 * taking the Context as an argument.
 */
package com.base.pinealgland.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun getCompatColor(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)

/**
 * The result is nullable because ContextCompat.getDrawable may return null.
 */
fun getContextDrawable(context: Context, @DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)

/**
 * Does the same inflation as the Context.inflate extension, in plain-function form.
 */
fun inflate(context: Context, @LayoutRes layout: Int, parent: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(context).inflate(layout, parent, attachToRoot)
