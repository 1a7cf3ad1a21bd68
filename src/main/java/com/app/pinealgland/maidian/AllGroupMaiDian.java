package com.app.pinealgland.maidian;

/**
 * Tracking point of the group list.
 */
public interface AllGroupMaiDian extends AllMaiDian {
}
