package com.app.pinealgland.ui.songYu.myContactGroup.view;

import com.app.pinealgland.data.entity.ContactGroupListEntity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

/**
 * A page of contact groups (or of articles) as ContactGroupPresenter fills it.
 */
public interface ContactGroupView extends MvpView {

    PullRecyclerExtends getRecyclerView();

    /**
     * The page's kind: 1 clients, 2 listeners, 4 nothing to load, 5 the user's articles.
     */
    int getType();

    void onLoadSuccess(List<ContactGroupListEntity.ListBean> groups);

    void showLoading();

    void hideLoading();
}
