/*
 * Builds a column of full-width buttons at the bottom of the screen; each button closes the window
 * and then runs its action. The public constructor fills it with save, discard and cancel.
 * Subclasses call the protected constructor and add their own rows through addButton.
 */
package com.app.pinealgland.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Asked when the user leaves an unfinished article: save it, discard it, or stay.
 */
public class MoreWindow extends PopupWindow {

    /**
     * The column that every addButton call appends to; it is the window's content view.
     */
    private final LinearLayout root;

    public MoreWindow(Activity activity, final CallBack callBack) {
        // Builds the empty window first, so root exists before any button is added.
        this(activity);
        addButton("保存", new Runnable() {
            @Override
            public void run() {
                callBack.onSave();
            }
        });
        addButton("放弃", new Runnable() {
            @Override
            public void run() {
                callBack.onDiscard();
            }
        });
        addButton("取消", null);
    }

    /** An empty menu at the bottom of the screen; the subclass adds its buttons. */
    protected MoreWindow(Activity activity) {
        super(activity);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    protected void addButton(String text, final Runnable action) {
        Button button = new Button(root.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window closes before the action runs; a null action leaves just the closing.
                dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
        // Full width and its own height, appended below earlier buttons, so the order of the calls
        // is the order on screen.
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface CallBack {
        void onDiscard();

        void onSave();
    }
}
