/*
 * Lets a presenter reach the screen's PullRecyclerExtends list directly, fill the hot-search area
 * from MessagePackageSearchHot, hide the hot and history area, or show a message.
 */
package com.app.pinealgland.ui.dispatch.view;

import com.app.pinealgland.data.entity.MessagePackageSearchHot;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

public interface RecommendPackageSearchView extends MvpView {
    PullRecyclerExtends getRecyclerView();

    void initSearch(MessagePackageSearchHot messageSearchhot);

    void hideHotAndHistory();

    void showToast(String message);
}
