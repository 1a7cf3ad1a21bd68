package com.app.pinealgland.weixinpay;

import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.entity.LoginBean;

/**
 * The payment configuration: the merchant data that the server sends with the login
 * (paymentConfig). Until the server has sent it, every value is "".
 */
public class Constants {

    private LoginBean.PaymentConfigBean.AlipayBean alipay() {
        LoginBean loginBean = Account.getInstance().getLoginBean();
        LoginBean.PaymentConfigBean config = loginBean == null ? null : loginBean.getPaymentConfig();
        return config == null ? null : config.getAlipay();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public String getAlipayPartner() {
        LoginBean.PaymentConfigBean.AlipayBean alipay = alipay();
        return alipay == null ? "" : orEmpty(alipay.getPartnerId());
    }

    public String getAlipaySellerId() {
        LoginBean.PaymentConfigBean.AlipayBean alipay = alipay();
        return alipay == null ? "" : orEmpty(alipay.getSeller());
    }

    public String getAlipayPrivateKey() {
        LoginBean.PaymentConfigBean.AlipayBean alipay = alipay();
        return alipay == null ? "" : orEmpty(alipay.getPrivateKey());
    }
}
