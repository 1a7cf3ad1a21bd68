/*
 * Lets the user pick up to eight certificate photos and hand them to `UploadCertificatePresenter`.
 * The presenter owns the grid adapter, performs the upload and calls back `setBtnSumbit`,
 * `setLocArray` and `findPos`. Photos come from the Boxing picker after a camera permission
 * request, and the picker limit shrinks as images are added. The `type` extra is passed to the
 * presenter and used for uploading, and the `ARG_IS_APPLY` and `ARG_BREAK_JACK` extras change the
 * prompt and title text. Once the button shows a finished text, submit or back returns
 * `RESULT_OK`.
 */
package com.app.pinealgland.ui.listener.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter;
import com.app.pinealgland.view.MyGridView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class UploadCertificateActivity extends RBaseActivity implements UploadCertificateView {
    public static final String ARG_IS_APPLY = "com.app.pinealgland.ui.listener.view.UploadCertificateActivity.ARG_IS_APPLY";
    public static final String ARG_BREAK_JACK = "com.app.pinealgland.ui.listener.view.UploadCertificateActivity.ARG_BREAK_JACK";

    /**
     * 证书图片位置占用标记，1 表示已占用
     */
    private int[] positions = new int[]{0,0,0,0,0,0,0,0};

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.myGridview)
    MyGridView myGridview;
    @BindView(R.id.btn_sumbit)
    TextView btnSumbit;
    @BindView(R.id.prompt_tv)
    TextView promptTv;

    /**
     * 上传的图片类型
     */
    String uploadType;

    private static final int REQUEST_CODE_PICK = 2001;
    private BoxingConfig boxingConfig;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_upload_certificate);
    }

    @Override
    protected void setUpView() {
        titleTv.setText("上传证书");
    }

    @Inject
    UploadCertificatePresenter uploadPresenter;

    @Override
    protected void setUpData() {
        // Injection must come before `attachView` and `getAdapter`; until then `uploadPresenter`
        // is null.
        getActivityComponent().injectUploadCertificateActivity(this);
        uploadPresenter.attachView(this);
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        // The picker starts with an 8-image limit and a camera entry; `updateSeleteNum` lowers
        // that limit after each pick.
        boxingConfig.needCamera(R.drawable.ic_boxing_camera_white).withMaxCount(8);
        myGridview.setAdapter(uploadPresenter.getAdapter());

        // The value may be null if the caller sets no `type` extra; it is passed to the presenter
        // unchanged.
        uploadType = getIntent().getStringExtra("type");
        uploadPresenter.setType(uploadType);

        if (getIntent().getBooleanExtra(ARG_IS_APPLY,false)
                &&(Account.getInstance().isJack() || Account.getInstance().isTalker())) {
            promptTv.setText("*上传证书审核通过后，可以跳过实习期阶段，成为正式倾听者，开始接单赚钱；" +
                    "证书信息真实，照片清晰可辨，信息完整无缺失，严禁经过ps处理（最多八张）。");
        } else {
            promptTv.setText("*证书信息真实，照片清晰可辨，信息完整无缺失，严禁经过ps处理（最多八张）");
        }

        // This check runs after the apply prompt above, so when both flags are set its prompt text
        // wins.
        if (getIntent().getBooleanExtra(ARG_BREAK_JACK,false)) {
            promptTv.setText("*上传证书审核通过后，可以跳过实习期阶段，" +
                    "成为正式倾听者，开始接单赚钱，成为正式倾听者，您的初始经验值为60。");
            tvTitle.setText("如您有咨询方面的相关资格证书，可上传证书照片" +
                    "（包括但不限于心理咨询师、婚姻家庭咨询师、律师、职业生涯" +
                    "规划师等），同时需要上传身份证正反面照片，以便审核人员" +
                    "核实证书真实性。");
            tvThree.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploadPresenter.detachView();
    }

    @OnClick({R.id.btn_sumbit, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sumbit:
                // Either finished text means there is nothing left to upload, so submit just
                // returns `RESULT_OK` and closes the screen.
                if ("已全部上传".equals(btnSumbit.getText().toString()) || "已完成".equals(btnSumbit.getText().toString())) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    return;
                }
                // Upload needs the adapter to report more than one item; the same one-item offset
                // appears in the remaining-count formula in `onActivityResult`.
                if (uploadPresenter.getAdapter() != null && uploadPresenter.getAdapter().getCount() > 1) {
                    uploadPresenter.upload(uploadType);
                }  else {
                    ToastHelper.show("请添加需要上传的图片");
                }
                break;
            case R.id.iv_back:
                // Back always closes the screen, but it reports `RESULT_OK` only in the finished
                // state.
                if ("已全部上传".equals(btnSumbit.getText().toString()) || "已完成".equals(btnSumbit.getText().toString())) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
                break;
        }
    }

    /**
     * 申请拍照权限后打开图片选择
     */
    public void showUploadDialog() {
        grant(Manifest.permission.CAMERA, new GrantResultCallBack() {
            @Override
            public void callBack(int state) {

                // State 0 or 1 opens the gallery; any other state only shows a toast asking for
                // camera permission.
                if (state == 0 || 1 == state) {
                    takePicFromGallery();
                } else {
                    ToastHelper.show("请授予拍照权限");
                }
            }
        });
    }

    @Override
    public void setBtnSumbit(String type) {
        // Only `已完成` and `保存` leave the button enabled with the blue background; any other text
        // shows greyed and disabled.
        if ("已完成".equals(type) || "保存".equals(type)) {
            btnSumbit.setText(type);
            btnSumbit.setEnabled(true);
            btnSumbit.setBackgroundResource(R.drawable.solid_default_blue_r5);
        } else {
            btnSumbit.setText(type);
            btnSumbit.setEnabled(false);
            btnSumbit.setBackgroundResource(R.drawable.btn_gray_pressed_shape);
        }
    }

    /**
     * 实际上传最大8
     */
    private static final int MAX_NUM = 8;

    public void takePicFromGallery() {

        Boxing.of(boxingConfig).withIntent(UploadCertificateActivity.this, BoxingActivity.class)
                .start(UploadCertificateActivity.this, REQUEST_CODE_PICK);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes, cancelled picks and null data are ignored.
        if (REQUEST_CODE_PICK == requestCode && data != null && resultCode == Activity.RESULT_OK) {

            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null) {
                for (int i = 0; i < medias.size(); i++) {

                    uploadPresenter.addImage(new File(medias.get(i).getPath()));
                }
                // Example: an adapter count of 4 gives 8 - 4 + 1 = 5, so the next pick allows at
                // most 5 images.
                updateSeleteNum(MAX_NUM - uploadPresenter.getAdapter().getCount() + 1);
            }
        }

    }

    /**
     * 更新选择图片数量
     */
    public void updateSeleteNum(int sum) {
        // A negative count is ignored, which keeps the previous limit; a count of 0 is passed on
        // to the picker.
        if (sum < 0) {
            return;
        }

        boxingConfig.needCamera(R.drawable.ic_boxing_camera_white).withMaxCount(sum);
    }

    @Override
    public void setLocArray(String loc) {
        if (!TextUtils.isEmpty(loc) && TextUtils.isDigitsOnly(loc)) {
            // The location is 1-based, so `"3"` marks `positions[2]`. Empty, non-digit or
            // out-of-range values change nothing.
            int pos = Integer.parseInt(loc) - 1;
            if (pos >= 0 && pos < positions.length) {
                positions[pos] = 1;
            }
        }
    }

    @Override
    public int findPos() {
        // Claims the first free slot by marking it before returning its index. It returns -1 once
        // all eight are taken, and each call uses up a slot even if the caller never fills it.
        for (int i = 0; i < positions.length; i++) {
            if (positions[i] == 0) {
                positions[i] = 1;
                return i;
            }
        }
        return -1;
    }

}
