/*
 * Collects a customer-service rating: the user picks one of three satisfaction levels, ticks
 * reason tags for that level, writes text up to a shown counter and attaches up to 9 pictures,
 * then submits through the injected presenter. Label groups come from the presenter via
 * showLabels, which stores them and only then wires the rating buttons, because each button reads
 * its group from the labels list by position. Tag selection lives in each tag view's selected
 * flag, and buildSelectedTypes maps flTag children back to label types by index. Picked pictures
 * go to the presenter, which also owns the picture grid's adapter.
 */
package com.app.pinealgland.ui.songYu.customService.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.data.entity.CustomerServiceLabel;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayoutEx;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomGridLayoutManager;
import com.app.pinealgland.ui.songYu.customService.presenter.CustomServiceEstimatePresenter;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.michael.xx.msg_call.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 客服评价
 */
public class CustomServiceEstimateActivity extends RBaseActivity implements CustomServiceEstimateView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(com.app.pinealgland.R.id.fl_tag)
    FlowLayout flTag;
    @BindView(com.base.mitarix.R.id.un_happy_rb)
    RadioButton rbUnhappy;
    @BindView(com.base.mitarix.R.id.happy_rb)
    RadioButton rbHappy;
    @BindView(com.app.pinealgland.R.id.very_happy_rb)
    RadioButton rbVeryHappy;
    @BindView(com.app.pinealgland.R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(com.base.mitarix.R.id.tv_num)
    TextView tvNum;
    @BindView(com.app.pinealgland.R.id.action_send_tv)
    TextView tvSend;

    /**
     * Label groups in server order; index 0 belongs to very happy, 1 to happy and 2 to unhappy,
     * and buildSelectedTypes indexes into it with selectedLevel.
     */
    private List<CustomerServiceLabel> labels = new ArrayList<>();
    /**
     * Type of the current level's label group, sent as the first argument of submitEstimate.
     */
    private String selectedType = "";
    /**
     * Index into labels for the current level; the rating listeners overwrite it with 0, 1 or 2.
     */
    private int selectedLevel = 2;

    /**
     * Request code that onActivityResult matches to recognise results from the picture picker.
     */
    private static final int REQUEST_CODE_PICK = 2233;
    /**
     * Picker settings built in setUpData and narrowed by setMaxPicCount as pictures are added.
     */
    private BoxingConfig boxingConfig;

    @Inject
    CustomServiceEstimatePresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_custom_service_estimate,
                com.app.pinealgland.R.string.custom_service_estimate, 0);
    }

    @Override
    protected void setUpView() {
        // Injection must come first, because the presenter is used just below for attachView and
        // for the grid adapter.
        getActivityComponent().injectCustomServiceEstimateActivity(this);
        presenter.attachView(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initPicRecyclerView();
        // The counter only shows the length, e.g. 57 characters gives "57/200"; it does not cut
        // the text.
        RxTextView.textChanges(etContent).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                tvNum.setText(String.format("%s/200", charSequence.length()));
            }
        });
        tvSend.setText("提交");
    }

    @Override
    protected void setUpData() {
        boxingConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        // Starts at 9 pictures with a camera entry; setMaxPicCount lowers this later.
        boxingConfig.needCamera(com.app.pinealgland.R.drawable.ic_boxing_camera_white).withMaxCount(9);
        presenter.loadLabels();
    }

    private void initPicRecyclerView() {
        // Four-column grid with 5dp gaps; nested scrolling is off so the grid scrolls with its
        // parent.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, 4);
        rvPic.addItemDecoration(new DividerItemDecorationGridLayoutEx(UIUtils.dp2px(5),
                4,
                UIUtils.dp2px(5)));
        rvPic.setNestedScrollingEnabled(false);
        rvPic.setLayoutManager(layoutManager);
        rvPic.setAdapter(presenter.getPicAdapter());
    }

    /**
     * Each listener acts only when its button becomes checked and its group exists, so with only
     * two groups the unhappy button changes nothing.
     */
    private void bindLevelListeners() {
        rbVeryHappy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Swaps the tag list for group 0 and records its type and level together, so
                // buildSelectedTypes reads the same group that is shown.
                if (checked && labels.size() > 0) {
                    List<CustomerServiceLabel.ListBean> l = labels.get(0).getList();
                    showLabelTags(l);
                    selectedType = labels.get(0).getType();
                    selectedLevel = 0;
                }
            }
        });
        rbHappy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked && labels.size() > 1) {
                    List<CustomerServiceLabel.ListBean> l = labels.get(1).getList();
                    showLabelTags(l);
                    selectedType = labels.get(1).getType();
                    selectedLevel = 1;
                }
            }
        });
        rbUnhappy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked && labels.size() > 2) {
                    List<CustomerServiceLabel.ListBean> l = labels.get(2).getList();
                    showLabelTags(l);
                    selectedType = labels.get(2).getType();
                    selectedLevel = 2;
                }
            }
        });
        // Checking very happy runs its listener when the state changes, which shows group 0's tags
        // and sets the level to 0.
        rbVeryHappy.setChecked(true);
    }

    /**
     * 展示标签列表
     */
    private void showLabelTags(List<CustomerServiceLabel.ListBean> labelTags) {
        // A null list leaves the tags already shown in place.
        if (labelTags != null) {
            // Clears the previous level's tags, so switching level also drops every earlier tag
            // selection.
            flTag.removeAllViews();
            for (final CustomerServiceLabel.ListBean labelBean : labelTags) {
                View view = LayoutInflater.from(this)
                        .inflate(com.app.pinealgland.R.layout.item_customer_tag, flTag, false);
                final TextView label = (TextView) view.findViewById(com.app.pinealgland.R.id.tv_label);
                label.setText(labelBean.getTitle());
                final ImageView check = (ImageView) view.findViewById(com.app.pinealgland.R.id.iv_check);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view's selected flag is the only record of the choice;
                        // buildSelectedTypes reads it back by child position.
                        view.setSelected(!view.isSelected());
                        updateTagState(CustomServiceEstimateActivity.this, view.isSelected(), label, check);
                    }
                });
                flTag.addView(view);
            }
        }
    }

    /**
     * 改变标签状态
     */
    public static void updateTagState(Context context, boolean selected, TextView label, ImageView check) {
        // Shared by anything that needs the same look: selected tags get the default color and a
        // visible check mark, unselected ones the other color and a hidden mark.
        if (selected) {
            label.setTextColor(context.getResources().getColor(com.app.pinealgland.R.color.bg_default_color));
            check.setVisibility(View.VISIBLE);
        } else {
            label.setTextColor(context.getResources().getColor(com.app.pinealgland.R.color.popular_sum_text_color));
            check.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestCameraPermission() {
        grant(Manifest.permission.CAMERA, new GrantResultCallBack() {
            @Override
            public void callBack(int code) {
                if (code == PackageManager.PERMISSION_GRANTED || 1 == code) {
                    CustomServiceEstimateActivity.this.openPicker();
                } else {
                    ToastHelper.show("请授予拍照权限");
                }
            }
        });
    }

    /**
     * Opens the multi-image picker with the current limit; its result returns through
     * onActivityResult under REQUEST_CODE_PICK.
     */
    public void openPicker() {
        Boxing.of(boxingConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored unless the code matches, the user confirmed and data is present.
        if (REQUEST_CODE_PICK == requestCode && data != null && resultCode == RESULT_OK) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null) {
                for (int i = 0; i < medias.size(); i++) {
                    presenter.addPic(new File(medias.get(i).getPath()));
                }
                // The new limit is what remains of 9, e.g. 3 pictures held gives 6 for the next
                // pick.
                setMaxPicCount(9 - presenter.getPicCount());
            }
        }
    }

    /**
     * A negative count leaves the previous limit in place instead of setting it below zero.
     */
    public void setMaxPicCount(int count) {
        if (count >= 0) {
            boxingConfig.needCamera(com.app.pinealgland.R.drawable.ic_boxing_camera_white).withMaxCount(count);
        }
    }

    @OnClick({com.app.pinealgland.R.id.action_send_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.app.pinealgland.R.id.action_send_tv: {
                // 提交
                if (validateInput()) {
                    // Sends the level's type, the underscore-joined tag types and the trimmed
                    // text.
                    presenter.submitEstimate(selectedType, buildSelectedTypes(), etContent.getText().toString().trim());
                }
            }
            break;
        }
    }

    private boolean validateInput() {
        // Unhappy needs at least one tag and non-empty text; other levels need text only when the
        // joined tag types contain "100".
        if (rbUnhappy.isChecked()) {
            if (TextUtils.isEmpty(buildSelectedTypes())) {
                ToastHelper.show("请选择原因");
                return false;
            } else if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastHelper.show("请填写评价内容");
                return false;
            }
        } else {
            if (buildSelectedTypes().contains("100") && TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastHelper.show("请填写评价内容");
                return false;
            }
        }
        return true;
    }

    /**
     * 构建选中的标签
     */
    private String buildSelectedTypes() {
        // Joins the types of selected tags with underscores, e.g. children 0 and 2 selected with
        // types "a" and "c" give "a_c_", trimmed to "a_c"; no labels or no selection gives "".
        String types = "";
        if (labels.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < flTag.getChildCount(); i++) {
                if (flTag.getChildAt(i).isSelected()) {
                    // Child i is taken to be item i of the current group, which holds because
                    // showLabelTags adds one view per item in list order.
                    builder.append(labels.get(selectedLevel).getList().get(i).getType()).append("_");
                }
            }
            types = builder.toString();
            if (types.endsWith("_")) {
                types = types.substring(0, types.length() - 1);
            }
        }
        return types;
    }

    @Override
    public void showLabels(List<CustomerServiceLabel> labels) {
        // Empty or null results bind nothing, so the rating buttons stay inert.
        if (labels != null && labels.size() > 0) {
            this.labels.addAll(labels);
            bindLevelListeners();
        }
    }

    @Override
    public void finishWithResult() {
        // Tells the starting screen the rating was sent.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here keeps the presenter from calling back into a destroyed screen.
        presenter.detachView();
    }
}
