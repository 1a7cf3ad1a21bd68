/*
 * Operations that every screen offers its presenter: toasts, and showing or hiding a loading
 * indicator.
 */
package com.base.pinealgland.ui.mvp

interface IBaseView {

    fun showToast(tip: String)

    fun showLoading()

    fun showLoading(msg: String)

    fun hideLoading()
}
