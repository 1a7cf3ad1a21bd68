package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.BadgeActivityPresenter;

import java.util.Collection;

import javax.inject.Inject;

public class BadgeActivity extends RBaseActivity {

    @Inject
    BadgeActivityPresenter presenter;

    /**
     * True when any of the containers is null, so that none of them can be read.
     */
    public static boolean sContainerNull(Collection<?>... containers) {
        for (Collection<?> container : containers) {
            if (container == null) {
                return true;
            }
        }
        return false;
    }
}
