/*
 * A no-op Action1 that accepts any value, shared as the default onNext consumer.
 */
package com.base.mitarix.util.rx

import rx.functions.Action1

internal class EmptyConsumer : Action1<Any> {
    override fun call(t: Any?) {

    }

    override fun toString(): String {
        return "EmptyConsumer"
    }
}
