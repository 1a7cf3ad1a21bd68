package com.app.pinealgland.maidian;

/**
 * Tracking point of the package search.
 */
public interface FocusSearch extends AllMaiDian {
}
