/*
 * Holds shared no-op callback singletons; emptyConsumer casts the single EmptyConsumer to any
 * element type.
 */
package com.base.mitarix.util.rx

import rx.functions.Action1

internal object Functions {
    val EMPTY_CONSUMER = EmptyConsumer()
    val EMPTY_ACTION = EmptyAction()
    val ON_ERROR_MISSING = OnErrorMissingConsumer()

    fun <T> emptyConsumer(): Action1<T> {
        return EMPTY_CONSUMER as Action1<T>
    }

}
