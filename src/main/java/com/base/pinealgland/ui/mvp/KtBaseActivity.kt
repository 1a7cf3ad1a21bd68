/*
 * Base screen for the app's MVP activities. It fixes portrait orientation and the theme, registers
 * with AppManager, and then runs the subclass hooks getLayoutId, initView and initData in that
 * order. It refuses to continue if a required presenter is still unset after initView. Through the
 * lifecycle it forwards analytics and share results, detaches the presenter on destroy, and stores
 * the time it was stopped so that a restart after five minutes shows the gesture lock. In night
 * mode a full-screen, non-touchable window overlay tints the screen; it is removed on stop and
 * rebuilt on start.
 */
package com.base.pinealgland.ui.mvp

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.ActivityManagerCompat
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.base.pinealgland.AccountBase
import com.base.pinealgland.AppManager
import com.base.pinealgland.R
import com.base.pinealgland.activity.GuestureLockActivity
import com.base.pinealgland.util.Const
import com.base.pinealgland.util.LoadingUtils
import com.base.pinealgland.util.Preferences
import com.base.pinealgland.util.file.SharePref
import com.base.pinealgland.util.thread.ThreadHelper
import com.base.pinealgland.util.toast.ToastHelper
import com.tencent.mars.xlog.Log
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI

abstract class KtBaseActivity : AppCompatActivity() {


    companion object {
        /**
         * Key passed to the Preferences delegate that backs isNight.
         */
        const val PREF_NIGHT_MODE = "com.app.mitarix.ui.base.core.RBaseActivity.PREF_NIGHT_MODE"
    }

    protected val TAG = javaClass.simpleName
        get
    /**
     * Set by KtBasePresenter.attachTo or attachPresenter; onCreate throws if it is still unset
     * after initView while presenterRequired is true, and onDestroy detaches it under the same
     * flag.
     */
    lateinit var _presenter: KtBasePresenter<out IBaseView>

    private val nightModePref = Preferences(PREF_NIGHT_MODE, false)
    /**
     * Night-mode overlay view while it is added to the window manager; it is null after onStop
     * removes it.
     */
    private var loadingView: View? = null

    /**
     * Read through the nightModePref delegate, with false as the default.
     */
    private var isNight by nightModePref

    /**
     * Subclasses without a presenter must clear this before the onCreate check runs, that is in
     * initView or earlier, or construction throws.
     */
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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.i(TAG, "$TAG : onCreate()")

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The theme is set before setContentView so that the layout inflates with it.
        setTheme(R.style.Theme_MaterialDesign)

        AppManager.getInstance().addActivity(this)

        setupExtras()

        setContentView(getLayoutId())

        initView()

        // The check comes after initView so that subclasses can attach their presenter there, and
        // initData can then rely on it being set.
        if (presenterRequired && !this::_presenter.isInitialized) {
            throw IllegalArgumentException(javaClass.simpleName + " presenter未初始化，在setupPresenter里面调用attach()方法")
        }
        initData()

        // A blacklisted account gets the subclass's forbid dialog only after the screen is fully
        // set up.
        if (AccountBase.getInstance().loginBean.isBlack) {
            showForbidDialog()
        }
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    protected fun setupExtras() {
    }

    fun showToast(tip: String) {
        ToastHelper.show(tip)
    }

     fun showLoading() {
        LoadingUtils.setLoading(true, this)
    }

     fun showLoading(msg: String) {
        LoadingUtils.setLoading(true, this, msg)
    }


     fun hideLoading() {
        LoadingUtils.setLoading(false, this)
    }

    abstract fun showForbidDialog()

    /**
     * Attaches only when this screen implements the view interface V that the presenter expects;
     * the reified V lets the check run at runtime, and a mismatch throws with both class names.
     */
    private inline fun <reified V : IBaseView, P : KtBasePresenter<V>, T : P> attachPresenter(presenter: T) {
        if (this !is V) {
            val tip = javaClass.simpleName + " hadn't implement the interface " + V::class.java.simpleName + ".So it can't attach to " + presenter.javaClass.simpleName
            throw IllegalArgumentException(tip)
        }
        _presenter = presenter
        presenter.onAttachView(this)
    }

    override fun onPause() {
        super.onPause()
        // The analytics pause and resume reports run on a background thread through ThreadHelper.
        ThreadHelper.runInBackground(Runnable { MobclickAgent.onPause(this@KtBaseActivity) })
    }

    override fun onResume() {
        super.onResume()
        ThreadHelper.runInBackground(Runnable { MobclickAgent.onResume(this@KtBaseActivity) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is also forwarded to the UMeng share SDK after the normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }


    override fun onRestart() {
        super.onRestart()
        //判断手势密码是否开启
        if (SharePref.getInstance().getBoolean("my_gesturelock_check")) {

            // timer_key holds the time onStop last ran, so the difference is the time spent
            // stopped. For example, stopped at 1,000,000 ms and restarted at 1,400,000 ms gives
            // 400,000, which is at least 300,000 (five minutes), so the gesture lock screen opens.
            val currentTime = System.currentTimeMillis()
            val theTime = java.lang.Long.valueOf(SharePref.getInstance().getString("timer_key"))
            if (currentTime - theTime >= 5 * 60 * 1000) {
                //停留5分钟
                startActivity(GuestureLockActivity.newIntent(this, "", false))
                Const.GESTURELOCK_TYPE = "LoadingPresenter"
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The overlay is rebuilt on every start because onStop removed it.
        updateLoadingOverlay(isNight)
    }

    override fun onStop() {
        super.onStop()
        // This timestamp is read by onRestart to measure how long the screen was stopped.
        SharePref.getInstance().saveString("timer_key", System.currentTimeMillis().toString())

        // The overlay is removed synchronously and set to null so that the next onStart builds a
        // new one; any exception is logged and ignored.
        try {
            val manager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            if (manager != null && loadingView != null) {
                manager.removeViewImmediate(loadingView)
                loadingView = null
            }
        } catch (e: Exception) {
            Log.i(TAG, e.message)
        }

    }

    override fun onDestroy() {
        Log.i(TAG, TAG + " : onDestroy()")
        if (presenterRequired) {
            // Under the same flag, onCreate already required _presenter to be initialized, so this
            // detach cancels the presenter's subscriptions.
            _presenter.onDetachView()
        }
        AppManager.getInstance().removeActivity(this)
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        logMemoryInfo(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        logMemoryInfo(this)
    }

    /**
     * Logs the low-RAM status, the available memory (availMem as a Double) and the total memory
     * from ActivityManager.MemoryInfo.
     */
    private fun logMemoryInfo(activity: Activity) {
        val activityManager = activity.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null) {
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val availableMegs = memoryInfo.availMem.toDouble()
            Log.i("onLowMemory", "isLowMemDevice " + ActivityManagerCompat.isLowRamDevice(activityManager))
            Log.i("onLowMemory", "当前设备可用内存: $availableMegs\r实际内存:${memoryInfo.totalMem}")
        }
    }

    private fun updateLoadingOverlay(nightMode: Boolean) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (windowManager != null) {
            // An overlay that is already attached only has its tint switched: shadow for night and
            // transparent otherwise. A missing or detached overlay is added only in night mode, so
            // day mode without an overlay does nothing.
            if (loadingView != null && loadingView!!.windowToken != null) {
                loadingView!!.setBackgroundResource(if (nightMode) R.color.color_shadow else R.color.transparent)
            } else {
                // 使用一个overlay来实现夜间模式
                if (nightMode) {
                    var startLoadingView: View? = loadingView
                    if (loadingView == null) {
                        startLoadingView = View(this)
                        loadingView = startLoadingView
                    }
                    // Full-screen application window that neither takes focus nor receives
                    // touches, so input passes through to the activity beneath.
                    val lp = WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION,
                            // 不获取焦点，透过点击
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                            PixelFormat.TRANSPARENT)
                    startLoadingView!!.setBackgroundResource(R.color.color_shadow)
                    // Anchors the overlay at the top-left corner.
                    lp.gravity = Gravity.START or Gravity.TOP
                    windowManager.addView(startLoadingView, lp)
                }
            }
        }
    }

}
