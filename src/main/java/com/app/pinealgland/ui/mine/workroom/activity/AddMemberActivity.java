/*
 * Shows a search screen titled 邀请成员 for finding members to add, with a link to a member-limit
 * upgrade screen. setUpView sets the titles and hides the upgrade link when the store level is
 * "2". setUpData injects the presenter, attaches this view and gives the result list the
 * presenter's adapter. A search starts from the cancel/search button or the keyboard's search key.
 * Both paths send a level-"1" store holding exactly 10 members to WorkRoomUpMember instead. An OK
 * result from that screen hides the link and notifies the presenter.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.workroom.presenter.AddMemberPresenter;
import com.app.pinealgland.ui.mine.workroom.view.AddMemberView;

import javax.inject.Inject;

/**
 * Activity with search function
 *
 */
public class AddMemberActivity extends RBaseActivity implements AddMemberView {

    /**
     * Null until setUpData runs the injection. The search paths check it before use.
     */
    @Inject
    AddMemberPresenter presenter;

    @BindView(R.id.searchArea)

    EditText searchArea;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchResultLV)
    PullRecycler searchResultLV;
    @BindView(R.id.no_result_textView)
    TextView noResultTextView;
    @BindView(R.id.loadingBar)
    ProgressBar loadingBar;


    @BindView(R.id.tv_right)
            TextView tvRight;
    @BindView(R.id.rl_headArea)
            RelativeLayout rlRead;


    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void setUpView() {
        tvTitle.setText("邀请成员");
        tvRight.setText("增加成员上限");
        // Requires the account's store info and level to be non-null, or equals throws. Level "2"
        // hides the 增加成员上限 link, and any other level, "1" included, shows it.
        String storeLevel = Account.getInstance().getStoreInfoBean().getStoreLevel();

         if (storeLevel.equals("2")){
             tvRight.setVisibility(View.GONE);
         }else {
             tvRight.setVisibility(View.VISIBLE);
         }









        setUpListeners();
    }

    @Override
    protected void setUpData() {
        // Injection must come before attachView and getAdapter, which dereference presenter.
        getActivityComponent().injectAddMemberActivity(this);
        presenter.attachView(this);
        searchResultLV.setLayoutManager(new CustomLineaLayoutManager(this));
        searchResultLV.setAdapter(presenter.getAdapter());
        // Pull-to-refresh is off, so the list changes only through a new search.
        searchResultLV.enablePullToRefresh(false);
        searchResultLV.setRefreshAnimation(false);
    }

    /**
     * Handles back, the cancel/search button and the upgrade link. The store values read first are
     * used only by the cancel/search case.
     */
    @OnClick({R.id.btn_back, R.id.cancelBtn ,R.id.tv_right})
    public void onClick(View view) {

        String storeLevel = Account.getInstance().getStoreInfoBean().getStoreLevel();

        int storeMemCount = Account.getInstance().getStoreInfoBean().getStoreMemCount();

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right:

                Intent intent = new Intent();
                intent.setClass(AddMemberActivity.this, WorkRoomUpMember.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.cancelBtn:
                // The label set by the text watcher picks the mode. With 搜索 the box has text and a
                // search runs; with 取消 the screen closes with RESULT_OK.
                if (cancelBtn.getText().equals("搜索")) {


                    // Only level "1" with a count of exactly 10 opens the upgrade screen. For
                    // example, level "1" with 9 members, or level "2" with 10, searches instead.
                    if (storeLevel.equals("1") && storeMemCount == 10) {

                        Intent intent2 = new Intent();
                        intent2.setClass(AddMemberActivity.this, WorkRoomUpMember.class);
                        startActivityForResult(intent2, 101);
                    } else {

                        // Disabled to block repeat searches until updateResultVisibility enables
                        // it again. If the presenter or adapter is null, the button stays
                        // disabled.
                        cancelBtn.setEnabled(false);
                        if (presenter != null && presenter.getAdapter() != null) {
                            presenter.search(searchArea.getText().toString());
                            closeSoftKeyboard(searchArea, AddMemberActivity.this);
                        }
                    }

                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }

    }

    private void setUpListeners() {
        // Makes the soft keyboard show a search action, which the editor listener below handles.
        searchArea.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    cancelBtn.setText("搜索");
                } else {
                    cancelBtn.setText("取消");
                }
            }
        });
        searchArea.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // Accepts the IME search action or a hardware Enter key. event can be null for IME
                // actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    b = true;
                    if (presenter == null || presenter.getAdapter() == null) {
                        // Returning true consumes the key even when nothing is searched.
                        return b;
                    } else {

                        String storeLevel = Account.getInstance().getStoreInfoBean().getStoreLevel();

                        int storeMemCount = Account.getInstance().getStoreInfoBean().getStoreMemCount();

                        // Same upgrade gate as the button path. This path still works while the
                        // button is disabled.
                        if (storeLevel.equals("1") && storeMemCount == 10) {
                            Intent intent = new Intent();
                            intent.setClass(getApplicationContext(), WorkRoomUpMember.class);
                            startActivityForResult(intent, 101);

                        } else {

                            presenter.search(searchArea.getText().toString());
                            closeSoftKeyboard(searchArea, AddMemberActivity.this);
                        }
                    }
                }
                return b;
            }
        });

    }

    /**
     * Re-enables the search button and shows either the empty-result text or the list. A length of
     * 0 means no results.
     */
    public void updateResultVisibility(int length) {
        cancelBtn.setEnabled(true);
        if (length == 0) {
            noResultTextView.setVisibility(View.VISIBLE);
            searchResultLV.setVisibility(View.INVISIBLE);
        } else {
            searchResultLV.setVisibility(View.VISIBLE);
            noResultTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reports RESULT_OK on back as well, matching the cancel path.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // 101 is the request code both upgrade launches use. Only an OK result counts as
                // an upgrade.
                case 101:

                    tvRight.setVisibility(View.GONE);
                    presenter.onMemberLimitUpgraded();
                    break;
            }
        }

    }
}
