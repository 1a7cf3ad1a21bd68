/*
 * Builds an Alipay order string from the order fields and the account config, signs it with RSA
 * using the configured private key, and passes it to the Alipay SDK's PayTask on a background
 * thread. The SDK result string is parsed for its status code, and the outcome is delivered to the
 * listener on the UI thread. Failures are also sent to the injected DataManager. The constructor
 * has to run before paying, because it stores the listener and injects dataManager.
 */
package com.app.pinealgland.alipay;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.tencent.mars.xlog.Log;

import java.net.URLEncoder;

import javax.inject.Inject;

public class AplipayHelper {
    private static final String TAG = "AplipayHelper";
    private static final int STATUS_NONE = 0x0000;
    private static final int STATUS_DONE = 0x0001;

    private Activity activity;
    /**
     * Because this field is static, every instance shares it, so the latest constructor or
     * setListener call decides who receives results.
     */
    private static AplipayListener listener;

    /**
     * Filled by the inject call in the constructor and used only in the failure branch of
     * startPayTask.
     */
    @Inject DataManager dataManager;

    public AplipayHelper(Activity activity, AplipayHelper.AplipayListener listener){
        this.listener = listener;
        this.activity = activity;
        // Injection has to happen here, before any pay task finishes, because the failure branch
        // calls dataManager.payError.
        AppApplication.getComponent().inject(this);
    }

    /**
     * create the order info. 创建订单信息
     *
     */
    private static String buildOrderInfo(String orderNo, String orderPrice, String subject, String describe) {
        // Every field is written as key="value" and joined with &, for example
        // partner="..."&out_trade_no="..."; values are inserted as given, and only the two URLs
        // are URL-encoded.
        StringBuilder orderInfo = new StringBuilder();
        orderInfo.append("partner=");
        orderInfo.append("\"" + Account.getInstance().getConfing().getAlipayPartner() + "\"");// 合作者身份ID
        orderInfo.append("&out_trade_no=");
        orderInfo.append("\"" + orderNo + "\"");// 订单号
        orderInfo.append("&subject=");
        orderInfo.append("\"" + subject + "\"");// 商品的标题/交易标题/订单标题/订单关键字等。
        orderInfo.append("&body=");
        orderInfo.append("\"" + describe + "\"");// 对一笔交易的具体描述信息。
        orderInfo.append("&total_fee=");
        orderInfo.append("\"" + orderPrice + "\"");// 该笔订单的资金总额
        orderInfo.append("&notify_url=");
        // The notify URL is the network host followed by OrderReturn/OrderFinish, encoded with the
        // one-argument URLEncoder.encode, which uses the platform default charset.
        orderInfo.append("\"" + java.net.URLEncoder.encode(NetworkBase.getHost() + "OrderReturn/OrderFinish") + "\"");// 接收支付宝支付的返回结果
        orderInfo.append("&service=");
        orderInfo.append("\"mobile.securitypay.pay\"");// 接口名称
        orderInfo.append("&_input_charset=");
        orderInfo.append("\"UTF-8\"");// 参数编码
        orderInfo.append("&return_url=");
        orderInfo.append("\"" + java.net.URLEncoder.encode("http://m.alipay.com") + "\"");// 页面跳转同步通知页面的路径
        orderInfo.append("&payment_type=");
        orderInfo.append("\"1\"");// 支付类型
        orderInfo.append("&seller_id=");
        orderInfo.append("\"" + Account.getInstance().getConfing().getAlipaySellerId() + "\"");// 收款支付宝用户ID
        orderInfo.append("&it_b_pay=");
        // The closing quote is appended on the next line, so this field ends quoted like the
        // others.
        orderInfo.append("\"1m");// 设置未付款交易的超时时间。
        orderInfo.append("\"");
        Log.i(TAG, "getNewOrderInfo: " + orderInfo.toString());
        Log.d(TAG, "getNewOrderInfo() called with: " + "orderNo = [" + orderNo + "], orderPrice = [" + orderPrice + "], subject = [" + subject + "], describe = [" + describe + "]");
        // pay2 signs exactly this text, so any change to the fields or their order changes the
        // signature.
        return new String(orderInfo);
    }

    /**
     * get the sign type we use. 获取签名方式
     *
     */
    private static String getSignType() {
        // pay2 appends this after the sign field, so it is not covered by the signature.
        return "sign_type=\"RSA\"";
    }

    /**
     * Replaces the shared static listener for all instances, including pay tasks that are already
     * running.
     */
    public void setListener(AplipayHelper.AplipayListener listener2){
        this.listener = listener2;
    }

    /** 支付宝支付 */
    public void pay2(String orderNo,String orderPrice,String subject,String describe,Activity mActivity) {
        Log.d(TAG, "pay() called with: " + "orderNo = [" + orderNo + "], orderPrice = [" + orderPrice + "], subject = [" + subject + "], describe = [" + describe + "], mActivity = [" + mActivity + "]");
        try {

            android.util.Log.i("ExternalPartner", "onItemClick");

            // 订单
            String orderInfo = buildOrderInfo(orderNo,orderPrice,subject,describe);

            // 对订单做RSA 签名
            String sign = Rsa.sign(orderInfo,Account.getInstance().getConfing().getAlipayPrivateKey());

            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign);

            // 完整的符合支付宝参数规范的订单信息
            final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

            android.util.Log.i("ExternalPartner", "start pay");
            // start the pay.
            android.util.Log.i("ExternalPartner", "info = " + payInfo);

            // Returns at once; the result reaches the listener later, from the worker thread
            // through the UI thread.
            startPayTask(mActivity, payInfo);
        } catch (Exception ex) {
            // Any exception while building or signing ends up here, so no pay task starts and the
            // listener is never called.
            Toast.makeText(activity, "remote_call_failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ali支付线程
     */
    public void startPayTask(final Activity activity, final String payInfo) {
        // PayTask.pay blocks until the Alipay flow ends, which is why it runs on its own thread
        // and not on the main thread.
        new Thread() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                final String result = alipay.pay(payInfo, true);
                android.util.Log.i("-----------------", "result = " + result);
                // 将支付结果解析
                String[] str = result.split(";");
                // Takes the text between the first '{' and the first '}' of the first
                // ';'-separated part, so "resultStatus={9000};memo={}" gives "9000".
                final String resultStatus = str[0].substring(str[0].indexOf("{") + 1, str[0].indexOf("}"));
                android.util.Log.i("-----------------", resultStatus);
                // The listener calls and the DataManager report both run on the UI thread.
                ThreadHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 9000 表示支付成功
                        if (resultStatus.equals("9000")) {
                            listener.onSuccess();
                        } else {
                            // On any other status the listener gets a Result built from the full
                            // raw string, and the same raw string is reported with the prefix
                            // "ApliPay :".
                            Result resultObj = new Result(result);
                            listener.onError(resultObj);
                            dataManager.payError("ApliPay :" + result);
                        }
                    }
                });
            }
        }.start();
    }





    /**
     * onSuccess is called only for status 9000 and onError for every other status, both on the UI
     * thread.
     */
    public interface AplipayListener{
        void onSuccess();
        void onError(Result result);
    }

}
