/*
 * Builds a bottom popup with a cancel and confirm bar above one PickerView filled with the given
 * strings. Confirm closes the window, then hands the picker's current text to the CallBack. Cancel
 * only closes it and reports nothing. setSelection and getSelectedItem work on the same picker, so
 * a caller can preset the wheel before show and read it afterwards.
 */
package com.app.pinealgland.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import android.widget.PopupWindow;

import com.base.pinealgland.ui.widget.PickerView;

import java.util.List;

/**
 * Bottom window with one picker wheel; confirm reports the chosen item.
 */
public class CarouselWindow extends PopupWindow {

    /**
     * Kept as a field because the confirm listener, setSelection and getSelectedItem all read it
     * after the constructor returns.
     */
    private final PickerView picker;

    public CarouselWindow(Context context, final CallBack callBack, List<String> data, boolean isCarousel) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        picker = new PickerView(context);
        picker.setCarousel(isCarousel);
        picker.setData(data);
        // 200 dp turned into pixels by the screen density and truncated: at density 2.75 this is
        // 550.
        int height = (int) (200 * context.getResources().getDisplayMetrics().density);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, with focusable and outside-touchable on, a tap
        // outside or the back key closes the window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window closes first; with a null CallBack, confirm acts just like cancel.
                dismiss();
                if (callBack != null) {
                    callBack.onSelected(picker.getText());
                }
            }
        });
    }

    /** An index outside the data keeps the current item. */
    public void setSelection(int index) {
        if (index >= 0 && index < picker.getData().size()) {
            picker.setSelected(index);
        }
    }

    public String getSelectedItem() {
        return picker.getText();
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface CallBack {
        void onSelected(String item);
    }
}
