/*
 * Saves the discover page index in SharePref on each page change and hands it back to
 * FindFragment.showPage when the fragment attaches.
 */
package com.app.pinealgland.ui.find;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.util.file.SharePref;

import javax.inject.Inject;

/**
 * Remembers which page of the discover tab was open last.
 */
public class FindFragmentPresenter extends BasePresenter<FindFragment> {
    private static final String PREF_PAGE = "com.app.pinealgland.ui.find.FindFragmentPresenter.PREF_PAGE";

    private final Activity activity;
    private final DataManager dataManager;

    @Inject
    public FindFragmentPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(FindFragment view) {
        // The stored int is passed through unchecked; showPage maps any value but 1 or 2 to the
        // first page.
        view.showPage(SharePref.getInstance().getInt(PREF_PAGE));
    }

    @Override
    public void onDetachView() {
    }

    public void onPageSelected(int page) {
        // Called from the fragment's page-change listener.
        SharePref.getInstance().setInt(PREF_PAGE, page);
    }
}
