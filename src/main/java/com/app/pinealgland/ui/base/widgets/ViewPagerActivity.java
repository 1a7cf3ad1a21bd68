/*
 * Passes the certificates as two parallel string lists in the intent. getStartIntent adds a
 * picture and a name together for each bean, so both lists have the same length and one position
 * indexes both. onCreate reads the lists back and builds a ViewPager in code. Its adapter creates
 * each page when the pager asks for it, using the page view itself as the page's key, and removes
 * that page in destroyItem.
 */
package com.app.pinealgland.ui.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.pinealgland.entity.AptitudeBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a listener's aptitude certificates: one page each, the certificate picture over
 * its name.
 */
public class ViewPagerActivity extends Activity {

    /**
     * The extra keys are prefixed with the class name so they can't clash with other extras.
     */
    private static final String EXTRA_PICS = "com.app.pinealgland.ui.base.widgets.ViewPagerActivity.PICS";
    private static final String EXTRA_NAMES = "com.app.pinealgland.ui.base.widgets.ViewPagerActivity.NAMES";

    public static Intent getStartIntent(Context context, List<AptitudeBean> aptitudes) {
        ArrayList<String> pics = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // A null list yields two empty lists, which gives a pager with no pages.
        if (aptitudes != null) {
            for (AptitudeBean aptitude : aptitudes) {
                pics.add(aptitude.getPic());
                names.add(aptitude.getName());
            }
        }
        return new Intent(context, ViewPagerActivity.class)
                .putStringArrayListExtra(EXTRA_PICS, pics)
                .putStringArrayListExtra(EXTRA_NAMES, names);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringArrayListExtra returns null when the activity was started without these extras,
        // and getCount treats that as zero pages.
        final ArrayList<String> pics = getIntent().getStringArrayListExtra(EXTRA_PICS);
        final ArrayList<String> names = getIntent().getStringArrayListExtra(EXTRA_NAMES);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics == null ? 0 : pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so a page matches its key only
                // when both are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LinearLayout page = new LinearLayout(container.getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                page.setGravity(Gravity.CENTER);
                ImageView image = new ImageView(container.getContext());
                // A height of 0 with weight 1 gives the image all the height the name text leaves
                // free.
                page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                TextView name = new TextView(container.getContext());
                name.setGravity(Gravity.CENTER);
                name.setText(names.get(position));
                page.addView(name);
                // Glide loads the picture asynchronously into the image, tied to this page's
                // context.
                Glide.with(container.getContext()).load(pics.get(position)).into(image);
                // The pager expects instantiateItem to add the page to the container itself.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same page view that instantiateItem added.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }
}
