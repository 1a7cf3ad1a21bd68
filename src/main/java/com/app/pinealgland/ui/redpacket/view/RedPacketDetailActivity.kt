/*
 * Shows one red packet as a fixed, non-paging list and reacts to rob requests raised from its
 * rows. initData reads the packet from the launch intent, registers with the EventBus and Otto
 * buses, binds AudioPlayService, and fills pullRecycler with a packet card, an optional sender row
 * when userType is "1", and a go-to-chat row. A RobPacketEvent is passed to the presenter, and the
 * view exposes showRedPacketDialog for the result; a RobPacketDetailEvent opens
 * RedPacketRobDetailActivity. The isSave flag is set in onSaveInstanceState and cleared in
 * onResume, and it gates dialogs; onDestroy undoes the bus registrations and the service binding.
 */
package com.app.pinealgland.ui.redpacket.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.app.pinealgland.R
import com.app.pinealgland.data.DataManager
import com.app.pinealgland.data.entity.FragmentListenerItem
import com.app.mitarix.data.entity.ListenerBean
import com.app.mitarix.data.entity.RedPacketBean
import com.app.mitarix.data.entity.RobPacketBean
import com.app.mitarix.data.entity.RobPacketDetailEvent
import com.app.mitarix.data.entity.RobPacketEvent
import com.app.pinealgland.data.service.AudioPlayService
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx
import com.app.pinealgland.ui.listener.binder.FragmentListenerItemViewBinder
import com.app.pinealgland.ui.redpacket.binder.GoToChatViewBinder
import com.app.pinealgland.ui.redpacket.binder.PacketDetailViewBinder
import com.app.mitarix.ui.redpacket.presenter.RedPacketDetailPresenter
import com.base.mitarix.util.setOnClickListeners
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_red_packet_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener for the back and send buttons and as the RedPacketDetailView the
 * presenter drives.
 */
class RedPacketDetailActivity : AppKtBaseActivity(), View.OnClickListener,
        RedPacketDetailView {


        /**
         * Created only for userType "1" packets and stays null otherwise, so the service
         * connection then has no binder to hand the audio service to.
         */
        private var fragmentListenerBinder: FragmentListenerItemViewBinder? = null

        override fun getLayoutId(): Int {
                return R.layout.activity_red_packet_detail
        }

        @Inject
        lateinit var dataManager: DataManager
        private lateinit var packetBean: RedPacketBean
        @Inject
        lateinit var mBus: Bus
        @Inject
        lateinit var presenter:RedPacketDetailPresenter

        /**
         * Set on connection and cleared on disconnection; every use goes through ?. because the
         * bind is asynchronous and may not have completed yet.
         */
        private var audioService: AudioPlayService? = null
        /**
         * Holds whether bindService accepted the binding, so onDestroy calls unbindService only
         * for a binding that exists.
         */
        var mBound = false
        /**
         * True between onSaveInstanceState and the next onResume; while true, showRedPacketDialog
         * drops the dialog rather than queuing it.
         */
        var isSave: Boolean = false

        companion object {

                /**
                 * Extra key shared by createIntent and initData; the bean is read back with
                 * getParcelableExtra, so it travels as a Parcelable.
                 */
                private const val RED_PACKET_KEY = "red_packet"
                @JvmStatic
                fun getIntent(context: Context, bean: RedPacketBean): Intent {
                        // Delegates to createIntent, so both entry points produce identical
                        // intents.
                        return createIntent(context,bean)
                }

                ///////////////////////////////////////////////////////////////////////////
                // Kotlin 实现 static 方法
                ///////////////////////////////////////////////////////////////////////////
                @JvmStatic
                fun createIntent(context: Context, redPacket: RedPacketBean): Intent {
                         val intent = Intent(context, RedPacketDetailActivity::class.java)
                         intent.putExtra(RED_PACKET_KEY,redPacket)
                         return intent
                 }
        }


        /**
         * Connection callbacks run on the main thread and can arrive after initData has finished,
         * so the service is handed to the listener binder here rather than when the binder is
         * created.
         */
        private val connection = object : ServiceConnection {
                override fun onServiceConnected(className: ComponentName, service: IBinder) {
                        val binder = service as AudioPlayService.LocalBinder
                        audioService = binder.service
                        mBound = true
                        fragmentListenerBinder?.let {
                                it.setAudioService(audioService)
                        }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                        // The binding stays registered until unbindService, so mBound is kept.
                        audioService = null
                }
        }

        override fun initView() {
                // Injection must come before attachPresenter and before initData touches
                // dataManager, mBus or presenter, since reading an unset lateinit field throws.
                activityComponent.inject(this)
                attachPresenter(presenter,this)

        }

        override fun initData() {
                packetBean = intent.getParcelableExtra<RedPacketBean>(RED_PACKET_KEY)

                // Registered on two buses: EventBus delivers the rob events below on the main
                // thread, and Otto delivers MediaInfo to AudioMessage.
                EventBus.getDefault().register(this)
                mBus.register(this)
                val intent = AudioPlayService.getBindIntent(this)
                // bindService is asynchronous; its return value only says the bind was accepted,
                // and audioService stays null until onServiceConnected runs.
                mBound = bindService(intent, connection, Context.BIND_AUTO_CREATE)
                //注册红包卡片界面
                pullRecycler.register(RedPacketBean::class.java, PacketDetailViewBinder())

                // userType "1" decides both whether the sender row and its binder exist and
                // whether the go-to-chat row shows the consult option.
                val isUserTypeOne = packetBean.userType == "1"
                if(isUserTypeOne) {
                        fragmentListenerBinder =
                                FragmentListenerItemViewBinder(dataManager,this,136, StringBuilder())
                        //注册最新倾听者界面
                        pullRecycler.register(FragmentListenerItem::class.java, fragmentListenerBinder)
                }

                val goToChatViewBinder = GoToChatViewBinder()
                goToChatViewBinder.showConsult = isUserTypeOne
                //注册立即前往界面
                pullRecycler.register(ListenerBean::class.java, goToChatViewBinder)

                // Paging is off because the list is built once from the intent and never reloaded.
                pullRecycler.enablePullToRefresh(false)
                pullRecycler.enableLoadMore(false)
                val lineaLayoutManager = CustomLineaLayoutManagerEx(this, LinearLayoutManager.VERTICAL, false)
                pullRecycler.setLayoutManager(lineaLayoutManager)

                // Row order is packet card, sender row, go-to-chat row; a userType "1" packet
                // yields three rows, and any other packet yields two.
                pullRecycler.dataSet.add(packetBean)
                if(isUserTypeOne){
                        pullRecycler.dataSet.add(packetBean.userInfo)
                }
                pullRecycler.dataSet.add(ListenerBean(packetBean.userInfo.uid,packetBean.userInfo.username))

                pullRecycler.notifyDataSetChanged()


                setOnClickListeners(iv_back, tv_red_packet_send)
        }

        override fun onResume() {
                super.onResume()
                // Reset here so dialogs can show again once the activity is back in the
                // foreground.
                isSave = false
        }

        override fun onStop() {
                super.onStop()
                // Playback stops whenever the screen leaves view, not only on destroy.
                audioService?.stopPlayer()
        }

        @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
        public fun onRobPacketEvent(event: RobPacketEvent) {
                // Forwards only the packet id; the presenter makes the rob request.
                presenter.robPacket(event.packetId)
        }

        @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
        public fun onRobPacketDetailEvent(event: RobPacketDetailEvent) {
                openRobDetail(event.packetId)
        }

        override fun showRedPacketDialog(robPacketBean: RobPacketBean) {
                //页面状态已保存后不能显示dialog，否则会crash
                if(!isSave) {
                        // The dialog gets the whole packet plus the money and status from the rob
                        // result.
                        RedPacketRobDialog.newInstance(packetBean, robPacketBean.money, robPacketBean.status)
                                .show(supportFragmentManager, RedPacketRobDialog::class.java.simpleName)
                }
        }

        ///////////////////////////////////////////////////////////////////////////
        // event bus listener
        ///////////////////////////////////////////////////////////////////////////
        @Subscribe
        fun AudioMessage(mediaInfo: AudioPlayService.MediaInfo) {
                // Rebinds every row whenever the audio service posts a MediaInfo.
                if (pullRecycler != null) pullRecycler.adapter.notifyDataSetChanged()
        }

        private fun openRobDetail(packetId: String) {
                startActivity(RedPacketRobDetailActivity.createIntent(this, packetId))
        }

        override fun onSaveInstanceState(savedInstanceState: Bundle?) {
                super.onSaveInstanceState(savedInstanceState)
                isSave = true
        }

        override fun onDestroy() {
                // Both buses are left and playback is stopped before super.onDestroy runs.
                EventBus.getDefault().unregister(this)
                if (mBound) {
                        unbindService(connection)
                        mBound = false
                }
                // unbindService does not trigger onServiceDisconnected, so audioService is usually
                // still set here and stopPlayer still reaches the service.
                audioService?.stopPlayer()
                mBus.unregister(this)
                super.onDestroy()
        }

        override fun onClick(v: View) {
                when (v.id) {
                        R.id.iv_back -> finish()
                        // The send button opens RedPacketSendActivity with no extras.
                        R.id.tv_red_packet_send -> startActivity(Intent(this,RedPacketSendActivity::class.java))
                }
        }
}
