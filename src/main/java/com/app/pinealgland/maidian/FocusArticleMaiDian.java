package com.app.pinealgland.maidian;

/**
 * Tracking point of the article list.
 */
public interface FocusArticleMaiDian extends AllMaiDian {
}
