/*
 * Lets the user pick one sleep-music track from a grid and return it to the calling screen as an
 * activity result. On start it attaches the injected presenter, binds the audio playback service
 * and asks the presenter for the list, which comes back through showSleepMusics into the adapter.
 * The connected service is handed to the adapter, and player-completion events from the event bus
 * reset the adapter's playing state. onDestroy releases the binding, the player and the event-bus
 * registration.
 */
package com.app.pinealgland.ui.songYu.chat.view

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import com.app.pinealgland.R
import com.app.mitarix.data.entity.SleepMusicsBean
import com.app.pinealgland.data.service.AudioPlayService
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayout
import com.app.pinealgland.ui.songYu.chat.adapter.MusicAdapter
import com.app.pinealgland.ui.songYu.chat.presenter.MusicRecommendPresenter
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.dp
import com.base.pinealgland.util.eventBus
import com.base.mitarix.util.setOnClickListeners
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_music_recommend.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicRecommendActivity : AppKtBaseActivity(), View.OnClickListener, MusicRecommendView {

    private var audioService: AudioPlayService? = null
    private var bound = false


    override fun getLayoutId(): Int {
        return R.layout.activity_music_recommend
    }

    override fun initView() {
        // Injection must run first because presenter is lateinit and is read on the next line, so
        // reading it earlier would throw.
        getActivityComponent().inject(this)
        val basePresenter: KtBasePresenter<MusicRecommendView> = presenter
        if (this !is MusicRecommendView) {
            throw IllegalArgumentException(javaClass.simpleName
                    + " hadn't implement the interface " + MusicRecommendView::class.java.simpleName
                    + ".So it can't attach to " + basePresenter.javaClass.simpleName)
        }
        _presenter = basePresenter
        basePresenter.onAttachView(this)
    }

    override fun initData() {

        tv_title.text = getString(R.string.select_sleep_music)

        eventBus().register(this)
        // BIND_AUTO_CREATE starts the service if it is not running. The returned flag records
        // whether a binding was made, so onDestroy unbinds only in that case.
        bound = bindService(AudioPlayService.getBindIntent(this), connection, Context.BIND_AUTO_CREATE)

        rv_content.addItemDecoration(DividerItemDecorationGridLayout(dp(18), 2, 0))
        rv_content.adapter = musicAdapter

        setOnClickListeners(iv_back, tv_send)

        presenter.getSleepMusics()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_send -> {
                // The chosen item is returned under RECOMMEND_MUSIC with RESULT_OK. With nothing
                // selected, the screen stays open and only a toast appears.
                val musicItem = musicAdapter.getSelectedItem()
                if (musicItem != null) {
                    val intent = Intent()
                    intent.putExtra(RECOMMEND_MUSIC, musicItem)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    showToast(getString(R.string.please_select_music))
                }
            }
        }
    }

    override fun showSleepMusics(musics: SleepMusicsBean) {
        // toMutableList copies the bean's list, so the adapter receives its own mutable list.
        musicAdapter.updateItems(musics.list.toMutableList())
    }

    /**
     * MAIN mode delivers the event on the UI thread, where the adapter can be changed. Only the
     * completion status acts, and every other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaPlayerStatusChange(mediaInfo: AudioPlayService.MediaInfo) {
        when (mediaInfo.status) {
            AudioPlayService.MediaStatus.MEDIA_PLAYER_STATUS_COMPLETE -> musicAdapter.stopPlaying()
            else -> {}
        }
    }

    @Inject
    lateinit var presenter: MusicRecommendPresenter


    override fun onDestroy() {

        // `bound` becomes true once bindService succeeds, so unbinding happens whenever a
        // binding was made.
        if (bound) {
            unbindService(connection)
            bound = false
        }
        // This runs whether or not a binding existed. If the service never connected, audioService
        // is null and nothing is stopped.
        audioService?.stopPlayer()
        eventBus().unregister(this)
        super.onDestroy()
    }

    /**
     * 定义服务连接
     */
    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            // The service reference and the binding are kept until onDestroy.
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            // The cast throws if the binder is not the service's LocalBinder.
            audioService = (service as AudioPlayService.LocalBinder).service
            bound = true

            musicAdapter.setAudioService(audioService)
        }

    }

    /**
     * The adapter is created with the activity, before initData attaches it to the list and before
     * the service connection can reach it.
     */
    private var musicAdapter = MusicAdapter()

    companion object {
        const val RECOMMEND_MUSIC = "recommend_music"
    }
}
