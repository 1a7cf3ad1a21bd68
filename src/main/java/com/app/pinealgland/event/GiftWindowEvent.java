/*
 * Keeps the given GiftBean list by reference, not a copy, so later changes to it show through.
 */
package com.app.pinealgland.event;

import com.app.pinealgland.data.entity.GiftBean;
import java.util.List;

public class GiftWindowEvent {
    private List<GiftBean> data;

    public GiftWindowEvent(List<GiftBean> data) {
        this.data = data;
    }

    public List<GiftBean> getData() {
        return data;
    }
}
