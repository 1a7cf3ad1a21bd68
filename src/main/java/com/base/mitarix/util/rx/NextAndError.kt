/*
 * A mutable holder for onNext and onError callbacks, which start as the shared stub lambdas.
 */
package com.base.mitarix.util.rx

class NextAndError<T> {
    var onNext: (T) -> Unit = getDefaultOnNext()
    var onError: (Throwable) -> Unit = getDefaultOnError()

}
