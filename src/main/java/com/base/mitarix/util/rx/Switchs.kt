/*
 * Moves RxJava Observable and Completable work onto the IO scheduler and delivers emissions and
 * completion on the Android main thread.
 */
package com.base.mitarix.util.rx

import rx.Completable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun <T> Observable<T>.ioToMain(): Observable<T> {
    return this.compose { t -> t.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}


fun Completable.ioToMain(): Completable {
    return this.compose { t -> t.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}
