/*
 * Runs the personal account tab of the main screen. It fills names, counters, red dots and entry
 * visibility from the shared account object and from SharePref flags, and it sends taps on those
 * entries to other activities, web pages or dialogs. Remote work goes through the injected
 * MineFragmentPresenter, and its results come back through the MineFragmentView callbacks here.
 * Those callbacks write into account first and then redraw the affected views. Refreshes are
 * triggered by lifecycle changes, by app broadcasts caught by the inner receiver, and by activity
 * results. Shared mutable state includes account, several SharePref keys, the rest-week flag array
 * edited by the week picker, and timestamps that throttle status fetches and head taps.
 */
package com.app.pinealgland.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.app.pinealgland.AppApplication
import com.app.pinealgland.MyLog
import com.app.pinealgland.R
import com.app.pinealgland.activity.HuodongActivity
import com.app.pinealgland.activity.MainActivity
import com.app.pinealgland.activity.MyZhuLiActivity
import com.app.pinealgland.data.entity.SignInEntity
import com.app.pinealgland.data.entity.UMengEntity
import com.app.pinealgland.entity.PinealParkTipInfo
import com.app.pinealgland.event.ChangeRestEvent
import com.app.mitarix.fragment.presenter.MineFragmentPresenter
import com.app.pinealgland.fragment.view.MineFragmentView
import com.app.pinealgland.global.Account.Account
import com.app.pinealgland.injection.util.BarUtils
import com.app.pinealgland.logic.ActivityIntentHelper
import com.app.pinealgland.maidian.InteractiveMaiDian
import com.app.pinealgland.maidian.MineMaiDian
import com.app.pinealgland.mine.activity.GainMyGiftActivity
import com.app.pinealgland.mine.activity.HuDongActivity
import com.app.pinealgland.mine.activity.MyPostActivity
import com.app.pinealgland.mine.activity.NewZoneActivity
import com.app.pinealgland.mine.activity.RechargeActivity
import com.app.pinealgland.mine.activity.RoleActivity
import com.app.pinealgland.mine.activity.SettingActivity
import com.app.pinealgland.mine.activity.coupon.CouponActivity
import com.app.pinealgland.tools.web.FullWebActivity
import com.app.pinealgland.tools.web.SimpleWebActivity
import com.app.pinealgland.ui.base.core.RBaseActivity
import com.app.pinealgland.ui.dispatch.PineConeShopActivity
import com.app.pinealgland.ui.integral.MyIntegralActivity
import com.app.pinealgland.ui.listener.view.ActivityApplyListener
import com.app.pinealgland.ui.mine.ListenerServiceActivity
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity
import com.app.pinealgland.ui.mine.view.AboutUsActivity
import com.app.pinealgland.ui.mine.view.CollectionActivity
import com.app.pinealgland.ui.mine.view.FastServiceActivity
import com.app.pinealgland.ui.mine.view.GiftActivity
import com.app.pinealgland.ui.mine.view.MineCenterActivity
import com.app.pinealgland.ui.mine.view.MyConcernActivity
import com.app.pinealgland.ui.mine.view.MyFansActivity
import com.app.pinealgland.ui.mine.view.MyWalletActivity
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivity
import com.app.pinealgland.ui.mine.view.TimeSettingActivity
import com.app.pinealgland.ui.mine.view.VisitorListActivity
import com.app.pinealgland.ui.mine.workroom.activity.JoinWorkRoomActivity
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomActivity
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity
import com.app.mitarix.utils.AiPaiReportUtil
import com.app.pinealgland.utils.BinGoUtils
import com.app.pinealgland.utils.UpdateHelper
import com.app.pinealgland.utils.account
import com.app.pinealgland.widget.dialog.RedPacketDialog
import com.app.pinealgland.window.DoubleCarouselWindowEx
import com.base.pinealgland.network.NetworkBase
import com.base.pinealgland.ui.DialogBuilder
import com.base.pinealgland.ui.PicUtils
import com.base.pinealgland.ui.mvp.IBaseView
import com.base.pinealgland.ui.mvp.KtBaseFragment
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.pinealgland.ui.widget.PickerView
import com.base.pinealgland.util.Const
import com.base.pinealgland.util.LoadingUtils
import com.base.pinealgland.util.MathUtils
import com.base.pinealgland.util.StringUtils
import com.base.pinealgland.util.SystemUtil
import com.base.pinealgland.util.TimeUtils
import com.base.pinealgland.util.UserTypeUtils
import com.base.pinealgland.util.file.SharePref
import com.base.pinealgland.util.toast.ToastHelper
import com.base.mitarix.util.toast.nonEmptyOrDefault
import com.base.pinealgland.util.boolToVisibility
import com.base.pinealgland.util.boolToVisibilityB
import com.base.pinealgland.util.boolToVisibilityC
import com.base.pinealgland.util.boolToVisibilityD
import com.base.pinealgland.util.eventBus
import com.base.pinealgland.util.getContextDrawable
import com.base.pinealgland.util.launchActivity
import com.base.pinealgland.util.logDebug
import com.base.pinealgland.util.logInfo
import com.base.pinealgland.util.showToast
import com.base.mitarix.util.setOnClickListeners
import com.jakewharton.rxbinding.view.RxView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.new_fragment_mine.*

import newUser.checkStatus.CheckStatusOuterClass

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import rx.functions.Action1

/**
 * Handles clicks for every view wired in initData, and receives presenter callbacks through
 * MineFragmentView. The presenter is lateinit, so any call that reaches it before initView injects
 * it throws instead of doing nothing.
 */
class MineFragmentKt : KtBaseFragment(), View.OnClickListener, MineFragmentView {
    /**
     * Wall-clock time in milliseconds of the last checkStatus2 request. It starts at 0, so the
     * first fetchUserStatusFromRemote call always passes the interval check.
     */
    private var lastStatusFetchTime: Long = 0
    /**
     * Time of the last accepted avatar tap. onClick uses it to drop repeat taps that come within
     * two seconds.
     */
    private var lastHeadClickTime: Long = 0

    /**
     * Created once by registerBroadcastReceiver and unregistered in onDestroy. It stays null if
     * registration never ran.
     */
    private var receiver: MineBroadcastReceiver? = null

    /**
     * Filled by the activity component in initView; every remote request on this screen goes
     * through it.
     */
    @Inject
    lateinit var presenter: MineFragmentPresenter
    /**
     * Cleared by updateUserInfo and set by the "refresh_mine" broadcast. After one such broadcast
     * triggers a full redraw, further ones skip it until the next updateUserInfo call clears the
     * flag.
     */
    private var refreshed: Boolean = false
    /**
     * Mirrors the prefGuideKey preference. Once it becomes true, the layout listener stops calling
     * showTipsDialog and removes itself.
     */
    private var guideShown: Boolean = false
    /**
     * Kept so showSwitchRoleDialog can check whether its last dialog is still showing before
     * building a new one.
     */
    private var switchRoleDialog: AlertDialog? = null
    /**
     * Newest dynamic time for the listener manual, in milliseconds, taken from checkStatus2. A tap
     * on rl_manual stores it so the red dot stays hidden until a newer value arrives.
     */
    private var manualRedTime: Long = 0
    /**
     * Header label of the rest-time dialog. The week picker rewrites it after the user confirms or
     * resets the selected days.
     */
    private var weekModeView: TextView? = null
    /**
     * The listener currently attached to iv_change_role. refreshContent removes it before adding a
     * new one, so repeated refreshes never stack several tip listeners.
     */
    private var tipsLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Guards registerBroadcastReceiver so repeated refreshes register the receiver once. It
     * becomes true only after registerReceiver returns without throwing.
     */
    private var receiverRegistered: Boolean = false
    /**
     * Both trackers are fixed objects. The recharge and listener entries in onClick pass
     * mineTracker into interactiveTracker.onClick as its last argument.
     */
    private val mineTracker: MineMaiDian = MineFragmentMineMaiDian
    private val interactiveTracker: InteractiveMaiDian = MineFragmentInteractiveMaiDian

    companion object {
        /**
         * SharePref keys recording that the score guide, the apply-listener dot and the member dot
         * have been dismissed; each one is written true when the user acts on it.
         */
        private val prefGuideKey = "com.app.pinealgland.fragment.MineFragment.PREF_GUIDE"
        private val prefGuideApplyVipKey = "com.app.pinealgland.fragment.MineFragment.PREF_GUIDE_APPLY_VIP"
        private val prefGuideMemberKey = "com.app.pinealgland.fragment.MineFragment.PREF_GUIDE_MEMBER"
        /**
         * Status labels shown in tv_order_status. applyStatusChange compares the picked option
         * against these same strings, so the labels double as status keys.
         */
        private val ORDER_AVAILABLE = "可接单"
        private val PEAK_PERIOD = "高峰期"
        private val RESTING = "休息中"
        /**
         * Indexed by account.memberLevel minus one. For example, level 1 maps to index 0 and level
         * 4 maps to index 3; any other level leaves tv_member unchanged.
         */
        private val memberLevelNames = arrayOf("普卡会员", "银卡会员", "金卡会员", "钻石会员")
        /**
         * Options offered by the online-status dialog, copied into statusOptions at the end of
         * each refreshContent.
         */
        private val orderStatusNames = arrayOf(ORDER_AVAILABLE, RESTING)
        /**
         * Request code for ListenerServiceActivity. onActivityResult refreshes the service red dot
         * for it whatever result code comes back.
         */
        private val listenerServiceRequestCode = 102
        /**
         * SharePref key set once the internship task entry has been opened; it drives
         * iv_red_dot_internship.
         */
        private val clickedInternshipKey = "clickedInternship"

        @JvmStatic
        fun newInstance(): MineFragmentKt {
            val fragment = MineFragmentKt()
            val bundle = Bundle()
            bundle.putInt("type", 0)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.new_fragment_mine

    /**
     * Injects dependencies through the hosting RBaseActivity's component, so the host must be an
     * RBaseActivity or the cast throws. The presenter is then cast to a generic base presenter and
     * attached to this view.
     */
    override fun initView() {
        (activity as RBaseActivity).activityComponent.injectMineFragmentKt(this)
        (presenter as KtBasePresenter<IBaseView>).let {
            // Throws if this fragment does not implement MineFragmentView, because the presenter's
            // callbacks are declared there.
            if (this !is MineFragmentView) {
                throw IllegalArgumentException(javaClass.simpleName
                        + " hadn't implement the interface "
                        + MineFragmentView::class.java.simpleName
                        + ".So it can't attach to " + it.javaClass.simpleName)
            }
            // Stores the presenter in the base class's _presenter field and attaches this fragment
            // as its view before any request is made.
            _presenter = it
            it.onAttachView(this as IBaseView)
        }
    }

    /**
     * Sends clicks on all of these views to onClick, which dispatches by view id. A view added to
     * the layout also needs to be listed here to react to taps.
     */
    override fun initData() {
        setOnClickListeners(
                rl_manual,
                ll_survey,
                tv_estimate,
                iv_head,
                fans_btn,
                focus_btn,
                fangke_btn,
                iv_edit,
                iv_change_role,
                listener_btn,
                tv_money,
                tv_interact,
                tv_order,
                tv_activity,
                tv_coupon,
                tv_about_us,
                tv_gift,
                tv_post,
                suggestion_feedback_btn,
                setting_btn,
                tv_recharge,
                kefu_btn,
                tv_sign_in,
                rl_rest_time,
                btn_gold_switch,
                rl_status,
                rl_sg_store,
                tv_assistant,
                ll_listener_service,
                tv_promotion,
                ll_internship_task,
                ll_organization,
                member_ll,
                collect_ll,
                tv_normal_question,
                ll_my_protocol,
                ll_setting_bind_btn,
                bg_pineal_park
        )

        // Runs the first full fill of the screen right after the listeners are in place.
        refreshContent()
    }

    /**
     * A hidden fragment gets no onStart or onResume when it is shown again, so unhiding repeats
     * their refresh work and restarts the heart animation. Hiding stops the animation.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshContent()
            updateAgreementEntry()
            updateStatusViews()
            setLoveAnimation(true)
        } else {
            setLoveAnimation(false)
        }
    }

    /**
     * Stops the animation whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        setLoveAnimation(false)
    }

    /**
     * Stops the animation again on stop, in case onPause was skipped by a hide/show sequence.
     */
    override fun onStop() {
        super.onStop()
        setLoveAnimation(false)
    }

    /**
     * Re-checks remote status, subject to the fetch throttle, and the agreement entry every time
     * the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        updateAgreementEntry()
        setLoveAnimation(true)
    }

    /**
     * Redraws the user and status views on start, because other screens may have changed the
     * account meanwhile.
     */
    override fun onStart() {
        super.onStart()
        updateStatusViews()
        setLoveAnimation(true)
    }

    /**
     * Seven "1"/"0" flags, one per weekday checkbox. Here the first five days are on.
     * loadRestWeekFromAccount replaces the array with the stored week when one exists.
     */
    private var defaultRestWeek: Array<String> = arrayOf("1", "1", "1", "1", "1", "0", "0")
    /**
     * Empty until refreshContent assigns orderStatusNames, so the status dialog shows no options
     * before the first refresh.
     */
    private var statusOptions: Array<String> = arrayOf()
    /**
     * Working copy of the rest week used by the rest-time dialog. The week picker's checkboxes
     * edit this array in place, and onConfirm sends it back joined with "_".
     */
    private var restWeekFlags: Array<String> = StringUtils.splitString(account.restWeek)

    /**
     * Full redraw, run on first load and on each unhide. It reloads cached state, redraws every
     * section, then arms the guide-tip listener and the score-entry tap handler.
     */
    private fun refreshContent() {
        // Reloads the flags so edits made in a cancelled week picker do not carry over into the
        // next refresh.
        restWeekFlags = StringUtils.splitString(account.restWeek)
        updateTopInfo()
        checkParkTip()
        updateUserInfo()
        // Safe to call on each refresh because receiverRegistered limits it to one successful
        // registration.
        registerBroadcastReceiver()
        handleArguments()
        updateMemberLevel()
        // Read before the layout listener is attached so a guide that was already dismissed is
        // never shown again.
        guideShown = SharePref.getInstance().getBoolean(prefGuideKey)
        val tipsTarget = iv_change_role
        // Detaches the listener left by an earlier refresh; without this, each refresh would add
        // another one that could show the guide again.
        tipsLayoutListener?.let { tipsTarget.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        tipsLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                showTipsDialog()
                // The tip needs laid-out positions of score_num_tv, so the guide is attempted on
                // every layout pass until showTipsDialog marks it as shown.
                if (guideShown) {
                    tipsTarget.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
        tipsTarget.viewTreeObserver.addOnGlobalLayoutListener(tipsLayoutListener)
        // throttleFirst accepts a tap and then ignores further taps for 500 ms. For example, taps
        // at 0 ms and 300 ms open MyIntegralActivity once, while a tap at 600 ms opens it again.
        RxView.clicks(score_num_tv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(Action1<Void> {
                    launchActivity(this@MineFragmentKt, context,
                            MyIntegralActivity::class.java)
                })
        // Applies the cached rest schedule and online status before the remote status arrives.
        loadRestWeekFromAccount()
        // Sub accounts never request checkStatus2 from here; main accounts request it subject to
        // the fetch interval.
        if (!account.isSub) {
            fetchUserStatusFromRemote()
        }
        // Assigned last, so the status dialog only has options after a completed refresh.
        statusOptions = orderStatusNames
    }

    /**
     * Runs on resume and unhide. The status fetch here is throttled by fetchUserStatusFromRemote,
     * so frequent resumes do not flood the presenter.
     */
    private fun updateAgreementEntry() {
        if (!account.isSub) {
            fetchUserStatusFromRemote()
        }
        ll_my_protocol?.let {
            // The agreement entry appears only when the login data's userAgreementStatus is
            // exactly "1".
            it.visibility = boolToVisibility(account.loginBean.userAgreementStatus == "1")
        }
    }

    /**
     * Redraws the user section, the interaction dot and the status/rest group. It is called on
     * start and unhide, separately from refreshContent.
     */
    private fun updateStatusViews() {
        updateUserInfo()
        updateInteractDot()
        gp_status_rest.visibility = boolToVisibilityB(
                UserTypeUtils.isNotListener(account.type) || account.isSub
        )
        if (account.isListener) {
            // The listener dot shows when the cover dot has not been hidden yet, or when the
            // sell-setting dot is still pending. A missing sell-setting flag defaults to true, so
            // it counts as pending.
            val coverDot = if (!SharePref.getInstance().getBoolean("action_hide_cover_red_dot")) true else false
            val sellDot = SharePref.getInstance().getBoolean("pref_sell_setting_dot", true)
            red_dot_apply_vip_tv.visibility = boolToVisibility(
                    coverDot || sellDot
            )
        }
    }

    /**
     * Fills the header area. It shows activity banner text, the uid, the service phone, and
     * entries that depend on whether a mobile number is bound or on the listener's master status.
     */
    private fun updateTopInfo() {
        tv_activity_text.text = AppApplication.activeText.nonEmptyOrDefault("")
        tv_activity_title.text = AppApplication.activeTitle.nonEmptyOrDefault("")
        // The survey entry shows only when AppApplication.haveActive is exactly "1". The
        // "hide_activity" broadcast hides it again.
        ll_survey.visibility = boolToVisibility("1" == AppApplication.haveActive)
        guohao_tv.text = account.uid
        // The apply-listener dot is set visible only until the user has dismissed it once, and
        // only when no mobile number is bound.
        if (!SharePref.getInstance().getBoolean(prefGuideApplyVipKey)) {
            if (account.mobile.isNullOrEmpty()) {
                red_dot_apply_vip_tv.visibility = View.VISIBLE
            }
        }
        updateListenerServiceDot()
        updateCollectCount()
        // Keeps the layout's own text when no service phone has been stored.
        SharePref.getInstance().getString("pref_service_phone").let {
            if (!it.isNullOrEmpty()) {
                service_phone_tv.text = it
            }
        }
        iv_new_customer_system.visibility = boolToVisibilityC(
                SharePref.getInstance().getBoolean("action_has_show_thrid_party_hint", true)
        )
        // The reserve tip is shown to master listeners who are not in the isJack state. The tip is
        // never hidden here, so it stays visible until the view is recreated.
        if (account.isListener && !account.isJack && "1" == account.loginBean.isMaster) {
            tv_reserve_tip.visibility = View.VISIBLE
        }
        ll_my_protocol.visibility = boolToVisibility(
                "1" == account.loginBean.getUserAgreementStatus()
        )
        // The bind-phone entry needs both the GOLDEN_EGG flag, which defaults to false, and an
        // empty mobile number.
        if (SharePref.getInstance().getBoolean("GOLDEN_EGG", false)) {
            if (account.mobile.isNullOrEmpty()) {
                ll_setting_bind_btn.visibility = View.VISIBLE
            }
        }
        // Swaps the reserve tip text when the group-service entry flag is anything other than "1".
        if ("1" != account.loginBean.groupServiceEntry) {
            tv_reserve_tip.text = getString(R.string.tv_new_reservation_service_tip)
        }
    }

    /**
     * Starts or stops the frame animation of the park heart image. It acts only for non-sub
     * accounts and only when the image drawable is an AnimationDrawable.
     */
    private fun setLoveAnimation(animation: Boolean) {
        if (!account.isSub) {
            val loveIv = iv_pineal_park_love
            val drawable = loveIv.drawable
            if (drawable is AnimationDrawable) {
                if (animation) {
                    // The isRunning checks make repeated calls from several lifecycle callbacks
                    // harmless: no restart mid-animation and no double stop.
                    if (!drawable.isRunning) {
                        drawable.start()
                    }
                } else {
                    if (drawable.isRunning) {
                        drawable.stop()
                    }
                }
            }
        }
    }

    /**
     * Requests the park tip at most once per calendar day for each uid, by comparing today's date
     * number with the one stored after the last successful fetch.
     */
    private fun checkParkTip() {
        if (!account.isSub) {
            // Formats today as yyyyMMdd and parses it into an Int. Two calls on the same local day
            // produce equal numbers, and any later day produces a different one.
            val dayTime = TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("yyyyMMdd", Locale.getDefault())).toInt()
            val dayLast: Int = SharePref.getInstance().getInt("pref_pineal_park_day_first_time" + account.uid)
            // Fetches when the per-uid flag is missing, the stored day is zero, or the stored day
            // differs from today. After a success, all three tests fail for the rest of that day.
            if (!SharePref.getInstance().getBoolean("pref_pineal_park_day_first" + account.uid, false)
                    || dayLast == 0 || dayTime != dayLast) {
                presenter.getPinealParkTipInfo(dayTime)
            }
        }
    }

    /**
     * Saves today's number and the flag before touching views, so later refreshes that day skip
     * the request even if the tip text is empty.
     */
    override fun pinealParkTipInfoSuccess(dayTime: Int, parkTipInfo: PinealParkTipInfo) {
        // Both keys include the uid, so switching accounts on the same device fetches the tip
        // again for the new uid.
        SharePref.getInstance().setInt("pref_pineal_park_day_first_time" + account.uid, dayTime)
        SharePref.getInstance().setBoolean("pref_pineal_park_day_first" + account.uid, true)
        if (!parkTipInfo.content.isNullOrEmpty()) {
            gp_pineal_park_tip.visibility = View.VISIBLE
            tv_pineal_park_tip.text = parkTipInfo.content
            // Types "1" and "2" show the default action label and report an impression with action
            // "0". Type "3" shows a view action only when a url exists. Any other type hides the
            // action label.
            when (parkTipInfo.type) {
                "1" -> {
                    tv_pineal_park_tip_tel.visibility = View.VISIBLE
                    tv_pineal_park_tip_tel.text = getString(R.string.tv_pineal_park_tip_right_default)
                    reportParkTipAction(parkTipInfo, "0")
                }
                "2" -> {
                    tv_pineal_park_tip_tel.visibility = View.VISIBLE
                    tv_pineal_park_tip_tel.text = getString(R.string.tv_pineal_park_tip_right_default)
                    reportParkTipAction(parkTipInfo, "0")
                }
                "3" -> {
                    if (!parkTipInfo.url.isNullOrEmpty()) {
                        tv_pineal_park_tip_tel.visibility = View.VISIBLE
                        tv_pineal_park_tip_tel.text = getString(R.string.tv_pineal_park_tip_action_see)
                    } else {
                        tv_pineal_park_tip_tel.visibility = View.GONE
                    }
                }
                else -> {
                    tv_pineal_park_tip_tel.visibility = View.GONE
                }
            }
            // Any tap on the tip hides it. Types "1" and "2" then open a chat with the tip's uid
            // and report action "1", type "3" opens the url in a web page, and other types do
            // nothing more.
            tv_pineal_park_tip.setOnClickListener {
                gp_pineal_park_tip.visibility = View.GONE
                when (parkTipInfo.type) {
                    "1" -> {
                        ActivityIntentHelper.toChatActivity(activity, parkTipInfo.uid)
                        reportParkTipAction(parkTipInfo, "1")
                    }
                    "2" -> {
                        ActivityIntentHelper.toChatActivity(activity, parkTipInfo.uid)
                        reportParkTipAction(parkTipInfo, "1")
                    }
                    "3" -> {
                        if (!parkTipInfo.url.isNullOrEmpty()) {
                            val intent = SimpleWebActivity.getStartIntent(activity, parkTipInfo.url)
                            launchActivity(this@MineFragmentKt, intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves the per-day keys unwritten, so the next refresh requests the tip again.
     */
    override fun pinealParkTipInfoFail() {
    }

    /**
     * Uploads a contact event carrying the target uid, the viewer role ("1" for listeners, "0"
     * otherwise) and the action. Nothing is sent when the tip has no uid.
     */
    private fun reportParkTipAction(info: PinealParkTipInfo, action: String) {
        info.uid?.let { uid ->
            val userType = if (Account.getInstance().isListener) "1" else "0"
            val params = mapOf("toUid" to uid, "userType" to userType, "action" to action)
            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_CONTACT_HIM, params)
        }
    }

    /**
     * Hides the service dot only once every entry relevant to this user has been opened. The
     * date-service and learning-center flags always count, master listeners also need
     * learning-reserve, and a group-service entry of "1" adds group-service.
     */
    private fun updateListenerServiceDot() {
        var isSelfServiceClicked = SharePref.getInstance().getBoolean(Const.DATE_SERVICE_CLICKED)
                && SharePref.getInstance().getBoolean(Const.LEARNING_CENTER_CLICKED)
        if (account.isListener && "1" == account.loginBean.isMaster) {
            // For example, a master listener who opened date service and learning center but not
            // learning reserve ends up with false, so the dot stays as unclicked.
            isSelfServiceClicked = isSelfServiceClicked && SharePref.getInstance().getBoolean("learning_reserve_clicked")
        }
        // Only accounts with groupServiceEntry "1" have a group-service entry to click.
        val isGroupSetClicked = if ("1" == account.loginBean.getGroupServiceEntry()) {
            isSelfServiceClicked && SharePref.getInstance().getBoolean("group_service_clicked")
        } else {
            isSelfServiceClicked
        }
        iv_red_dot_listener_service.visibility = boolToVisibilityB(
                isGroupSetClicked
        )
    }

    /**
     * Sums the cached like, comment and fan counts stored per uid. Each missing or empty count
     * counts as 0.
     */
    private fun updateInteractDot() {
        val likeNum: Int = if (!SharePref.getInstance().getString(account.uid + "like_count").isNullOrEmpty()) {
            SharePref.getInstance().getString(account.uid + "like_count").toInt().also {
                MyLog.log("likeNum$it")
            }
        } else {
            0
        }
        val commentNum: Int = if (!SharePref.getInstance().getString(account.uid + "comment_count").isNullOrEmpty()) {
            SharePref.getInstance().getString(account.uid + "comment_count").toInt().also {
                MyLog.log("commentNum$it")
            }
        } else {
            0
        }
        val fansNum: Int = if (!SharePref.getInstance().getString(account.uid + "fans_count").isNullOrEmpty()) {
            SharePref.getInstance().getString(account.uid + "fans_count").toInt().also {
                MyLog.log("fansNum$it")
            }
        } else {
            0
        }
        // For example, 0 likes, 2 comments and 0 fans sum to 2, so the dot is shown; all zeros
        // hide it.
        tv_interact_red_dot.visibility = boolToVisibilityC((likeNum + commentNum + fansNum) > 0)
    }

    /**
     * Writes the collect count only when the login data has one, so an empty value leaves the
     * previous text in place.
     */
    private fun updateCollectCount() {
        val collectTotal = account.loginBean.collectTotal
        collectTotal.isNullOrEmpty().not().let {
            if (it) {
                collect_tv_num.text = collectTotal
            }
        }
    }

    /**
     * Redraws the profile block and the role-dependent entries from account. It then calls the
     * role, collect, rest-time and order-status helpers, so one call refreshes most of the screen.
     */
    private fun updateUserInfo() {
        // Re-arms the "refresh_mine" broadcast so its next delivery redraws the screen again.
        refreshed = false
        tv_edit_red_dot.visibility = boolToVisibilityD(
                SharePref.getInstance().getBoolean("isAlreadyMinePen")
        )
        val loginBean = account
        name_tv.text = loginBean.username
        guohao_tv.text = loginBean.uid
        fans_num.text = loginBean.fansTotal.toString()
        fangke_num.text = loginBean.visitorNum.toString()
        focus_num.text = loginBean.focuTotal.toString()
        updateRoleEntries()
        // Reloads the circular avatar for the current uid each time the profile is redrawn.
        PicUtils.updateSelfCircleHead(iv_head, 2, loginBean.uid)
        // The scoreboard is only for listeners who are not sub accounts. Among them, the isJack
        // state swaps the home icon for the beginner badge.
        if (UserTypeUtils.isListener(loginBean.type) && !loginBean.isSub) {
            scoreboard_ll.visibility = View.VISIBLE
            // The label is set only for a non-negative score; a negative levelScore leaves the
            // previous text.
            if (loginBean.levelScore >= 0) {
                score_num_tv.text = "我的积分"
            }
            if (loginBean.isJack) {
                beginner_badge_iv.visibility = View.VISIBLE
                iv_mine_home.visibility = View.INVISIBLE
            } else {
                beginner_badge_iv.visibility = View.INVISIBLE
                iv_mine_home.visibility = View.VISIBLE
            }
        } else {
            scoreboard_ll.visibility = View.GONE
            beginner_badge_iv.visibility = View.INVISIBLE
            iv_mine_home.visibility = View.VISIBLE
        }
        // The internship task entry follows isJack, and becomeListener hides it when that state
        // ends.
        ll_internship_task.visibility = boolToVisibility(loginBean.isJack)
        iv_red_dot_internship.visibility = boolToVisibilityB(
                SharePref.getInstance().getBoolean(clickedInternshipKey)
        )
        iv_red_dot_sg_store.visibility = boolToVisibility(
                SharePref.getInstance().getBoolean("pref_sell_sg_store_dot", true)
        )
        // Sub accounts lose the member entry and its dot. Main accounts show the dot until
        // prefGuideMemberKey is set by tapping the entry.
        if (loginBean.isSub) {
            member_ll.visibility = View.GONE
            iv_red_dot_member.visibility = View.GONE
        } else {
            member_ll.visibility = View.VISIBLE
            iv_red_dot_member.visibility = boolToVisibility(!SharePref.getInstance().getBoolean(prefGuideMemberKey))
        }
        tv_sign_in.visibility = boolToVisibility(loginBean.isTalker && !loginBean.isSub)
        iv_about_us_red.visibility = boolToVisibility(
                UpdateHelper.hasNewVersion()
        )
        // Listeners get the manual entry and the wonderful-activity entry with its own icon, and
        // the received-evaluation frame is hidden. Others get the gift entry when the login data
        // allows it, the plain activity entry, and the evaluation frame.
        if (loginBean.isListener) {
            rl_manual.visibility = View.VISIBLE
            tv_gift.visibility = View.GONE
            tv_activity.text = getString(R.string.tv_wonderful_activity)
            activity?.let {
                tv_activity.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        getContextDrawable(it, R.drawable.icon_mine_wonderful_activity),
                        null,
                        null)
            }
            fl_estimate.visibility = View.GONE
        } else {
            rl_manual.visibility = View.GONE
            tv_gift.visibility = boolToVisibility(
                    "1" == loginBean.loginBean.getShowGiftListEntry()
            )
            tv_activity.text = getString(R.string.tv_activity)
            activity?.let {
                tv_activity.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        getContextDrawable(it, R.drawable.icon_mine_activity),
                        null,
                        null)
            }
            fl_estimate.visibility = View.VISIBLE
        }
        updateCollectCount()
        updateRestTimeView()
        // Peak period takes priority. When fastigium is not "1", the online flag decides between
        // the available and resting labels.
        if ("1" == loginBean.fastigium) {
            setFastigiumStatus("1" == loginBean.fastigium)
        } else {
            setOnlineStatus("1" == loginBean.online)
        }
        // The park group's visibility follows isSub through boolToVisibilityB.
        gp_pineal_park.visibility = boolToVisibilityB(loginBean.isSub)
    }

    /**
     * Sets the listener service, promotion, studio, apply/settings and assistant entries from
     * account. In the persona check below, && binds tighter than ||: the first branch runs when
     * the uid equals subuid, or when subuid is "0".
     */
    private fun updateRoleEntries() {
        val loginBean = account
        // 倾听者服务入口
        ll_listener_service.visibility = boolToVisibility(loginBean.isListener)
        //倾听者推广入口
        tv_promotion.visibility = boolToVisibility(loginBean.isListener)
        if (loginBean.isSub) {
            ll_organization.visibility = View.GONE
        } else {
            ll_organization.visibility = boolToVisibility(loginBean.isListener)
            ll_organization_prompt.visibility = View.INVISIBLE
            // Store status 0 and 2–3 set different studio labels, 1 only reveals the review
            // prompt, and any other value keeps the previous label.
            when (loginBean.storeInfoBean.storeStatus) {
                0 -> {
                    tv_organization.text = "工作室服务"
                }
                1 -> {
                    ll_organization_prompt.visibility = View.VISIBLE
                }
                2 -> {
                    tv_organization.text = "工作室"
                }
                3 -> {
                    tv_organization.text = "工作室"
                }
            }
        }
        // 根据主角色与人格自动判断
        if (loginBean.uid != null && loginBean.uid == loginBean.subuid || "0" == loginBean.subuid) {
            // 没有切换过人格-视为用户注册的默认主类型
            listener_btn.visibility = View.VISIBLE
            tv_assistant.visibility = View.GONE
        } else if ("0" != loginBean.subuid && "0" == loginBean.loginBean.isMaster && "0" == loginBean.subtype) {
            listener_btn.visibility = View.VISIBLE
            tv_assistant.visibility = View.GONE
        } else {
            listener_btn.visibility = View.GONE
            tv_assistant.visibility = View.GONE
        }
        // Non-listener types always hide the assistant entry; the branches above already hide it
        // in every case too.
        if (!UserTypeUtils.isListener(loginBean.type)) {
            tv_assistant.visibility = View.GONE
        }
        // Resets the three optional labels before the type check, so that a later change of type
        // never leaves stale ones showing.
        weirenzheng_label.visibility = View.GONE
        tv_manual_red_dot.visibility = View.GONE
        tv_sell_tip.visibility = View.GONE
        // Type "1" shows listener settings plus the sell tip, whose red dot defaults to shown
        // until the manual is opened. Other types show the apply label and, while an application
        // is pending, the review note.
        if ("1" == loginBean.type) {
            listener_label.text = "倾听者设置"
            loginBean.type = "1"
            tv_sell_tip.text = "新增分销设置"
            tv_sell_tip.visibility = View.VISIBLE
            tv_manual_red_dot.visibility = boolToVisibility(SharePref.getInstance().getBoolean("pref_listener_book", true))
        } else {
            listener_label.text = "申请倾听者"
            if (loginBean.isApplying) {
                weirenzheng_label.visibility = View.VISIBLE
                weirenzheng_label.text = "预计12小时内完成审核"
            }
        }
    }

    /**
     * Mirrors account.isRestOn in the rest label and the checkbox. The label text is only visible
     * while the automatic rest is on.
     */
    private fun updateRestTimeView() {
        if (account.isRestOn) {
            tv_rest_time.text = TimeSettingActivity.getWeekText(13107)
            tv_rest_time.visibility = View.VISIBLE
            auto_sleep_cb.isChecked = true
        } else {
            tv_rest_time.text = "已关闭"
            tv_rest_time.visibility = View.GONE
            auto_sleep_cb.isChecked = false
        }
    }

    /**
     * 设置用户接单状态
     *
     * @param isOnline 是否可接单
     */
    private fun setOnlineStatus(isOnline: Boolean) {
        // Updates the label and writes the matching state back to account. Resetting fastigium to
        // "0" keeps the available/resting state and the peak state from both being recorded at
        // once.
        logDebug("auotoSleepBtnStyle", "设置可接单按钮" + isOnline)
        if (isOnline) {
            tv_order_status?.text = ORDER_AVAILABLE
        } else {
            tv_order_status?.text = RESTING
        }
        account.online = if (isOnline) "1" else "0"
        account.fastigium = "0"
    }

    /**
     * Callers use this instead of setOnlineStatus whenever account.fastigium is "1".
     */
    private fun setFastigiumStatus(isFastigium: Boolean) {

    }

    /**
     * Listens for push messages, refresh requests, re-login, score upgrade, rest and peak changes,
     * and member label updates. If registration throws, the flag stays false, so the next refresh
     * tries again.
     */
    private fun registerBroadcastReceiver() {
        if (!receiverRegistered) {
            try {
                val filter = IntentFilter()
                filter.addAction("com.app.pinealgland.push_msg")
                filter.addAction("checking")
                filter.addAction("com.app.pinealglandreLogin")
                filter.addAction("refresh_mine")
                filter.addAction("hide_activity")
                filter.addAction("action_upgrade_score")
                filter.addAction("set_listener_rested")
                filter.addAction("set_listener_fastigium")
                filter.addAction("refresh_vip_labels")
                receiver = MineBroadcastReceiver()
                // Passing Const.APP_BROADCAST_PERMISSION limits delivery to senders holding that
                // permission. A null handler runs onReceive on the main thread.
                activity?.registerReceiver(receiver, filter, Const.APP_BROADCAST_PERMISSION, null)
                receiverRegistered = true
            } catch (e: Exception) {
                receiverRegistered = false
            }
        }
    }

    /**
     * Shows the interact dot when the arguments carry a non-zero type. newInstance stores 0, so it
     * only appears for fragments created with other arguments.
     */
    private fun handleArguments() {
        arguments?.let {
            val type = it.getInt("type")
            if (type != 0) {
                tv_interact_red_dot.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ends the isJack state on the cached account and hides the internship entry. It uses a safe
     * call because it may run after the view is gone.
     */
    fun becomeListener() {
        account.setIsJack("0")
        ll_internship_task?.visibility = View.GONE
    }

    /**
     * Sub accounts hide the member entry. Others show it with the level name, for example
     * memberLevel 2 giving index 1 and the second name; levels outside 1–4 keep the old text.
     */
    private fun updateMemberLevel() {
        if (!account.isSub) {
            member_ll.visibility = View.VISIBLE
            val memberLevel = account.memberLevel - 1
            if (memberLevel in 0 until memberLevelNames.size) {
                tv_member.text = memberLevelNames[memberLevel]
            }
        } else {
            member_ll.visibility = View.GONE
        }
    }

    /**
     * Scrolls the root view back to the top. It does nothing when the view has not been created.
     */
    fun smoothTop() {
        sv_root?.scrollTo(0, 0)
    }

    /**
     * Adds the score guide overlay to the activity content for listeners who have not dismissed
     * it. Non-listeners are marked as done at once, so the guide never shows for them later.
     */
    fun showTipsDialog() {
        if (!guideShown) {
            if (UserTypeUtils.isListener(account.type)) {
                if (activity != null) {
                    // Assumes the host is MainActivity. The overlay is only added while its
                    // current tab is rb_my, so a refresh on another tab tries again on a later
                    // layout pass.
                    val parentActivity = activity!! as MainActivity
                    val tipsView = LayoutInflater.from(context).inflate(R.layout.dialog_mine_guide, null) as FrameLayout
                    val root = parentActivity.window.decorView.findViewById(android.R.id.content) as ViewGroup
                    val scoreIv = tipsView.findViewById(R.id.guide_score_iv) as ImageView
                    val params = scoreIv.layoutParams as FrameLayout.LayoutParams
                    // Centers the guide image horizontally on the score label's left edge. For
                    // example, a label at x = 200 with a 60 px image gives a left margin of 170.
                    val mLeft = getViewLeftInWindow(score_num_tv) - scoreIv.drawable.intrinsicWidth / 2
                    val mTop = getViewTopInGroup(score_num_tv, root)
                    // Places the image just below the label, pulled up by 40 px. For example, top
                    // 500 and height 48 give a top margin of 508.
                    params.setMargins(mLeft, mTop + score_num_tv.height - 40, 0, 0)
                    if (R.id.rb_my == parentActivity.getCurrentItem()) {
                        root.addView(tipsView)
                        // Tapping the overlay removes it and saves the dismissal. guideShown is
                        // set at once, so the layout listener detaches even before that tap.
                        tipsView.setOnClickListener(View.OnClickListener {
                            root.removeView(tipsView)
                            SharePref.getInstance().setBoolean(prefGuideKey, true)
                        })
                        guideShown = true
                    }
                }
            } else {
                // 不是倾听者将提示标记置为已显示
                SharePref.getInstance().setBoolean(prefGuideKey, true)
                guideShown = true
            }
        }
    }

    /**
     * Adds up left offsets from the view up to the child of the root view. For example, a view at
     * left 10 inside a parent at left 30 under the root returns 40.
     */
    private fun getViewLeftInWindow(view: View): Int {
        return if (view.parent == view.rootView) {
            view.left
        } else {
            getViewLeftInWindow(view.parent as View) + view.left
        }
    }

    /**
     * Adds up top offsets until the parent is the given group. The group has to be an ancestor of
     * the view for the recursion to stop there.
     */
    private fun getViewTopInGroup(view: View, group: ViewGroup): Int {
        return if (view.parent == group) {
            view.top
        } else {
            getViewTopInGroup(view.parent as View, group) + view.top
        }
    }

    /**
     * 从缓存中获取休息周期
     */
    private fun loadRestWeekFromAccount() {
        // Only non-sub listeners with a stored rest week load it. Everyone else keeps the default
        // weekday flags and leaves the status untouched.
        if (UserTypeUtils.isListener(account.type)) {
            if (!account.isSub) {
                if (!account.restWeek.isNullOrEmpty()) {
                    defaultRestWeek = StringUtils.splitString(account.restWeek)
                    // Same status choice as updateUserInfo: peak period first, otherwise the
                    // online flag.
                    if ("1" == account.fastigium) setFastigiumStatus(true) else setOnlineStatus("1" == account.online)
                    updateRestTimeView()
                }
            }
        }
    }

    /**
     * Requests the remote status, but no more often than the interval for the user's role.
     */
    fun fetchUserStatusFromRemote() {
        // Listeners refresh every 60 000 ms and others every 300 000 ms. For example, a listener
        // fetching at t and calling again at t + 45 000 is skipped, while a call at t + 60 000
        // runs.
        val interval: Long = if (!account.isListener) 300000 else 60000
        if (System.currentTimeMillis() - lastStatusFetchTime >= interval) {
            lastStatusFetchTime = System.currentTimeMillis()
            presenter.checkStatus2()
        }
    }

    /**
     * Acts only when the result code is "0"; other codes leave the screen unchanged. Account data
     * is updated first, so the redraws below read the new values.
     */
    override fun checkStatus2(result: CheckStatusOuterClass.CheckStatus) {
        if ("0" == result.code) {
            account.setMineInfo2(result.data)
            if ("1" == account.fastigium) setFastigiumStatus(true) else setOnlineStatus("1" == account.online)
            updateRoleEntries()
            updateUserInfo()
            // The stored time of the last manual visit defaults to 0, so any positive dynamic time
            // shows the dot until the manual is opened.
            val manualRedLastTime: Long = SharePref.getInstance().getLong("manual_red", 0L)
            // newDynamicTime is in seconds and is scaled to milliseconds to match the stored
            // value; for example, 1 700 000 000 becomes 1 700 000 000 000.
            manualRedTime = MathUtils.parseLong(result.data.newDynamicTime) * 1000L
            tv_manual_red_dot.visibility = boolToVisibility(manualRedTime > manualRedLastTime)
            updateMemberLevel()
            updateSignInButton()
        }
    }

    /**
     * Skipped for sub accounts and once the fragment is detached. A signed-in state greys out and
     * disables the button with no icon, while the unsigned state uses the sign icon and red text.
     */
    private fun updateSignInButton() {
        if (!isDetached && !account.isSub) {
            var drawable: Drawable? = null
            val text: String
            if ("1" == account.signInfo) {
                tv_sign_in.setTextColor(Color.parseColor("#A9A9A9"))
                tv_sign_in.isEnabled = false
                text = "已签到"
            } else {
                activity?.let {
                    drawable = getContextDrawable(it, R.drawable.icon_mine_sign)
                }
                tv_sign_in.isEnabled = true
                tv_sign_in.setTextColor(Color.parseColor("#FE0000"))
                text = "签到"
            }
            PicUtils.setCompoundDrawables(tv_sign_in, drawable, null, null, null)
            tv_sign_in.text = text
        }
    }

    /**
     * Sends the rest request. The presenter echoes the same four values back to the success or
     * error callback, which use them to update account or roll back the checkbox.
     */
    private fun postSleepTime(
            isOn: String,
            startTime: String,
            endTime: String,
            restWeek: String
    ) {
        presenter.postUserSleepTime(isOn, startTime, endTime, restWeek)
    }

    override fun postUserSleepTimeSuccess(
            data: JSONObject, currIsOn: String, currentStartTime: String, currentEndTime: String, currestOnWeek: String
    ) {
        // A response code of 0 counts as success. Anything else shows the server message and flips
        // the checkbox back to the opposite of the requested state.
        if (0 == data.optInt("code")) {
            var isOn = false
            // The requested on/off value becomes the cached rest state. Times, week and the online
            // flag are only stored when rest is being turned on.
            MathUtils.parseBoolean(currIsOn).also {
                account.isRestOn = it
                isOn = it
            }
            if (isOn) {
                account.restStartTime = currentStartTime //开始时间
                account.restEndTime = currentEndTime //结束时间
                account.restWeek = currestOnWeek                //周期
                var isOnline = ""
                // The server may also return a new isOnline value; an empty or missing value keeps
                // the cached one.
                if (data.optJSONObject("data") != null) {
                    isOnline = data.optJSONObject("data").optString("isOnline")
                }
                if (!TextUtils.isEmpty(isOnline)) {
                    account.online = isOnline
                }
            }
            updateRestTimeView() //更新UI
            logInfo("rest-request_success", "原先状态:开始时间" + currentStartTime + ", 结束时间" + currentEndTime + ", 重复周期" + currestOnWeek)
            showToast(data.optString("msg"))
        } else {
            showToast(data.optString("msg"))
            auto_sleep_cb.isChecked = !MathUtils.parseBoolean(currIsOn)
        }
        // Posted after both outcomes, so other screens re-read the rest state even when the change
        // failed.
        eventBus().post(ChangeRestEvent())
    }

    /**
     * A network failure rolls the checkbox back and only logs the intended values; account is not
     * changed.
     */
    override fun postUserSleepTimeError(isOn: String, startTime: String, endTime: String, restWeek: String) {
        auto_sleep_cb.isChecked = !MathUtils.parseBoolean(isOn)
        logInfo("rest-request_fail", "原先状态:开始时间" + startTime + ", 结束时间" + endTime + ", 重复周期" + restWeek)
    }

    /**
     * Builds the time-range picker with a header showing the current week and time. Confirming
     * sends an "on" rest request with the picked times and the current restWeekFlags.
     */
    private fun showRestTimeDialog() {
        val startTime = account.restStartTime
        val endTime = account.restEndTime
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_time_bsucket, null)
        weekModeView = view.findViewById(R.id.tv_mode) as TextView
        // Shows the cached week when the dialog opens. Edits in the week picker later update this
        // label from restWeekFlags.
        weekModeView?.text = TimeUtils.getWeekState(account.restWeek)
        val timeModeView = view.findViewById(com.michael.xx.msg_call.R.id.tv_time) as TextView

        timeModeView.text = TimeUtils.buildTime(startTime, endTime)
        // Tapping the week label opens the day picker, which edits restWeekFlags before the time
        // range is confirmed.
        weekModeView?.setOnClickListener { showWeekPickerDialog() }
        // Both pickers use quarter-hour data from TimeUtils.getPickerDataQuarter.
        val windowEx = DoubleCarouselWindowEx(activity,
                object : DoubleCarouselWindowEx.CallBack {
                    override fun onConfirm(window: DoubleCarouselWindowEx, startTime: String, endTime: String) {
                        // TimeUtils.removeChar turns the picker values into the form that is sent
                        // and cached.
                        var st = TimeUtils.removeChar(startTime)
                        var et = TimeUtils.removeChar(endTime)
                        var restWeek = StringUtils.parseString(restWeekFlags, "_")
                        postSleepTime("1", st, et, restWeek)
                        window.dismiss()
                    }

                    // Cancelling means rest was not turned on, so the checkbox is cleared to
                    // match.
                    override fun onCancel() {
                        auto_sleep_cb.isChecked = false
                    }
                }, TimeUtils.getPickerDataQuarter(), TimeUtils.getPickerDataQuarter(), true)
                .setTransit("至")
        // Both change listeners rebuild the header from the current left and right values, so it
        // tracks either wheel. The initial indices come from the cached times after
        // TimeUtils.addCharByIndex at index 2.
        windowEx.setTitle(resources.getString(R.string.select_time)).setHeaderView(view)
                .setOnChangeListeners(PickerView.OnChangeListener { text ->
                    timeModeView.text = TimeUtils.buildTime(TimeUtils.removeChar(windowEx.leftValue),
                            TimeUtils.removeChar(windowEx.rightValue))
                },
                        PickerView.OnChangeListener { text ->
                            timeModeView.text = TimeUtils.buildTime(TimeUtils.removeChar(windowEx.leftValue),
                                    TimeUtils.removeChar(windowEx.rightValue))
                        })
                .setLeftIndex(TimeUtils.getPickerDataQuarterIndexByStr(
                        TimeUtils.addCharByIndex(startTime, 2)))
                .setRightIndex(TimeUtils.getPickerDataQuarterIndexByStr(
                        TimeUtils.addCharByIndex(
                                endTime, 2))).setCancelable(false)
        // Shown over the activity's content view; nothing appears when the fragment has no
        // activity.
        activity?.let {
            windowEx.show(it.findViewById(android.R.id.content))
        }
    }

    /**
     * 选择周期
     */
    private fun showWeekPickerDialog() {
        // Lets the user toggle seven days. Each checkbox writes "1" or "0" into restWeekFlags at
        // its own index, from cb_1 at 0 to cb_7 at 6, as soon as it changes.
        activity?.let {
            val dialog = AlertDialog.Builder(it, R.style.DialogStyle).create()
            val view = LayoutInflater.from(it).inflate(R.layout.dialog_seslecter_day, null)
            view.findViewById<View>(com.michael.xx.msg_call.R.id.tv_cancel).setOnClickListener {
                // Cancel keeps any toggled days, except that an empty selection is reset to the
                // first five days on.
                if (StringUtils.selectNon(restWeekFlags)) {
                    restWeekFlags = StringUtils.splitString("1_1_1_1_1_0_0")
                    weekModeView?.text = TimeUtils.getWeekState("1_1_1_1_1_0_0")
                }
                dialog.dismiss()
            }

            view.findViewById<View>(R.id.tv_sumbit).setOnClickListener {
                // Submit refuses an empty selection, so the dialog can only close through submit
                // with at least one day chosen.
                if (StringUtils.selectNon(restWeekFlags)) {
                    ToastHelper.show("请至少选择一天")
                } else {
                    weekModeView?.text = TimeUtils.getWeekState(StringUtils.parseString(restWeekFlags, "_"))
                    dialog.dismiss()
                }
            }
            // The array order matches the flag indices, and forEachIndexed below relies on it to
            // set each box from restWeekFlags[index].
            val cbs = arrayOf(view.findViewById(R.id.cb_1) as CheckBox, view.findViewById(R.id.cb_2) as CheckBox, view.findViewById(R.id.cb_3) as CheckBox, view.findViewById(R.id.cb_4) as CheckBox, view.findViewById(R.id.cb_5) as CheckBox, view.findViewById(R.id.cb_6) as CheckBox, view.findViewById(R.id.cb_7) as CheckBox)
            cbs.forEachIndexed { index, checkBox ->
                checkBox.setOnCheckedChangeListener { checkBox, isCheck ->
                    val flags = restWeekFlags
                    val status = if (isCheck) "1" else "0"
                    when (checkBox.id) {
                        R.id.cb_1 -> {
                            flags[0] = status
                        }
                        R.id.cb_2 -> {
                            flags[1] = status
                        }
                        R.id.cb_3 -> {
                            flags[2] = status
                        }
                        R.id.cb_4 -> {
                            flags[3] = status
                        }
                        R.id.cb_5 -> {
                            flags[4] = status
                        }
                        R.id.cb_6 -> {
                            flags[5] = status
                        }
                        R.id.cb_7 -> {
                            flags[6] = status
                        }
                    }
                    restWeekFlags = flags
                    if (StringUtils.selectNon(restWeekFlags)) {
                        ToastHelper.show("请至少选择一天")
                    }
                }
                // The listener is attached before the initial state is set. A box checked here
                // writes the same "1" its flag already holds.
                checkBox.isChecked = ("1" == restWeekFlags[index])
            }

            dialog.setView(view, 0, 0, 0, 0)
            // Not cancelable, so the day picker closes only through its cancel or submit handlers.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Type "1" opens listener settings with request code 100, which onActivityResult answers by
     * redrawing the user info. Type "2" only resets the label. Other types apply for listener
     * status, except that a sub persona is first asked to switch role.
     */
    private fun onListenerApplyClick() {
        if ("1" == account.type) {
            val intent = ListenerSettingsActivity.getStartIntent(context)
            launchActivity(this@MineFragmentKt, intent, 100)
        } else if ("2" == account.type) {
            listener_label.text = "申请倾听者"
        } else {
            if (!account.mobile.isNullOrEmpty()) {
                // Both the bound-mobile and unbound paths apply the same persona check: a
                // non-master login with a non-zero subuid must switch to the main role before
                // applying.
                if ("0" == account.loginBean.isMaster && "0" != account.subuid) {
                    showSwitchRoleDialog()
                } else {
                    listener_label.text = "申请倾听者"
                    BinGoUtils.getInstances().track("portal_apply", "my_apply")
                    val intent = ActivityApplyListener.getStartIntent(context)
                    launchActivity(this@MineFragmentKt, intent)
                }
            } else {
                if ("0" == account.loginBean.isMaster && "0" != account.subuid) {
                    showSwitchRoleDialog()
                } else {
                    BinGoUtils.getInstances().track("portal_apply", "my_apply")
                    listener_label.text = "申请倾听者"
                    val intent = ActivityApplyListener.getStartIntent(context)
                    launchActivity(this@MineFragmentKt, intent)
                }
            }
        }
    }

    /**
     * Shows the switch-role dialog unless one from an earlier tap is still on screen. The positive
     * button opens RoleActivity with request code 4 and the current uid.
     */
    private fun showSwitchRoleDialog() {
        if (switchRoleDialog == null || !switchRoleDialog!!.isShowing) {
            switchRoleDialog = activity?.let {
                AlertDialog.Builder(it)
                        .setTitle("无法申请倾听者")
                        .setMessage("切换至主角色才能申请倾听者，是否切换？")
                        .setPositiveButton("立即切换", DialogInterface.OnClickListener { _, _ ->
                            launchActivity(this@MineFragmentKt, it, RoleActivity::class.java, 4,
                                    "uid" to account.uid)
                        })
                        .setNegativeButton("取消", null)
                        .setCancelable(false)
                        .show()
            }
        }
    }

    /**
     * Offers to dial the stored service number. ACTION_DIAL fills in the dialer, and the user
     * still places the call.
     */
    private fun showServiceCallDialog() {
        DialogBuilder.createDialog(activity, "欢迎致电晴川客服热线", SharePref.getInstance().getString("pref_service_phone")
                + "\n（服务时间日8:00-凌晨2:00）", "立刻拨打", "取消",
                DialogInterface.OnClickListener { dialog, which ->
                    try {
                        // Any exception thrown while building or launching the dial intent is
                        // printed, and the dialog closes without a call.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SharePref.getInstance().getString("pref_service_phone")))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        launchActivity(this@MineFragmentKt, intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, null).show()
    }

    /**
     * 请求签到
     */
    private fun requestSignIn() {
        presenter.checkIn()
    }

    /**
     * Shows the reward from the sign-in response, then marks the account as signed so the button
     * turns grey and disabled.
     */
    override fun checkIn(responseData: SignInEntity) {
        RedPacketDialog(activity, responseData.getMoney()).show()
        account.signInfo = "1"
        updateSignInButton()
    }

    /**
     * Opens a single-choice list of statusOptions with the current label preselected. Before
     * applying a choice, it asks for confirmation when the user is inside an active automatic peak
     * or rest window.
     */
    private fun showOnlineStatusDialog(currentStatus: String) {
        activity?.let {
            val singleChoiceDialog = DialogBuilder.createSingleChoiceDialog(it, "", statusOptions,
                    DialogBuilder.SingleChoiceCallBack { index, status ->
                        if ("1" == account.fastigium) {// 原先处于高峰期
                            // The current weekday and time are checked against the peak week and
                            // hours. The confirmation is only needed when the automatic peak
                            // schedule is also switched on.
                            if (TimeUtils.isInAutoTime(StringUtils.splitString(account.fastWeek),
                                            TimeUtils.getCurrentWeekIndex(Date()), TimeUtils.removeChar(
                                            TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.date_Formater_3)
                                    ), account.fastStartTime, account.fastEndTime)
                                    && account.isFastigiumTimeOn) {
                                showConfirmDialog("当前正处于高峰时段，是否关闭高峰时间设置？",
                                        DialogInterface.OnClickListener { _, _ -> applyStatusChange(status) })
                                // Returning here defers the change to the confirm dialog's
                                // positive button, so "no" leaves the status as it was.
                                return@SingleChoiceCallBack
                            }
                        } else { // 原先可接单、休息中
                            // For a resting user, the same check is made against the rest week and
                            // hours, and only while automatic rest is on.
                            if ("0" == account.online && TimeUtils.isInAutoTime(
                                            StringUtils.splitString(account.restWeek), TimeUtils.getCurrentWeekIndex(Date()),
                                            TimeUtils.removeChar(
                                                    TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.date_Formater_3)
                                            ), account.restStartTime, account.restEndTime)
                                    && account.isRestOn) {
                                showConfirmDialog("当前正处于休息时段，是否关闭休息时间设置？",
                                        DialogInterface.OnClickListener { _, _ -> applyStatusChange(status) })
                                return@SingleChoiceCallBack
                            }
                        }
                        // Outside any active window, the choice is applied right away.
                        applyStatusChange(status)
                    }, currentStatus)
            singleChoiceDialog?.show()
        }
    }

    /**
     * Matches the picked label against the status constants. A label matching none of them is
     * ignored.
     */
    private fun applyStatusChange(status: String) {
        when (status) {
            ORDER_AVAILABLE -> postOnlineStatus(true)
            RESTING -> postOnlineStatus(false)
            PEAK_PERIOD -> requestFastPriceEdit(true)
        }
    }

    /**
     * Shows the loading indicator; both the success and failure callbacks clear it.
     */
    private fun postOnlineStatus(isOnline: Boolean) {
        LoadingUtils.setLoading(true, context)
        val map = hashMapOf(
                "uid" to account.uid,
                "isOnline" to (if (isOnline) "1" else "0")
        )
        presenter.postDataForClick(context, map, isOnline)
    }

    /**
     * A manual status change switches automatic rest off in account before the new label is drawn.
     * The event tells other screens that the rest state changed.
     */
    override fun postDataForClickSuccess(responseData: JSONObject?, isOnline: Boolean) {
        LoadingUtils.setLoading(false, context)
        logDebug("service_status_request_success", "发送的接单状态" + isOnline + "\t当前状态为" + tv_order_status?.text)
        account.isRestOn = false
        updateRestTimeView()
        setOnlineStatus(isOnline)// 修改接单状态
        EventBus.getDefault().post(ChangeRestEvent())
    }

    /**
     * Clears loading and shows the server message if there is one. The label keeps its previous
     * state, because setOnlineStatus is never called on failure.
     */
    override fun postDataForClickFail(error: Throwable?, code: String?, msg: String?, isOnline: Boolean) {
        LoadingUtils.setLoading(false, context)
        logDebug("service_status_request_failure", "发送的接单状态" + isOnline + "\t当前状态为" + tv_order_status?.text)
        if (msg != null) {
            showToast(msg)
        }
    }

    /**
     * Asks the presenter whether a peak price is on record; the answer arrives in
     * haveEditFastPriceSuccess.
     */
    private fun requestFastPriceEdit(isFastigium: Boolean) {
        presenter.haveEditFastPrice(isFastigium)
    }

    /**
     * A code of 0 with haveAudit "1" switches peak mode on the server. haveAudit "0" sends the
     * user to set a peak price first, and other haveAudit values do nothing.
     */
    override fun haveEditFastPriceSuccess(responseData: JSONObject, isFastigium: Boolean) {
        if (responseData.optInt("code") == 0) {
            if ("1" == responseData.optJSONObject("data").optString("haveAudit")) {
                presenter.switchFastigium(isFastigium)
            } else if ("0" == responseData.optJSONObject("data").optString("haveAudit")) {
                //首先检测以前是否设置过，未设置过跳转设置页面。
                DialogBuilder.createDialog(activity, "提示", "开启高峰期状态前,请前往设置高峰期价格",
                        "前往", "取消",
                        DialogInterface.OnClickListener { dialog1, which -> launchActivity(this@MineFragmentKt, activity, FastServiceActivity::class.java) }, null).show()
            }
        } else {
            ToastHelper.show(responseData.optString("msg"))
        }
    }

    /**
     * Turning peak mode on clears both automatic schedules in account, then redraws the rest row.
     */
    override fun switchFastigiumSuccess(isFastigium: Boolean) {
        setFastigiumStatus(isFastigium)
        account.isFastigiumTimeOn = false
        account.isRestOn = false
        updateRestTimeView()
    }

    /**
     * Confirmation dialog with yes/no buttons. Only the yes button runs the given listener; no
     * just closes it.
     */
    private fun showConfirmDialog(message: String, listener: DialogInterface.OnClickListener) {
        DialogBuilder.createDialog(activity,
                "提示",
                message,
                "是",
                "否",
                listener,
                null).show()
    }

    /**
     * Dispatches taps from the views listed in initData. Most entries only launch a screen, and
     * some also clear their red dot and save that in SharePref.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.collect_ll -> launchActivity(this@MineFragmentKt, context, CollectionActivity::class.java)
            R.id.iv_head -> {
                // Drops avatar taps less than two seconds apart. For example, taps at 0 s and 1.5
                // s open the zone once.
                if (System.currentTimeMillis() - lastHeadClickTime >= 2 * 1000) {
                    lastHeadClickTime = System.currentTimeMillis()
                    launchActivity(this@MineFragmentKt, activity, NewZoneActivity::class.java,
                            "uid" to account.uid
                    )
                }
            }
            R.id.member_ll -> {
                // The first tap while the dot is visible hides it and saves the dismissal; later
                // taps only open the member page.
                if (iv_red_dot_member.visibility == View.VISIBLE) {
                    iv_red_dot_member.visibility = View.GONE
                    SharePref.getInstance().setBoolean(prefGuideMemberKey, true)
                }
                launchActivity(this@MineFragmentKt, SimpleWebActivity.getStartIntent(context, SimpleWebActivity.URLConst.MEMBER_URL))
            }
            R.id.tv_estimate -> {
                BinGoUtils.getInstances().track("portal_comment", "my_comment")
                launchActivity(this@MineFragmentKt, ReceiveEvaluateActivity.getStratIntent(context, UserTypeUtils.isListener(account.type)))
            }
            R.id.tv_recharge -> {
                interactiveTracker.onClick(0, "", "", mineTracker)
                launchActivity(this@MineFragmentKt, activity, RechargeActivity::class.java)
            }
            R.id.tv_money -> {
                BinGoUtils.getInstances().track("充值果币入口", "我的_钱包")
                launchActivity(this@MineFragmentKt, activity, MyWalletActivity::class.java)
            }
            R.id.tv_coupon -> {
                BinGoUtils.getInstances().track("portal_mine_click", "mine_coupon")
                launchActivity(this@MineFragmentKt, activity, CouponActivity::class.java)
            }
            R.id.tv_activity -> {
                if (account.isListener) {
                    BinGoUtils.getInstances().track("portal_mine_click", "mine_activity")
                    launchActivity(this@MineFragmentKt, activity, HuodongActivity::class.java)
                } else {
                    BinGoUtils.getInstances().track("portal_mine_click", "mine_gift")
                    if ("1" == account.type) {
                        launchActivity(this@MineFragmentKt, GiftActivity.getStartIntent(activity, account.uid))
                    } else {
                        launchActivity(this@MineFragmentKt, activity, GainMyGiftActivity::class.java)
                    }
                }
            }
            // While automatic rest is on, a tap sends an "off" request with empty fields.
            // Otherwise it opens the time picker to set up rest.
            R.id.rl_rest_time, R.id.btn_gold_switch ->
                if (account.isRestOn) {
                    postSleepTime("0", "", "", "")
                } else {
                    showRestTimeDialog()
                }
            R.id.iv_edit -> {
                // Marks the edit pen as seen. The result for request 100 then refreshes the
                // profile on RESULT_OK.
                SharePref.getInstance().setBoolean("isAlreadyMinePen", true)
                launchActivity(this@MineFragmentKt, activity, MineCenterActivity::class.java, 100)
            }
            R.id.focus_btn -> {
                val intent = MyConcernActivity.newStartIntent(context, null)
                launchActivity(this@MineFragmentKt, intent)
            }
            R.id.tv_sign_in -> requestSignIn()
            // Request code 4 matches the one used by the switch-role dialog.
            R.id.iv_change_role -> launchActivity(this@MineFragmentKt, activity, RoleActivity::class.java,
                    4,
                    "uid" to account.uid
            )
            R.id.fans_btn -> launchActivity(this@MineFragmentKt, activity, MyFansActivity::class.java)
            R.id.fangke_btn -> launchActivity(this@MineFragmentKt,
                    VisitorListActivity.getStartIntent(context, null))
            R.id.tv_order -> launchActivity(this@MineFragmentKt, activity, MyOrderActivity::class.java)
            R.id.rl_manual -> {
                // Stores the latest manual time only when checkStatus2 has supplied one, so the
                // comparison there hides the dot until newer content arrives.
                if (manualRedTime > 0L) {
                    SharePref.getInstance().setLong("manual_red", manualRedTime)
                }
                launchActivity(this@MineFragmentKt, SimpleWebActivity.getStartIntent(activity, SimpleWebActivity.URLConst.LISTENER_MANUAL_URL))
                tv_manual_red_dot.visibility = View.GONE
                // Clears the default-on manual dot flag that updateRoleEntries reads for type "1"
                // accounts.
                SharePref.getInstance().setBoolean("pref_listener_book", false)
            }
            R.id.tv_post -> {
                BinGoUtils.getInstances().track("portal_mine_click", "mine_release")
                launchActivity(this@MineFragmentKt, activity, MyPostActivity::class.java,
                        "uid" to account.uid, "type" to account.type)
            }
            R.id.tv_interact -> launchActivity(this@MineFragmentKt, activity, HuDongActivity::class.java)
            R.id.tv_gift -> {
                BinGoUtils.getInstances().track("portal_mine_click", "mine_activity")
                launchActivity(this@MineFragmentKt, activity, HuodongActivity::class.java)
            }
            R.id.bg_pineal_park -> {
                // Builds the park page address from the network domain, the uid and the status bar
                // height, so the full-screen page can pad for the bar.
                val url = NetworkBase.getDOMAIN() + "mobile-web/dist/sgManor/sgManor.html" +
                        "?uid=${account.uid}&statusHeight=${BarUtils.getStatusBarHeight(context)}"
                launchActivity(this@MineFragmentKt, FullWebActivity.createStartIntent(context, url))
            }
            R.id.rl_sg_store -> {
                // Users who have accepted the store agreement go straight to the shop. Others see
                // the store-opening page first. In both cases the store dot is cleared and an
                // event is uploaded.
                if (SharePref.getInstance().getBoolean("pref_sell_sg_store_protocol", false)) {
                    launchActivity(this@MineFragmentKt, context, PineConeShopActivity::class.java)
                } else {
                    val intent = SimpleWebActivity.getStartIntent(
                            context, "开通晴川小店", NetworkBase.getDOMAIN() + "html/OpenPineFruitShop/index.html")
                    launchActivity(this@MineFragmentKt, intent)
                }
                iv_red_dot_sg_store.visibility = View.GONE
                SharePref.getInstance().setBoolean("pref_sell_sg_store_dot", false)
                AiPaiReportUtil.getInstance().simpleUpload("10000038")
            }
            // Passes the current label text so the status dialog preselects it.
            R.id.rl_status -> showOnlineStatusDialog(tv_order_status.text.toString())
            R.id.setting_btn -> launchActivity(this@MineFragmentKt, activity, SettingActivity::class.java)
            R.id.ll_internship_task -> {
                // Opens the internship page with an upgrade skip option, then clears the
                // internship dot permanently.
                val introIntent = SimpleWebActivity.getStartIntent(activity, "实习期任务",
                        NetworkBase.getDOMAIN() + "html/jackaroo/index.html?uid=" + account.uid,
                        SimpleWebActivity.SKIP_TYPE.TYPE_UPGRADE, "跳过实习期")
                launchActivity(this@MineFragmentKt, introIntent)
                iv_red_dot_internship.visibility = View.GONE
                SharePref.getInstance().setBoolean(clickedInternshipKey, true)
            }
            R.id.listener_btn -> {
                interactiveTracker.onClick(1, "", "", mineTracker)
                onListenerApplyClick()
                // For non-listeners, the apply-listener dot is dismissed and saved on the first
                // tap.
                if (!account.isListener) {
                    if (red_dot_apply_vip_tv.visibility == View.VISIBLE) {
                        red_dot_apply_vip_tv.visibility = View.GONE
                        SharePref.getInstance().setBoolean(prefGuideApplyVipKey, true)
                    }
                }
            }
            // The result for this request code refreshes the listener service dot.
            R.id.ll_listener_service -> launchActivity(this@MineFragmentKt, activity, ListenerServiceActivity::class.java,
                    listenerServiceRequestCode)
            R.id.tv_promotion -> launchActivity(this@MineFragmentKt, activity, GeneralizeActivity::class.java)
            R.id.ll_organization -> {
                BinGoUtils.getInstances().track("portal_mine_click", "mine_workroom")
                // Store status 0 sends qualifying listeners to join a studio and everyone else to
                // the creation page. Status 1 only shows the review notice, 2 opens the studio,
                // and 3 opens the studio space for account.storeId.
                when (account.storeInfoBean.storeStatus) {
                    0 -> {
                        if (account.isListener && !account.isJack) {
                            launchActivity(this@MineFragmentKt, activity, JoinWorkRoomActivity::class.java)
                        } else {
                            val intent = SimpleWebActivity.getStartIntent(activity,
                                    "${NetworkBase.getDOMAIN()}html/studio/create.html")
                            launchActivity(this@MineFragmentKt, intent)
                        }
                    }
                    1 -> ToastHelper.show("预计一个工作日内完成审核")
                    2 -> launchActivity(this@MineFragmentKt, activity, WorkRoomActivity::class.java)
                    3 -> {
                        val intent = WorkRoomSpaceActivity.newInent(activity, account.storeId)
                        launchActivity(this@MineFragmentKt, intent)
                    }
                }
            }
            R.id.tv_assistant -> launchActivity(this@MineFragmentKt, activity, MyZhuLiActivity::class.java)
            R.id.ll_my_protocol -> {
                val introIntent = SimpleWebActivity.getStartIntent(activity, NetworkBase.getDOMAIN() + "html/agreement/dist/index.html")
                launchActivity(this@MineFragmentKt, introIntent)
            }
            R.id.ll_setting_bind_btn -> {
                // The bind-phone page gets the uid and the device token from SystemUtil as query
                // parameters.
                val intent = SimpleWebActivity.getStartIntent(context,
                        AppApplication.getApp().application.run {
                            "${NetworkBase.getDOMAIN()}html/bindphone/phone2.html" +
                                    "?uid=${account.uid}&token=${SystemUtil.getToken(applicationContext)}"
                        }
                )
                launchActivity(this@MineFragmentKt, intent)
            }
            R.id.ll_survey -> {
                val intent = SimpleWebActivity.getStartIntent(activity, AppApplication.activeUrl)
                launchActivity(this@MineFragmentKt, intent)
            }
            R.id.tv_about_us -> {
                BinGoUtils.getInstances().track("关于", "关于松果倾诉")
                launchActivity(this@MineFragmentKt, activity, AboutUsActivity::class.java)
            }
            R.id.tv_normal_question -> {
                val introIntent = SimpleWebActivity.getStartIntent(activity, SimpleWebActivity.URLConst.HELP_QUESTIONS_URL)
                launchActivity(this@MineFragmentKt, introIntent)
            }
            R.id.kefu_btn -> showServiceCallDialog()
            R.id.suggestion_feedback_btn -> launchActivity(this@MineFragmentKt, activity, FeedbackActivity::class.java)
        }
    }

    /**
     * Any result for listenerServiceRequestCode refreshes the service dot. Request 100 redraws the
     * profile, but only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == listenerServiceRequestCode) {
            updateListenerServiceDot()
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> updateUserInfo()
            }
        }
    }

    /**
     * Inner class, so it reads and writes this fragment's views and account. It is registered and
     * unregistered together with the fragment in registerBroadcastReceiver and onDestroy.
     */
    private inner class MineBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored, and so are actions not listed below.
            if (null != intent) {
                when (intent.action) {
                    "com.app.pinealgland.push_msg" // 推送消息
                    -> {
                        // 检测到互动红点
                        val entity = intent.getSerializableExtra("UMengEntity") as UMengEntity
                        // An empty push type counts as 0 and shows no dot; any non-zero number
                        // shows the interact dot.
                        val type = if (entity.type.isNullOrEmpty()) 0 else entity.type.toInt()
                        if (type != 0) {
                            tv_interact_red_dot.visibility = View.VISIBLE
                        }
                    }
                    "refresh_mine" // 更新用户状态
                    -> {
                        // Only the first refresh broadcast after an updateUserInfo call redraws
                        // fully. The rest-group visibility below runs on every delivery.
                        if (!refreshed) {
                            refreshed = true
                            updateUserInfo()
                            updateRoleEntries()
                        }
                        if (UserTypeUtils.isListener(account.type) && !account.isSub) {
                            gp_status_rest.visibility = View.VISIBLE
                            // With automatic rest on, the cached online state is left alone so the
                            // schedule stays in charge.
                            if (!account.isRestOn) {
                                logDebug("TAG", "倾听者收到升级透传,开启可接单")
                                setOnlineStatus("1" == account.online)
                            }
                        } else {
                            gp_status_rest.visibility = View.GONE
                        }
                    }
                    "action_upgrade_score"    //积分升级
                    -> {
                    }
                    "com.app.pinealglandreLogin" // 重新登录
                    -> {
                        updateUserInfo()
                        if ("1" == account.fastigium) setFastigiumStatus(true) else setOnlineStatus("1" == account.online)
                        updateRestTimeView()
                    }
                    "refresh_vip_labels" -> { //更新vip label tag
                        // A missing level extra becomes 0. updateMemberLevel then computes index
                        // -1 and keeps the old label.
                        account.setMemberLevel(intent.getIntExtra("level", 0).toString())
                        updateMemberLevel()
                    }
                    "hide_activity" -> {
                        ll_survey.visibility = View.GONE
                    }
                    "set_listener_rested" // 重新设置理者的可接单|休息状态
                    -> {
                        logDebug("broadcast", "收到透传-ACTION_RESET_SLEEP_STATUS")
                        // post runs the update after the current main-thread work. Nothing runs
                        // when rl_status is null, because there is no view.
                        rl_status?.post {
                            if ("1" == account.online) {
                                logDebug("broadcast", "将用户接单状态改为可接单")
                                setOnlineStatus(true)
                            } else {
                                logDebug("broadcast", "将用户接单状态改为休息中+关闭用户自动休息")
                                updateRestTimeView()
                                setOnlineStatus(false)
                            }
                        }
                    }
                    "set_listener_fastigium" -> {
                        // Same deferred pattern for peak mode. The rest row is redrawn when peak
                        // mode is off.
                        rl_status?.post {
                            if ("1" == account.fastigium) {
                                logDebug("broadcast", "将用户接单状态改为高峰期")
                                setFastigiumStatus(true)
                            } else {
                                logDebug("broadcast", "关闭高峰期")
                                updateRestTimeView()
                                setFastigiumStatus(false)
                            }
                        }
                    }
                    "checking" // 检测用户信息
                    -> updateUserInfo()
                }
            }

        }
    }

    /**
     * Unregistering a receiver that was never registered throws, so the exception is caught and
     * printed, and super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            activity?.unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
