package com.app.pinealgland.ui.find.addpackage;

import com.app.pinealgland.data.entity.MessageCate;
import com.base.pinealgland.ui.MvpView;

/**
 * The add-package screen as its presenter drives it.
 */
public interface AddPackageActivityView extends MvpView {

    void showMainLoading(boolean show);

    /**
     * Shows the package categories.
     */
    void buildCate(MessageCate cate);

    void showSuccToast(String message);

    /**
     * Forgets the draft once the package is saved.
     */
    void clearPref();
}
