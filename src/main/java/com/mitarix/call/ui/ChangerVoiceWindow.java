/*
 * Builds its row of labels in code, one per MODES entry, and colours the current mode orange. The
 * mode index is the label's position in MODES. A tap records that index, applies it to the call
 * only when a voice engine exists, posts the event and closes the sheet.
 */
package com.mitarix.call.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitarix.MsgCallEnv;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.event.ChangeVoiceEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet of the voice changer: 变声 (none), 低沉 (deep), 清亮 (bright). A pick changes the
 * voice of the running call and posts ChangeVoiceEvent with the mode.
 */
public class ChangerVoiceWindow extends PopupWindow {
    private static final String[] MODES = {"变声", "低沉", "清亮"};
    /**
     * Parallel to MODES: items[i] is the label for mode i, filled in by the constructor loop.
     */
    private final TextView[] items = new TextView[MODES.length];
    /**
     * Starts from the mode the caller passes in and follows each tap.
     */
    private int voiceMode;

    public ChangerVoiceWindow(Activity activity, int voiceMode) {
        super(activity);
        this.voiceMode = voiceMode;
        // Converts dp to pixels; at density 2.0, the 16 dp padding below becomes 32 px.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < MODES.length; i++) {
            // The final copy lets each listener keep its own index, e.g. 2 for 清亮.
            final int mode = i;
            TextView item = new TextView(activity);
            item.setText(MODES[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(16);
            int padding = (int) (16 * density);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(mode);
                }
            });
            // Width 0 with weight 1 splits the row into three equal parts.
            layout.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            items[i] = item;
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable together with outside touch and the background set above lets a tap outside
        // the sheet close it.
        setFocusable(true);
        setOutsideTouchable(true);
        markSelected();
    }

    public void show(View anchor) {
        // Colours are set again because voiceMode may have changed since the sheet was last shown.
        markSelected();
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void markSelected() {
        for (int i = 0; i < items.length; i++) {
            // A mode outside 0 to 2 leaves every label grey.
            items[i].setTextColor(i == voiceMode ? Color.parseColor("#FF8A00") : Color.parseColor("#333333"));
        }
    }

    private void select(int mode) {
        voiceMode = mode;
        SGCall_V2 sgCall = MsgCallEnv.getComponent().getSGCall();
        // Without an engine the voice is not changed, but the event is still posted and the sheet
        // still closes.
        if (sgCall.getAudioSDK() != null) {
            sgCall.changerVoice(mode);
        }
        EventBus.getDefault().post(new ChangeVoiceEvent(mode));
        dismiss();
    }
}
