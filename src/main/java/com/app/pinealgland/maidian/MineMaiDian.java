package com.app.pinealgland.maidian;

/**
 * Tracking point of the mine page.
 */
public interface MineMaiDian extends AllMaiDian {
}
