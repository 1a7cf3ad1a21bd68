/*
 * Support fragment that declares only an injected presenter, filled by
 * FragmentPhoneResult_MembersInjector.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.v4.app.Fragment;
import com.app.pinealgland.ui.mine.presenter.FragmentPhoneResultPresenter;

import javax.inject.Inject;

public class FragmentPhoneResult extends Fragment {
    @Inject
    FragmentPhoneResultPresenter presenter;
}
