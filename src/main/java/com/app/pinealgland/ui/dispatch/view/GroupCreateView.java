/*
 * Lets a presenter show a group preview, fill the filter option lists per category, or show an
 * error message.
 */
package com.app.pinealgland.ui.dispatch.view;

import com.app.pinealgland.data.entity.GroupPreviewBean;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

public interface GroupCreateView extends MvpView {
    void showPreview(GroupPreviewBean groupBean);

    /**
     * labelOptions[i] are the options of the filter categories[i].
     */
    void showAdapter(List<String>[] labelOptions, String[] categories);

    void showToast(String errMsg);
}
