package com.app.pinealgland.ui.listener.view.Search.view;

import com.app.pinealgland.data.entity.SearchTagBean;
import com.base.pinealgland.ui.MvpView;

import java.util.ArrayList;

/**
 * The tag search screen as its presenter fills it.
 */
public interface SearchTagView extends MvpView {

    void showTags(ArrayList<SearchTagBean> tags);
}
