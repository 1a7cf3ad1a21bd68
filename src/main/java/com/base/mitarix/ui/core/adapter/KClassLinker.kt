package com.base.mitarix.ui.core.adapter

import kotlin.reflect.KClass
import com.base.pinealgland.ui.core.adapter.ItemViewBinder

/**
 * @param position Position of object in adapter.
 * @param bean Necessary object.
 *
 * @return Kotlin class of [ItemViewBinder] for item.
 */
interface KClassLinker<T> {
  /**
   * Both position and bean are passed, so one type may map to several binders.
   */
  fun getBinderClass(position: Int, bean: T): KClass<out ItemViewBinder<T, *>>
}
