/*
 * A support Fragment whose only content is a presenter that an injector fills in.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.v4.app.Fragment;
import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter;

import javax.inject.Inject;

public class FragmentValidPhone extends Fragment {
    @Inject
    FragmentValidPhonePresenter presenter;
}
