/*
 * Plays one video full screen from the url and title extras that getStartIntent puts in. onCreate
 * shows the title, hooks up the back button, attaches the platform media controls to a VideoView,
 * points it at the parsed url and starts playback at once; onDestroy stops playback. It is a plain
 * AppCompatActivity with no injection.
 */
package com.app.pinealgland.ui.discover.publicclass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.pinealgland.R;

/**
 * Plays a class video (extras url, title) full screen with the system controls.
 */
public class TempVideoPlayer extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private VideoView vvPlayer;

    public static Intent getStartIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, TempVideoPlayer.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_video_player);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        vvPlayer = (VideoView) findViewById(R.id.vv_player);
        vvPlayer.setMediaController(new MediaController(this));
        vvPlayer.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_URL)));
        // Playback begins once the view has prepared the source, so there is no separate play
        // step.
        vvPlayer.start();
    }

    @Override
    protected void onDestroy() {
        // Stopping here releases the player before super tears down the screen.
        vvPlayer.stopPlayback();
        super.onDestroy();
    }
}
