/*
 * Lets the user enter an invitation code and submit it through an injected presenter. It also
 * shows the trend tips the caller passed as the "tips" extra. An empty or whitespace-only code
 * shows a toast instead of being submitted. finishWithResult returns RESULT_OK, which tells the
 * calling team screen to hide its entry button.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.DistributionTeamListEntity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.DistributionVerticalTextView;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionRecommendPresenter;
import com.app.pinealgland.ui.dispatch.view.TeamDistributionRecommendView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public class TeamDistributionRecommendActivity extends RBaseActivity implements TeamDistributionRecommendView {
    private static final String TAG = TeamDistributionRecommendActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.bg_tips)
    View bgTips;
    @BindView(R.id.vtv_tips)
    DistributionVerticalTextView vtvTips;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.gp_team)
    Group gpTeam;

    @Inject
    TeamDistributionRecommendPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_my_recomend);
    }

    @Override
    protected void setUpView() {
        // Injection must come before attachView, because the presenter field is null until inject
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        vtvTips.setTextStillTime(4000);
        vtvTips.setAnimTime(200);
    }

    @Override
    protected void setUpData() {
        tvTitle.setText(getString(R.string.team_distribution_header_right));

        // Extras may be absent when the screen is started without them; a null or empty list
        // leaves the tip views as the layout defines them.
        if (getIntent().getExtras() != null) {
            ArrayList<DistributionTeamListEntity.TrendsEntity> list = getIntent().getExtras().getParcelableArrayList("tips");
            if (list != null && list.size() != 0) {
                bgTips.setVisibility(View.VISIBLE);
                gpTeam.setVisibility(View.VISIBLE);
                vtvTips.setTextList(list);
                // The ticker runs until onDestroy stops it.
                vtvTips.startAutoScroll();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Stopping the scroll at destroy time keeps the widget's timed animation from running on
        // after the screen is gone.
        vtvTips.stopAutoScroll();
    }

    @OnClick({R.id.btn_back, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Trimming makes a code of only spaces count as empty, so it is rejected with a
                // toast.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    ToastHelper.show("邀请码不能为空");
                } else {
                    // The code is trimmed again here, so the presenter never receives surrounding
                    // whitespace.
                    presenter.submitCode(etCode.getText().toString().trim());
                }
                break;
        }
    }


    @Override
    public void finishWithResult() {
        // The result must be set before finish so the caller's onActivityResult sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
