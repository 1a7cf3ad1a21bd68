/*
 * Shows a protocol page in a WebView with a progress bar, and finishes with RESULT_OK by every
 * exit. Agreeing stores a true flag in shared preferences under pref_sell_protocol, opens
 * SellModifyActivity and finishes. Back and disagree only finish. onDestroy tears the WebView down
 * before the activity goes.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.file.SharePref;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class SellProtocolActivity extends RBaseActivity {

    /**
     * Built once when the instance is created, from whatever getDOMAIN returns at that moment plus
     * a fixed page path and topicId.
     */
    private final String url = NetworkBase.getDOMAIN() + "html/protocol/protocol.html?topicId=770407";
    @BindView(com.base.pinealgland.R.id.btn_back)
    ImageView ivBack;
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.content_wv)
    WebView contentWv;
    @BindView(R.id.web_loading_pb)
    ProgressBar progressBar;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_sell_protocol);
    }

    @Override
    public void onBackPressed() {
        // Every exit uses RESULT_OK, so the caller gets the same code whether or not the user
        // agreed; only the stored flag tells the two cases apart.
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void setUpData() {
        super.setUpData();
    }

    @Override
    protected void setUpView() {
        tvTitle.setText(R.string.sell_protocol_title);
        contentWv.getSettings().setDefaultTextEncodingName("utf-8");
        WebSettings settings = contentWv.getSettings();
        settings.setJavaScriptEnabled(true);// 支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过js打开新窗口
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setMixedContentMode(0); // 设置可以加载http图片
        contentWv.loadUrl(url);
        contentWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        contentWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {

                super.onProgressChanged(webView, newProgress);
                // At 100 the bar is hidden; any other value just updates it. The null checks cover
                // callbacks that arrive after the binding's unbind has cleared progressBar.
                if (100 == newProgress) {
                    if (null != progressBar) {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (null != progressBar) {
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });
    }

    @OnClick({com.base.pinealgland.R.id.btn_back, R.id.tv_disagree, R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.base.pinealgland.R.id.btn_back:
            // Falls through on purpose: disagreeing behaves exactly like the back button.
            case R.id.tv_disagree:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_agree:
                acceptProtocol();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is blanked and its history cleared, then it is detached from its parent
        // before destroy. The field is set to null so any later check sees it is gone.
        if (null != contentWv) {
            contentWv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            contentWv.clearHistory();
            ((ViewGroup) contentWv.getParent()).removeView(contentWv);
            contentWv.destroy();
            contentWv = null;
        }
        super.onDestroy();
    }

    private void acceptProtocol() {
        // The flag is written before the modify screen starts. Finishing afterwards removes this
        // page from the back stack, so going back from the modify screen does not return here.
        SharePref.getInstance().setBoolean("pref_sell_protocol", true);
        Intent intent = new Intent(this, SellModifyActivity.class);
        setResult(RESULT_OK);
        startActivity(intent);
        finish();
    }
}
