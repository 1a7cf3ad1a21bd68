/*
 * Lets the user enter and submit a withdrawal account. Outside forward mode it is an Alipay
 * account or a bank card; in forward mode it is an Alipay account or a check of the stored WeChat
 * binding. onCreate binds the views and injects the presenter. initViews reads the forward flag
 * and installs length-limiting text watchers. loadBankInfo then fetches saved details, and
 * fillBankInfo copies them into the fields for the current mode. The has* flags are shared state:
 * every watcher, image upload result and fill updates them and then calls updateBtnStyle2, which
 * enables the commit button per mode. Commit validates the form and posts through bindAlipay or
 * bindBankCard, then finishes with checkId as the result code and the account number as an extra.
 */
package com.app.pinealgland.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.Group;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.BaseActivity;
import com.app.mitarix.entity.BankInfoEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfo;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfoView;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.CommonUtils;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen also acts as the presenter's view, so image uploads started in onActivityResult
 * report back through loadThumbnails.
 */
public class WithDrawWaysActivity extends BaseActivity implements FragmentUpdateUserInfoView {
    private static final String logTag = "WithDrawWaysActivity";

    /**
     * Boolean extra read once in initViews. It picks forward mode, which changes the checkbox
     * drawables, the background view and what the second checkbox means.
     */
    public static final String HAS_FORWARD = "HAS_FORWARD";
    public static final String ORDERS = "ORDERS";
    /**
     * Holds the same text as the literal key put into the result intent by the checkId 3 commit
     * branch.
     */
    public static final String HAS_BIND_WEIXIN = "HAS_BIND_WEIXIN";
    /**
     * onActivityResult compares against the camera code first, then the gallery code, then
     * CropImage's own request code.
     */
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    public static final int GALLERY_IMAGE_ACTIVITY_REQUEST_CODE = 200;
    /**
     * Passed to createImageFile to pick the file prefix and extension. Any other value makes it
     * return null.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    //    view
    @BindView(R.id.sczm_iv)
    ImageView sczmIV;
    /**
     * This view and sczmIV above are tapped through foo with the SCZM/SCFM card types. Their
     * uploads set hasIdCardBottom and hasIdCardTop, and fillBankInfo loads saved
     * hand_back/hand_front images into them.
     */
    @BindView(R.id.scfm_iv)
    ImageView scfmIV;
    /**
     * The two checkboxes behave as an exclusive pair: onCheckedChanged sets each one to the
     * opposite of the other.
     */
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_bank_card)
    CheckBox cbBankCard;
    /**
     * accountET and confirmAccountET must hold equal text on commit. accountET's text is also
     * returned as the "cardnum" extra on every finish path except checkId 3.
     */
    @BindView(R.id.accountET)
    EditText accountET;
    @BindView(R.id.confirmAccountET)
    EditText confirmAccountET;
    @BindView(R.id.nameET)
    EditText nameET;
    @BindView(R.id.bankET)
    EditText bankET;
    @BindView(R.id.subBankET)
    EditText subBankET;
    @BindView(R.id.mobileET)
    EditText mobileET;
    @BindView(R.id.accountLabel)
    TextView accountLabel;
    @BindView(R.id.commitBtn)
    Button commitBtn;

    /**
     * Shown through gpPlaceBank in bank mode, filled from getBank_locale, and sent as "bankLocale"
     * only by bindBankCard.
     */
    @BindView(R.id.guishudiBankET)
    EditText guishudiBankET;
    @BindView(R.id.idET)
    EditText idEt;

    /**
     * These groups are shown or hidden as a set in onCheckedChanged. Each mode branch sets the
     * ones it relies on.
     */
    @BindView(R.id.gp_bank)
    Group gpBank;
    @BindView(R.id.gp_phone)
    Group gpPhone;
    @BindView(R.id.gp_place_bank)
    Group gpPlaceBank;
    @BindView(R.id.gp_sub_bank)
    Group gpSubBank;
    @BindView(R.id.gp_head)
    Group gpHead;
    @BindView(R.id.gp_confirm_num)
    Group gpConfirmNum;
    @BindView(R.id.gp_name)
    Group gpName;
    @BindView(R.id.gp_username)
    Group gpUsername;
    @BindView(R.id.gp_personal_num)
    Group gpPersonalNum;
    /**
     * Shows the account's head image, and only when forward mode finds WeChat bound.
     */
    @BindView(com.base.mitarix.R.id.iv_head)
    ImageView ivHead;
    @BindView(com.michael.xx.msg_call.R.id.tv_content)
    TextView tvContent;
    /**
     * Tapping these sets cardType to FOREGROUND_ID_CARD or BACKGROUND_ID_CARD before picking.
     * Their uploads set hasIdCardLeft and hasIdCardRight.
     */
    @BindView(R.id.iv_zhengmian)
    ImageView iv_zhengmian;
    @BindView(R.id.iv_fanmian)
    ImageView iv_fanmian;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    /**
     * Non-forward screens show bgPersonalNum, forward screens show bgPersonalNum_. The bank-card
     * and WeChat branches hide one or both.
     */
    @BindView(R.id.bg_personal_num)
    View bgPersonalNum;
    @BindView(R.id.bg_personal_num_)
    View bgPersonalNum_;


    /**
     * Injected in onCreate before attachView. It is detached in onDestroy.
     */
    @Inject
    FragmentUpdateUserInfoPresenter userInfoPresenter;

    /**
     * If still set, it is dismissed and cleared in onDestroy.
     */
    private AlertDialog dialog;
    /**
     * Starts as an empty entity and is filled only when loadBankInfo succeeds. Mode switches
     * refill the fields from it, so switching before the response arrives refills from the empty
     * entity.
     */
    BankInfoEntity bankInfo = new BankInfoEntity();
    /**
     * checkId 3 is set only in forward mode when the second checkbox is checked. The value is also
     * used as the result code in setResult.
     */
    private int checkId = 1;    // 1：支付宝   2：银行卡
    /**
     * These fields are copied from the EditTexts only when commit is tapped. isFormValid and the
     * two bind requests read them afterwards.
     */
    private String userName;
    private String account;
    private String confirmAccount;
    private String bankName;
    private String subBankName;
    private String mobile;
    private boolean isForward;
    /**
     * Each field flag is true when its trimmed text is non-empty and is recomputed by that field's
     * watcher. updateBtnStyle2 is the only reader.
     */
    private boolean hasName = false;
    private boolean hasBank = false;
    private boolean hasSubBank = false;

    private boolean hasAccount = false;
    private boolean hasConfirmAccount = false;
    private boolean hasPhone = false;
    /**
     * The four image flags are only ever set to true, either by fillBankInfo from saved URLs or by
     * loadThumbnails after an upload.
     */
    private boolean hasIdCardTop = false;
    private boolean hasIdCardBottom = false;
    private boolean hasIdCardLeft = false;
    private boolean hasIdCardRight = false;
    private boolean hasIdNumber = false;
    /**
     * Read from bankInfo.getIsWx through MathUtils.toBoolean when mode 3 is entered. In mode 3 it
     * alone enables the commit button.
     */
    private boolean isWeixinBound;
    private String idCardNo;

    /**
     * Holds the output URI handed to the camera. The capture is read from this URI rather than
     * from the result intent. It is null when no file or no camera app was available.
     */
    private Uri cameraImageUri;
    /**
     * Set from the picker dialog choice before the camera or gallery opens. It is read after
     * cropping to tag the upload, and again in loadThumbnails to choose the target view and flag.
     */
    private String cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadBankInfo must run after initViews, because it reads isForward to choose
        // settlementWay. The views must be bound before initViews touches them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_ways);
        ButterKnife.bind(this);

        getActivityComponent().injectWithDrawWaysActivity(this);
        userInfoPresenter.attachView(this);

        initViews();
        loadBankInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Outside forward mode the checkboxes keep their layout drawables. In forward mode the second
     * checkbox gets the WeChat drawable.
     */
    private void initViews() {
        isForward = getIntent().getBooleanExtra(HAS_FORWARD, false);
        if (isForward) {
            bgPersonalNum_.setVisibility(View.VISIBLE);
            cbAlipay.setButtonDrawable(R.drawable.select_forward_alipay);
            cbBankCard.setButtonDrawable(R.drawable.select_forward_weixin);
        } else {
            bgPersonalNum.setVisibility(View.VISIBLE);
        }
        // Each watcher cuts over-long input to its limit and then refreshes its flag and the
        // button state.
        subBankET.addTextChangedListener(new TextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // For example, if 23 characters are pasted, a toast shows and only the first 20
                // are kept. The setText call fires this watcher again with 20 characters, which
                // passes the check.
                if (s.length() > 20) {
                    ToastHelper.show("最多输入20个文字");
                    subBankET.setText(subBankET.getText().toString().subSequence(0, 20));
                }
                hasSubBank = s.toString().trim().length() > 0;
                updateBtnStyle2();

            }
        });

        bankET.addTextChangedListener(new TextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 20) {
                    ToastHelper.show("最多输入20个文字");
                    bankET.setText(bankET.getText().toString().subSequence(0, 20));
                }
                hasBank = s.toString().trim().length() > 0;
                updateBtnStyle2();

            }
        });

        mobileET.addTextChangedListener(new TextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 20) {
                    ToastHelper.show("最多输入20个数字");
                    mobileET.setText(mobileET.getText().toString().subSequence(0, 20));
                }
                hasPhone = s.toString().trim().length() > 0;
                updateBtnStyle2();

            }
        });

        confirmAccountET.addTextChangedListener(new TextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // Account and confirm fields allow 25 characters, more than the 19 that
                // isFormValid accepts for bank cards.
                if (s.length() > 25) {
                    ToastHelper.show("最多输入25个数字");
                    confirmAccountET.setText(confirmAccountET.getText().toString().subSequence(0, 25));
                }
                hasConfirmAccount = s.toString().trim().length() > 0;
                updateBtnStyle2();
            }
        });

        accountET.addTextChangedListener(new TextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 25) {
                    ToastHelper.show("最多输入25个数字");
                    accountET.setText(accountET.getText().toString().subSequence(0, 25));
                }
                hasAccount = s.toString().trim().length() > 0;
                updateBtnStyle2();

            }
        });

        nameET.addTextChangedListener(new TextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 10) {
                    ToastHelper.show("最多输入10个中文");
                    nameET.setText(nameET.getText().toString().subSequence(0, 10));
                }
                hasName = s.toString().trim().length() > 0;
                updateBtnStyle2();
            }
        });

        idEt.addTextChangedListener(new TextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                // At 18 or more characters this field only shows the toast. The text is not cut.
                if (s.length() >= 18) {
                    ToastHelper.show("最多输入18个字符");
                }
                hasIdNumber = s.toString().trim().length() > 0;
                updateBtnStyle2();
            }
        });
    }

    /**
     * Mode 1 needs the name, account, confirm account, ID number and all four image flags. Mode 2
     * also needs bank and sub-bank. Mode 3 needs only isWeixinBound. Any other checkId leaves the
     * button as it was, and no mode reads hasPhone.
     */
    private void updateBtnStyle2() {
        Log.d(logTag, "updateBtnStyle() called:checkId" + checkId + "hasname" + hasName + "hasBank" + hasBank + "hasNum" + hasAccount + "hasChildBank"
                + hasSubBank + "hasNum2" + hasConfirmAccount + "hasPhone" + hasPhone + "hasIdCardLeft" + hasIdCardLeft
                + "hasIDcardRight" + hasIdCardRight + "hasIdet" + hasIdNumber + "hasIdCardTop" + hasIdCardTop + "hasIdCardBottom" + hasIdCardBottom);
        switch (checkId) {
            case 1:
                commitBtn.setEnabled(hasName && hasAccount && hasConfirmAccount && hasIdCardLeft && hasIdCardRight && hasIdNumber && hasIdCardTop && hasIdCardBottom);
                break;
            case 2:
                commitBtn.setEnabled(hasName && hasBank && hasSubBank && hasAccount && hasConfirmAccount && hasIdNumber && hasIdCardLeft && hasIdCardRight && hasIdCardTop && hasIdCardBottom);
                break;
            case 3:
                commitBtn.setEnabled(isWeixinBound);
                break;
            default:
                break;
        }

    }

    /**
     * Adapter with empty before and on-change callbacks, so the watchers in initViews implement
     * only afterTextChanged.
     */
    private abstract static class TextWatch implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    }

    /**
     * Used only for bank-card commit, after commit has copied every field (getText().toString()
     * gives non-null text). A 16-digit card number equal to its confirmation passes the 15 to 19
     * range; 14 digits fails. An empty mobile passes the length rule.
     */
    private boolean isFormValid(){
        return this.userName.length()>=2&&
                this.mobile.length()<=11&&
                15<=account.length()&&account.length()<=19&&
                15<=confirmAccount.length()&&confirmAccount.length()<=19&&
                account.equals(confirmAccount)&&
                bankName.length()>0&&
                subBankName.length()>0&&idCardNo.length()>0;
    }

    @OnCheckedChanged({R.id.cb_alipay, R.id.cb_bank_card})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one box calls setChecked on the other, which re-enters here with the opposite
        // state. For example, unchecking the Alipay box checks the bank box, which runs its mode
        // branch and then sets Alipay to false, a state it already has, so the chain stops.
        switch (buttonView.getId()) {
            case R.id.cb_alipay:
                if (isChecked) {
                    checkId = 1;
                    gpBank.setVisibility(View.GONE);
                    gpSubBank.setVisibility(View.GONE);
                    gpPlaceBank.setVisibility(View.GONE);
                    // checkId is set before fillBankInfo because that method chooses which saved
                    // values to load by checkId.
                    accountLabel.setText("支付宝账号");
                    fillBankInfo(bankInfo);
                    gpPhone.setVisibility(View.GONE);

                    // Forward mode re-shows the groups that the WeChat branch hid and relabels the
                    // button.
                    if (isForward) {
                        commitBtn.setText(getString(R.string.save));
                        gpHead.setVisibility(View.GONE);
                        tvContent.setVisibility(View.GONE);
                        gpName.setVisibility(View.VISIBLE);
                        gpUsername.setVisibility(View.VISIBLE);
                        gpConfirmNum.setVisibility(View.VISIBLE);
                        gpPersonalNum.setVisibility(View.VISIBLE);
                        llImage.setVisibility(View.VISIBLE);
                        bgPersonalNum_.setVisibility(View.VISIBLE);
                    } else {
                        bgPersonalNum.setVisibility(View.VISIBLE);
                    }
                }
                cbBankCard.setChecked(!isChecked);
                break;

            case R.id.cb_bank_card:
                if (isChecked) {
                    if (isForward) {
                        // Mode 3 takes the binding state from the loaded entity and hides every
                        // input group. Commit then only returns a result.
                        isWeixinBound = MathUtils.toBoolean(bankInfo.getIsWx());
                        commitBtn.setEnabled(isWeixinBound);
                        commitBtn.setText(getString(R.string.ok));
                        checkId = 3;
                        tvContent.setVisibility(View.VISIBLE);
                        if (isWeixinBound) {
                            PicUtils.loadHeadFore(ivHead, Account.getInstance().getUid());
                            gpHead.setVisibility(View.VISIBLE);
                            tvContent.setText(getString(R.string.tv_forward_weixin_bindings));
                        } else {
                            gpHead.setVisibility(View.GONE);
                            tvContent.setText(getString(R.string.tv_forward_weixin_unbound));
                        }
                        gpBank.setVisibility(View.GONE);
                        gpSubBank.setVisibility(View.GONE);
                        gpPlaceBank.setVisibility(View.GONE);
                        gpPhone.setVisibility(View.GONE);
                        llImage.setVisibility(View.GONE);
                        gpName.setVisibility(View.GONE);
                        gpUsername.setVisibility(View.GONE);
                        gpConfirmNum.setVisibility(View.GONE);
                        gpPersonalNum.setVisibility(View.GONE);
                        bgPersonalNum.setVisibility(View.GONE);
                        bgPersonalNum_.setVisibility(View.GONE);
                    } else {
                        // Non-forward bank mode shows the bank, sub-bank and locale groups and
                        // refills the fields with saved bank values.
                        checkId = 2;
                        gpBank.setVisibility(View.VISIBLE);
                        gpSubBank.setVisibility(View.VISIBLE);
                        gpPlaceBank.setVisibility(View.VISIBLE);
                        accountLabel.setText("卡号");
                        fillBankInfo(bankInfo);
                        gpPhone.setVisibility(View.GONE);
                        bgPersonalNum.setVisibility(View.VISIBLE);
                        bgPersonalNum_.setVisibility(View.GONE);
                    }
                }
                cbAlipay.setChecked(!isChecked);
                break;
        }
    }

    @OnClick({R.id.scfm_iv, R.id.sczm_iv, R.id.backBtn, R.id.commitBtn, R.id.iv_zhengmian, R.id.iv_fanmian})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.scfm_iv:
                foo(FragmentUpdateUserInfo.SCFM_ID_CARD);
                break;
            case R.id.sczm_iv:
                foo(FragmentUpdateUserInfo.SCZM_ID_CARD);
                break;
            // Same result as the hardware back key: checkId as the result code plus the current
            // account text.
            case R.id.backBtn:
                intent = new Intent();
                intent.putExtra("cardnum", accountET.getText().toString());
                setResult(checkId, intent);
                finish();
                break;
            case R.id.commitBtn:
                // The ID number is read for every mode before dispatching, so both bind requests
                // see the latest text.
                idCardNo = idEt.getText().toString();
                switch (checkId){
                    case 1:
                        this.mobile = mobileET.getText().toString();
                        this.userName = nameET.getText().toString();
                        account = accountET.getText().toString();
                        confirmAccount = confirmAccountET.getText().toString();
                        // Alipay commit needs a name and account of at least 2 characters and
                        // matching confirmation. On failure only the first broken rule is toasted,
                        // in the order name, account, mismatch.
                        if(this.userName.length()>=2&&account.length()>=2&&confirmAccount.length()>=2&&account.equals(confirmAccount)){
                            bindAlipay();
                        }else {
                            if(this.userName.length()<2){
                                ToastHelper.show("亲：名字必须大于两个字哦！");
                            }else if(account.length()<2){
                                ToastHelper.show("亲：支付宝账号长度必须大于两哦！");
                            }else if (!account.equals(confirmAccount)){
                                ToastHelper.show("亲：两次账号输入不一致，请重新输入！");
                            }else {
                                if(idCardNo.length()<=0){
                                    ToastHelper.show("请输入身份证号码");
                                }
                            }
                        }
                        break;
                    case 2://新建银行卡
                        this.userName = nameET.getText().toString();
                        this.bankName = bankET.getText().toString();
                        this.subBankName = subBankET.getText().toString();
                        account = accountET.getText().toString();
                        confirmAccount = confirmAccountET.getText().toString();
                        this.mobile = mobileET.getText().toString();
                        // On failure one toast reports the first broken rule, in the order name,
                        // bank, sub-bank, card length, mismatch, ID number.
                        if(isFormValid()){
                            bindBankCard();
                        }else {
                            if(this.userName.length()<2){
                                ToastHelper.show("亲：名字必须大于两个字哦！");
                            }else if (bankName.length()==0){
                                ToastHelper.show("亲：银行不能为空哦~");
                            }else if (subBankName.length()==0){
                                ToastHelper.show("亲：开户行不能为空哦~");
                            }else if (account.length()<15||account.length()>19){
                                ToastHelper.show("亲：您输入的银行卡号不合法，请重新输入！");
                            }else if (!account.equals(confirmAccount)){
                                ToastHelper.show("亲：两次卡号输入不一致，请重新输入！");
                            }else {
                                if(idCardNo.length()<=0){
                                    ToastHelper.show("请输入身份证号码");
                                }
                            }
                        }
                        break;
                    case 3:
                        // WeChat mode sends no request. It returns RESULT_OK with the binding flag
                        // true.
                        intent = new Intent();
                        intent.putExtra("HAS_BIND_WEIXIN", true);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    default:break;
                }
                break;
            case R.id.iv_zhengmian:
                grant(Manifest.permission.CAMERA, new GrantResultCallBack() {
                    @Override
                    public void callBack(int result) {
                        // Results 0 and 1 both open the source dialog. Any other result shows a
                        // permission toast.
                        if (result == 0 || 1 == result) {
                            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(WithDrawWaysActivity.this);
                            builder.setTitle(R.string.upload_id_card)
                                    .setItems(R.array.select_pic, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Set before launching so the crop and upload steps
                                            // know this is the front card image.
                                            cardType = FragmentUpdateUserInfo.FOREGROUND_ID_CARD;
                                            switch (which) {
                                                case 0:
                                                    // Only the camera path needs a stored URI. The
                                                    // gallery path's URI comes back in the result
                                                    // intent.
                                                    cameraImageUri = takePicFromCamera(WithDrawWaysActivity.this);
                                                    break;
                                                case 1:
                                                    takePicFromGallery(WithDrawWaysActivity.this);
                                                    break;
                                            }
                                        }
                                    });
                            builder.create().show();
                        }else{
                            ToastHelper.show("请授予拍照权限");
                        }
                    }
                });
                break;
            case R.id.iv_fanmian:
                grant(Manifest.permission.CAMERA, new GrantResultCallBack() {
                    @Override
                    public void callBack(int result) {
                        if (1 == result || result == 0) {
                            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(WithDrawWaysActivity.this);
                            builder.setTitle(R.string.upload_id_card)
                                    .setItems(R.array.select_pic, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            cardType = FragmentUpdateUserInfo.BACKGROUND_ID_CARD;
                                            switch (which) {
                                                case 0:
                                                    cameraImageUri = takePicFromCamera(WithDrawWaysActivity.this);
                                                    break;
                                                case 1:
                                                    takePicFromGallery(WithDrawWaysActivity.this);
                                                    break;
                                            }
                                        }
                                    });
                            builder.create().show();
                        }else{
                            ToastHelper.show("请授予拍照权限");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Same permission and picker flow as the inline card handlers, but the card type comes from
     * the caller. It is used for the sczm/scfm images.
     */
    public void foo(String type) {
        grant(Manifest.permission.CAMERA, new GrantResultCallBack() {
            @Override
            public void callBack(int result) {
                if (1 == result || result == 0) {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(WithDrawWaysActivity.this);
                    builder.setTitle(R.string.upload_id_card)
                            .setItems(R.array.select_pic, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cardType = type;
                                    switch (which) {
                                        case 0:
                                            cameraImageUri = takePicFromCamera(WithDrawWaysActivity.this);
                                            break;
                                        case 1:
                                            takePicFromGallery(WithDrawWaysActivity.this);
                                            break;
                                    }
                                }
                            });
                    builder.create().show();
                }else{
                    ToastHelper.show("请授予拍照权限");
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and gallery results are both sent to cropping. The crop result comes back here
        // under CropImage's request code, and only then is the image uploaded with the stored
        // cardType.
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ImageLibraryHelper.cropDefault(cameraImageUri, WithDrawWaysActivity.this);
            } else {
                ToastHelper.show("获取失败, 请重试!");
            }
        } else if (GALLERY_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
            if (resultCode == RESULT_OK) {
                // The gallery path takes the picked image's URI from the result intent.
                ImageLibraryHelper.cropDefault(data.getData(), WithDrawWaysActivity.this);
            } else {
                ToastHelper.show("获取失败, 请重试!");
            }
        } else if (CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE == requestCode) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                userInfoPresenter.uploadImage(result.getUri(), cardType);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                ToastHelper.show("裁剪失败, 请重试!");
            }
        }
    }

    /**
     * Returns the output URI only when a camera activity was started. It returns null when storage
     * is not mounted, no file path could be made, or no app handles the capture intent.
     */
    public static Uri takePicFromCamera(Activity activity) {
        Uri result;
        // 创建文件链接
        Uri fileUri = createImageUri(MEDIA_TYPE_IMAGE, activity);
        if (fileUri != null) {
            // 拍照
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // 确认是否可以处理这个意图
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
                result = fileUri;
            } else {
                ToastHelper.show("未安装照相机应用!");
                result = null;
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * 选择相册中的图片
     *
     * @param activity Activity
     */
    public static void takePicFromGallery(Activity activity) {
        Intent takePictureFromGalleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picker opens only when FragmentUpdateUserInfo.resolveIntent accepts the intent.
        // Otherwise nothing happens.
        if (FragmentUpdateUserInfo.resolveIntent(takePictureFromGalleryIntent, activity)) {
            activity.startActivityForResult(takePictureFromGalleryIntent, GALLERY_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * 生成文件链接
     *
     * @param type     MEDIA_TYPE_IMAGE || MEDIA_TYPE_VIDEO
     * @param activity Activity
     */
    private static Uri createImageUri(int type, Context activity) {
        Uri result = null;
        // Only a mounted external storage state counts as writable. Uri.fromFile then gives a
        // file-scheme URI for the path.
        if (isExternalStorageWritable()) {
            File imageFile = createImageFile(type, activity);
            if (imageFile != null) {
                result = Uri.fromFile(imageFile);
            }
        } else {
            ToastHelper.show("SD卡不可用, 请插入SD卡重试!");
        }
        return result;
    }


    /**
     * 生成文件
     *
     * @param type     MEDIA_TYPE_IMAGE || MEDIA_TYPE_VIDEO
     * @param activity Activity
     */
    private static File createImageFile(int type, Context activity) {
        File result = null;
        // The folder is named after the app label inside the public Pictures directory and is
        // created on first use. If creation fails, the method logs and returns null.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getApplicationName(activity));
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("TAG", "failed to create directory");
        } else {
            // Names have one-second resolution, as in IMG_yyyyMMdd_HHmmss.png, so two captures in
            // the same second get the same path. The File object is only a path; nothing is
            // written here.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            if (type == MEDIA_TYPE_IMAGE) {
                result = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".png");
            } else if (type == MEDIA_TYPE_VIDEO) {
                result = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
            }
        }
        return result;
    }

    /**
     * Looks up the app label through its string resource id in ApplicationInfo.labelRes.
     */
    public static String getApplicationName(Context activity) {
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        return activity.getString(stringId);
    }

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view attached in onCreate before the screen goes away.
        userInfoPresenter.detachView();
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            default:
                // The back key gives the same result as the back button. The event is still passed
                // to super afterwards, and other keys go only to super.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Intent intent = new Intent();
                    intent.putExtra("cardnum", accountET.getText().toString());
                    setResult(checkId, intent);
                    finish();
                }
        }

        return super.onKeyDown(keyCode, event);

    }

    private void loadBankInfo() {
        // The loading indicator is hidden on both success and failure. settlementWay is "1" in
        // forward mode and "0" otherwise.
        LoadingUtils.setLoading(true, this);
        Map<String, String> param = new HashMap<>();
        param.put("uid", Account.getInstance().getUid());
        param.put("settlementWay", isForward ? "1" : "0");
        httpClient.postAsync(this, HttpUrl.BANKINFO, param, new HttpResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                try {
                    LoadingUtils.setLoading(false, WithDrawWaysActivity.this);
                    // Parses the "data" object into the shared entity and fills the fields for the
                    // current mode. A JSON error is only printed, leaving the fields as they were.
                    bankInfo.parse(response.getJSONObject("data"));
                    fillBankInfo(bankInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable error, String code, String message) {
                LoadingUtils.setLoading(false, WithDrawWaysActivity.this);
            }
        });
    }

    /**
     * Posts the bank details copied at commit. bankLocale is read straight from its field and
     * added through CommonUtils.putHashMap rather than a plain put.
     */
    private void bindBankCard() {
        Map<String, String> param = new HashMap<>();
        param.put("uid", Account.getInstance().getUid());
        param.put("bank_username", this.userName);
        param.put("bank_name", this.bankName);
        param.put("bank_sub_name", this.subBankName);
        param.put("bank_card_no", this.account);
        param.put("bank_confirm_card_no", this.confirmAccount);
        param.put("bank_user_mobile", this.mobile);
        param.put("idCardNo", this.idCardNo);
        CommonUtils.putHashMap(param, "bankLocale", guishudiBankET.getText().toString());
        httpClient.postAsync(this, HttpUrl.POST_BANKINFO, param, new HttpResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                // On success it shows a toast and finishes with checkId as the result code and the
                // entered card number.
                ToastHelper.show("绑定银行卡成功");
                Intent intent = new Intent();
                intent.putExtra("cardnum", accountET.getText().toString());
                setResult(checkId, intent);
                finish();
            }

            @Override
            protected void onFailure(Throwable error, String code, String message) {
                // Error code "2000" opens a dialog whose confirm button starts a chat through
                // ActivityIntentHelper with the fixed id and title. Any other failure shows a
                // toast.
                if ("2000".equals(code)) {
                    DialogBuilder.createDialog(WithDrawWaysActivity.this, "温馨提示", "该身份证已绑定过其他果号，如有疑问请联系客服。", "取消", "联系客服", new DialogCallBack(){
                        @Override
                        public void onCancel() {
                            super.onCancel();
                        }
                        @Override
                        public void onConfirm(String value) {
                            super.onConfirm(value);
                            ActivityIntentHelper.toChatActivity(WithDrawWaysActivity.this, "80000","青禾客服");
                        }
                    }).show();
                } else {
                    ToastHelper.show("绑定银行卡失败");
                }
            }
        });
    }

    /**
     * Uses the same endpoint as bindBankCard but with alipay_* keys and no locale.
     */
    private void bindAlipay() {
        Map<String, String> param = new HashMap<>();
        param.put("uid", Account.getInstance().getUid());
        param.put("alipay_account", account);
        param.put("alipay_username", userName);
        param.put("alipay_confirm_account", confirmAccount);
        param.put("alipay_user_mobile", mobile);
        param.put("idCardNo", this.idCardNo);
        httpClient.postAsync(this, HttpUrl.POST_BANKINFO, param, new HttpResponseHandler() {

            @Override
            protected void onSuccess(JSONObject response) {
                ToastHelper.show("绑定支付宝成功");
                Intent intent = new Intent();
                intent.putExtra("cardnum", accountET.getText().toString());
                setResult(checkId, intent);
                finish();
            }

            @Override
            protected void onFailure(Throwable error, String code, String message) {
                if ("2000".equals(code)) {
                    DialogBuilder.createDialog(WithDrawWaysActivity.this, "温馨提示", "该身份证已绑定过其他果号，如有疑问请联系客服。", "取消", "联系客服", new DialogCallBack(){
                        @Override
                        public void onCancel() {
                            super.onCancel();
                        }
                        @Override
                        public void onConfirm(String value) {
                            super.onConfirm(value);
                            ActivityIntentHelper.toChatActivity(WithDrawWaysActivity.this, "80000","青禾客服");
                        }
                    }).show();
                } else {
                    ToastHelper.show("绑定支付宝失败");
                }
            }
        });
    }

    /**
     * setText on each field fires its watcher, so the flags and length limits apply to loaded data
     * too; for example, a saved 30-character account is cut to 25. Mode 3 loads no fields and only
     * rereads the binding state.
     */
    private void fillBankInfo(BankInfoEntity bankInfo) {
        switch (checkId) {
            case 1:
                nameET.setText(bankInfo.getAlipay_username());
                accountET.setText(bankInfo.getAlipay_account());
                confirmAccountET.setText(bankInfo.getAlipay_confirm_account());
                mobileET.setText(bankInfo.getAlipay_user_mobile());
                break;
            case 2:
                nameET.setText(bankInfo.getBank_username());
                bankET.setText(bankInfo.getBank_name());
                subBankET.setText(bankInfo.getBank_sub_name());
                accountET.setText(bankInfo.getBank_card_no());
                confirmAccountET.setText(bankInfo.getBank_confirm_card_no());
                mobileET.setText(bankInfo.getBank_user_mobile());
                guishudiBankET.setText(bankInfo.getBank_locale());
                break;
            case 3:
                isWeixinBound = MathUtils.toBoolean(bankInfo.getIsWx());
                break;
            default:
                break;
        }

        // The ID number and the card images load in every mode, whatever checkId is.
        idEt.setText(bankInfo.getIdCardNo());
        // Image flags are set only when both URLs of a pair are non-empty. A single saved image
        // neither loads nor counts.
        if(!TextUtils.isEmpty(bankInfo.getHand_front())&&!TextUtils.isEmpty(bankInfo.getHand_back())){
            hasIdCardTop = true;
            hasIdCardBottom = true;
            ImageLibraryHelper.loadImage(this,sczmIV,bankInfo.getHand_front());
            ImageLibraryHelper.loadImage(this,scfmIV,bankInfo.getHand_back());
        }
        if(!TextUtils.isEmpty(bankInfo.getFront())&&!TextUtils.isEmpty(bankInfo.getBack())){
            hasIdCardLeft = true;
            hasIdCardRight = true;
            ImageLibraryHelper.loadImage(this,iv_zhengmian,bankInfo.getFront());
            ImageLibraryHelper.loadImage(this,iv_fanmian,bankInfo.getBack());
        }
        // The button is recomputed here as well, after the image flags change.
        updateBtnStyle2();
    }

    @Override
    public void loadThumbnails(Uri resultUri) {
        if (FragmentUpdateUserInfo.FOREGROUND_ID_CARD.equals(cardType)) {
            PicUtils.loadPic(iv_zhengmian,resultUri);
            hasIdCardLeft = true;
            updateBtnStyle2();
        } else if (FragmentUpdateUserInfo.BACKGROUND_ID_CARD.equals(cardType)) {
            PicUtils.loadPic(iv_fanmian,resultUri);
            hasIdCardRight = true;
            updateBtnStyle2();
        } else if (FragmentUpdateUserInfo.SCZM_ID_CARD.equals(cardType)) {
            PicUtils.loadPic(sczmIV,resultUri);
            hasIdCardTop = true;
            updateBtnStyle2();
        } else if (FragmentUpdateUserInfo.SCFM_ID_CARD.equals(cardType)) {
            PicUtils.loadPic(scfmIV,resultUri);
            hasIdCardBottom = true;
            updateBtnStyle2();
        }
    }
}
