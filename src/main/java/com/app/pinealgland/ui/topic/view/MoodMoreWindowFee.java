/*
 * Builds the menu in code instead of from a layout: a vertical LinearLayout with two centred text
 * items, with the window sized to wrap its content. Each item closes the window first and then
 * runs its callback.
 */
package com.app.pinealgland.ui.topic.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.base.pinealgland.util.UIUtils;

/**
 * The publish menu of the mood tab: 发心情 or 写文章; a choice closes the menu.
 */
public class MoodMoreWindowFee extends PopupWindow {

    /**
     * Receives the choice; one method runs per tap on an item.
     */
    public interface CallBack {
        void onMoodClick();

        void onArticleClick();
    }

    public MoodMoreWindowFee(Activity activity, CallBack callBack) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.drawable.screens11_bg_tile);
        // The item order is fixed: the mood item first, the article item second.
        content.addView(item(activity, R.string.mood_more_mood, () -> callBack.onMoodClick()));
        content.addView(item(activity, R.string.mood_more_article, () -> callBack.onArticleClick()));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private TextView item(Activity activity, int textRes, Runnable action) {
        TextView item = new TextView(activity);
        item.setText(textRes);
        item.setGravity(Gravity.CENTER);
        // The padding is 20 dp on the sides and 12 dp on top and bottom, converted to pixels for
        // the device.
        item.setPadding(UIUtils.dp2px(20), UIUtils.dp2px(12), UIUtils.dp2px(20), UIUtils.dp2px(12));
        item.setOnClickListener(v -> {
            // Dismissing before the action means the menu is already gone when the callback opens
            // another screen or dialog.
            dismiss();
            action.run();
        });
        return item;
    }
}
