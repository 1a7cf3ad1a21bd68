/*
 * Holds the picked certificate pictures, shows them through a grid adapter and uploads them.
 * setType loads the positions already taken for a certificate kind and hands each one to the view,
 * and addImage grows the list up to eight. upload asks the view for a free position for each
 * picture and sends each picture as its own request. Replies arrive in onUploaded or onFailed,
 * which remove uploaded files, count pending down and set the submit button text. The images list
 * is shared with the inner adapter, so every change is followed by notifyDataSetChanged.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.UploadCertificateView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 上传证书: the pictures picked (at most eight, plus the add cell) and their upload, each to the
 * first free certificate position.
 */
public class UploadCertificatePresenter extends BasePresenter<UploadCertificateView> {
    private static final int MAX_NUM = 8;

    private final DataManager dataManager;
    private final Activity activity;
    private final List<File> images = new ArrayList<>();
    private final ImageAdapter adapter = new ImageAdapter();
    private String type;
    /**
     * The number of requests from the last upload() call whose success has not yet been counted;
     * reaching zero marks the batch done.
     */
    private int pending;

    @Inject
    public UploadCertificatePresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(UploadCertificateView view) {
    }

    @Override
    public void onDetachView() {
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * The kind of certificate; the positions already taken are loaded for it.
     */
    public void setType(String type) {
        this.type = type;
        // Each entry's loc is passed to the view one at a time. A reply that arrives after detach,
        // or one without a data array, is dropped.
        addToSubscriptions(dataManager.getCertificateList(type).subscribe(reply -> {
            JSONArray list = reply.optJSONArray("data");
            if (!isViewAttached() || list == null) {
                return;
            }
            for (int i = 0; i < list.length(); i++) {
                JSONObject certificate = list.optJSONObject(i);
                if (certificate != null) {
                    getMvpView().setLocArray(certificate.optString("loc"));
                }
            }
        }, Throwable::printStackTrace));
    }

    public void addImage(File image) {
        // Pictures past the eighth are ignored without notice. Otherwise the button returns to 保存,
        // because there is something new to save.
        if (images.size() < MAX_NUM) {
            images.add(image);
            adapter.notifyDataSetChanged();
            getMvpView().setBtnSumbit("保存");
        }
    }

    /**
     * Uploads every picture; the button shows "已完成" once all are in.
     */
    public void upload(String type) {
        if (images.isEmpty()) {
            return;
        }
        getMvpView().setBtnSumbit("上传中");
        // The count is set before the first request is sent, so every reply counts down from the
        // full batch size.
        pending = images.size();
        // The loop walks a copy because onUploaded removes files from images.
        for (File image : new ArrayList<>(images)) {
            // The view returns a 0-based position, which is sent 1-based: position 2 is sent as
            // loc 3. A negative position means no position is free, and the pictures from this one
            // onward are not sent.
            int pos = getMvpView().findPos();
            if (pos < 0) {
                ToastHelper.show(activity.getString(R.string.upload_certificate_full));
                getMvpView().setBtnSumbit("保存");
                return;
            }
            Map<String, String> params = new HashMap<>();
            // A null argument falls back to the type given to setType.
            params.put("type", type == null ? this.type : type);
            params.put("loc", String.valueOf(pos + 1));
            addToSubscriptions(dataManager.uploadFile("newUser/uploadCertificate", params, "file", image.getPath())
                    .subscribe(reply -> onUploaded(image, reply), throwable -> onFailed(throwable.getMessage())));
        }
    }

    private void onUploaded(File image, JSONObject reply) {
        // Any non-zero code is handled as a failure, so the file stays in the list and pending is
        // not lowered.
        if (reply.optInt("code") != 0) {
            onFailed(reply.optString("msg"));
            return;
        }
        images.remove(image);
        adapter.notifyDataSetChanged();
        // Only the last successful reply switches the button to 已完成. Example: three pictures give
        // pending 3, 2, 1, 0, and the button changes on the third success.
        if (--pending == 0 && isViewAttached()) {
            getMvpView().setBtnSumbit("已完成");
        }
    }

    private void onFailed(String message) {
        // The toast shows even after detach; only resetting the button needs the view.
        ToastHelper.show(message);
        if (isViewAttached()) {
            getMvpView().setBtnSumbit("保存");
        }
    }

    /**
     * The pictures, then the add cell while fewer than eight are picked.
     */
    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // While fewer than eight pictures are picked, an add cell follows them. Example: 3
            // pictures give 4 cells, and 8 pictures give 8 cells with no add cell.
            return images.size() < MAX_NUM ? images.size() + 1 : images.size();
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no backing file, so it yields null.
            return position < images.size() ? images.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is built new as an 80dp square, with pictures cropped to fill it.
            int size = UIUtils.dp2px(80);
            if (position < images.size()) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                PicUtils.loadPic(imageView, Uri.fromFile(images.get(position)));
                return imageView;
            }
            TextView addView = new TextView(parent.getContext());
            addView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            addView.setGravity(Gravity.CENTER);
            addView.setText("+");
            addView.setTextSize(30);
            addView.setBackgroundResource(R.drawable.screens11_bg_tile);
            // Tapping the add cell asks the view to show its upload dialog.
            addView.setOnClickListener(v -> getMvpView().showUploadDialog());
            return addView;
        }
    }
}
