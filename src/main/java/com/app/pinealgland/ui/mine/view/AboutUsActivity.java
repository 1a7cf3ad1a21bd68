/*
 * Shows the app's about page. setUpContentView sets the layout and title. setUpView injects the
 * presenter, writes the installed version and wires the agreement link. setUpData asks the
 * presenter for the about text and service phone, and the load's Subscription goes to
 * addToSubscriptions.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.AboutUsActivityPresenter;

import javax.inject.Inject;

/**
 * About the app: its version, what it is, the service phone and the agreements.
 */
public class AboutUsActivity extends RBaseActivity {

    @Inject
    AboutUsActivityPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_about_us);
        setTitle("关于我们");
    }

    @Override
    protected void setUpView() {
        // Injection must happen before setUpData, which reads presenter.
        getActivityComponent().injectAboutUsActivity(this);
        TextView tvVersion = (TextView) findViewById(R.id.tv_version);
        // Looks up this app's own package. On NameNotFoundException the stack trace is printed and
        // tv_version keeps its layout text.
        try {
            tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.tv_agreement).setOnClickListener(v ->
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.AGREEMENT_PAGE_URL)));
    }

    @Override
    protected void setUpData() {
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvPhone = (TextView) findViewById(R.id.tv_phone);
        // Both texts come from optString, so a missing key leaves an empty text instead of
        // throwing.
        addToSubscriptions(presenter.loadAbout(data -> {
            tvContent.setText(data.optString("content"));
            tvPhone.setText(data.optString("phone"));
        }));
    }
}
