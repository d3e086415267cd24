package com.mellano.yd372.net.common.vo;

/** A VIP offer; price in yuan as the server writes it ("68.00"). */
public class ProductVO {
    /**
     * getProducts writes these fields directly. price stays text and is never parsed here.
     */
    public String id, name, price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
