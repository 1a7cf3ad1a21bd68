/*
 * Lists the fixed phrases as tappable text rows in a scrolling column at the bottom of the screen.
 * A tap closes the window, then passes that row's phrase to the ClickCallBack. There is no cancel
 * row, so the only other ways to close it are a tap outside or the back key.
 */
package com.app.pinealgland.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Phrases that are often sent in a chat; tapping one sends it.
 */
public class ChatFrequentlyUsedWindow extends android.widget.PopupWindow {

    private static final String[] PHRASES = {
            "你好，我在的，有什么想和我说的吗？",
            "我理解你的感受，慢慢说，我在听。",
            "别着急，我们一起想想办法。",
            "谢谢你的信任，愿意和我分享这些。",
            "今天就先聊到这里吧，有需要随时找我。"
    };

    public ChatFrequentlyUsedWindow(Activity activity, final ClickCallBack callBack) {
        super(activity);
        // 14 dp of padding in pixels, used on all four sides of every row.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Each listener captures its own final phrase, so the row tapped decides the text sent,
        // not its position.
        for (final String phrase : PHRASES) {
            TextView item = new TextView(activity);
            item.setText(phrase);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    callBack.onItemClick(phrase);
                }
            });
            list.addView(item);
        }
        // The ScrollView keeps every row reachable when the rows are taller than the space the
        // wrap-content window gets.
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface ClickCallBack {
        void onItemClick(String content);
    }
}
