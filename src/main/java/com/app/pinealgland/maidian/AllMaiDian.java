package com.app.pinealgland.maidian;

/**
 * Tracking point of one screen: turns an action and its two values into a statistics event.
 */
public interface AllMaiDian {
    void maidian(int type, String value1, String value2);
}
