/*
 * Shows who grabbed one red packet, which is fetched by id through the presenter. createIntent
 * stores the id, and initData reads it, wires the list adapter and click listeners, and asks the
 * presenter for the detail. showPacketRobDetail, the RedPacketRobDetailView callback, fills the
 * header, the caller's own result and the grabber list, and it records the bean for the avatar
 * click.
 */
package com.app.pinealgland.ui.redpacket.view

import android.content.Context
import android.content.Intent
import android.view.View

import com.app.pinealgland.R
import com.app.mitarix.data.entity.PacketRobDetailBean
import com.app.pinealgland.logic.ActivityIntentHelper
import com.app.pinealgland.tools.web.SimpleWebActivity
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.pinealgland.ui.redpacket.binder.RobPersonAdapter
import com.app.mitarix.ui.redpacket.presenter.RedPacketRobDetailPresenter
import com.base.mitarix.util.loadAvatar
import com.base.mitarix.util.setOnClickListeners

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_red_packet_rob_detail.*

class RedPacketRobDetailActivity : AppKtBaseActivity(), View.OnClickListener,RedPacketRobDetailView {

    override fun getLayoutId(): Int {
        return R.layout.activity_red_packet_rob_detail
    }
    @Inject
    lateinit var presenter: RedPacketRobDetailPresenter
    // Assigned only in showPacketRobDetail, and read when iv_head is clicked, so that click is
    // ignored until the detail has loaded.
    private lateinit var packetRobDetail: PacketRobDetailBean

    companion object {

        /**
         * Extra key written by createIntent and read with getStringExtra in initData.
         */
        private const val RED_PACKET_ID_KEY = "red_packet_id"

        @JvmStatic
        fun getIntent(context: Context, packetId: String): Intent {
            return createIntent(context,packetId)
        }

        ///////////////////////////////////////////////////////////////////////////
        // Kotlin 实现 static 方法
        ///////////////////////////////////////////////////////////////////////////
        @JvmStatic
        fun createIntent(context: Context, packetId: String): Intent {
            val intent = Intent(context, RedPacketRobDetailActivity::class.java)
            intent.putExtra(RED_PACKET_ID_KEY,packetId)
            return intent
        }
    }


    override fun initView() {
        activityComponent.inject(this)
        attachPresenter(presenter,this)

    }

    // Created with the activity and attached in initData; showPacketRobDetail later replaces its
    // items and tip text.
    private val robPersonAdapter = RobPersonAdapter()
    override fun initData() {
        rv_persons.adapter = robPersonAdapter
        // iv_head is clickable from the start, before any detail has arrived.
        setOnClickListeners(iv_back,tv_my_red_packet,iv_head)
        val packetId = intent.getStringExtra(RED_PACKET_ID_KEY)
        requestPacketDetail(packetId)
    }

    private fun requestPacketDetail(packetId: String) {
        // Only starts the request; the screen stays empty until showPacketRobDetail runs.
        presenter.getPacketRobDetail(packetId)

    }

    override fun showPacketRobDetail(packetRobDetailBean: PacketRobDetailBean) {
        this.packetRobDetail = packetRobDetailBean
        iv_head.loadAvatar(packetRobDetailBean.senderUid)
        tv_name.text = packetRobDetailBean.senderUsername
        tv_content.text = packetRobDetailBean.greeting
        // The caller's own result group shows only when isRobSuccess is true; mySnatch is still
        // written to tv_packet_money_sum when the group is hidden.
        gp_my_rop_result.visibility = (if(packetRobDetailBean.isRobSuccess()) View.VISIBLE else View.GONE)
        tv_packet_money_sum.text = packetRobDetailBean.mySnatch
        robPersonAdapter.tipText = packetRobDetailBean.summary
        // toMutableList copies the list, so the adapter holds a list separate from the bean's.
        robPersonAdapter.updateItems((packetRobDetailBean.list.toMutableList()))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            // Opens the fixed HONGBAO_URL page in the in-app web activity.
            R.id.tv_my_red_packet-> startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.HONGBAO_URL))
            R.id.iv_head -> if (::packetRobDetail.isInitialized) ActivityIntentHelper.toChatActivity(this, packetRobDetail.senderUid)
        }
    }

}
