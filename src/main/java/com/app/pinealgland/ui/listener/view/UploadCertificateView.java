package com.app.pinealgland.ui.listener.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The certificate upload screen as its presenter drives it.
 */
public interface UploadCertificateView extends MvpView {

    /**
     * Shows the state on the submit button ("保存", "上传中", "已完成").
     */
    void setBtnSumbit(String state);

    /**
     * Marks a certificate position (1-based) as taken.
     */
    void setLocArray(String loc);

    /**
     * Takes the first free position (0-based), -1 when all are taken.
     */
    int findPos();

    /**
     * Lets the user pick pictures.
     */
    void showUploadDialog();
}
