package com.app.pinealgland.qingganzixun.wxapi;

/**
 * WeChat pay result screen of the qingganzixun package; it does what the nimingban one does.
 */
public class WXPayEntryActivity extends com.app.pinealgland.nimingban.wxapi.WXPayEntryActivity {
}
