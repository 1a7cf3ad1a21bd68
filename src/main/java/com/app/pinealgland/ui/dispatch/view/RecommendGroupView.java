/*
 * Lets a presenter show the recommended groups, fall back to offered groups when none are
 * recommended, or show a message.
 */
package com.app.pinealgland.ui.dispatch.view;

import com.app.pinealgland.data.entity.RecommendGroupBean;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

public interface RecommendGroupView extends MvpView {
    void showGroups(List<RecommendGroupBean.GroupBean> groups);

    /**
     * No group recommended yet: the groups offered instead.
     */
    void showEmptyGroups(List<RecommendGroupBean.GroupBean> groups);

    void showToast(String message);
}
