/*
 * Turns Kotlin lambdas into RxJava 1 subscriptions, and each subscribe helper calls ioToMain
 * first. Default arguments are shared stub lambdas; the private converters compare a callback by
 * identity against them and substitute the singletons from Functions, and otherwise wrap the
 * lambda in an Action. The HTTP variants also pass each MessageWrapper through handleHttpResult or
 * handleNoDataHttpResult, which turn a non-zero code into an error. Callbacks are given as
 * arguments or set on a NextAndError holder before it is subscribed.
 */
package com.base.mitarix.util.rx

import com.base.pinealgland.entity.MessageWrapper
import rx.Completable
import rx.Observable
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1

/**
 * These must stay single instances, because the converters below recognise defaults only by
 * reference (===); a caller passing its own {} gets wrapped instead.
 */
private val onNextStub: (Any?) -> Unit = {}

private val onErrorStub: (Throwable) -> Unit = {}

private val onCompleteStub:() -> Unit = {}


fun getDefaultOnError(): (Throwable) -> Unit {
    return onErrorStub
}

fun getDefaultOnNext(): (Any?) -> Unit {
    return onNextStub
}

/**
 * 默认回调换成共享的空实现，其余包装成 Action
 */
private fun <T> ((T) -> Unit).toAction1(): Action1<T> {
    // Passing getDefaultOnNext() lands here and reuses Functions.EMPTY_CONSUMER; any other lambda,
    // even an empty one, gets a new Action1.
    if (this === onNextStub) {
        return Functions.emptyConsumer()
    } else {
        return Action1 { t: T -> this(t) }
    }
}

private fun ((Throwable) -> Unit).asOnErrorConsumer(): Action1<Throwable> {
    if (this === onErrorStub) {
        // An unset onError becomes ON_ERROR_MISSING, which discards the error, so the subscription
        // still has an error handler.
        return Functions.ON_ERROR_MISSING
    } else {
        return Action1 { t: Throwable -> this(t) }
    }
}

private fun (() -> Unit).asOnCompleteAction(): Action0 {
    if (this === onCompleteStub) {
        return Functions.EMPTY_ACTION
    } else {
        return Action0 { this() }
    }
}

fun <T> Observable<T>.subscribeIoToMain(
        onError: (Throwable) -> Unit = getDefaultOnError(),
        onNext: (T) -> Unit = getDefaultOnNext()
): Subscription {
    return this
            .ioToMain()
            .subscribe(onNext.toAction1(), onError.asOnErrorConsumer())
}

fun Completable.subscribeCompletableIoToMain(
        onError: (Throwable) -> Unit = getDefaultOnError(),
        onComplete: () -> Unit = onCompleteStub
): Subscription {
    // There are three cases: with no callbacks, a bare subscribe() is used; with only onComplete
    // set, the Action0 overload is used; with a custom onError, the two-argument overload is used,
    // where a default onComplete becomes EMPTY_ACTION.
    return if (onError === getDefaultOnError() && onComplete === onCompleteStub) {
        ioToMain().subscribe()
    } else if (onError === getDefaultOnError()) {
        ioToMain().subscribe(Action0 { onComplete() })
    } else {
        ioToMain().subscribe(
                onError.asOnErrorConsumer(),
                onComplete.asOnCompleteAction()
        )
    }
}

fun <T> subscribeNextAndError(nextAndError: NextAndError<T>, observable: Observable<MessageWrapper<T>>): Subscription {
    return observable
            .ioToMain()
            .compose(handleHttpResult())
            .subscribe(nextAndError.onNext.toAction1(), nextAndError.onError.asOnErrorConsumer())
}

fun <T> subscribeNoDataNextAndError(nextAndError: NextAndError<T>, observable: Observable<MessageWrapper<T>>): Subscription {
    return observable
            .ioToMain()
            .compose(handleNoDataHttpResult())
            .subscribe(nextAndError.onNext.toAction1(), nextAndError.onError.asOnErrorConsumer())
}


/**
 * init runs before subscribing and receives the fresh holder plus this observable, so whatever
 * onNext or onError it assigns is what gets subscribed; anything it leaves unset stays a stub.
 */
inline fun <T> Observable<MessageWrapper<T>>.subscribeHttpResultInit(init: (NextAndError<T>, Observable<MessageWrapper<T>>) -> Unit): Subscription {
    val nextAndError = NextAndError<T>()
    init(nextAndError,this)
    return subscribeNextAndError(nextAndError, this)
}

inline fun <T> Observable<MessageWrapper<T>>.subscribeNoDataHttpResultInit(init: (NextAndError<T>, Observable<MessageWrapper<T>>) -> Unit): Subscription {
    val nextAndError = NextAndError<T>()
    init(nextAndError,this)
    return subscribeNoDataNextAndError(nextAndError, this)
}

fun <T> Observable<MessageWrapper<T>>.subscribeHttpResult(
        onError: (Throwable) -> Unit = getDefaultOnError(),
        onNext: (T) -> Unit = getDefaultOnNext()
): Subscription {
    return this.ioToMain()
            .compose(handleHttpResult())
            .subscribe(onNext.toAction1(), onError.asOnErrorConsumer())
}

fun <T> Observable<MessageWrapper<T>>.subscribeNoDataHttpResult(
        onError: (Throwable) -> Unit = getDefaultOnError(),
        onComplete: () -> Unit = onCompleteStub
): Subscription {
    // toCompletable drops the values, including a null data, so only success or the error reaches
    // the callbacks.
    return this
            .ioToMain()
            .compose(handleNoDataHttpResult())
            .toCompletable()
            .subscribe(
                    onError.asOnErrorConsumer(),
                    onComplete.asOnCompleteAction()
            )
}


/**
 * code 为 0 且 data 不为空时发射 data，否则发射错误
 */
fun <T> handleHttpResult(): Observable.Transformer<MessageWrapper<T>, T> {
    return Observable.Transformer<MessageWrapper<T>, T>({ messageWrapperObservable ->
        messageWrapperObservable.flatMap<T> { httpResult ->
                    if (httpResult.code == 0 && httpResult.data != null) {
                        Observable.just(httpResult.data)
                    } else {
                        // A null data takes priority over the message: code 0 or code 5 with null
                        // data both give the empty-data message, while code 5 with data present
                        // and a null msg gives the empty-error-message text.
                        val errorMsg = if (httpResult.data == null) "获取到的数据为空" else if (httpResult.msg == null) "网络请求错误，错误信息为空" else httpResult.msg
                        Observable.error(Exception(errorMsg) as Throwable)
                    }
                }

    })
}


/**
 * code 为 0 时发射 data（可为空），否则发射错误
 */
fun <T> handleNoDataHttpResult(): Observable.Transformer<MessageWrapper<T>, T> {
    return Observable.Transformer<MessageWrapper<T>, T>({ messageWrapperObservable ->
        messageWrapperObservable.flatMap<T> { httpResult ->
                    if (httpResult.code == 0) {
                        // data may be null here; each wrapper with code 0 emits exactly one item.
                        Observable.just(httpResult.data)
                    } else {
                        val errorMsg = if (httpResult.msg == null) "网络请求错误，错误信息为空" else httpResult.msg
                        Observable.error(Exception(errorMsg) as Throwable)
                    }
                }

    })
}

/**
 * Subscribes with the callbacks set in [init]: observable.subscribeNextAndError { onNext = ...; onError = ... }.
 */
inline fun <T> Observable<MessageWrapper<T>>.subscribeNextAndError(init: NextAndError<T>.() -> Unit): Subscription =
        subscribeNextAndError(NextAndError<T>().apply(init), this)

inline fun <T> Observable<MessageWrapper<T>>.subscribeNoDataNextAndError(init: NextAndError<T>.() -> Unit): Subscription =
        subscribeNoDataNextAndError(NextAndError<T>().apply(init), this)

/**
 * JvmName gives this extension its own JVM name, because it would otherwise compile to the same
 * static subscribeNextAndError(NextAndError, Observable) as the top-level function.
 */
@JvmName("subscribeWithNextAndError")
fun <T> NextAndError<T>.subscribeNextAndError(observable: Observable<MessageWrapper<T>>): Subscription =
        subscribeNextAndError(this, observable)
