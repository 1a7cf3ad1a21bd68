package com.app.pinealgland.ui.songYu.customService.view;

import com.app.pinealgland.data.entity.CustomerServiceLabel;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

/**
 * The customer-service rating page as its presenter sees it.
 */
public interface CustomServiceEstimateView extends MvpView {

    /**
     * The label groups by level: very happy, happy, unhappy.
     */
    void showLabels(List<CustomerServiceLabel> labels);

    /**
     * The add-picture cell was tapped.
     */
    void requestCameraPermission();

    void finishWithResult();

    void showLoading();

    void hideLoading();
}
