package com.app.pinealgland.maidian;

/**
 * Tracking point of the recommend page's focus items.
 */
public interface FocusMaiDian extends AllMaiDian {
}
