/*
 * Contract for a presenter that is bound to a view of type T and later released from it.
 */
package com.base.pinealgland.ui.mvp

interface IBasePresenter<in T : IBaseView> {
    fun onAttachView(view: T)

    fun onDetachView()
}
