/*
 * Binds the guess-like header row to the item_listener_header layout. Binding casts the item to
 * FragmentListenerGuessLikeHeader and hands it to bindItem, which leaves the inflated view as it
 * is.
 */
package com.app.pinealgland.ui.listener.binder

import android.support.v7.widget.RecyclerView
import com.app.pinealgland.R
import com.app.pinealgland.entity.FragmentListenerGuessLikeHeader
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder

class FragmentListenerGuessLikeHeaderBinder : ItemBinder<Any>(R.layout.item_listener_header) {

    override fun onBindViewHolder(holder: ViewHolder, o: Any) {
        // An item of any other type throws ClassCastException here.
        bindItem(holder as ViewHolder, o as FragmentListenerGuessLikeHeader)
    }

    protected fun bindItem(holder: ViewHolder, item: FragmentListenerGuessLikeHeader) {

    }
}
