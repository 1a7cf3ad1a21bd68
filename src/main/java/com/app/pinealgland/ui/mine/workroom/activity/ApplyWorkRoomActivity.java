/*
 * Runs the studio application form. setUpData asks the presenter for the deposit, amount and
 * phone-binding state and fills the header. The picture, introduction and certificate come back
 * from other screens through onActivityResult, which stores them in avatarPath, the introduction
 * text and certificateUploaded. Tags are typed into a dialog and kept in tags alongside their
 * chips in alvTag. submit checks these fields in a fixed order, sends them with the tags joined by
 * "_", and on a success code returns RESULT_OK and finishes.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.ForResultEvent;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.view.IntroduceActivity;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.mine.workroom.presenter.ApplyOrganizationPresenter;
import com.app.pinealgland.utils.TagUtil;
import com.app.pinealgland.view.AutoLinesView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The application to open a studio: its picture, name, introduction, up to three tags and a
 * qualification certificate. The deposit it will ask for and whether the phone is bound are shown.
 */
public class ApplyWorkRoomActivity extends RBaseActivity {
    /**
     * Request codes are kept distinct so onActivityResult can tell which screen answered.
     */
    private static final int REQUEST_AVATAR = 0x51;
    private static final int REQUEST_INTRODUCTION = 0x52;
    private static final int REQUEST_CERTIFICATE = 0x53;
    /**
     * Cap on tags; the toast shown at the limit states the same count, so change both together.
     */
    private static final int MAX_TAGS = 3;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_cash_deposit_money)
    TextView tvCashDepositMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.alv_tag)
    AutoLinesView alvTag;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.fl_bind_phone)
    FrameLayout flBindPhone;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.tv_h5)
    TextView tvH5;
    @BindView(R.id.cash_deposit_money_tips_iv)
    ImageView cashDepositMoneyTipsIv;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.fl_certificate)
    FrameLayout flCertificate;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;

    @Inject
    ApplyOrganizationPresenter presenter;

    /**
     * Trimmed, non-empty, duplicate-free tags in the order they were added; this list and the
     * chips in alvTag only grow here, and they grow in step.
     */
    private final List<String> tags = new ArrayList<>();
    /**
     * Local file path of the picked picture, null until one is chosen; submit sends it even when
     * null, because the picture is not checked.
     */
    private String avatarPath;
    /**
     * Set only when the certificate screen returns RESULT_OK; nothing here clears it again.
     */
    private boolean certificateUploaded;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_apply_work_room);
    }

    @Override
    protected void setUpView() {
        // Fills presenter, which setUpData and submit both call.
        getActivityComponent().injectApplyWorkRoomActivity(this);
        tvTitle.setText("申请工作室");
        tvRight.setText("说明");
    }

    @Override
    protected void setUpData() {
        addToSubscriptions(presenter.loadApplyInfo().subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // Without a data object, the header keeps its layout defaults.
            if (data == null) return;
            String deposit = data.optString("depositMoney");
            // optString gives an empty string for a missing key, so a missing deposit hides the
            // whole money row.
            llMoney.setVisibility(TextUtils.isEmpty(deposit) ? View.GONE : View.VISIBLE);
            tvCashDepositMoney.setText(deposit);
            tvMoney.setText(data.optString("money"));
            // Only the string "1" counts as bound; any other value, including a missing one, shows
            // the bind prompt.
            tvBindPhone.setText("1".equals(data.optString("isBindPhone")) ? "已绑定" : "去绑定");
        }, throwable -> ToastHelper.show("网络错误")));
    }

    @OnClick({R.id.tv_right, R.id.iv_head, R.id.tv_introduction, R.id.tv_submit, R.id.fl_bind_phone, R.id.tv_h5,
            R.id.ll_tag, R.id.fl_certificate, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.STUDIO_INTRO_URL));
                break;
            case R.id.tv_h5:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.STUDIO_PROTOCOL_URL));
                break;
            case R.id.fl_bind_phone:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.BIND_PHONE_URL));
                break;
            case R.id.iv_head:
                // Multi-image mode capped at one picture amounts to a single pick; the result
                // comes back under REQUEST_AVATAR.
                Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).withMaxCount(1)).withIntent(this, BoxingActivity.class)
                        .start(this, REQUEST_AVATAR);
                break;
            case R.id.tv_introduction:
                // The current introduction is passed in, so editing starts from it rather than
                // from a blank field.
                startActivityForResult(IntroduceActivity.getStartIntent(this, tvIntroduction.getText().toString(),
                        "介绍一下您的工作室", 10, 500), REQUEST_INTRODUCTION);
                break;
            case R.id.ll_tag:
                // The cap is checked before the dialog opens: with 3 tags already, only the toast
                // appears.
                if (tags.size() >= MAX_TAGS) {
                    ToastHelper.show("最多添加3个标签");
                    break;
                }
                TagUtil.addTextDialog(this, new TagUtil.TagCallBack() {
                    @Override
                    public void onConfirm(String text) {
                        String tag = text.trim();
                        // Blank or repeated tags are dropped silently: " a " typed after "a" adds
                        // nothing.
                        if (!tag.isEmpty() && !tags.contains(tag)) {
                            tags.add(tag);
                            TextView tagView = new TextView(ApplyWorkRoomActivity.this);
                            tagView.setText(tag);
                            // These padding values are in pixels, since setPadding takes pixels.
                            tagView.setPadding(16, 8, 16, 8);
                            alvTag.addView(tagView);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.fl_certificate:
                startActivityForResult(new Intent(this, UploadCertificateActivity.class), REQUEST_CERTIFICATE);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String introduction = tvIntroduction.getText().toString().trim();
        // Checks run in the order name, introduction, tags, certificate; the first one that fails
        // shows its toast and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastHelper.show("请填写工作室名称");
        } else if (TextUtils.isEmpty(introduction)) {
            ToastHelper.show("请填写工作室介绍");
        } else if (tags.isEmpty()) {
            ToastHelper.show("请添加工作室标签");
        } else if (!certificateUploaded) {
            ToastHelper.show("请上传资质证书");
        } else {
            showLoading();
            // Tags go as one string joined by "_", so ["A", "B"] becomes "A_B".
            addToSubscriptions(presenter.submit(name, introduction, TextUtils.join("_", tags), avatarPath).subscribe(reply -> {
                hideLoading();
                // The server's message is shown whatever the code. Only code 0 closes the form, so
                // on any other code the user can correct the fields and submit again.
                ToastHelper.show(reply.optString("msg"));
                if (reply.optInt("code") == 0) {
                    setResult(RESULT_OK);
                    // the join screen waits for this where the studio web page opened this form
                    EventBus.getDefault().post(new ForResultEvent());
                    finish();
                }
            }, throwable -> {
                // hideLoading is called on both paths so the loading state set above is cleared
                // either way.
                hideLoading();
                ToastHelper.show("提交失败");
            }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen changes nothing: the old picture stays and the certificate is not
        // marked as uploaded.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_AVATAR:
                // Only the first picked item is used.
                List<BaseMedia> medias = data == null ? null : Boxing.getResult(data);
                if (medias != null && !medias.isEmpty()) {
                    avatarPath = medias.get(0).getPath();
                    PicUtils.loadPic(ivHead, new File(avatarPath));
                }
                break;
            case REQUEST_INTRODUCTION:
                if (data != null) {
                    tvIntroduction.setText(data.getStringExtra(IntroduceActivity.RES_CONTENT));
                }
                break;
            case REQUEST_CERTIFICATE:
                // A RESULT_OK from the certificate screen is enough to mark it uploaded; its
                // result data is not read.
                certificateUploaded = true;
                tvCertificate.setText("已上传");
                break;
        }
    }
}
