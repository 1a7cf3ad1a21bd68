package com.app.pinealgland.maidian;

/**
 * Tracking point of a topic category list.
 */
public interface TopicCategoryMaiDian extends AllMaiDian {

    /** A part that reports through this tracking point once it is handed one. */
    interface ConnectToListener {
        void setMaiDianListener(TopicCategoryMaiDian maiDian);
    }
}
