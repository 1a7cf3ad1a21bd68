/*
 * Lets the user view and change profession, home and education. Profession is picked on a separate
 * screen, while home and education use two three-column single-choice grids filled from
 * string-array resources. setUpData reads the three starting lists from the launch intent, builds
 * each grid's adapter before filling it, and only then injects and attaches the presenter. Grid
 * taps and onActivityResult later call the presenter with the one changed field and null for the
 * others. The presenter reports back through refreshData, which updates only the profession label.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.adapter.ActivityServiceFamilyItemViewBinder;
import com.app.pinealgland.data.entity.ApplyServiceFamilyEntity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayout;
import com.app.pinealgland.ui.mine.presenter.UserInfoActivityPresenter;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.UIUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserInfoActivity extends RBaseActivity implements UserInfoActivityView {
    /**
     * Intent extra keys for the three starting value lists; the first element of each list, if
     * there is one, is taken as the current value.
     */
    public static final String ARG_PROFRESSION = "com.app.pinealgland.ui.mine.view.UserInfoActivity.ARG_PROFRESSION";
    public static final String ARG_HOME = "com.app.pinealgland.ui.mine.view.UserInfoActivity.ARG_HOME";
    public static final String ARG_EDUCATION = "com.app.pinealgland.ui.mine.view.UserInfoActivity.ARG_EDUCATION";
    /**
     * Request code that onActivityResult matches to recognise a result from the profession picker.
     */
    private static final int REQUEST_PROFESSION = 122;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.profession_tv)
    TextView professionTv;
    @BindView(R.id.bg_profession)
    View itemContainerProfessionFl;

    @BindView(R.id.rv_family)
    RecyclerView rvFamily;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;

    /**
     * Any of the lists may be null; setUpData checks for null or empty before it reads a first
     * element.
     */
    public static Intent getStartIntent(Context context, ArrayList<String> professionList, ArrayList<String> homeList,
                                        ArrayList<String> educationList) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putStringArrayListExtra(ARG_PROFRESSION, professionList);
        intent.putStringArrayListExtra(ARG_HOME, homeList);
        intent.putStringArrayListExtra(ARG_EDUCATION, educationList);
        return intent;
    }

    @Inject
    UserInfoActivityPresenter presenter;
    /**
     * Lists copied from the launch intent in setUpData; each can be null when the caller passed
     * null.
     */
    private ArrayList<String> professionList;
    private ArrayList<String> homeList;
    private ArrayList<String> educationList;
    /**
     * Backing list for the home grid. selectFamily rebuilds it in place and the tap handler
     * mutates it, so its indices always match the adapter positions.
     */
    private List<ApplyServiceFamilyEntity> familyItems = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_user_info, R.string.activity_user_info, 0);
    }

    @Override
    protected void setUpView() {
        // Opens the picker with the label text as the current choice, or with null while the label
        // is still empty.
        RxView.clicks(itemContainerProfessionFl).subscribe((v) -> {
            String profession = null;
            if (!TextUtils.isEmpty(professionTv.getText())) {
                profession = professionTv.getText().toString();
            }
            startActivityForResult(SelectProfessionActivity.getStartIntent(UserInfoActivity.this, profession), REQUEST_PROFESSION);
        });
    }

    @Override
    protected void setUpData() {
        professionList = getIntent().getStringArrayListExtra(ARG_PROFRESSION);
        homeList = getIntent().getStringArrayListExtra(ARG_HOME);
        educationList = getIntent().getStringArrayListExtra(ARG_EDUCATION);
        // The profession label is filled only when BadgeActivity.sContainerNull returns false for
        // the three lists and the profession list has an entry; its text colour is then switched
        // to black.
        if (!BadgeActivity.sContainerNull(educationList, homeList, professionList)) {
            if (!professionList.isEmpty()) {
                professionTv.setText(professionList.get(0));
                professionTv.setTextColor(getResources().getColor(R.color.text_color_black
                ));
            }
        }
        // initFamilyGrid must run before selectFamily, because selectFamily calls setItems on
        // familyAdapter and would hit a null adapter otherwise. The education grid below follows
        // the same order.
        initFamilyGrid();
        if (!ListUtils.isEmpty(homeList)) {
            selectFamily(homeList.get(0));
        } else {
            // With no saved value the grid is still filled; only an array entry equal to the
            // passed string is marked as selected.
            selectFamily("");
        }

        initEducationGrid();
        if (!ListUtils.isEmpty(educationList)) {
            selectEducation(educationList.get(0));
        } else {
            selectEducation("");
        }

        // The presenter is injected last. The grid tap handlers registered above only use it once
        // they are tapped, which happens after setUpData has returned.
        getActivityComponent().injectUserInfoActivity(this);
        presenter.attachView(this);
    }

    /**
     * Rebuilds familyItems from R.array.home, marking each entry that exactly equals select
     * (case-sensitive), then hands the same list to the adapter and redraws the grid.
     */
    private void selectFamily(String select) {
        familyItems.clear();
        String[] items = getResources().getStringArray(R.array.home);
        for (String item : items) {
            ApplyServiceFamilyEntity entity = new ApplyServiceFamilyEntity(item);
            if (item.equals(select)) {
                entity.setSelect(true);
            }
            familyItems.add(entity);
        }
        familyAdapter.setItems(familyItems);
        familyAdapter.notifyDataSetChanged();
    }

    private MultiTypeAdapter familyAdapter;
    private MultiTypeAdapter educationAdapter;

    private List<ApplyServiceFamilyEntity> educationItems = new ArrayList<>();


    private void initFamilyGrid() {
        // Three columns with vertical scrolling turned off on the grid itself; the divider
        // decoration gets 1dp spacing and the same column count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvFamily.setLayoutManager(layoutManager);
        rvFamily.addItemDecoration(new DividerItemDecorationGridLayout(UIUtils.dp2px(1), 3, UIUtils.dp2px(1)));
        familyAdapter = new MultiTypeAdapter();
        // When the tapped entry is not yet selected, the handler selects it and clears all others,
        // so only one stays selected; for example, tapping position 2 while 0 is selected turns 0
        // off and 2 on. Either way the tapped title goes to the presenter as the home value, even
        // if that entry was already selected.
        familyAdapter.register(ApplyServiceFamilyEntity.class, new ActivityServiceFamilyItemViewBinder((position, isSelected) -> {
            if (!isSelected) {
                for (int i = 0; i < familyItems.size(); i++) {
                    ApplyServiceFamilyEntity entity = familyItems.get(i);
                    if (i == position) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                }
                familyAdapter.notifyDataSetChanged();
            }
            presenter.updateUserInfo(null, familyItems.get(position).getTitle(), null);
        }));
        rvFamily.setAdapter(familyAdapter);

    }


    /**
     * Works like selectFamily, but for the education grid, and fills it from R.array.education.
     */
    private void selectEducation(String select) {
        educationItems.clear();
        String[] items = getResources().getStringArray(R.array.education);
        for (String item : items) {
            ApplyServiceFamilyEntity entity = new ApplyServiceFamilyEntity(item);
            if (item.equals(select)) {
                entity.setSelect(true);
            }
            educationItems.add(entity);
        }
        educationAdapter.setItems(educationItems);
        educationAdapter.notifyDataSetChanged();

    }

    private void initEducationGrid() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvEducation.setLayoutManager(layoutManager);
        rvEducation.addItemDecoration(new DividerItemDecorationGridLayout(UIUtils.dp2px(1), 3, UIUtils.dp2px(1)));
        educationAdapter = new MultiTypeAdapter();
        // Same single-choice handling as the family grid, except the tapped title is sent to the
        // presenter in the third argument, as education.
        educationAdapter.register(ApplyServiceFamilyEntity.class, new ActivityServiceFamilyItemViewBinder((position, isSelected) -> {
            if (!isSelected) {
                for (int i = 0; i < educationItems.size(); i++) {
                    ApplyServiceFamilyEntity entity = educationItems.get(i);
                    if (i == position) {
                        entity.setSelect(true);
                    } else {
                        entity.setSelect(false);
                    }
                }
                educationAdapter.notifyDataSetChanged();
            }
            presenter.updateUserInfo(null, null, educationItems.get(position).getTitle());
        }));
        rvEducation.setAdapter(educationAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful profession pick is forwarded: the chosen text and its custom flag go
        // to the presenter's four-argument update. A cancelled pick changes nothing.
        switch (requestCode) {
            case REQUEST_PROFESSION:
                if (RESULT_OK == resultCode) {
                    String result = data.getStringExtra(SelectProfessionActivity.RES_PRO);
                    boolean isCustom = data.getBooleanExtra(SelectProfessionActivity.RES_IS_CUSTOM, false);
                    presenter.updateUserInfo(result, null, null, isCustom);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in setUpData.
        presenter.detachView();
    }

    @Override
    public void refreshData(String profession, String home, String character) {
        // The three-argument form treats the profession as not custom.
        refreshData(profession, home, character, false);
    }

    @Override
    public void refreshData(String profession, String home, String character, boolean isCustom) {
        // Only profession is applied here; home and character are ignored. An empty profession, or
        // a custom one, leaves the label unchanged.
        if (!TextUtils.isEmpty(profession)) {
            if (!isCustom) {
                professionTv.setText(profession);
                professionTv.setTextColor(getResources().getColor(R.color.text_color_black));
            }
        }
    }
}
