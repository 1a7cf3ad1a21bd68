/*
 * Uploads a recording chosen through a content Uri. upload checks the title and Uri, copies the
 * stream into a single cache file, then sends that file with the user's uid and the title through
 * DataManager.uploadFile. The view's uploading state is switched on before the request and off
 * when it returns. The view is notified through onUploaded on code "0"; otherwise it is shown the
 * server's msg.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Uploads a recording to the radio: the chosen audio is copied into the cache, then sent with its
 * title.
 */
public class UploadRadioResourceActivityPresenter extends BasePresenter<UploadRadioResourceActivityPresenter.UploadRadioView> {
    private final Activity activity;
    private final DataManager dataManager;

    public interface UploadRadioView extends MvpView {
        void onUploaded();

        void showUploading(boolean uploading);
    }

    @Inject
    public UploadRadioResourceActivityPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(UploadRadioView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void upload(String title, Uri audio) {
        // An empty title or missing Uri stops before any file work or request.
        if (TextUtils.isEmpty(title) || audio == null) {
            ToastHelper.show("请填写标题并选择录音");
            return;
        }
        // The same file name is used for every upload. FileOutputStream truncates it, so each copy
        // replaces the previous one.
        File file = new File(activity.getCacheDir(), "radio_upload");
        try (InputStream in = activity.getContentResolver().openInputStream(audio);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // If openInputStream returns null, the loop writes nothing and the file is left empty.
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A read or write failure shows a toast and sends nothing. try-with-resources closes
            // both streams on either path.
            ToastHelper.show("读取录音失败");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("title", title);
        // getMvpView is called here without an attached check, so upload expects the view to be
        // attached.
        getMvpView().showUploading(true);
        addToSubscriptions(dataManager.uploadFile("radio/uploadResource", params, "file", file.getPath())
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Cleared before the code check, so the uploading state also ends on server
                    // errors.
                    getMvpView().showUploading(false);
                    if ("0".equals(json.optString("code"))) {
                        getMvpView().onUploaded();
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showUploading(false);
                        ToastHelper.show("上传失败，请重试");
                    }
                }));
    }
}
