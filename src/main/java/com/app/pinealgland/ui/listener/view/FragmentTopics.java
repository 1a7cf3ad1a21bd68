/*
 * Lets the user pick a profession, a family item and an education item as one step of a flow
 * hosted by an activity. The profession is chosen in SelectProfessionActivity and comes back
 * through onActivityResult. The family and education items are single-choice 3-column grids filled
 * from string arrays. Each choice is saved to SharePref under its own key, and onViewCreated reads
 * those keys back to prefill the screen. enableNext turns the continue button on once the home and
 * education keys both hold text, and a click on it calls the host's LocalListener. The host must
 * implement LocalListener and be an ActivityApplyListener.
 */
package com.app.pinealgland.ui.listener.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.adapter.ActivityServiceFamilyItemViewBinder;
import com.app.pinealgland.data.entity.ApplyServiceFamilyEntity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayout;
import com.app.pinealgland.ui.mine.view.SelectProfessionActivity;
import com.app.pinealgland.ui.mine.view.UserInfoActivityView;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.file.SharePref;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 标签选择
 */

public class FragmentTopics extends RBaseFragment implements UserInfoActivityView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_des_tv)
    TextView titleDesTv;
    @BindView(R.id.back_btn_iv)
    ImageView backBtnIv;
    @BindView(R.id.profession_tv)
    TextView professionTv;
    @BindView(R.id.bg_profession)
    View itemContainerProfessionFl;
    @BindView(R.id.rv_family)
    RecyclerView rvFamily;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.continue_tv)
    TextView continueTv;
    private Unbinder unbinder;
    /**
     * Backing list handed to familyAdapter. loadFamilyItems rebuilds it in place, and the click
     * callback indexes it by adapter position, so both must stay in step.
     */
    private List<ApplyServiceFamilyEntity> familyItems = new ArrayList<>();
    private List<ApplyServiceFamilyEntity> educationItems = new ArrayList<>();
    private MultiTypeAdapter familyAdapter;
    private MultiTypeAdapter educationAdapter;
    private LocalListener localListener;

    /**
     * SharePref keys that persist the three choices beyond this fragment: the profession name,
     * then the titles of the selected family and education items. A new instance restores the
     * screen from them.
     */
    public static final String PREF_PRO_CONTENT = "com.app.pinealgland.ui.listener.view.FragmentTopics.PREF_PRO_CONTENT";
    public static final String PREF_HOME_CONTENT = "com.app.pinealgland.ui.listener.view.FragmentTopics.PREF_HOME_CONTENT";
    public static final String PREF_EDU_CONTENT = "com.app.pinealgland.ui.listener.view.FragmentTopics.PREF_EDU_CONTENT";

    /**
     * Must match the case in onActivityResult, or the profession result is dropped.
     */
    private static final int REQUEST_CODE_PROFESSION = 122;

    /**
     * Arguments are an empty Bundle; all state comes from SharePref.
     */
    public static FragmentTopics newInstance() {
        FragmentTopics topics = new FragmentTopics();
        Bundle args = new Bundle();
        topics.setArguments(args);
        return topics;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound by the @BindView fields, or binding throws.
        return R.layout.fragment_user_info_ex;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against mRootView from the base class; the bound view fields are null before this
        // line.
        unbinder = ButterKnife.bind(this, mRootView);

        // Casts the host to ActivityApplyListener, so any other host type fails with
        // ClassCastException here.
        if(getActivity() != null){
            ((ActivityApplyListener)getActivity()).getActivityComponent().injectFragmentTopics(this);
        }

        // Passes the saved profession to the picker so it can start from the current choice; the
        // picked name returns in onActivityResult under REQUEST_CODE_PROFESSION.
        RxView.clicks(itemContainerProfessionFl).subscribe(v->{
            startActivityForResult(SelectProfessionActivity.getStartIntent(getContext(), SharePref.getInstance()
                    .getString(PREF_PRO_CONTENT)), REQUEST_CODE_PROFESSION);
        });

        titleTv.setText(R.string.tv_fragment_topics_title);
        titleDesTv.setText(R.string.tv_fragment_topics_second_title);

        RxView.clicks(backBtnIv).subscribe(v->{
            getActivity().onBackPressed();
        });

        // Only the first argument has an effect in refreshData; a non-empty saved profession is
        // shown, an empty one leaves the layout's default text.
        refreshData(SharePref.getInstance().getString(PREF_PRO_CONTENT)
                , SharePref.getInstance().getString(PREF_HOME_CONTENT)
                , SharePref.getInstance().getString(PREF_EDU_CONTENT));

        enableNext();

        //初始化家庭
        setupFamilyRecycler();
        //初始化数据
        loadFamilyItems(SharePref.getInstance().getString(PREF_HOME_CONTENT));
        //初始化教育
        setupEducationRecycler();
        //初始化数据
        loadEducationItems(SharePref.getInstance().getString(PREF_EDU_CONTENT));

    }

    /**
     * Requires setupFamilyRecycler to have created familyAdapter first. Each string in
     * R.array.home becomes one entity, and only a title equal to select is marked selected; a null
     * or unmatched select leaves none selected. Example: array A, B, C with select "B" marks only
     * the second entry.
     */
    private void loadFamilyItems(String select) {
        familyItems.clear();
        String[] home = getResources().getStringArray(R.array.home);
        for (String item : home) {
            ApplyServiceFamilyEntity entity = new ApplyServiceFamilyEntity(item);
            if (item.equals(select)) {
                entity.setSelect(true);
            }
            familyItems.add(entity);
        }
        familyAdapter.setItems(familyItems);
        familyAdapter.notifyDataSetChanged();
    }

    /**
     * Same as loadFamilyItems for R.array.education; setupEducationRecycler must run first so
     * educationAdapter exists.
     */
    private void loadEducationItems(String select) {
        educationItems.clear();
        String[] education = getResources().getStringArray(R.array.education);
        for (String item : education) {
            ApplyServiceFamilyEntity entity = new ApplyServiceFamilyEntity(item);
            if (item.equals(select)) {
                entity.setSelect(true);
            }
            educationItems.add(entity);
        }
        educationAdapter.setItems(educationItems);
        educationAdapter.notifyDataSetChanged();
    }


    private void setupFamilyRecycler(){
        // Three columns with vertical scrolling switched off, so the grid does not scroll on its
        // own.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvFamily.setLayoutManager(linearLayoutManager);
        // 1dp spacing for a 3-column span, matching the layout manager above.
        rvFamily.addItemDecoration(new DividerItemDecorationGridLayout(UIUtils.dp2px(1), 3, UIUtils.dp2px(1)));
        familyAdapter = new MultiTypeAdapter();
        // The callback gets the clicked position and whether that item was already selected. A new
        // choice becomes the only selected item. Example: item 1 selected, tap 4 leaves only 4
        // selected. Tapping the selected item changes nothing in the list but still saves its
        // title.
        familyAdapter.register(ApplyServiceFamilyEntity.class, new ActivityServiceFamilyItemViewBinder((position, isSelected) -> {
            if(!isSelected){
                for(int i = 0; i < familyItems.size(); i++){
                    ApplyServiceFamilyEntity entity = familyItems.get(i);
                    if(i == position){
                        entity.setSelect(true);
                    }else{
                        entity.setSelect(false);
                    }
                }
                familyAdapter.notifyDataSetChanged();
            }
            // Saved to SharePref because enableNext reads the prefs, not this list.
            SharePref.getInstance().saveString(PREF_HOME_CONTENT, familyItems.get(position).getTitle());
            // With a null profession, refreshData only recomputes the continue button.
            refreshData(null, null, familyItems.get(position).getTitle());
        }));
        rvFamily.setAdapter(familyAdapter);
    }

    private void setupEducationRecycler(){
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvEducation.setLayoutManager(linearLayoutManager);
        rvEducation.addItemDecoration(new DividerItemDecorationGridLayout(UIUtils.dp2px(1), 3, UIUtils.dp2px(1)));
        educationAdapter = new MultiTypeAdapter();
        // Same single-choice behaviour as the family grid, saving to PREF_EDU_CONTENT.
        educationAdapter.register(ApplyServiceFamilyEntity.class, new ActivityServiceFamilyItemViewBinder((position, isSelected) -> {
            if(!isSelected){
                for(int i = 0; i < educationItems.size(); i++){
                    ApplyServiceFamilyEntity entity = educationItems.get(i);
                    if(i == position){
                        entity.setSelect(true);
                    }else{
                        entity.setSelect(false);
                    }
                }
                educationAdapter.notifyDataSetChanged();
            }
            SharePref.getInstance().saveString(PREF_EDU_CONTENT, educationItems.get(position).getTitle());
            refreshData(null, null, educationItems.get(position).getTitle());
        }));
        rvEducation.setAdapter(educationAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without LocalListener fails at attach with UnsupportedOperationException, so the
        // continue click never meets a missing listener while attached.
        if(context instanceof LocalListener){
            localListener = (LocalListener) context;
        }else {
            throw new UnsupportedOperationException(getString(R.string.tv_unsupported_fragment_toast));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once detached.
        localListener = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; the guard covers a view destroyed before binding
        // ran.
        if(unbinder != null) unbinder.unbind();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PROFESSION://接收行业
                // Only a RESULT_OK result is read; the name under SelectProfessionActivity.RES_PRO
                // is saved, then shown.
                if (Activity.RESULT_OK == resultCode) {
                    String proName = data.getStringExtra(SelectProfessionActivity.RES_PRO);
                    SharePref.getInstance().saveString(PREF_PRO_CONTENT, proName);
                    refreshData(proName, null, null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshData(String professionName, String homeName, String educationName) {
        if(!TextUtils.isEmpty(professionName)) {
            professionTv.setText(professionName);
            professionTv.setTextColor(getResources().getColor(R.color.text_color_black));
        }
        enableNext();
    }

    @Override
    public void refreshData(String professionName, String phone, String homeName, boolean nothing) {
    }

    /**
     * The result depends only on saved prefs, and the profession is not required. Example: home
     * "x" with empty education keeps the button disabled and grey. Each enable sets a new click
     * listener, replacing the old one.
     */
    public void enableNext() {
        //事实上仅仅通过两个来源对象来判定enable状态
        if(!TextUtils.isEmpty(SharePref.getInstance().getString(PREF_HOME_CONTENT))
                && !TextUtils.isEmpty(SharePref.getInstance().getString(PREF_EDU_CONTENT))){
            continueTv.setEnabled(true);
            continueTv.setTextColor(getResources().getColor(R.color.common_green));
            continueTv.setOnClickListener(view->{
                localListener.onContinue();
            });
        }else {
            continueTv.setEnabled(false);
            continueTv.setTextColor(getResources().getColor(R.color.common_gery_4));
        }

    }

    /**
     * The host activity gets onContinue when the enabled continue button is clicked.
     */
    public interface LocalListener{
        void onContinue();
    }

}
