/*
 * A support-library Fragment whose only member is a presenter field filled by injection.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.v4.app.Fragment;
import com.app.pinealgland.ui.mine.presenter.RadioPostListFragmentPresenter;

import javax.inject.Inject;

public class RadioPostListFragment extends Fragment {
    @Inject
    RadioPostListFragmentPresenter presenter;
}
