/*
 * A no-op Action0, shared as the default completion callback.
 */
package com.base.mitarix.util.rx

import rx.functions.Action0

internal class EmptyAction : Action0 {
    override fun call() {

    }

    override fun toString(): String = "EmptyAction"
}
