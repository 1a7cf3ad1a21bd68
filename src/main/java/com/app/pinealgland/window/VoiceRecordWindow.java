/*
 * A wrap-content popup that stacks, centred, the elapsed-time text, a horizontal volume bar and a
 * hint line. While recording, the caller feeds it through setTimeText, setVolume and
 * setCancelMode. The window keeps no state beyond these views and starts in normal mode with the
 * slide-up hint in white.
 */
package com.app.pinealgland.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shown while a voice message is recorded: the volume, the time, and whether releasing the
 * finger sends the recording or cancels it.
 */
public class VoiceRecordWindow extends PopupWindow {

    /**
     * Upper end of the volume bar; setVolume clamps every value into 0..MAX_VOLUME.
     */
    private static final int MAX_VOLUME = 30;

    private final ProgressBar volumeBar;
    private final TextView timeView;
    private final TextView hintView;

    public VoiceRecordWindow(Activity activity) {
        super(activity);
        // 16 dp in pixels, used for the padding and, times eight, for the bar width: at density 2
        // that is 32 px of padding and a 256 px bar.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.parseColor("#CC000000"));
        timeView = new TextView(activity);
        timeView.setTextColor(Color.WHITE);
        root.addView(timeView);
        volumeBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        volumeBar.setMax(MAX_VOLUME);
        root.addView(volumeBar, new LinearLayout.LayoutParams(padding * 8, ViewGroup.LayoutParams.WRAP_CONTENT));
        hintView = new TextView(activity);
        hintView.setTextColor(Color.WHITE);
        root.addView(hintView);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelMode(false);
    }

    public void setTimeText(String text) {
        timeView.setText(text);
    }

    /** The recorder's volume, 0 (silent) to 30. */
    public void setVolume(int volume) {
        // Out-of-range input is clamped, not rejected: 45 shows as 30 and -3 as 0.
        volumeBar.setProgress(Math.max(0, Math.min(MAX_VOLUME, volume)));
    }

    /** true: the finger has moved off, and releasing it cancels the recording. */
    public void setCancelMode(boolean cancel) {
        hintView.setText(cancel ? "松开手指，取消发送" : "手指上滑，取消发送");
        // In cancel mode the hint gets a separate colour, and it goes back to white otherwise.
        hintView.setTextColor(cancel ? Color.parseColor("#FF6B6B") : Color.WHITE);
    }
}
