/*
 * Holds two lists of the same entry type, experiences and topics, told apart only by which getter
 * returns them.
 */
package com.app.pinealgland.data.entity;

import com.base.pinealgland.entity.UnderGoBean;
import java.util.List;

/**
 * The listener's praised experiences and topics.
 */
public class MessagePraiseTopic {
    private List<UnderGoBean> undergo;
    private List<UnderGoBean> topic;

    public List<UnderGoBean> getUndergo() {
        return undergo;
    }

    public List<UnderGoBean> getTopic() {
        return topic;
    }
}
