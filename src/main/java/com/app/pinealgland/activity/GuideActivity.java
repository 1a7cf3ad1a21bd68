/*
 * A first-start guide that pages through three full-screen images in a ViewPager. An enter button
 * is shown only on the last page. Pressing it starts MainActivity, passing on the isNeedLogin
 * flag, and closes the guide.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * 引导页: shown on the first start, page by page; the last page's button opens the main screen.
 * Extra isNeedLogin is handed on to MainActivity.
 */
public class GuideActivity extends RBaseActivity {
    /**
     * The array order is the page order, and its length sets both the page count and which page
     * counts as last.
     */
    private static final int[] PAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    private ViewPager vpGuide;
    private View tvEnter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_guide);
    }

    @Override
    protected void setUpView() {
        vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        tvEnter = findViewById(R.id.tv_enter);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity
                // comparison is enough here.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(PAGES[position]);
                // A page must be added to the container by instantiateItem, or the ViewPager shows
                // nothing for it.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view here keeps only the pages the ViewPager holds in memory
                // attached.
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 shows the button. ViewPager does not fire
                // onPageSelected for the first page shown, so the button's starting visibility
                // comes from the layout.
                tvEnter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tvEnter.setOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            // A missing isNeedLogin extra is passed on as false.
            intent.putExtra("isNeedLogin", getIntent().getBooleanExtra("isNeedLogin", false));
            startActivity(intent);
            // Finishing here means Back from the main screen does not return to the guide.
            finish();
        });
    }
}
