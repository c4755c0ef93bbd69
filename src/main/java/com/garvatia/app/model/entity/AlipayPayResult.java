/*
 * Holds the only part of an Alipay payment result that this model maps: a nested trade response
 * whose single field is the order number.
 */
package com.garvatia.app.model.entity;

/**
 * The JSON of an Alipay payment's result; the names follow Alipay's fields.
 */
public class AlipayPayResult {
    /**
     * Named exactly like the JSON key. It stays null until set, including when the key is absent.
     */
    private TradeResponse alipay_trade_app_pay_response;

    public TradeResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(TradeResponse alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public static class TradeResponse {
        private String out_trade_no;//商户订单号

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }
    }
}
