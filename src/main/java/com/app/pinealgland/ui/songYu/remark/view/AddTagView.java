package com.app.pinealgland.ui.songYu.remark.view;

import com.app.pinealgland.data.entity.TagBean;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

/**
 * The tag picker as its presenter sees it.
 */
public interface AddTagView extends MvpView {

    void showTags(List<TagBean> tags);
}
