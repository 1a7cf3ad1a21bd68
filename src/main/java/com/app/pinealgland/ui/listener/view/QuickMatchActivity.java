/*
 * Collects quick-match conditions from grids of labels and starts the match. setUpLabels builds
 * one label adapter per condition group, each writing its chosen title into the presenter under
 * its own key; the topic and question grids start limited to six labels, and the click handler
 * folds, unfolds and shows or hides the other groups. Confirm adds the two checkbox flags and asks
 * the presenter to start, and onMatchStarted then opens the result screen with the match timestamp
 * and closes this one. Reset rebuilds every adapter and clears the presenter, so all earlier
 * choices are lost.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.NormalItemBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.adapter.RecyclerLabelAdapter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.Const;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 极速配对: pick the conditions (topic, question, price, sex, and under "更多筛选" home, certificate,
 * age, school, constellation, profession, character, on time, slow compensation) and send the
 * match; the answers come in on QuickMatchResultActivity.
 */
public class QuickMatchActivity extends RBaseActivity implements MvpView {
    /**
     * How many labels the topic and question grids show while folded.
     */
    private static final int FOLDED_LABELS = 6;

    TextView tvTime;
    TextView tvTopicTitle;
    RecyclerView rvTopic;
    TextView tvExpandTopic;
    RecyclerView rvQuestion;
    TextView tvExpandQuestion;
    RecyclerView rvPrice;
    RecyclerView rvSex;
    TextView tvHomeExpand;
    RecyclerView rvHome;
    TextView tvCertificateExpand;
    RecyclerView rvCertificate;
    TextView tvAgeExpand;
    RecyclerView rvAge;
    TextView tvSchoolExpand;
    RecyclerView rvSchool;
    TextView tvConstellationExpand;
    RecyclerView rvConstellation;
    TextView tvProfessionalExpand;
    RecyclerView rvProfessional;
    TextView tvCharacterExpand;
    RecyclerView rvCharacter;
    TextView tvAreaExpand;
    CheckBox cbSlowCompenstate;
    CheckBox cbOnTime;
    LinearLayout llHigherScreen;
    TextView tvHigherScreen;
    TextView tvPriceTitle;

    @Inject
    QuickMatchPresenter presenter;

    /**
     * Every adapter built by labels is added here; the list is cleared on each rebuild, so it
     * never keeps adapters from before a reset.
     */
    private final List<RecyclerLabelAdapter<NormalItemBean>> adapters = new ArrayList<>();
    private RecyclerLabelAdapter<NormalItemBean> topicAdapter;
    private RecyclerLabelAdapter<NormalItemBean> questionAdapter;

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectQuickMatchActivity(this);
        setContentView(R.layout.activity_quick_match);
    }

    @Override
    protected void setUpView() {
        presenter.attachView(this);
        tvTopicTitle.setText(R.string.quick_match_topic);
        tvPriceTitle.setText(R.string.quick_match_price);
        setUpLabels();
    }

    private void setUpLabels() {
        // Clearing the presenter's stored conditions together with the adapters makes a reset
        // start from no selections at all rather than from the old ones.
        adapters.clear();
        presenter.clear();
        topicAdapter = labels(rvTopic, QuickMatchPresenter.topicTitles(), TopicCategoryPresenter.PARAM_TOPIC);
        // Only the topic and question grids use a limit; every other group always shows all its
        // labels once visible.
        topicAdapter.setUseLimit(true);
        topicAdapter.setLimit(FOLDED_LABELS);
        // This group's key is a literal string, while the other groups take theirs from
        // TopicCategoryPresenter constants.
        questionAdapter = labels(rvQuestion, QuickMatchPresenter.questionTitles(), "appealType");
        questionAdapter.setUseLimit(true);
        questionAdapter.setLimit(FOLDED_LABELS);
        labels(rvPrice, QuickMatchPresenter.priceTitles(), TopicCategoryPresenter.PARAM_CHARGE);
        labels(rvSex, Const.SEX, TopicCategoryPresenter.PARAM_SEX);
        labels(rvHome, Const.HOME, TopicCategoryPresenter.PARAM_HOME);
        labels(rvCertificate, Const.CER, TopicCategoryPresenter.PARAM_CER);
        labels(rvAge, Const.AGE, TopicCategoryPresenter.PARAM_AGE);
        labels(rvSchool, Const.SCHOOL, TopicCategoryPresenter.PARAM_EDUCATION);
        labels(rvConstellation, Const.CONSTELLATION, TopicCategoryPresenter.PARAM_CONSTELLATION);
        labels(rvProfessional, Const.PROFESSION, TopicCategoryPresenter.PARAM_PROFESSION);
        labels(rvCharacter, Const.CHARACTER, TopicCategoryPresenter.PARAM_CHARACTER);
        // The checkboxes are unchecked on every build, so a reset clears them too.
        cbOnTime.setChecked(false);
        cbSlowCompenstate.setChecked(false);
    }

    private RecyclerLabelAdapter<NormalItemBean> labels(RecyclerView recyclerView, String[] titles, String key) {
        RecyclerLabelAdapter<NormalItemBean> adapter = new RecyclerLabelAdapter<>(this, QuickMatchPresenter.buildMenu(titles), key, false);
        // The lambda captures this grid's key, so a selection in any grid is stored only under
        // that grid's own condition.
        adapter.setOnLabelSelectedListener((position, title) -> presenter.put(key, title));
        // Each label grid lays its labels out in three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapters.add(adapter);
        return adapter;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Click target for the screen's buttons, dispatched on view id; an id not listed here does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand_topic:
                toggleLabels(topicAdapter, tvExpandTopic);
                break;
            case R.id.tv_expand_question:
                toggleLabels(questionAdapter, tvExpandQuestion);
                break;
            // Both the area toggle and the home row fold or unfold the same home grid.
            case R.id.tv_area_expand:
            case R.id.ll_home:
                toggle(rvHome, tvHomeExpand);
                break;
            case R.id.ll_certificate:
                toggle(rvCertificate, tvCertificateExpand);
                break;
            case R.id.ll_age:
                toggle(rvAge, tvAgeExpand);
                break;
            case R.id.ll_school:
                toggle(rvSchool, tvSchoolExpand);
                break;
            case R.id.ll_constellation:
                toggle(rvConstellation, tvConstellationExpand);
                break;
            case R.id.ll_professional:
                toggle(rvProfessional, tvProfessionalExpand);
                break;
            case R.id.ll_character:
                toggle(rvCharacter, tvCharacterExpand);
                break;
            case R.id.tv_higher_screen:
                toggle(llHigherScreen, tvHigherScreen);
                break;
            case R.id.tv_tips:
                new AlertDialog.Builder(this).setMessage(R.string.quick_match_tips).setPositiveButton(R.string.iknow, null).show();
                break;
            case R.id.tv_reset:
                // setUpLabels leaves the topic and question toggles alone, so their selected state
                // and text are put back to the folded form here to match the freshly limited
                // adapters.
                setUpLabels();
                tvExpandTopic.setSelected(false);
                tvExpandTopic.setText(R.string.quick_match_expand);
                tvExpandQuestion.setSelected(false);
                tvExpandQuestion.setText(R.string.quick_match_expand);
                break;
            case R.id.tv_confirm:
                // The checkboxes are read only at confirm: a checked box sends "1", an unchecked
                // one an empty string, and both keys are always put.
                presenter.put("onTime", cbOnTime.isChecked() ? "1" : "");
                presenter.put("slowCompensate", cbSlowCompenstate.isChecked() ? "1" : "");
                presenter.startMatch();
                break;
            case R.id.iv_cancel:
                finish();
                break;
        }
    }

    private void toggleLabels(RecyclerLabelAdapter<NormalItemBean> adapter, TextView label) {
        // The label's selected state records whether the grid is expanded: selected means
        // expanded, so a tap on a selected label turns the limit back on and shows the expand
        // text, while a tap on an unselected one removes the limit and shows the fold text.
        boolean folded = label.isSelected();
        adapter.setUseLimit(folded);
        label.setSelected(!folded);
        label.setText(folded ? R.string.quick_match_expand : R.string.quick_match_fold);
        // Redraws the grid so the new limit takes effect on screen.
        adapter.notifyDataSetChanged();
    }

    private void toggle(View content, TextView label) {
        // Visibility itself is the state: anything not VISIBLE, whether GONE or INVISIBLE, is
        // shown on tap, and a visible view becomes GONE.
        boolean show = content.getVisibility() != View.VISIBLE;
        content.setVisibility(show ? View.VISIBLE : View.GONE);
        label.setText(show ? R.string.quick_match_fold : R.string.quick_match_expand);
    }

    /**
     * The match is on: wait for the listeners' answers.
     */
    public void onMatchStarted(String timestamp) {
        // Finishing after starting the result screen keeps this form off the back stack, so going
        // back from the results does not return here.
        startActivity(QuickMatchResultActivity.getStartIntent(this, timestamp));
        finish();
    }
}
