/*
 * Shows the detail page of a live session or its playback, and runs the watch-or-buy flow for it.
 * The session fields come from one of two places: intent extras read by readIntentExtras, or, when
 * the page is opened with fromSystem, the presenter's getDataById result delivered to updateData.
 * Both paths end in updateViews, which fills the layout and sets state and purchased. A tap on
 * tv_buy in STATE_PAY calls presenter.isLive, and the view callbacks canGotoLive, updatePayMent,
 * paySuccess and updateReply continue the flow.
 */
package com.app.pinealgland.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.app.pinealgland.AppApplication
import com.app.mitarix.activity.presenter.ApplyLivePresenterNew
import com.app.pinealgland.activity.view.IApplyLivePresenterNewView
import com.app.pinealgland.binder.ApplyLiveReplyItemBinder
import com.app.pinealgland.entity.ApplyLiveReplyEntity
import com.app.pinealgland.entity.LiveHomeEntity
import com.app.pinealgland.entity.UserReplyEntity
import com.app.pinealgland.global.Account.Account
import com.app.pinealgland.tools.web.SimpleWebActivity
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.pinealgland.ui.discover.publicclass.TempVideoPlayer
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment
import com.app.pinealgland.ui.mine.view.UserReplyActivity
import com.app.pinealgland.utils.GuobiPayHelper
import com.app.pinealgland.widget.dialog.SysAlertDialog
import com.base.pinealgland.ui.PicUtils
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter
import com.base.pinealgland.util.MathUtils
import com.base.mitarix.util.extrasDelegate
import com.base.mitarix.util.setOnClickListeners
import com.michael.xx.msg_call.R
import kotlinx.android.synthetic.main.activity_apply_live_new.*
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ApplyLiveActivityNew : AppKtBaseActivity(), View.OnClickListener, IApplyLivePresenterNewView {

    companion object {
        const val LIVE_PAY_TYPE = "12"
        const val PLAY_BACK_PAY_TYPE = "14"
        /**
         * The STATE_* values decide what a tap on tv_buy does in onClick. Only STATE_PAY and
         * STATE_HOMEPAGE_WATCH act, so in STATE_OWNER or STATE_DEFAULT the tap does nothing.
         */
        private const val STATE_OWNER = 101
        private const val STATE_DEFAULT = 102
        private const val STATE_PAY = 103
        private const val STATE_HOMEPAGE_WATCH = 104
    }

    /**
     * The playback taps pass a fixed "0" or "1", which playVideo ignores. Each tap opens the
     * player only when the matching URL is non-null.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_reply_all -> startActivity(UserReplyActivity.getstartIntent(this, id, ReceiveEvaluateFragment.TYPE.TYPE_VIDEO, false))
            R.id.tv_buy -> when (state) {
                STATE_PAY -> presenter.isLive(id)
                STATE_HOMEPAGE_WATCH -> aipaiUrl?.let { playVideo(it, "0") }
            }
            R.id.tv_protocol -> startActivity(SimpleWebActivity.getStartIntent(this, null, SimpleWebActivity.URLConst.LIVE_DETAIL_URL))
            R.id.iv_notice_back -> playbackUrl?.let { playVideo(it, "1") }
            R.id.iv_notice -> foreUrl?.let { playVideo(it, "0") }
        }
    }

    override fun getLayoutId() = R.layout.activity_apply_live_new

    // Action of the buy button, one of the STATE_* values
    private var state = STATE_DEFAULT
    @Inject
    lateinit var presenter: ApplyLivePresenterNew
    private var username: String? = null
    private var capture: String? = null
    private var foreCapture: String? = null
    private var aipaiUrl: String? = null
    private var foreUrl: String? = null
    private var playbackUrl: String? = null
    private lateinit var uid: String
    private lateinit var title: String
    private lateinit var content: String
    private lateinit var afterPrice: String
    private lateinit var startTime: String
    private lateinit var totalTime: String
    private var pic: String? = null
    private var from: String? = null
    private var price = AppApplication.live_min_price
    private lateinit var liveStatus: String
    private var foreDuration: String? = null
    private lateinit var id: String
    /**
     * updateViews switches this to PLAY_BACK_PAY_TYPE when liveStatus is "1", and it is sent as
     * the pay type in presenter.pay.
     */
    private var payType = LIVE_PAY_TYPE
    /**
     * When true, handleWatchOrPay plays the video; when false, it starts the purchase.
     */
    private var purchased: Boolean = false
    private val fromHuodong by extrasDelegate("fromHuodong", false)
    private val fromSystem by extrasDelegate("fromSystem", false)
    private val status by extrasDelegate("status", "")

    override fun initView() {
        activityComponent.inject(this)
        attachPresenter(presenter, this)
    }

    /**
     * id is read first because both loading paths and every presenter call use it. Lateinit fields
     * such as uid and liveStatus are set only once updateData or readIntentExtras runs, so
     * updateViews must not run before either of them.
     */
    override fun initData() {
        id = intent.getStringExtra("id")
        if (fromSystem) {
            loadLiveDetail()
        } else {
            readIntentExtras()
        }
        setOnClickListeners(iv_back, tv_buy, tv_protocol, iv_notice, iv_notice_back, tv_reply_all)
    }

    /**
     * Receives the server copy of the session on the fromSystem path. from is fixed to "zhibo", so
     * visitors take the non-empty-from branch in updateViews.
     */
    override fun updateData(liveHomeEntity: LiveHomeEntity) {
        uid = liveHomeEntity.uid
        title = liveHomeEntity.title
        content = liveHomeEntity.description
        pic = liveHomeEntity.pic
        startTime = liveHomeEntity.startTime
        price = liveHomeEntity.price
        afterPrice = liveHomeEntity.afterTaxPrice
        liveStatus = liveHomeEntity.status
        from = "zhibo"
        aipaiUrl = liveHomeEntity.aipaiUrl
        // On this path foreUrl and playbackUrl both take aipaiUrl, so all three play the same
        // address.
        foreUrl = liveHomeEntity.aipaiUrl
        foreDuration = liveHomeEntity.foreDuration
        playbackUrl = liveHomeEntity.aipaiUrl
        totalTime = liveHomeEntity.recordedTime
        username = liveHomeEntity.username
        capture = liveHomeEntity.capture
        foreCapture = liveHomeEntity.foreCapture
        // updateViews, called below, sets tv_protocol visibility again from id, so this value is
        // replaced straight away.
        tv_protocol.visibility = if (TextUtils.isEmpty(liveHomeEntity.id)) View.VISIBLE else View.INVISIBLE
        updateViews()
    }

    private fun updateViews() {

        tv_protocol.text = Html.fromHtml(getString(R.string.apply_live_protocol))
        tv_protocol.visibility = if (TextUtils.isEmpty(id)) View.GONE else View.VISIBLE
        PicUtils.loadPic(iv_background, pic, R.drawable.bg_cover)
        tv_name_content.text = title
        tv_description_content.text = content
        tv_guobi_content.text = if (fromHuodong) "免费" else afterPrice
        // startTime is in seconds and is multiplied by 1000 to get milliseconds. For example, "60"
        // is formatted as 60000 ms after the epoch, in the device's default locale.
        tv_starttime_content.text = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault()).format(MathUtils.parseLong(startTime) * 1000)
        if (liveStatus == "1") {
            tv_start_time.text = "开始授课："
            cg_total_time.visibility = View.VISIBLE
        } else {
            tv_start_time.text = "开播时间："
            cg_total_time.visibility = View.GONE
        }

        tv_total_time_content.text = totalTime
        tv_notice_title.text = title
        tv_notice_time.text = foreDuration
        PicUtils.loadRoundRectPic(iv_notice, foreCapture, R.drawable.pic_default, 3)
        PicUtils.loadRoundRectPic(iv_notice_back, capture, R.drawable.pic_default, 3)
        tv_notice_back_title.text = title
        tv_notice_back_time.text = totalTime
        cg_notice.visibility = if (TextUtils.isEmpty(foreUrl)) View.GONE else View.VISIBLE
        rv_reply.adapter = adapter
        // Vertical scrolling is turned off so the reply list does not scroll on its own inside the
        // page.
        rv_reply.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Binds UserReplyEntity items to ApplyLiveReplyItemBinder; updateReply fills the list from
        // entity.list.
        adapter.register(UserReplyEntity::class.java, ApplyLiveReplyItemBinder())
        // The account owner gets STATE_OWNER. A visitor with a non-empty from gets STATE_PAY, or
        // STATE_HOMEPAGE_WATCH when from is "HomePage" and liveStatus is "0". Any other visitor is
        // marked as purchased.
        when {
            uid == Account.getInstance().uid -> {
                tv_buy.text = if (liveStatus == "1" || liveStatus == "10") "立即观看" else "开始授课"
                // When from is empty and the status extra is anything but "1", the owner's button
                // is disabled and restyled.
                if (TextUtils.isEmpty(from) && status != "1") {
                    with(tv_buy) {
                        isEnabled = false
                        setBackgroundResource(R.drawable.bg_confirm_recharge_click)
                    }
                }
                state = STATE_OWNER
            }
            !TextUtils.isEmpty(from) -> {
                when {
                    // A price of "0" or less, without fromHuodong, counts as free: purchased is
                    // set without asking the server. Otherwise checkPay asks the presenter, whose
                    // answer arrives in updatePayMent.
                    price.toDouble() <= 0 && !fromHuodong -> {
                        tv_buy.text = "立即收看"
                        purchased = true
                        state = STATE_PAY
                    }
                    else -> {
                        tv_buy.text = "付费收看"
                        checkPay()
                        state = STATE_PAY
                    }
                }
                // This replaces the state chosen just above. A home-page visit to a session with
                // status "0" therefore plays aipaiUrl on tap and skips isLive.
                if (from == "HomePage") {
                    if (liveStatus == "0") {
                        state = STATE_HOMEPAGE_WATCH
                        tv_buy.text = "立即收看"
                    }
                }
            }
            else -> {
                tv_buy.text = "立即收看"
                purchased = true
                state = STATE_PAY
            }
        }

        // The playback card shows only when from is empty, liveStatus is "1" and playbackUrl is
        // non-empty.
        if (TextUtils.isEmpty(from)) {
            if (liveStatus != "1") {
                cg_notice_back.visibility = View.GONE
            } else {
                cg_notice_back.visibility = if (TextUtils.isEmpty(playbackUrl)) View.GONE else View.VISIBLE
            }
        } else {
            cg_notice_back.visibility = View.GONE
        }
        // Status "1" sessions are bought as playback and load their replies.
        if (liveStatus == "1") {
            payType = PLAY_BACK_PAY_TYPE
            loadReply()
        }

        // This runs after the branches above, so the price check there still sees the earlier
        // value. From here on, handleWatchOrPay and pay use "0".
        if (fromHuodong) {
            price = "0"
        }
        // The shared background shows when either card is visible; the divider shows only when
        // both are.
        v_background_notice.visibility = if (cg_notice.visibility == View.VISIBLE || cg_notice_back.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        v_divider_notice.visibility=if (cg_notice.visibility==View.VISIBLE&&cg_notice_back.visibility==View.VISIBLE)View.VISIBLE else View.GONE

    }

    private fun loadReply() {
        presenter.getReply(id)
    }

    private fun checkPay() {
        presenter.checkPay(id)
    }

    private fun readIntentExtras() {
        intent.run {
            playbackUrl = getStringExtra("playbackUrl")
            uid = getStringExtra("uid")
            title = getStringExtra("title")
            content = getStringExtra("content")
            afterPrice = getStringExtra("afterPrice")
            startTime = getStringExtra("startTime")
            totalTime = getStringExtra("playbackDuration")
            capture = getStringExtra("capture")
            pic = getStringExtra("pic")
            foreDuration = getStringExtra("foreDuration")
            liveStatus = getStringExtra("liveStatus")
            from = getStringExtra("from")
            aipaiUrl = getStringExtra("aipaiUrl")
            foreUrl = getStringExtra("foreUrl")
            username = getStringExtra("username")
            foreCapture = getStringExtra("foreCapture")
            if (!fromHuodong) price = getStringExtra("price")
        }

        updateViews()
    }

    private fun loadLiveDetail() {
        presenter.getDataById(id)
    }

    /**
     * A live value of "1" always continues. Otherwise the flow continues unless liveStatus is "2",
     * which shows a toast instead.
     */
    override fun canGotoLive(live: String) {
        if (live == "1") {
            handleWatchOrPay()
        } else {
            if (liveStatus != "2") {
                handleWatchOrPay()
            } else {
                showToast("不在授课中！")
            }
        }
    }

    /**
     * Plays playbackUrl for status "1" and aipaiUrl for status "2"; any other status only relabels
     * the button. purchased is then set, so later taps play instead of paying again.
     */
    override fun paySuccess() {
        with(tv_buy) {
            text = "立即收看"
        }
        when (liveStatus) {
            "1" -> playbackUrl?.let {
                playVideo(it, liveStatus)
            }
            "2" -> aipaiUrl?.let {
                playVideo(it, liveStatus)
            }
        }
        purchased = true
    }

    /**
     * A zero count hides the reply group and leaves the adapter items unchanged.
     */
    override fun updateReply(entity: ApplyLiveReplyEntity) {
        if (entity.count > 0) {
            cg_reply.visibility = View.VISIBLE
            adapter.setItems(entity.list)
            adapter.notifyDataSetChanged()
        } else {
            cg_reply.visibility = View.GONE
        }
    }

    /**
     * Once purchased, status "2" plays aipaiUrl and every other status plays playbackUrl. A null
     * URL does nothing.
     */
    private fun handleWatchOrPay() {
        if (purchased) {
            if (liveStatus == "2") {
                aipaiUrl?.let {
                    playVideo(it, liveStatus)
                }
            } else {
                playbackUrl?.let {
                    playVideo(it, liveStatus)
                }
            }

        } else {
            val helper = GuobiPayHelper.getInstance()
            // A result of 0 opens GuoBiTopUpActivity instead of a dialog. A result of 2 adds a
            // note to the confirmation text, and any other non-zero value shows the dialog without
            // the note.
            val label = helper.hudgePay(price.toFloat())
            if (label == 0) {
                startActivity(Intent(this, GuoBiTopUpActivity::class.java))
            } else {
                val tips = if (label == 2) "，果币不足部分将由余额支付" else ""
                // The message shows afterPrice and its MathUtils.toYuan value, while the confirm
                // callback sends price to presenter.pay.
                SysAlertDialog.create(this, "确认购买，将扣除您 $afterPrice 果币（约 + ${MathUtils.toYuan(afterPrice)} 元）$tips") { _, _ ->
                    presenter.pay(id, payType, uid, price)
                }.show()
            }
        }
    }

    /**
     * Only url and title reach the player.
     */
    private fun playVideo(url: String, isLive: String) {

        startActivity(TempVideoPlayer.getStartIntent(this, url, title))

    }

    /**
     * Created on first use in updateViews, which also registers the binder.
     */
    val adapter: MultiTypeAdapter by lazy { MultiTypeAdapter() }

    /**
     * "0" marks the session unpaid and shows tv_protocol. "1" marks it paid and relabels the
     * button. Any other value leaves the state unchanged.
     */
    override fun updatePayMent(payment: String) {

        when (payment) {
            "0" -> {
                purchased = false
                tv_protocol.visibility = View.VISIBLE
            }
            "1" -> {
                purchased = true
                tv_buy.text = "立即收看"
            }
        }
    }


}
