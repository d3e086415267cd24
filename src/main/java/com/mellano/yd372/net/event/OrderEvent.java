package com.mellano.yd372.net.event;

/** A created order and the fields WeChat's PayReq takes. */
public class OrderEvent extends BaseEvent {
    /**
     * All of these are "" when creation failed, so check success first.
     */
    public String orderNo, appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;
}
