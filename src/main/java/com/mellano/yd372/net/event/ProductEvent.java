/*
 * Product list result, filled by InterfaceManager's getProducts.
 */
package com.mellano.yd372.net.event;

import com.mellano.yd372.net.common.vo.ProductVO;

import java.util.ArrayList;
import java.util.List;

public class ProductEvent extends BaseEvent {
    /**
     * Starts empty, so a failed request still posts a usable list.
     */
    public List<ProductVO> list = new ArrayList<>();
}
