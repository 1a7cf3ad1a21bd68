/*
 * Stand-in for the Weex page host. The Weex rendering engine is not available here, so the page is
 * shown as web content instead: its HTML fallback ("backupUrl") when one is given, else the bundle
 * address itself, with the page's "params" added to the query.
 */
package com.app.pinealgland.weex;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NetworkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("backupUrl");
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getStringExtra("bundleUrl");
        }
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        Bundle params = getIntent().getBundleExtra("params");
        if (params != null) {
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, String.valueOf(params.get(key)));
            }
        }
        webView.loadUrl(builder.build().toString());
    }
}
