package com.base.pinealgland.ui.mvp

import rx.Subscription

abstract class KtBasePresenter<View : IBaseView> : IBasePresenter<View> {

    /**
     * Set in onAttachView; reading it before then throws.
     */
    protected lateinit var view: View
    protected val tag = javaClass.simpleName
    private val subscriptions: MutableList<Subscription>

    init {


        subscriptions = ArrayList()
    }

    override fun onAttachView(view: View) {
        this.view = view
    }

    /**
     * Tracks this subscription in the presenter's list, which onDetachView empties.
     */
    protected fun Subscription.addSubscription() {
        subscriptions.add(this)
    }

    override fun onDetachView() {
        subscriptions.clear()
    }
}
