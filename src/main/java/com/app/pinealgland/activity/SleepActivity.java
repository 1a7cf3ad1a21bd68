/*
 * Runs a sleep screen that plays a looping playlist of sleep music fetched from the server, next
 * to a bubble-popping game that plays a pop sound on each pop. setUpView binds the views, injects
 * dependencies, binds the media service, registers on the event bus and prepares the sound pool.
 * setUpData then requests the track list, adds one bottom tab per track, links the tracks into a
 * ring and starts the requested or first track. Every track change goes through setCurrentItem,
 * which restarts the listening countdown, hands the URL to the audio service and refreshes the
 * title and tab selection. Bus events from the service advance the track on completion or switch
 * the icons on pause, and onDestroy tears down everything setUpView started.
 */
package com.app.pinealgland.activity;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.mitarix.data.entity.SleepMusicItem;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.CountDown;
import com.app.pinealgland.widget.SleepBottomItemView;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.util.MathUtils;
import com.michael.xx.bubblegame.BubbleView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;

public class SleepActivity extends RBaseActivity {
    private static final String TAG = "SleepActivity";
    /**
     * Filled by SleepActivity_MembersInjector, which also writes the base activity's own
     * dataManager field.
     */
    @Inject
    DataManager dataManager;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * Null until the first setCurrentItem call; playNext, playPrevious and updateSelectedState all
     * work relative to it.
     */
    SleepMusicItem currentItem;
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.play_area)
    ConstraintLayout playArea;
    @BindView(R.id.bubble_view)
    BubbleView bubbleView;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(com.michael.xx.msg_call.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right_up)
    ImageView ivRightUp;

    @BindView(R.id.fl_bottom_container)
    FrameLayout flBottomContainer;
    /**
     * 1000 * 60 = 60,000 ms, so each track start arms the countdown for one minute.
     */
    public static final long DEFAULT_TIME_INTERVAL = 1000 * 60;
    /**
     * Created lazily by initSoundPool, and released and set back to null in onDestroy.
     */
    private SoundPool soundPool;
    private Ringtone ringtone;

    /**
     * Starts playback before touching the title and tabs. It relies on every item already having
     * its tab view, which setupBottomItems sets before the first call, because updateSelectedState
     * calls getView() on each item.
     */
    public void setCurrentItem(SleepMusicItem currentItem) {
        this.currentItem = currentItem;
        playCurrentItem();
        tvTitle.setText(currentItem.getName());

        updateSelectedState();
    }

    /**
     * The override sends the listen-sleep-music report event; the countdown is restarted per
     * track, paused and resumed with playback, and reset in onDestroy.
     */
    private CountDown countDown = new CountDown() {
        @Override
        public void onFinish2() {
            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_LISTEN_SLEEP_MUSIC);
        }
    };

    @Override
    protected void setUpContentView() {
        super.setUpContentView();
        setContentView(R.layout.activity_sleep);
    }

    @Inject
    Bus bus;

    /**
     * Injection has to come before bus.register, because bus is one of the injected fields.
     */
    @Override
    protected void setUpView() {
        super.setUpView();
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        bindMediaPlayService();
        bus.register(this);
        bubbleView.setListener(() -> {
            playNextBubbleSound();
        });
        // The pool is prepared here so the samples are already loading before the first bubble is
        // popped.
        initSoundPool();
    }

    /**
     * Rotates through the five loaded copies of the pop sample: slots 0, 1, 2, 3, 4, then back to
     * 0. initSoundPool is called again so that a pool cleared or never created still gets built
     * before play.
     */
    private void playNextBubbleSound() {
        initSoundPool();
        soundPool.play(soundIds.get(currentSoundIndex), 1.0f, 1.0f, 0, 0, 1.0f);

        currentSoundIndex++;
        if (currentSoundIndex >= 5) {
            currentSoundIndex = 0;
        }
    }

    /**
     * Does nothing once a pool exists. On API 21 and above it uses the builder; below that it uses
     * the old constructor with 10 streams on the system stream. It then loads the same raw sample
     * five times under keys 0 to 4. Any exception is printed and swallowed.
     */
    private void initSoundPool() {
        try {
            if (soundPool == null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    soundPool = new SoundPool.Builder().build();
                } else {
                    soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
                }
                for (int i = 0; i < 5; i++) {
                    soundIds.put(i, soundPool.load(BaseEnv.getContext(), R.raw.chuopaopao, 1));
                }
            }
        } catch (Exception t) {
            t.printStackTrace();
        }
    }

    /**
     * Otto calls this for each MediaInfo posted by the audio service. A completed track moves to
     * the next one through the ring, so playback keeps cycling. A pause switches both icons to
     * their off state, and other statuses are ignored.
     */
    @Subscribe
    public void onReceivedBoradcast(AudioPlayService.MediaInfo mediaInfo) {
        switch (mediaInfo.getStatus()) {
            case MEDIA_PLAYER_STATUS_COMPLETE:
                playNext();
                break;
            case MEDIA_PLAYER_STATUS_PAUSE:
                ivPlay.setImageResource(R.drawable.icon_zmyy_zanting);
                ivRightUp.setImageResource(R.drawable.icon_yinyue_off);
                break;
        }
    }

    /**
     * Releases the audio service before unbinding from it, and unregisters from the bus so no more
     * status events reach this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAudioService != null) mAudioService.release();
        countDown.reset();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        unBindMediaPlayService();
        bus.unregister(this);
    }

    /**
     * A missing or empty "id" extra puts the screen in bubble-only mode: the player area is hidden
     * and the game background and close icon are shown. The track list is still fetched, and its
     * first track still starts.
     */
    @Override
    protected void setUpData() {
        super.setUpData();
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            playArea.setVisibility(View.GONE);
            container.setBackgroundResource(R.drawable.pic_chuopaopao);
            ivBack.setImageResource(R.drawable.icon_guanbi_yuansheng);
            ivRightUp.setVisibility(View.VISIBLE);
        }
        // Each response is cast to JSONObject, and its "list" entries are appended to musicItems
        // before the tabs are built.
        addToSubscriptions(dataManager.post("app/music/helpSleep", null).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.i(TAG, "onError() called with: " + "e = [" + e + "]");
            }

            @Override
            public void onNext(Object data) {
                handleResponse((JSONObject) data);
            }

            public void handleResponse(JSONObject jsonObject) {
                Log.i(TAG, "onNext() called with: " + "jsonObject = [" + jsonObject + "]");
                JSONArray jsonArray = jsonObject.optJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    SleepMusicItem me = new SleepMusicItem(jsonArray.optJSONObject(i));
                    musicItems.add(me);
                }
                setupBottomItems();
            }
        }));
    }

    /**
     * Builds one equal-width tab per track and links the tracks both ways into a ring. With tracks
     * A, B and C, the loop gives A.next=B and B.next=C, and the closing step adds C.next=A and
     * A.pre=C. A single track ends up as its own next and previous.
     */
    private void setupBottomItems() {
        if (musicItems != null && musicItems.size() > 0) {
            SleepMusicItem pre = null;
            SleepMusicItem matched = null;
            String id = getIntent().getStringExtra("id");
            for (int i = 0; i < musicItems.size(); i++) {
                SleepMusicItem me = musicItems.get(i);
                SleepBottomItemView sleepBottomItemView = new SleepBottomItemView(this);
                // Width 0 with weight 1 makes every tab take an equal share of the row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1;
                sleepBottomItemView.setData(me);
                llBottom.addView(sleepBottomItemView, layoutParams);
                sleepBottomItemView.setOnClickListener(v -> selectItem(me));
                me.setView(sleepBottomItemView);
                // An item whose id matches the extra is remembered and played once every tab has
                // been added.
                if (!TextUtils.isEmpty(id) && id.equals(me.getId())) {
                    matched = me;
                }
                if (pre != null) {
                    pre.setNext(me);
                }
                me.setPre(pre);
                pre = me;
            }
            // link the last item back to the first so the playlist loops
            SleepMusicItem first = musicItems.get(0);
            if (pre != null) {
                pre.setNext(first);
                first.setPre(pre);
            }
            // Autostart happens only while nothing has been chosen yet, so a track already picked
            // is not replaced.
            if (currentItem == null && musicItems.size() > 0) {
                setCurrentItem(matched != null ? matched : first);
            }
        }
    }

    /**
     * Does nothing while no track is chosen. Otherwise it restarts the one-minute countdown and
     * passes the URL, plus the id parsed to a number, to the bound audio service.
     */
    private void playCurrentItem() {
        if (currentItem != null) {
            countDown.startCountDown(DEFAULT_TIME_INTERVAL);
            mAudioService.initPlayer(currentItem.getUrl(), MathUtils.parseNumber(currentItem.getId()));
            ivPlay.setImageResource(R.drawable.icon_zmyy_bofang);
            ivRightUp.setImageResource(R.drawable.icon_yinyue_on);
        }
    }


    /**
     * Sets the "on" icons right away, mirroring playCurrentItem.
     */
    private void resumePlayback() {
        countDown.resume();
        mAudioService.resume();
        ivPlay.setImageResource(R.drawable.icon_zmyy_bofang);
        ivRightUp.setImageResource(R.drawable.icon_yinyue_on);
    }


    /**
     * Leaves the icons unchanged; they switch when the service posts MEDIA_PLAYER_STATUS_PAUSE,
     * which onReceivedBoradcast handles.
     */
    private void pausePlayback() {
        countDown.pause();
        mAudioService.pausePlayer();
    }

    /**
     * Once the ring is built, getNext is never null for a listed item, so pressing next on the
     * last track wraps to the first.
     */
    private void playNext() {
        if (currentItem != null && currentItem.getNext() != null) {
            setCurrentItem(currentItem.getNext());
        }
    }

    private void playPrevious() {
        if (currentItem != null && currentItem.getPre() != null) {
            setCurrentItem(currentItem.getPre());
        }
    }

    /**
     * Tapping a tab plays that track and closes the bottom panel.
     */
    private void selectItem(SleepMusicItem me) {
        setCurrentItem(me);
        flBottomContainer.setVisibility(View.GONE);
    }

    /**
     * Compares by reference, so only the tab of the exact currentItem instance is marked selected.
     */
    private void updateSelectedState() {
        for (int i = 0; i < musicItems.size(); i++) {
            musicItems.get(i).getView().setSelected(musicItems.get(i) == currentItem);
        }
    }

    /**
     * Filled in response order, and that order is the playlist order used to build the ring.
     */
    private List<SleepMusicItem> musicItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Maps slot 0 to 4 to the sample ids returned by SoundPool.load.
     */
    HashMap<Integer, Integer> soundIds = new HashMap<>();
    private int currentSoundIndex = 0;

    /**
     * The play button and the top-right icon both toggle playback based on the service's current
     * state. iv_bottom opens the track panel, and tapping its container closes it.
     */
    @OnClick({com.michael.xx.msg_call.R.id.iv_back, R.id.iv_play, R.id.iv_pre, R.id.iv_next, R.id.iv_right_up, R.id.iv_bottom, R.id.fl_bottom_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.michael.xx.msg_call.R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_play:
            case R.id.iv_right_up:
                if (mAudioService.isPlaying()) {
                    pausePlayback();
                } else {
                    resumePlayback();
                }
                break;
            case R.id.iv_pre:
                playPrevious();
                break;
            case R.id.iv_next:
                playNext();
                break;
            case R.id.iv_bottom:
                flBottomContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.fl_bottom_container:
                flBottomContainer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    class Data {
        List<SleepMusicItem> items;
    }


}
