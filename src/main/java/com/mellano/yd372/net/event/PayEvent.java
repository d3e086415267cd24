/*
 * The payment outcome, built with chained setters that each return this.
 * InterfaceManager.PayInterface.onPay ignores the event unless isSucceed is true, and then queries
 * the server with getOrderNo.
 */
package com.mellano.yd372.net.event;

/** WeChat's pay answer, posted by WXPayEntryActivity. */
public class PayEvent {
    private boolean succeed;
    private String orderNo, msg;

    public PayEvent setSucceed(boolean succeed) {
        this.succeed = succeed;
        return this;
    }

    public PayEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public PayEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }
}
