/*
 * Multi-select adapter for the generalize screen. Selection toggles plainly by title, without the
 * parent's 不限 rules. The row at position 1 is gated by state pushed in through the setters. While
 * locked, every toggle is blocked with the activity's pre-pause dialog. A first selection of
 * position 1 may instead show showCardTopicsDialog, a review toast or showHighGreenDialog,
 * depending on needsUpgrade, sequenceCount and greenStatus. The selected text joins titles with
 * underscores.
 */
package com.app.pinealgland.ui.listener.adapter;

import android.content.Context;

import com.app.pinealgland.data.entity.DropMenuBean;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizePresenter;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;

public class MultipleLable<T extends DropMenuBean.CommonTitleBean> extends MultipleLabelAdapter<T> {
    private boolean needsUpgrade;
    private boolean isLocked;
    private int sequenceCount;
    private GeneralizePresenter.EGreenStatus greenStatus;
    private static final String TAG = "MultipleLable";

    private final GeneralizeActivity activity;

    public MultipleLable(Context context, DropMenuBean<T> dropMenu, String title, GeneralizeActivity activity) {
        super(context, dropMenu, title);
        this.activity = activity;
    }

    public MultipleLable(Context context, DropMenuBean<T> dropMenu, String title, GeneralizeActivity activity, boolean useNewLayout) {
        super(context, dropMenu, title, useNewLayout);
        this.activity = activity;
    }

    public MultipleLable(Context context, DropMenuBean<T> dropMenu, String title, int textSize, GeneralizeActivity activity) {
        super(context, dropMenu, title, textSize);
        this.activity = activity;
    }

    @Override
    public void toggleSelection(int position) {
        Log.i(TAG, "selectLabel: ");
        // Only selecting position 1 is gated; deselecting it, or tapping any other row, goes
        // straight to toggleItem. The base callers still call the listener and refresh after this
        // returns, so a blocked tap reports the unchanged selected text.
        if (isLocked) {
            activity.showPrePauseDialog();
        } else if (1 == position && !isTitleSelected(titles.get(position).getTitle())) {
            Log.i(TAG, "selectLabel:  v1 ");
            if (needsUpgrade) {
                Log.i(TAG, "selectLabel: v2");
                activity.showCardTopicsDialog();
            } else if (sequenceCount <= 3) {
                Log.i(TAG, "selectLabel: v3");
                // With the defaults, sequenceCount 0 and greenStatus null, a first selection of
                // position 1 ends in showHighGreenDialog.
                if (greenStatus == GeneralizePresenter.EGreenStatus.AUDIT) {
                    Log.i(TAG, "selectLabel: v4");
                    ToastHelper.show("正在审核中，请耐心等待");
                } else if (greenStatus == GeneralizePresenter.EGreenStatus.OPEN) {
                    Log.i(TAG, "selectLabel: v5");
                    toggleItem(position);
                } else {
                    Log.i(TAG, "selectLabel: v6");
                    activity.showHighGreenDialog();
                }
            } else {
                Log.i(TAG, "selectLabel: v7");
                toggleItem(position);
            }
        } else {
            // This path refreshes here as well, on top of the refresh the base callers already do.
            toggleItem(position);
            notifyDataSetChanged();
        }
    }

    private void toggleItem(int position) {
        Log.i(TAG, "changeAdd() called with: position = [" + position + "]");
        // Plain add or remove, so the selection can become empty and 不限 gets no special handling.
        if (!isTitleSelected(titles.get(position).getTitle())) {
            //点击未选项
            selectedTitles.add(titles.get(position).getTitle());
        } else {
            selectedTitles.remove(titles.get(position).getTitle());
        }
    }


    /**
     * Adds without toggling, range checking, a listener call or a refresh; callers must notify the
     * adapter themselves to see the change.
     */
    public void selectItem(int position) {
        if (!isTitleSelected(titles.get(position).getTitle())) {
            selectedTitles.add(titles.get(position).getTitle());
        }
    }

    @Override
    protected String buildSelectedText() {
        //构造选中项的字符串，子类自行按需构造
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedTitles.size(); i++) {
            String selectedTitle = selectedTitles.get(i);
            if (i == selectedTitles.size() - 1) {
                sb.append(selectedTitle);
            } else {
                // Example: [A, B] gives "A_B".
                sb.append(selectedTitle).append("_");
            }
        }
        return sb.toString();
    }

    public void setNeedsUpgrade(boolean needsUpgrade) {
        this.needsUpgrade = needsUpgrade;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setSequenceCount(int sequenceCount) {
        this.sequenceCount = sequenceCount;
    }

    public void setGreenStatus(GeneralizePresenter.EGreenStatus greenStatus) {
        this.greenStatus = greenStatus;
    }
}
