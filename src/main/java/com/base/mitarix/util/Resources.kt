/*
 * Aliases over ContextCompat colour and drawable lookups, plus dp and sp to pixel conversions;
 * several functions differ only in name. Unlike dp, sizeOf truncates: 14 sp at a scaled density of
 * 2.75 is 38.5, which gives 38.
 */
package com.base.mitarix.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.util.TypedValue

fun colorOf(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)

fun getColorCompat(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)

fun drawable(context: Context, @DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)

fun drawableOf(context: Context, @DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)

fun getDrawableCompat(context: Context, @DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)

/**
 * The drawable as the type the caller needs, e.g. an AnimationDrawable of an animation-list.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Drawable> getDrawable(context: Context, @DrawableRes res: Int): T = ContextCompat.getDrawable(context, res) as T

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which
 * gives 28.
 */
fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * sp as pixels, for text sizes.
 */
fun sizeOf(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()
