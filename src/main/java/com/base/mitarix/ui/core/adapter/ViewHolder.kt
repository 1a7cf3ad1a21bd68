/*
 * Holds one item view as containerView, so Kotlin Android Extensions can resolve child views
 * through it.
 */
package com.base.mitarix.ui.core.adapter

import android.support.v7.widget.RecyclerView
import android.view.View

import kotlinx.android.extensions.LayoutContainer

open class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
