/*
 * The base for a multi-type item binder: it inflates layoutRes into this package's ViewHolder each
 * time a holder is requested. It stores the inflater's context in context, so that property stays
 * unset until the first holder is created.
 */
package com.base.mitarix.ui.core.adapter

import android.content.Context
import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.pinealgland.ui.core.adapter.ItemViewBinder

abstract class ItemBinder<T>(@LayoutRes val layoutRes: Int) : ItemViewBinder<T, ViewHolder>() {

  lateinit var context: Context

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    return createViewHolder(inflater, parent)
  }

  protected open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    this.context = inflater.context
    val itemView = inflater.inflate(layoutRes, parent, false)
    return ViewHolder(itemView)
  }
}
