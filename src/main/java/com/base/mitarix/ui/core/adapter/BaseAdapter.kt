/*
 * A RecyclerView adapter base that inflates one layout into a shared ViewHolder for every item and
 * hands binding to bindItem. It owns a mutable item list, and updateItems routes through replace.
 * If the current list is empty, replace fills it and does a full refresh. If the update is empty,
 * it clears the list with a full refresh. Otherwise it runs DiffUtil with the subclass equality
 * hooks and dispatches fine-grained notifications. context is assigned only when the first view
 * holder is created.
 */
package com.base.mitarix.ui.core.adapter

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

abstract class BaseAdapter<T> constructor(@LayoutRes private val layoutRes: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  protected lateinit var context: Context
  protected val tag = javaClass.simpleName

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because createItemViewHolder builds this package's ViewHolder. An override
    // that returns another holder type would fail here.
    bindViewHolder(holder as ViewHolder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createItemViewHolder(parent, viewType)
  }

  private var items: MutableList<T> = mutableListOf()

  open fun getItems(): MutableList<T> {
    return items
  }

  open fun updateItems(update: List<T>) {
    replace(items, update)
  }

  open fun addItem(item: T) {
    getItems().add(item)
    // Notifies at the new last index: after adding to a list of 3, the list has 4 items and
    // position 3 is announced.
    notifyItemInserted(getItems().size - 1)
  }

  open fun removeItem(item: T) {
    if (getItems().contains(item)) {
      val index = getItems().indexOf(item)
      getItems().remove(item)
      notifyItemRemoved(index)
      // Rebinds the items from the removed index onward, so bindItem receives their shifted
      // positions.
      notifyItemRangeChanged(index, getItems().size - index + 1)
    }
  }

  open fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // context is captured here. Reading it before the first holder is created throws
    // UninitializedPropertyAccessException.
    this.context = parent.context
    val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    return ViewHolder(view)
  }

  open fun bindViewHolder(holder: ViewHolder, position: Int) {
    bindItem(holder, getItems()[position], position)
  }

  abstract fun bindItem(holder: ViewHolder, item: T, position: Int)

  protected abstract fun areItemsTheSame2(o: T, n: T): Boolean

  protected abstract fun areContentsTheSame2(o: T, n: T): Boolean

  override fun getItemCount(): Int {
    return getItems().size
  }

  /**
   * update must not be the list returned by getItems(), because clearing old would empty it too.
   * The diff is computed and applied on the calling thread, so the next update is diffed against
   * the list this one left.
   */
  private fun replace(old: MutableList<T>, update: List<T>) {

    when {
      // When the current list is empty, work2End has already filled it and refreshed, so there is
      // nothing to diff.
      work2End(old, update) -> return
      update.isEmpty() -> {
        old.clear()
        notifyDataSetChanged()
      }
      else -> calculateDiff(old, update)
          .let {
            old.clear()
            old.addAll(update)
            it.dispatchUpdatesTo(this)
          }
    }

  }

  /**
   * Returns true when it has handled the update itself by copying it into an empty list and
   * refreshing everything.
   */
  private fun work2End(old: MutableList<T>, update: List<T>): Boolean {
    if (old.isEmpty()) {
      old.addAll(update)
      notifyDataSetChanged()
      return true
    } else {
      return false
    }
  }

  private fun calculateDiff(oldList: List<T>, newList: List<T>): DiffUtil.DiffResult {
    // Item identity and content equality come from the subclass hooks, which decide which changes
    // count as moves and which count as rebinds.
    return DiffUtil.calculateDiff(object : DiffUtil.Callback() {

      override fun getOldListSize(): Int {
        return oldList.size
      }

      override fun getNewListSize(): Int {
        return newList.size
      }

      override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame2(oldList[oldItemPosition], newList[newItemPosition])
      }

      override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areContentsTheSame2(oldList[oldItemPosition], (newList[newItemPosition]))
      }
    })
  }
}
