/*
 * Drives the form for creating a package or editing an existing one: title, banner picture,
 * category, introduction, service duration, price and purchase count. setUpData injects the
 * presenter, switches to edit mode when the start intent carries a bean, otherwise restores a
 * saved draft, and then asks the presenter to load categories. The presenter's buildCate callback
 * supplies the category names and the banner id range, then fills the form from the edited bean or
 * shows a banner. Choices made in child screens come back through onActivityResult into plain
 * fields, which the confirm button checks before calling presenter.saveCustomCombo. In create
 * mode, onDestroy writes the fields to SharePref as a draft, and clearPref wipes both the fields
 * and that draft.
 */
package com.app.pinealgland.ui.find.addpackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageCate;
import com.app.pinealgland.data.entity.MessageComboInfo;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class AddPackageActivity extends RBaseActivity implements AddPackageActivityView {
    /**
     * Request codes tell onActivityResult which child screen returned; this one is public, the
     * other three are private.
     */
    public static final int REQ_PACKAGE_SERVICE_THEME = 0xda;
    private static final int REQ_SERVICE_TIME = 0xaa;
    private static final int REQ_SERVICE_PRICE = 0xba;
    private static final int REQ_SERVICE_COUNT = 0xca;

    /**
     * Intent extra key for the bean being edited; whether it is present decides edit mode or
     * create mode in setUpData.
     */
    private static final String KEY_ARG_MESSAGE = "com.app.pinealgland.ui.find.addpackage.AddPackageActivity.ARG_MESSAGE";
    /**
     * Draft keys: saveInstance writes them, restoreFromPref reads them, clearPref overwrites each
     * with null.
     */
    private static final String KEY_PREF_TITLE = "com.app.pinealgland.ui.find.addpackage.AddPackageActivity.PREF_TITLE";
    private static final String KEY_PREF_BANNER_ID = "com.app.pinealgland.ui.find.addpackage.AddPackageActivity.PREF_BANNER_ID";
    private static final String KEY_PREF_CATE_ID = "com.app.pinealgland.ui.find.addpackage.AddPackageActivity.PREF_CATE_ID";
    private static final String KEY_PREF_CATE_NAME = "com.app.pinealgland.ui.find.addpackage.AddPackageActivity.PREF_CATE_NAME";
    private static final String KEY_PREF_INTRODUCE = "com.app.pinealgland.ui.find.addpackage.AddPackageActivity.PREF_INTRODUCE";
    private static final String KEY_PREF_SERVICE_TIME = "com.app.pinealgland.ui.find.addpackage.AddPackageActivity.PREF_SERVICE_TIME";
    private static final String KEY_PREF_SERVICE_PRICE = "com.app.pinealgland.ui.find.addpackage.AddPackageActivity.PREF_SERVICE_PRICE";
    private static final String KEY_PREF_SERVICE_COUNT = "com.app.pinealgland.ui.find.addpackage.AddPackageActivity.PREF_SERVICE_COUNT";

    /**
     * Parallel to cateList, so index i holds cateList.get(i).getCateName(). It stays null until
     * buildCate gets a non-empty list, and showDialog does nothing while it is null.
     */
    private String[] commonTags;  //套餐类别的tag
    /**
     * Indexed by the "pos" extra that the theme screen returns. It is set together with
     * commonTags, so it is non-null whenever that screen could have been opened.
     */
    private List<MessageCate.CateListBean> cateList;

    @Inject
    AddPackageActivityPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.navi_finish_tv)
    TextView naviFinishTv;
    @BindView(R.id.action_send_tv)
    TextView actionSendTv;
    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.action_confirm_tv)
    TextView actionConfirmTv;

    @BindView(R.id.banner_iv)
    ImageView bannerIv;
    @BindView(R.id.change_banner_iv)
    ImageView changeBannerIv;
    /**
     * Banner id bounds from buildCate. Both stay 0 until then, so changeBanner and validID do
     * nothing, or return null, before categories arrive.
     */
    private int picIdRangeMin;
    private int picIdRangeMax;

    @BindView(R.id.tv_prompt_package_select)
    TextView tvPromptPackageSelect;
    @BindView(R.id.package_select_container_ll)
    LinearLayout packageSelectContainerLl;
    @BindView(R.id.et_package_introduce)
    EditText etPackageIntroduce;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_prompt_service_time)
    TextView tvPromptServiceTime;
    @BindView(R.id.service_time_container_ll)
    LinearLayout serviceTimeContainerLl;
    @BindView(R.id.tv_prompt_service_charge)
    TextView tvPromptServiceCharge;
    @BindView(R.id.service_charge_container_ll)
    LinearLayout serviceChargeContainerLl;
    @BindView(R.id.tv_prompt_service_count)
    TextView tvPromptServiceCount;
    @BindView(R.id.purchase_count_container_ll)
    LinearLayout purchaseCountContainerLl;
    @BindView(R.id.label_container_ll)
    LinearLayout labelContainerLl;


    /**
     * Current form values, read by isPackageComplete and saveInstance. serviceCount starts as ""
     * while the others start as null; TextUtils.isEmpty treats both as unfilled.
     */
    private String bannerId;
    private String introduction;
    private String serviceTime;
    private String servicePrice;
    private String serviceCount ="";
    /**
     * Inflated once in setUpView and reused by every showSuccToast call.
     */
    private View succView;
    private MessageCate.CateListBean selectedCate;
    /**
     * Non-null means edit mode: a delete action is shown, no draft is restored, and none is saved
     * on destroy.
     */
    private MessageComboInfo.ListBean editingBean;
    private boolean hasEditingBean;
    /**
     * Set by titleWatcher before each change, so resetTextWatcher can put the last accepted title
     * back.
     */
    private String previousTitle;

    /**
     * Multiplier applied to servicePrice in updateServiceCharge to get the second figure of the
     * charge label.
     */
    private float priceRate;

    /**
     * Without the bean extra, the screen opens in create mode.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, AddPackageActivity.class);
        return intent;
    }

    /**
     * The bean is read back with getParcelableExtra in setUpData, which puts the screen in edit
     * mode.
     */
    public static Intent getStartIntent(Context context, MessageComboInfo.ListBean message) {
        Intent intent = new Intent(context, AddPackageActivity.class);
        intent.putExtra(KEY_ARG_MESSAGE, message);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_add_package, R.string.activity_add_package, 0);
    }

    @Override
    protected void setUpView() {
        // Hides the finish text in the navigation area.
        naviFinishTv.setVisibility(View.GONE);
        // throttleFirst drops repeat taps within 500 ms, so a double tap cannot open the same
        // child screen twice.
        RxView.clicks(packageSelectContainerLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showDialog();
            }
        });
        RxView.clicks(serviceTimeContainerLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Passes the current duration so the selection screen can show it; the reply is
                // handled under REQ_SERVICE_TIME.
                startActivityForResult(SelectPackageActivity.getStartIntent(AddPackageActivity.this, SelectPackageActivity.TYPE.SERVICE_TIME, serviceTime), REQ_SERVICE_TIME);
            }
        });
        RxView.clicks(serviceChargeContainerLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(SelectPackageActivity.getStartIntent(AddPackageActivity.this, SelectPackageActivity.TYPE.SERVICE_PRICE, servicePrice), REQ_SERVICE_PRICE);
            }
        });
        RxView.clicks(purchaseCountContainerLl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(SelectPackageActivity.getStartIntent(AddPackageActivity.this, SelectPackageActivity.TYPE.SERVICE_COUNT, serviceCount), REQ_SERVICE_COUNT);
            }
        });

        // titleWatcher enforces the title length limit, and introduceWatcher copies the
        // introduction text into the introduction field.
        titleEt.addTextChangedListener(titleWatcher);
        etPackageIntroduce.addTextChangedListener(introduceWatcher);


        // The confirm action uses a plain listener, not the throttled RxView stream used by the
        // other controls.
        actionConfirmTv.setOnClickListener(confirmClickListener);
        RxView.clicks(changeBannerIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                changeBanner();
            }
        });
        // Inflated with no parent; showSuccToast later hands it to ToastHelper.showView.
        succView = LayoutInflater.from(this).inflate(R.layout.add_package_succ, null);

        // Shows a placeholder colour until a banner picture is loaded.
        PicUtils.loadPic(bannerIv, R.color.divider_list, -0.2f);
    }

    /**
     * Removes the watcher before setText, or the revert would fire onTextChanged again. It then
     * restores the last accepted title and puts the cursor at its end.
     */
    public void resetTextWatcher(){
        titleEt.removeTextChangedListener(titleWatcher);
        titleEt.setText(previousTitle);
        titleEt.setSelection(previousTitle.length());
        titleEt.addTextChangedListener(titleWatcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every case ignores results other than RESULT_OK, so cancelling a child screen keeps the
        // earlier value.
        switch (requestCode) {
            case REQ_PACKAGE_SERVICE_THEME:
                if (Activity.RESULT_OK == resultCode) {
                    String theme = data.getStringExtra(SelectPackageActivity.RES_ARG_DATA);
                    // pos defaults to 0 and indexes cateList, so the theme screen must return a
                    // position inside the list it was given.
                    int pos = data.getIntExtra("pos", 0);
                    // The label and selectedCate change only when a non-empty theme name comes
                    // back.
                    if (!TextUtils.isEmpty(theme)) {
                        tvPromptPackageSelect.setText(theme);
                        tvPromptPackageSelect.setTextColor(getResources().getColor(R.color.text_color_grey_1));
                        selectedCate = cateList.get(pos);
                    }

                }
                break;
            case REQ_SERVICE_TIME:
                if (Activity.RESULT_OK == resultCode) {
                    serviceTime = data.getStringExtra(SelectPackageActivity.RES_ARG_DATA);
                    if (!TextUtils.isEmpty(serviceTime)) {
                        // The duration is shown through the tv_minute format string; the raw value
                        // stays in serviceTime for saving.
                        tvPromptServiceTime.setText(getString(R.string.tv_minute, serviceTime));
                        tvPromptServiceTime.setTextColor(getResources().getColor(R.color.text_color_grey_1));
                    }
                }
                break;
            case REQ_SERVICE_PRICE:
                if (Activity.RESULT_OK == resultCode) {
                    servicePrice = data.getStringExtra(SelectPackageActivity.RES_ARG_DATA);
                    // Unlike the other cases, the label refresh is delegated, because the price
                    // label also shows the rate-adjusted charge.
                    updateServiceCharge(servicePrice);
                }
                break;
            case REQ_SERVICE_COUNT:
                if (Activity.RESULT_OK == resultCode) {
                    serviceCount = data.getStringExtra(SelectPackageActivity.RES_ARG_DATA);
                    if (!TextUtils.isEmpty(serviceCount)) {
                        tvPromptServiceCount.setText(getString(R.string.tv_ci, serviceCount));
                        tvPromptServiceCount.setTextColor(getResources().getColor(R.color.text_color_grey_1));
                    }
                }
                break;
        }
    }
    /**
     * Does nothing for an empty or null price, so the label keeps its prompt text. Float.valueOf
     * throws NumberFormatException on a non-numeric price. Example: price "100" with priceRate 1.2
     * multiplies to 120, which formatDecimal is asked to render with 2; both figures then go into
     * the package_service_charge string.
     */
    private void updateServiceCharge(String servicePrice){
        if (!TextUtils.isEmpty(servicePrice)) {
            String outcharge = MathUtils.formatDecimal(MathUtils.multiply(Float.valueOf(servicePrice), priceRate), 2);
            // Html.fromHtml is used, so markup in the package_service_charge string is rendered
            // rather than shown as text.
            tvPromptServiceCharge.setText(Html.fromHtml(getString(R.string.package_service_charge, servicePrice, outcharge)));
            tvPromptServiceCharge.setTextColor(getResources().getColor(R.color.text_color_grey_1));
        }
    }
    @Override
    protected void setUpData() {
        priceRate = MathUtils.toFloat(SharePref.getInstance().getString("")) + 1;
        // Must come before attachView, because presenter is an @Inject field and stays null until
        // injection runs.
        getActivityComponent().injectAddPackageActivity(this);
        presenter.attachView(this);
        editingBean = getIntent().getParcelableExtra(KEY_ARG_MESSAGE);
        if (null != editingBean) {
            actionSendTv.setText(R.string.tv_delete);
            actionSendTv.setTextColor(getResources().getColor(R.color.text_color_red));
            actionSendTv.setEnabled(true);
            // The send action becomes a delete action only in edit mode, and it deletes by the
            // edited bean's id.
            actionSendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.deleteCombo(editingBean.getId());
                }
            });
            actionConfirmTv.setText(R.string.tv_commit);
        } else {
            // Create mode hides the delete action. The restored bannerId is only stored here; it
            // is shown later in buildCate, once the id range is known.
            actionSendTv.setVisibility(View.GONE);
            actionConfirmTv.setText(R.string.tv_commit);
            restoreFromPref();
        }
        // Called last. Its buildCate callback fills the form in edit mode, so edited values appear
        // only after categories have loaded.
        presenter.loadCates();
    }

    /**
     * Copies only non-empty bean values into the form, except the price. The price is always
     * assigned, and updateServiceCharge ignores an empty one. It runs from buildCate after the id
     * range is set, so changeBanner can check the bean's banner id.
     */
    private void fillFromBean(MessageComboInfo.ListBean bean) {
        hasEditingBean = true;
        if (!TextUtils.isEmpty(bean.getName())) {
            titleEt.setText(bean.getName());
            titleEt.setSelection(bean.getName().length());
        }
        if (!TextUtils.isEmpty(bean.getRandPicId())) {
            bannerId = bean.getRandPicId();
            changeBanner(bean.getRandPicId());
        }
        if (!TextUtils.isEmpty(bean.getCateName())) {
            // Builds a new CateListBean from the bean's id and name instead of looking one up in
            // cateList, so selectedCate need not be an element of that list.
            selectedCate = new MessageCate.CateListBean(bean.getCateId(), bean.getCateName());
            tvPromptPackageSelect.setText(bean.getCateName());
            tvPromptPackageSelect.setTextColor(getResources().getColor(R.color.text_color_grey_1));
        }
        if (!TextUtils.isEmpty(bean.getIntroduction())) {
            introduction = bean.getIntroduction();
            etPackageIntroduce.setText(introduction);
            etPackageIntroduce.setTextColor(getResources().getColor(R.color.text_color_grey_1));
        }
        if (!TextUtils.isEmpty(bean.getDuration())) {
            serviceTime = bean.getDuration();
            tvPromptServiceTime.setText(getString(R.string.tv_minute, serviceTime));
            tvPromptServiceTime.setTextColor(getResources().getColor(R.color.text_color_grey_1));
        }

        servicePrice = bean.getTotalPrice();
        updateServiceCharge(servicePrice);

        if (!TextUtils.isEmpty(bean.getLimitNum())) {
            serviceCount = bean.getLimitNum();
            tvPromptServiceCount.setText(getString(R.string.tv_ci, serviceCount));
            tvPromptServiceCount.setTextColor(getResources().getColor(R.color.text_color_grey_1));
        }

    }


    /**
     * Runs in create mode before categories load. Each draft value is applied only if non-empty,
     * except the price, which is assigned unconditionally like in fillFromBean.
     */
    private void restoreFromPref() {

        String title = SharePref.getInstance().getString(KEY_PREF_TITLE);
        if (!TextUtils.isEmpty(title)) {
            titleEt.setText(title);
            titleEt.setSelection(title.length());
        }

        String bannerId = SharePref.getInstance().getString(KEY_PREF_BANNER_ID);
        if (!TextUtils.isEmpty(bannerId)) {
            this.bannerId = bannerId;
        }

        String cateId = SharePref.getInstance().getString(KEY_PREF_CATE_ID);
        String cateName = SharePref.getInstance().getString(KEY_PREF_CATE_NAME);
        if (!TextUtils.isEmpty(cateId)) {
            // The category is restored whenever an id was saved, even if the saved name is empty.
            selectedCate = new MessageCate.CateListBean(cateId, cateName);
            tvPromptPackageSelect.setText(cateName);
            tvPromptPackageSelect.setTextColor(getResources().getColor(R.color.text_color_grey_1));
        }
        String introduce = SharePref.getInstance().getString(KEY_PREF_INTRODUCE);
        if (!TextUtils.isEmpty(introduce)) {
            this.introduction = introduce;
            etPackageIntroduce.setText(introduction);
            etPackageIntroduce.setTextColor(getResources().getColor(R.color.text_color_grey_1));
        }

        String time = SharePref.getInstance().getString(KEY_PREF_SERVICE_TIME);
        if (!TextUtils.isEmpty(time)) {
            this.serviceTime = time;
            tvPromptServiceTime.setText(getString(R.string.tv_minute, serviceTime));
            tvPromptServiceTime.setTextColor(getResources().getColor(R.color.text_color_grey_1));
        }
        String price = SharePref.getInstance().getString(KEY_PREF_SERVICE_PRICE);
        this.servicePrice = price;
        updateServiceCharge(servicePrice);
        String count = SharePref.getInstance().getString(KEY_PREF_SERVICE_COUNT);
        if (!TextUtils.isEmpty(count)) {
            this.serviceCount = count;
            tvPromptServiceCount.setText(getString(R.string.tv_ci, serviceCount));
            tvPromptServiceCount.setTextColor(getResources().getColor(R.color.text_color_grey_1));
        }
    }

    /**
     * Writes only non-empty values, so a field emptied by the user leaves its older saved value in
     * place unless clearPref has run.
     */
    public void saveInstance() {
        //套餐名
        if (!TextUtils.isEmpty(titleEt.getText())) {
            SharePref.getInstance().saveString(KEY_PREF_TITLE, titleEt.getText().toString());
        }
        //公用bannerId
        if (!TextUtils.isEmpty(bannerId)) {
            SharePref.getInstance().saveString(KEY_PREF_BANNER_ID, bannerId);
        }
        //套餐类别
        if (null != selectedCate) {
            SharePref.getInstance().saveString(KEY_PREF_CATE_ID, selectedCate.getCateId());
            SharePref.getInstance().saveString(KEY_PREF_CATE_NAME, selectedCate.getCateName());
        }
        //简介
        if (!TextUtils.isEmpty(introduction)) {
            SharePref.getInstance().saveString(KEY_PREF_INTRODUCE, introduction);
        }
        //服务时长
        if (!TextUtils.isEmpty(serviceTime)) {
            SharePref.getInstance().saveString(KEY_PREF_SERVICE_TIME, serviceTime);
        }
        //服务价格
        if (!TextUtils.isEmpty(servicePrice)) {
            SharePref.getInstance().saveString(KEY_PREF_SERVICE_PRICE, servicePrice);
        }
        //服务次数
        if (!TextUtils.isEmpty(serviceCount)) {
            SharePref.getInstance().saveString(KEY_PREF_SERVICE_COUNT, serviceCount);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only create mode saves a draft, so editing an existing package never replaces the user's
        // unsent draft.
        if (null == editingBean) {
            saveInstance();
        }
        // Detached after saving, so the presenter is released last.
        presenter.detachView();
    }

    // 检查套餐信息是否已全部填写
    private boolean isPackageComplete() {
        // The title is checked after trimming, so a title of only spaces counts as missing. All
        // seven values must be present.
        return (null != selectedCate && !TextUtils.isEmpty(introduction) && !TextUtils.isEmpty(serviceTime) && !TextUtils.isEmpty(
                servicePrice) && !TextUtils.isEmpty(serviceCount) && !TextUtils.isEmpty(titleEt.getText().toString().trim()) && !TextUtils
                .isEmpty(bannerId));
    }


    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Runs before the completeness check. A non-empty introduction under 100 characters
            // shows the size tip and stops. An empty one falls through and fails isPackageComplete
            // instead. Example: 60 characters gives the size tip; 0 characters gives the "not all
            // filled" tip.
            if (!TextUtils.isEmpty(introduction) && introduction.length() < 100) {
                ToastHelper.show(getString(R.string.tv_package_introduce_size_tip));
                return;
            }
            if (isPackageComplete()) {
                // The id is null in create mode; the boolean argument tells the presenter whether
                // this is an update.
                String id = null == editingBean ? null : editingBean.getId();
                presenter.saveCustomCombo(titleEt.getText().toString(), serviceTime, servicePrice, introduction, selectedCate.getCateId()
                        , serviceCount, bannerId, null != editingBean, id);
            } else {
                ToastHelper.show(getString(R.string.tv_package_content_not_all));
            }
        }
    };

    /**
     * Does nothing until buildCate has set commonTags. It passes the current category name as
     * "select" so the theme screen can mark it.
     */
    public void showDialog() {
        if (null != commonTags) {
            String sel = null == selectedCate ? null : selectedCate.getCateName();
            Intent intent = new Intent(this, AddPackageThemeActivity.class);
            intent.putExtra("select", sel);
            intent.putExtra("commonTag", commonTags);
            startActivityForResult(intent, REQ_PACKAGE_SERVICE_THEME);
        }
    }

    @Override
    public void buildCate(MessageCate cate) {
        // An empty category list leaves cateList and commonTags as they were, so the category
        // picker stays disabled.
        if (!StringUtils.isEmpty(cate.getCateList())) {
            cateList = cate.getCateList();
            commonTags = new String[cateList.size()];
            for (int i = 0; i < cateList.size(); i++) {
                commonTags[i] = cateList.get(i).getCateName();
            }
        }
        // The range is parsed with MathUtils.toInt; both bounds must end up with min > 0 and min <
        // max before any banner can load.
        this.picIdRangeMax = MathUtils.toInt(cate.getPicIdRangeMax());
        this.picIdRangeMin = MathUtils.toInt(cate.getPicIdRangeMin());

        if (null != editingBean) {
            fillFromBean(editingBean);
        } else {
            // In create mode, a draft without a banner gets a random one; a restored id is checked
            // against the range by changeBanner(String).
            if (TextUtils.isEmpty(bannerId)) {
                changeBanner();
            } else {
                changeBanner(bannerId);
            }
        }
    }


    @Override
    public void showSuccToast(String message) {
        // Looked up on each call. An empty message keeps whatever text the layout already has.
        TextView succTv = (TextView) succView.findViewById(R.id.succ_tv);
        if (null != succTv && !TextUtils.isEmpty(message)) {
            succTv.setText(message);
        }
        ToastHelper.showView(this, succView);
    }

    private TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousTitle = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The length is measured after trimming, so leading or trailing spaces do not count.
            // Example: typing a 19th non-space character makes the trimmed length 19, which is
            // over 18, and the title reverts to its 18-character form.
            if(s.toString().trim().length() > 18){
                resetTextWatcher();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher introduceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stored trimmed, so whitespace-only text becomes empty. The 100-character check in
            // confirmClickListener uses this trimmed length.
            introduction = s.toString().trim();
            tvSize.setText(String.format("", introduction.length()));
        }
    };

    /**
     * Requires the range from buildCate. It picks a random id, stores it as bannerId and loads the
     * picture with corner value 5. The path uses id % 255 as a folder index; for id 1000 that is
     * 235, giving ".../235/1000/p.jpg".
     */
    public void changeBanner() {
        if (picIdRangeMin > 0 && picIdRangeMin < picIdRangeMax) {
            int id = MathUtils.randomInt(picIdRangeMin, picIdRangeMax);
            bannerId = String.valueOf(id);
            int xIndex = id % 255;
            StringBuilder url = new StringBuilder().append("").append(xIndex).append("/").append(id).append("/p.jpg");
            PicUtils.loadRoundRectPic(bannerIv, url.toString(), 5);
        }
    }


    /**
     * Checks the id through validID first, which may replace it with a random one. An empty
     * result, meaning no range is known yet, loads nothing. The path uses the same id % 255 folder
     * index as changeBanner().
     */
    public void changeBanner(String id) {
        String validId = validID(id);
        if (!TextUtils.isEmpty(validId)) {
            int realId = MathUtils.toInt(validId);
            int xIndex = realId % 255;
            StringBuilder sb = new StringBuilder();
            sb.append("http://cache-other.example/zyupload/defaultPackage/").append(xIndex).append("/").append(realId).append("/p.jpg");
            PicUtils.loadRoundRectPic(bannerIv, sb.toString(), 5);
        }
    }

    /**
     * Returns the id unchanged when it parses and lies within the inclusive range. Otherwise it
     * sets bannerId to a new random id and returns that; for example, "abc" parses to -1 and is
     * replaced. Returns null while the range is unset.
     */
    public String validID(String id) {
        if (picIdRangeMin > 0 && picIdRangeMin < picIdRangeMax) {
            int realId = MathUtils.toIntOrDefault(id, -1);
            if (realId >= picIdRangeMin && realId <= picIdRangeMax) {
                return id;
            } else {
                bannerId = String.valueOf(MathUtils.randomInt(picIdRangeMin, picIdRangeMax));
                return bannerId;
            }
        } else {
            return null;
        }
    }

    /**
     * Resets the fields to their initial values, with serviceCount back to "" as declared, and
     * overwrites every draft key with null. The title box is the only view changed here.
     */
    @Override
    public void clearPref() {
        titleEt.setText(null);
        this.bannerId = null;
        this.selectedCate = null;
        this.introduction = null;
        this.serviceTime = null;
        this.servicePrice = null;
        this.serviceCount = "";
        SharePref.getInstance().saveString(KEY_PREF_TITLE, null);
        SharePref.getInstance().saveString(KEY_PREF_BANNER_ID, null);
        SharePref.getInstance().saveString(KEY_PREF_CATE_ID, null);
        SharePref.getInstance().saveString(KEY_PREF_CATE_NAME, null);
        SharePref.getInstance().saveString(KEY_PREF_INTRODUCE, null);
        SharePref.getInstance().saveString(KEY_PREF_SERVICE_TIME, null);
        SharePref.getInstance().saveString(KEY_PREF_SERVICE_PRICE, null);
        SharePref.getInstance().saveString(KEY_PREF_SERVICE_COUNT, null);
    }
}
