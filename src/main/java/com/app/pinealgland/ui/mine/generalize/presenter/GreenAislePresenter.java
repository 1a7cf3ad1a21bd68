/*
 * Holds the certificate images a user picks and uploads each one as soon as it is added.
 * addCertificate appends an entry and calls uploadCertificate, which compresses the file, uploads
 * it and moves the entry through load states "1" to "4", with progress and state posted to the UI
 * thread before the adapter is refreshed. Every successful upload adds its URL to uploadedUrls;
 * refreshSubmitState enables submit once any URL exists, and submit sends those URLs as a JSON
 * array together with the text and the activity's "isCard" extra. CertificateAdapter and the view
 * holders share the presenter's certificates list, so an entry is addressed by its row position,
 * and tapping a failed entry uploads it again.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.CertificateEntity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleView;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.network.ProgressRequestBody;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bilibili.boxing.utils.ImageCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

public class GreenAislePresenter extends BasePresenter {
    /**
     * Source of the upload and submit requests.
     */
    DataManager dataManager;
    /**
     * Shared by reference with the adapter; an entry's index here equals its row position, which
     * is why upload callbacks can address it by position.
     */
    private List<CertificateEntity> certificates = new ArrayList<>();
    /**
     * URLs in the order their uploads finished, not in list order; entries are only ever appended.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Used as the compressor context, for the "isCard" intent extra and for the footer's add
     * action.
     */
    GreenAisleActivity activity;
    private CertificateAdapter adapter;

    @Inject
    public GreenAislePresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = (GreenAisleActivity) activity;
        // The adapter receives this same list instance, so changes made here appear after the next
        // notify.
        adapter = new CertificateAdapter(certificates);
    }

    @Override
    public void onAttachView(MvpView mvpView) {
        setView((GreenAisleView) mvpView);
    }

    @Override
    public void onDetachView() {

    }

    /**
     * Empty: the view is later reached through getMvpView rather than stored.
     */
    public void setView(GreenAisleView view) {

    }


    /**
     * position must be a valid index into certificates; a null or zero-length file returns at
     * once, leaving the entry in its current state.
     */
    private void uploadCertificate(File file, final int position) {
        if (file == null || file.length() <= 0) return;
        try {
            // An IOException from compression skips the upload and marks the entry "4" for retry.
            compressor = new ImageCompressor(activity);
            // Only the local variable is replaced; the entry keeps its original uri, so a retry
            // compresses the original file again.
            file = compressor.compress(file);
            addToSubscriptions(dataManager.uploadGreenCertificate(file, new ProgressRequestBody
                    .OkHttpProgressListener() {
                @Override
                public void onProgress(final long bytesWritten, final long totalBytes, final long done) {
                    // Progress callbacks are moved to the UI thread before entry state and the
                    // adapter change.
                    ThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The check avoids dividing by zero; with integer math, 512 of 2048
                            // bytes gives 51200 / 2048 = 25, shown as "25%".
                            if (totalBytes > 0) {
                                certificates.get(position).setProgress((long) (bytesWritten * 100 / totalBytes) + "%");
                                certificates.get(position).setLoadState("2");
                                notifyAdapterChanged();
                            }

                        }
                    });
                }
            })
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            ThreadHelper.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Resetting to "2" and "0%" at subscribe time makes a retried
                                    // failed entry show fresh progress.
                                    certificates.get(position).setLoadState("2");
                                    certificates.get(position).setProgress((long) 0 + "%");
                                    notifyAdapterChanged();
                                }
                            });
                        }
                    })
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // A failed request marks the entry "4", which the holder renders as
                            // tap-to-retry, and submit availability is recomputed.
                            certificates.get(position).setLoadState("4");
                            notifyAdapterChanged();
                            refreshSubmitState();
                        }

                        @Override
                        public void onNext(Object o) {
                            handleResponse((JSONObject) o);
                        }

                        public void handleResponse(JSONObject response) {
                            // On code 0 the entry becomes "3" and its URL is collected for submit;
                            // any other code shows the server message and marks the entry "4".
                            if (response.optInt("code") == 0) {
                                certificates.get(position).setLoadState("3");
                                String url = response.optJSONObject("data").optString("url");
                                uploadedUrls.add(url);
                                notifyAdapterChanged();
                            } else {
                                ToastHelper.showToast(response.optString("msg"));
                                certificates.get(position).setLoadState("4");
                                notifyAdapterChanged();
                            }
                            // Runs after both outcomes so the submit button follows the collected
                            // URLs.
                            refreshSubmitState();
                        }
                    }));
        } catch (IOException e) {
            e.printStackTrace();
            certificates.get(position).setLoadState("4");
            notifyAdapterChanged();
        }
    }

    private void refreshSubmitState() {
        // Submit is enabled when at least one upload succeeded; for example, one success and two
        // failures still enable it.
        if (uploadedUrls.size() <= 0) {
            ((GreenAisleView) getMvpView()).setSubmitEnabled(false);
        } else {
            ((GreenAisleView) getMvpView()).setSubmitEnabled(true);
        }
    }


    public void addCertificate(File file) {
        // load states: "1" pending, "2" uploading, "3" uploaded, "4" failed
        CertificateEntity certificateEntity = new CertificateEntity();
        certificateEntity.setLoadState("1");
        certificateEntity.setProgress("0%");
        certificateEntity.setUri(file);
        certificates.add(certificateEntity);
        // The new entry is the last element, so its position is size - 1; adding a third
        // certificate uploads position 2.
        uploadCertificate(file, certificates.size() - 1);
    }

    /**
     * The collected URLs are serialized as one JSON array string; getStringExtra yields null when
     * the intent has no "isCard" extra.
     */
    public void submit(String content) {
        JSONArray array = new JSONArray();
        for (String str : uploadedUrls) {
            array.put(str);
        }
        addToSubscriptions(dataManager.greenSubmit(content, array.toString(), activity.getIntent()
                .getStringExtra("isCard"))
                .doOnSubscribe(new Action0() {
                    // Loading is shown when the submit subscription starts.
                    @Override
                    public void call() {
                        ((GreenAisleView) getMvpView()).showLoading();
                    }
                })
                .subscribe(new Subscriber<MessageWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any transport error shows a fixed failure toast and hides loading.
                        ToastHelper.showToast("提交失败");
                        ((GreenAisleView) getMvpView()).hideLoading();
                    }

                    @Override
                    public void onNext(MessageWrapper messageWrapper) {
                        handleResponse(messageWrapper);
                    }

                    public void handleResponse(MessageWrapper response) {
                        // On code 0 the view is told submit succeeded; loading is hidden after
                        // either outcome.
                        if (response.getCode() == 0) {
                            ((GreenAisleView) getMvpView()).onSubmitSuccess();
                            ((GreenAisleView) getMvpView()).hideLoading();
                        } else {
                            ToastHelper.showToast(response.getMsg());
                        }
                        ((GreenAisleView) getMvpView()).hideLoading();
                    }
                }));
    }

    /**
     * A full data-set refresh, since the callbacks change entries by index and do not report a
     * range.
     */
    private void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    public CertificateAdapter getAdapter() {
        return adapter;
    }

    /**
     * Recreated for each upload in uploadCertificate.
     */
    private ImageCompressor compressor;

    /**
     * Lists the certificate entries plus an optional footer row that opens the add flow.
     */
    public class CertificateAdapter extends BaseListAdapter {

        private static final int TYPE_NORMAL = 0;
        private static final int TYPE_FOOTER = 1;

        /**
         * Replaced in the constructor by the presenter's list, so both always read the same
         * entries.
         */
        private List<CertificateEntity> certificates = new ArrayList<>();

        public CertificateAdapter(List<CertificateEntity> certificates) {
            this.certificates = certificates;
        }

        // the add footer is shown while fewer than 8 certificates exist
        @Override
        public int getItemViewType(int position) {
            // With 3 entries, positions 0 to 2 are normal rows and position 3 is the footer; at 8
            // entries every row is normal and no footer is shown.
            if (certificates.size() < 8) {
                if (position > certificates.size() - 1) {
                    return TYPE_FOOTER;
                } else {
                    return TYPE_NORMAL;
                }
            } else {
                return TYPE_NORMAL;
            }
        }

        @Override
        protected int getDataCount() {
            // With 3 entries there are 4 rows including the footer; the count is capped at 8, so
            // entries past the eighth are not shown.
            if (certificates.size() < 8) {
                return certificates.size() + 1;
            } else {
                return 8;
            }
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // The viewType values come from getItemViewType: footer rows inflate the footer
            // layout, all others the certificate item.
            if (viewType == TYPE_NORMAL) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate_normal,
                        parent, false);
                return new QualificationViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificate_footer,
                        parent, false);
                return new FooterViewHolder(view);
            }
        }
    }

    public class QualificationViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.ll_progress)
        LinearLayout llProgress;

        View rootView;

        public QualificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

        /**
         * Only entries in state "4" react to a tap, and they upload their stored original file
         * again at the same position.
         */
        @Override
        public void onItemClick(View view, int position) {
            CertificateEntity entity = certificates.get(position);
            if ("4".equals(entity.getLoadState())) {
                uploadCertificate(entity.getUri(), position);
            }
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int index) {
            // The image is always loaded from the entry's uri; state "2" shows the progress
            // overlay with the percentage, "4" shows the failure text with a retry hint, and any
            // other state hides the overlay.
            CertificateEntity entity = certificates.get(index);
            PicUtils.loadPic(ivAvatar, entity.getUri());
            switch (entity.getLoadState()) {

                case "2":
                    llProgress.setVisibility(View.VISIBLE);
                    tvStatus.setText("正在上传");
                    tvProgress.setText(entity.getProgress());
                    break;
                case "4":
                    llProgress.setVisibility(View.VISIBLE);
                    tvStatus.setText("上传失败");
                    tvProgress.setText("轻触重试");
                    break;
                case "1":
                case "3":
                    llProgress.setVisibility(View.GONE);
                    break;
                default:
                    llProgress.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public class FooterViewHolder extends BaseViewHolder {

        View rootView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        @Override
        public void onItemClick(View view, int position) {
            // A footer tap is handed to the activity, which is expected to supply a file through
            // addCertificate.
            activity.onAddCertificateClick();
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        @Override
        public void onBindViewHolder(int index) {

        }
    }

    /**
     * Counts every entry whatever its state, so it can exceed the 8 rows the adapter shows.
     */
    public int getCertificateCount(){
        return certificates.size();
    }
}
