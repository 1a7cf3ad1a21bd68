/*
 * The default error consumer: call forwards to an empty onError, so errors are swallowed.
 */
package com.base.mitarix.util.rx

import rx.functions.Action1

class OnErrorMissingConsumer : Action1<Throwable> {
    override fun call(t: Throwable) {
        onError(t)
    }

    fun onError(t: Throwable) {

    }

    override fun toString(): String = "OnErrorMissingConsumer"
}
