package com.app.pinealgland.maidian;

/**
 * Hands a user action on to the tracking point given with it.
 */
public interface InteractiveMaiDian {
    void onClick(int type, String value1, String value2, AllMaiDian maiDian);
}
