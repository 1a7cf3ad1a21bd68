/*
 * Gives the app's Kotlin screens a dependency graph that is built once, a way to register their
 * presenter with the base class, and a floating red packet view laid over the screen's content.
 * The component is built on the first read of either accessor, from an ActivityModule wrapping
 * this activity plus the application-wide component. The red packet view is added at most once. It
 * is removed when its pull flow closes, and removed again in onDestroy before the base class runs.
 */
package com.app.pinealgland.ui.base.core

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.app.pinealgland.AppApplication
import com.app.pinealgland.injection.component.ActivityComponent
import com.app.pinealgland.injection.component.DaggerActivityComponent
import com.app.pinealgland.injection.module.ActivityModule
import com.app.pinealgland.ui.base.widgets.WindowUtils
import com.app.pinealgland.ui.redpacket.view.GlobalRedPacketView
import com.base.pinealgland.ui.mvp.IBaseView
import com.base.pinealgland.ui.mvp.KtBaseActivity
import com.base.pinealgland.ui.mvp.KtBasePresenter

/**
 * Base of the app's Kotlin screens: adds the screen's ActivityComponent, the blocked-account
 * dialog and the floating red packet to KtBaseActivity.
 */
abstract class AppKtBaseActivity : KtBaseActivity() {

    /**
     * Built on first access and then shared by both accessors below; AppApplication.getComponent()
     * is read at that moment.
     */
    private val component: ActivityComponent by lazy {
        DaggerActivityComponent.newBuilder()
                .setActivityModule(ActivityModule(this))
                .setApplicationComponent(AppApplication.getComponent())
                .build()
    }

    /**
     * Kotlin screens read this as a property, Java ones and some Kotlin ones call
     * getActivityComponent().
     */
    val activityComponent: ActivityComponent
        @JvmName("activityComponent") get() = component

    fun getActivityComponent(): ActivityComponent = component

    /**
     * Non-null only while the view is on screen; add and remove use it as their guard against
     * adding twice or removing twice.
     */
    private var redPacketView: GlobalRedPacketView? = null

    override fun showForbidDialog() {
        WindowUtils.getInstance().showForbidDialog(this)
    }

    /**
     * Stores the presenter for the base class checks and attaches the view to it.
     */
    fun <V : IBaseView> attachPresenter(presenter: KtBasePresenter<V>, view: V) {
        // _presenter is the base class's field; it is set first, so it is already in place while
        // onAttachView runs.
        _presenter = presenter
        presenter.onAttachView(view)
    }

    fun addRedPacketView() {
        // A second call while the view is shown does nothing, so callers need not track whether it
        // was added.
        if (redPacketView != null) return
        val packetView = GlobalRedPacketView(this)
        // A tap starts the pull; when the packet flow reports onClose, the view takes itself off
        // the screen through removeRedPacketView.
        packetView.setOnClickListener {
            packetView.pullRedPacket(object : GlobalRedPacketView.Callback {
                override fun onClose() {
                    removeRedPacketView()
                }
            })
        }
        // Wrap-content size, pinned to the right edge and centred vertically inside the content
        // FrameLayout.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL)
        // android.R.id.content is the frame that holds the screen's layout; the !! throws if it is
        // not found.
        findViewById<ViewGroup>(android.R.id.content)!!.addView(packetView, params)
        redPacketView = packetView
    }

    fun removeRedPacketView() {
        val packetView = redPacketView ?: return
        // The animation is stopped and the view's presenter detached before the view leaves its
        // parent; the field is then cleared so a later addRedPacketView can add a fresh view.
        packetView.stopAnim()
        packetView.detachPresenter()
        (packetView.parent as ViewGroup).removeView(packetView)
        redPacketView = null
    }

    override fun onDestroy() {
        // Ends the red packet's animation and presenter whenever the screen is destroyed, before
        // the base class's teardown.
        removeRedPacketView()
        super.onDestroy()
    }
}
