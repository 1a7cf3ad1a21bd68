/*
 * Uploads an identity photo to bank/uploadIdCard as the field named file, together with its type.
 * A loading dialog covers the Activity while the upload runs. On success the attached view is told
 * to show the thumbnail. The subscription goes to BasePresenter's addToSubscriptions.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.net.Uri;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfoView;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Uploads the identity photos that withdrawals need.
 */
public class FragmentUpdateUserInfoPresenter extends BasePresenter<FragmentUpdateUserInfoView> {

    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public FragmentUpdateUserInfoPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    /**
     * Attaching and detaching need no setup; uploadImage checks isViewAttached itself before it
     * touches the view.
     */
    @Override
    public void onAttachView(FragmentUpdateUserInfoView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * cardType is one of FragmentUpdateUserInfo's photo kinds.
     */
    public void uploadImage(Uri uri, String cardType) {
        Map<String, String> params = new HashMap<>();
        params.put("type", cardType);
        // The dialog is closed on both the success and the error path, so it never stays up after
        // an upload ends.
        LoadingUtils.setLoading(true, activity, "上传中...");
        // The Uri's path, not the Uri itself, is what reaches uploadFile.
        addToSubscriptions(dataManager.uploadFile("bank/uploadIdCard", params, "file", uri.getPath()).subscribe(reply -> {
            LoadingUtils.setLoading(false, activity);
            if (reply.optInt("code") == 0) {
                // If the view was detached before the reply arrived, the thumbnail update is
                // dropped.
                if (isViewAttached()) getMvpView().loadThumbnails(uri);
            } else {
                // A nonzero code only shows the server's msg; the view is not told.
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show("上传失败, 请重试!");
        }));
    }
}
