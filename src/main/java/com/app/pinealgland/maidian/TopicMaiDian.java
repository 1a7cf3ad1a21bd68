package com.app.pinealgland.maidian;

/**
 * Tracking point of the mood (topic) pages.
 */
public interface TopicMaiDian extends AllMaiDian {

    /** A part that reports through this tracking point once it is handed one. */
    interface ConnectToListener {
        void setMaiDianListener(TopicMaiDian maiDian);
    }
}
