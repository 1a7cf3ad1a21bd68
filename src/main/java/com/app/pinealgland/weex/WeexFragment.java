/*
 * Stand-in for a Weex page shown as a fragment. The Weex rendering engine is not available here,
 * so the page's HTML fallback ("backupUrl" argument), or else its bundle address ("bundleUrl"), is
 * shown as web content.
 */
package com.app.pinealgland.weex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WeexFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        if (args != null) {
            String url = args.getString("backupUrl");
            if (TextUtils.isEmpty(url)) {
                url = args.getString("bundleUrl");
            }
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
        return webView;
    }
}
