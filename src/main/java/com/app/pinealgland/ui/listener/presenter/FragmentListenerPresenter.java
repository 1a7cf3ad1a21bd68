package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.FragmentListener;

import javax.inject.Inject;

/**
 * Presenter of the listener home (FragmentListener); it also holds the service-charge ranges the
 * listener filters offer.
 */
public class FragmentListenerPresenter extends BasePresenter<FragmentListener> {
    /**
     * 服务收费 ranges: the titles shown and the values sent.
     */
    public static final String[] sCommonSERVICE_CHARGE = {"30元以下", "30-60元", "60-100元", "100元以上"};
    public static final String[] sCommonSERVICE_CHARGE_VAL = {"0-30", "30-60", "60-100", "100-"};

    @Inject
    Activity activity;

    private final DataManager dataManager;

    @Inject
    public FragmentListenerPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(FragmentListener view) {
    }

    @Override
    public void onDetachView() {
    }
}
