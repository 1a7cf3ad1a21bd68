/*
 * Fragment counterpart of KtBaseActivity: it inflates getLayoutId, then runs initView, the
 * presenter check and initData once the view exists. The presenter's lifetime follows the view,
 * since it is detached in onDestroyView. Loading calls go through the fragment's current context.
 */
package com.base.pinealgland.ui.mvp

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.base.pinealgland.util.LoadingUtils
import com.base.pinealgland.util.toast.ToastHelper
import com.tencent.mars.xlog.Log

abstract class KtBaseFragment : Fragment() {


    protected val logTag = javaClass.simpleName
        get
    /**
     * Same contract as the activity: set through attachTo or attachPresenter before the
     * onViewCreated check, and detached in onDestroyView while presenterRequired is true.
     */
    lateinit var _presenter: KtBasePresenter<out IBaseView>

    private var presenterRequired = true


    protected fun setPresenterRequired(presenterRequired: Boolean) {
        this.presenterRequired = presenterRequired
    }

    /**
     * 是否判断无P,默认需要
     * 不需要则设置[setPresenterRequired]为false
     */
    protected fun isPresenterRequired(): Boolean {
        return presenterRequired
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.i(logTag, "$logTag : onCreateView()")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        // Runs after initView so that subclasses can attach there; throws if a required presenter
        // is still missing.
        if (presenterRequired && !this::_presenter.isInitialized) {
            throw IllegalArgumentException(javaClass.simpleName + " presenter未初始化，在setupPresenter里面调用attach()方法")
        }
        initData()

    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    /**
     * The fragment's view; throws while it has none (before onCreateView or after onDestroyView).
     */
    fun requireView(): View = view ?: throw IllegalStateException("$logTag has no view")

    fun showToast(tip: String) {
        ToastHelper.show(tip)
    }

    fun showLoading() {
        LoadingUtils.setLoading(true, context)
    }

    fun showLoading(msg: String) {
        LoadingUtils.setLoading(true, context, msg)
    }


    fun hideLoading() {
        LoadingUtils.setLoading(false, context)
    }


    /**
     * Same runtime interface check as the activity version; throws if this fragment does not
     * implement V.
     */
    private inline fun <reified V : IBaseView, P : KtBasePresenter<V>, T : P> attachPresenter(presenter: T) {
        if (this !is V) {
            val tip = javaClass.simpleName + " hadn't implement the interface " + V::class.java.simpleName + ".So it can't attach to " + presenter.javaClass.simpleName
            throw IllegalArgumentException(tip)
        }
        _presenter = presenter
        presenter.onAttachView(this)
    }

    override fun onDestroyView() {
        Log.i(logTag, logTag + " : onDestroyView()")
        if (presenterRequired) {
            // Detaches when the view is destroyed rather than the fragment, so subscriptions end
            // together with the view.
            _presenter.onDetachView()
        }
        super.onDestroyView()
    }

}
