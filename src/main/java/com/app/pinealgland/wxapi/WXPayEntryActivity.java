package com.app.pinealgland.wxapi;

/**
 * WeChat pay result screen under the app's own package (&lt;package&gt;.wxapi, where WeChat sends the result);
 * it does what the nimingban one does.
 */
public class WXPayEntryActivity extends com.app.pinealgland.nimingban.wxapi.WXPayEntryActivity {
}
