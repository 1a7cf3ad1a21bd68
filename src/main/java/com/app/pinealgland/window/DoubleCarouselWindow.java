/*
 * Bottom sheet with two side-by-side string pickers, a title, optional subtitles, a connecting
 * text between the pickers and optional extra views at the bottom. The constructor fixes the data
 * and the carousel mode. The index and value setters move either picker and can mirror the same
 * index onto the other one. Confirm returns both current texts through CallBack. Setters return
 * the window, so calls can be chained.
 */
package com.app.pinealgland.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.base.pinealgland.ui.popupwindow.BottomWindow;
import com.base.pinealgland.ui.widget.PickerView;

import java.util.List;

public class DoubleCarouselWindow extends BottomWindow {
    private PickerView leftPicker;
    private PickerView rightPicker;
    private TextView title;
    private TextView transit;
    private CallBack callBack;
    private LinearLayout subtitleLayout;
    private TextView leftTitle;
    private TextView rightTitle;

    public DoubleCarouselWindow(Context context,
                                CallBack callBack,
                                List<String> leftData,
                                List<String> rightData,
                                boolean isCarousel) {
        super(context);
        this.callBack = callBack;
        // The pickers are used right after super(context), so the base class must already have run
        // setView by then.
        leftPicker.setCarousel(isCarousel);
        rightPicker.setCarousel(isCarousel);
        leftPicker.setData(leftData);
        rightPicker.setData(rightData);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.window_double_carousel;
    }

    @Override
    public void setView(View mPopWindowView) {
        subtitleLayout = (LinearLayout) mPopWindowView.findViewById(R.id.ll_subtitle);
        leftTitle = (TextView) mPopWindowView.findViewById(R.id.tv_left_title);
        rightTitle = (TextView) mPopWindowView.findViewById(R.id.tv_right_title);
        title = (TextView) mPopWindowView.findViewById(R.id.tv_title);
        transit = (TextView) mPopWindowView.findViewById(R.id.tv_transit);
        leftPicker = (PickerView) mPopWindowView.findViewById(R.id.pkv_left);
        rightPicker = (PickerView) mPopWindowView.findViewById(R.id.pkv_right);
        mPopWindowView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss the sheet first and then notify; callBack may be null.
                dismiss();
                if (callBack != null) callBack.onCancel();
            }
        });
        mPopWindowView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBack != null) {
                    callBack.onConfirm(leftPicker.getText(), rightPicker.getText());
                }
            }
        });
    }

    public DoubleCarouselWindow setSubtitle(String leftTitle, String rightTitle) {
        // The subtitle row is hidden only when both titles are empty; if only one is set, the
        // other is still shown as given, possibly blank.
        if (TextUtils.isEmpty(leftTitle) && TextUtils.isEmpty(rightTitle)) {
            subtitleLayout.setVisibility(View.GONE);
        } else {
            subtitleLayout.setVisibility(View.VISIBLE);
            this.leftTitle.setText(leftTitle);
            this.rightTitle.setText(rightTitle);
        }
        return this;
    }


    public DoubleCarouselWindow setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    public DoubleCarouselWindow setTransit(String transitText) {
        if (TextUtils.isEmpty(transitText)) {
            // INVISIBLE rather than GONE keeps the text's space, so the pickers do not shift.
            transit.setVisibility(View.INVISIBLE);
        } else {
            transit.setVisibility(View.VISIBLE);
            transit.setText(transitText);
        }
        return this;
    }

    public DoubleCarouselWindow addBottomView(View view) {
        getLlBottom().addView(view);
        return this;
    }

    public String getLeftValue() {
        return leftPicker.getText();
    }

    public String getRightValue() {
        return rightPicker.getText();
    }

    public DoubleCarouselWindow setOnChangeListeners(PickerView.OnChangeListener leftListener, PickerView.OnChangeListener rightListener) {
        if (leftListener != null) leftPicker.setOnChangeListener(leftListener);
        if (rightListener != null) rightPicker.setOnChangeListener(rightListener);
        return this;
    }

    public DoubleCarouselWindow setLeftIndex(int leftIndex) {
        // Out-of-range indices, including -1, are ignored and the current selection stays;
        // invalidate redraws the picker with the new selection.
        if (leftIndex >= 0 && leftIndex < leftPicker.getData().size()) {
            leftPicker.setSelected(leftIndex);
            leftPicker.invalidate();
        }
        return this;
    }

    public DoubleCarouselWindow setRightIndex(int rightIndex) {
        if (rightIndex >= 0 && rightIndex < rightPicker.getData().size()) {
            rightPicker.setSelected(rightIndex);
            rightPicker.invalidate();
        }
        return this;
    }

    public DoubleCarouselWindow setLeftValue(String leftValue) {
        // indexOf returns -1 for a value that is not in the list, which setLeftIndex then ignores;
        // with duplicate values the first match wins.
        int index = leftPicker.getData().indexOf(leftValue);
        return setLeftIndex(index);
    }

    public DoubleCarouselWindow setRightValue(String rightValue) {
        int index = rightPicker.getData().indexOf(rightValue);
        return setRightIndex(index);
    }

    public DoubleCarouselWindow setLeftIndexLinked(int leftIndex, boolean isLinked) {
        if (leftIndex >= 0 && leftIndex < leftPicker.getData().size()) {
            leftPicker.setSelected(leftIndex);
            leftPicker.invalidate();
            // Copies the index, not the value; for example, with 5 items on the left and 3 on the
            // right, index 4 moves only the left picker because the right call ignores it, while
            // index 2 moves both.
            if (isLinked) setRightIndex(leftIndex);
        }
        return this;
    }

    public DoubleCarouselWindow setRightIndexLinked(int rightIndex, boolean isLinked) {
        if (rightIndex >= 0 && rightIndex < rightPicker.getData().size()) {
            rightPicker.setSelected(rightIndex);
            rightPicker.invalidate();
            if (isLinked) setLeftIndex(rightIndex);
        }
        return this;
    }

    public DoubleCarouselWindow setLeftValueLinked(String leftValue, boolean isLinked) {
        int index = leftPicker.getData().indexOf(leftValue);
        return setLeftIndexLinked(index, isLinked);
    }

    public DoubleCarouselWindow setRightValueLinked(String rightValue, boolean isLinked) {
        int index = rightPicker.getData().indexOf(rightValue);
        return setRightIndexLinked(index, isLinked);
    }

    public interface CallBack {
        void onConfirm(String leftValue, String rightValue);

        void onCancel();
    }
}
