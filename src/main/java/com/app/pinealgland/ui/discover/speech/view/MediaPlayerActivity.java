/*
 * Lists audio recordings and plays one at a time through an audio service bound at creation. The
 * presenter loads records for either a user id or a single record id and hands them back as a
 * JSONArray to showRecords. showRecords keeps the JSON objects in records in the same order as the
 * adapter rows, so a tapped position indexes straight into records. play and onDestroy both use
 * mAudioService, which is not set in this class and is checked for null before use.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.presenter.MediaPlayerActivityPresenter;
import com.base.pinealgland.util.MathUtils;
import com.squareup.otto.Bus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 录音播放: the radio recordings of a user (extra id) or one recording (extra recordId); a row
 * plays, a second tap stops.
 */
public class MediaPlayerActivity extends RBaseActivity implements MediaPlayerActivityPresenter.MediaPlayerView {
    @Inject
    MediaPlayerActivityPresenter presenter;
    @Inject
    Bus bus;

    /**
     * Parallel to the adapter's rows: index i here is the record shown in row i.
     */
    private final List<JSONObject> records = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvPlaying;
    /**
     * Row position of the recording now playing, or -1 when nothing plays; play compares against
     * it to turn a second tap on the same row into a stop.
     */
    private int playingPosition = -1;

    public static Intent getStartIntent(Context context, String uid) {
        Intent intent = new Intent(context, MediaPlayerActivity.class);
        intent.putExtra("id", uid);
        return intent;
    }

    public static Intent getRecordIntent(Context context, String recordId) {
        Intent intent = new Intent(context, MediaPlayerActivity.class);
        intent.putExtra("recordId", recordId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindMediaPlayService();
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectMediaPlayerActivity(this);
        setContentView(R.layout.activity_media_player);
    }

    @Override
    protected void setUpView() {
        presenter.attachView(this);
        tvPlaying = (TextView) findViewById(R.id.tv_playing);
        ListView lvRecords = (ListView) findViewById(R.id.lv_records);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvRecords.setAdapter(adapter);
        lvRecords.setOnItemClickListener((parent, view, position, id) -> play(position));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void setUpData() {
        // Each factory above puts only one of the two extras, so one argument here is null when
        // the activity was started through them.
        presenter.loadRecords(getIntent().getStringExtra("id"), getIntent().getStringExtra("recordId"));
    }

    @Override
    public void showRecords(JSONArray list) {
        records.clear();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject record = list.optJSONObject(i);
            records.add(record);
            // Example: topic "Night", username "u1" and playNum "12" give the row "Night  u1
            // 12次播放" (12 plays).
            rows.add(record.optString("topic") + "  " + record.optString("username") + "  " + record.optString("playNum") + "次播放");
        }
        adapter.clear();
        adapter.addAll(rows);
    }

    private void play(int position) {
        if (mAudioService == null) {
            return;
        }
        // The current playback is stopped on every tap, before the toggle check. Tapping the
        // playing row therefore stops it, and tapping another row switches from the old recording
        // to the new one.
        mAudioService.stopPlayer();
        if (position == playingPosition) {
            playingPosition = -1;
            tvPlaying.setText("");
            return;
        }
        JSONObject record = records.get(position);
        // The record's id string is turned into a long for the service; the same id as a string
        // goes to the presenter to count a play.
        mAudioService.initPlayer(record.optString("url"), MathUtils.toLong(record.optString("id")));
        presenter.addPlayNum(record.optString("id"));
        playingPosition = position;
        tvPlaying.setText("正在播放：" + record.optString("topic"));
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the service is unbound, and the presenter is detached last
        // before the base teardown.
        if (mAudioService != null) {
            mAudioService.stopPlayer();
        }
        unBindMediaPlayService();
        presenter.detachView();
        super.onDestroy();
    }
}
