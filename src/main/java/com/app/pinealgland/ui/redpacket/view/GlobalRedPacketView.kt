/*
 * An ImageView that loops a red packet frame animation and serves as the view for
 * GlobalRedPacketPresenter. Building it starts the animation, injects the presenter and attaches
 * itself. detachPresenter undoes that attach. pullRedPacket stores a callback, asks the presenter
 * for a packet and reports a click. The presenter then drives close, navigation, loading and
 * toasts through the RedPacketView methods.
 */
package com.app.pinealgland.ui.redpacket.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.ImageView

import com.app.pinealgland.AppApplication
import com.app.pinealgland.R
import com.app.mitarix.data.entity.RedPacketBean
import com.app.mitarix.ui.redpacket.presenter.GlobalRedPacketPresenter
import com.app.mitarix.utils.AiPaiReportUtil
import com.base.pinealgland.util.LoadingUtils
import com.base.mitarix.util.getDrawable
import com.base.pinealgland.util.toast.ToastHelper

import javax.inject.Inject

/**
 * View displaying an animated red packet.
 */

class GlobalRedPacketView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0

) : ImageView(context, attrs, defStyleAttr), RedPacketView {

    /**
     * Set by pullRedPacket and called by close; while null, close does nothing.
     */
    var callback: Callback? = null

    interface Callback {
        fun onClose()
    }

    @Inject
    lateinit var presenter: GlobalRedPacketPresenter

    private val animation: AnimationDrawable

    init {
        // The cast throws if this drawable is not an AnimationDrawable.
        animation = getDrawable(context, R.drawable.red_packet_anim)
                as AnimationDrawable
        setImageDrawable(animation)
        animation.start()

        // Runs during construction, so the presenter is injected and attached before the
        // constructor returns.
        injectPresenter()
    }

    override fun showToast(tip: String) {
        ToastHelper.show(tip)
    }


    private fun injectPresenter() {
        AppApplication.getComponent().inject(this)
        presenter.onAttachView(this)
    }

    /**
     * Pairs with the onAttachView call in injectPresenter.
     */
    fun detachPresenter() {
        presenter.onDetachView()
    }

    fun startAnim() {
        animation.start()
    }

    fun stopAnim() {
        animation.stop()

    }

    fun pullRedPacket(callback: Callback) {
        this.callback = callback
        presenter.pullRedPacket()

        // Every pull reports the click event with source "0".
        AiPaiReportUtil.getInstance().simpleUpload(
                AiPaiReportUtil.EID_REDPACK_CLICK,
                mapOf("source" to "0")
        )
    }

    override fun close() {
        callback?.onClose()
    }

    /**
     * The detail screen receives the whole bean.
     */
    override fun goRedPacketDetail(redPacketBean: RedPacketBean) {
        context.startActivity(RedPacketDetailActivity.createIntent(
                context,
                redPacketBean
        ))

    }

    /**
     * The rob screen receives only the packet id.
     */
    override fun goRobRedPacket(redPacketBean: RedPacketBean) {
        context.startActivity(RedPacketRobDetailActivity.createIntent(
                context,
                redPacketBean.packetId
        ))

    }

    override fun showLoading() {
        LoadingUtils.setLoading(true, context)
    }

    override fun showLoading(msg: String) {
        LoadingUtils.setLoading(true, context, msg)
    }

    override fun hideLoading() {
        LoadingUtils.setLoading(false, context)

    }

}
