/*
 * Base presenter that holds its view and collects Rx subscriptions, unsubscribing every live one
 * when the view detaches.
 */
package com.base.pinealgland.ui.mvp

import rx.Subscription

abstract class KtBasePresenter<View : IBaseView> : IBasePresenter<View> {

    /**
     * Throws if read before onAttachView has run.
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

    /** Attaches the view; a screen also keeps this presenter for its base class checks. */
    infix fun attachTo(view: View) {
        // Registering on the screen lets its onCreate or onViewCreated presenter check pass;
        // safeAttachView skips this step.
        if (view is KtBaseActivity) view._presenter = this
        if (view is KtBaseFragment) view._presenter = this
        onAttachView(view)
    }

    infix fun safeAttachView(view: View) = onAttachView(view)

    protected fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    override fun onDetachView() {
        // Entries that are already unsubscribed are skipped; clearing the list lets the presenter
        // be attached and used again.
        subscriptions.forEach { if (!it.isUnsubscribed) it.unsubscribe() }
        subscriptions.clear()
    }
}
