/*
 * Stand-in for the payment service (the Alipay, WeChat Pay and UnionPay payment SDKs and the
 * billing behind them). There is no payment service here: every payment answers unpaid.
 */
package payservice;

import android.app.Activity;

public final class PayService {

    public enum Channel { ALIPAY, WECHAT, UNIONPAY }

    private PayService() {
    }

    /** Pays amount (yuan) to the shop firmId through channel; answers whether it was paid. */
    public static boolean pay(Activity activity, String firmId, String amount, Channel channel) {
        return false;
    }
}
