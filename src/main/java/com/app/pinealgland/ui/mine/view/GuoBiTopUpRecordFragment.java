/*
 * A support Fragment that holds only an injected presenter field, filled by its injector.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.v4.app.Fragment;
import com.app.pinealgland.ui.mine.presenter.GuoBiTopUpRecordPresenter;

import javax.inject.Inject;

public class GuoBiTopUpRecordFragment extends Fragment {
    @Inject
    GuoBiTopUpRecordPresenter presenter;
}
