/*
 * Shows one of two ZhiboMyListFragment instances under a two-tab title bar, one at a time.
 * initView reads the starting tab from the "check" intent extra, defaulting to the left tab, then
 * wires the click handlers and shows the first fragment. CHECK is the shared state: tab clicks
 * change it, and switchFragment reads it to recolor the tabs and choose which fragment
 * checkFragment should show.
 */
package com.app.pinealgland.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.fragment.ZhiboMyListFragment;

import java.util.ArrayList;

/**
 * 直播的页面
 */

public class ZhiboMyListActivity extends BaseActivity {

    private TextView tvAlreadyBuy, tvMy;
    private LinearLayout llTitle;
    private ImageView btnBack;
    /**
     * Each fragment is created only when its tab is first selected, then reused, so it keeps its
     * state while it is hidden.
     */
    private ZhiboMyListFragment fragmentLeft;
    private ZhiboMyListFragment fragmentRight;
    /**
     * Tab ids 1 and 2 are the only values CHECK and the "check" extra are matched against.
     */
    private final int tabLeft = 1;
    private final int tabRight = 2;

    /**
     * Holds the current tab. With any value other than 1 or 2, updateTabColors and switchFragment
     * leave the screen unchanged.
     */
    public int CHECK = tabLeft;
    /**
     * Records which fragments have already been added to the container, so each one is added only
     * once.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhibo_mylist);
        initView();
    }

    private void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        tvAlreadyBuy = (TextView) this.findViewById(R.id.tv_alread_buy);
        tvMy = (TextView) this.findViewById(R.id.tv_my);
        // The back button id comes from the com.base.pinealgland resources, not from the app's own
        // R.
        btnBack = (ImageView) this.findViewById(com.base.pinealgland.R.id.btn_back);
        llTitle = (LinearLayout) this.findViewById(R.id.ll_title);

        // Read before switchFragment so the first screen matches the caller's choice; for example,
        // "check" = 2 opens on the right tab.
        CHECK = getIntent().getIntExtra("check", tabLeft);
        bindListeners();
        switchFragment();
    }

    private void bindListeners() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAlreadyBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so no redundant
                // transaction is run.
                if (CHECK != tabLeft) {
                    CHECK = tabLeft;
                    switchFragment();
                }
            }
        });
        tvMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CHECK != tabRight) {
                    CHECK = tabRight;
                    switchFragment();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 根据当前CHECK的值显示不同的Fragment
    private void switchFragment() {
        // Colors are updated before the fragment is chosen, and both read the same CHECK value.
        updateTabColors();
        Fragment switchTo = null;
        switch (CHECK) {
            case tabLeft: // 已购买
                if (fragmentLeft == null) {
                    fragmentLeft = new ZhiboMyListFragment();
                }
                switchTo = fragmentLeft;
                break;
            case tabRight: // 我的直播
                if (fragmentRight == null) {
                    fragmentRight = new ZhiboMyListFragment();
                }
                switchTo = fragmentRight;
                break;
        }

        // switchTo stays null only when CHECK is neither tab id; in that case no transaction is
        // started.
        if (switchTo != null) {
            checkFragment(switchTo);
        }
    }

    /**
     * Adds the fragment to content_layout on first use, hides every added fragment, then shows the
     * target in the same transaction. Because show comes after hide, the target ends up visible.
     * commitAllowingStateLoss lets the commit go ahead without throwing after the activity's state
     * has been saved.
     */
    public void checkFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
            transaction.add(R.id.content_layout, fragment);
        }
        for (int i = 0; i < fragments.size(); i++) {
            transaction.hide(fragments.get(i));
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    // 更新按钮的状态
    private void updateTabColors() {
        switch (CHECK) {
            case tabLeft:
                // The selected tab gets white text over its side's background drawable, and the
                // other tab gets green text.
                llTitle.setBackgroundResource(R.drawable.radio_group_left);
                tvAlreadyBuy.setTextColor(getResources().getColor(R.color.white));
                tvMy.setTextColor(getResources().getColor(R.color.text_color_green));

                break;
            case tabRight:
                llTitle.setBackgroundResource(R.drawable.radio_group_right);
                tvAlreadyBuy.setTextColor(getResources().getColor(R.color.text_color_green));
                tvMy.setTextColor(getResources().getColor(R.color.white));

                break;
        }
    }
}
