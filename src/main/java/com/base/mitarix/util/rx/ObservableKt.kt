/*
 * Emits the receiver once to each subscriber, then completes.
 */
package com.base.mitarix.util.rx

import rx.Observable

fun <T : Any> T.toObservable(): Observable<T> {
    return Observable.create<T>(Observable.OnSubscribe<T> { observer ->
        observer.onNext(this)
        observer.onCompleted()
    })

}
