package com.app.pinealgland.maidian;

/**
 * Tracking point of the single chat.
 */
public interface SingleChatMaiDian extends AllMaiDian {

    /** A part that reports through this tracking point once it is handed one. */
    interface ConnectToListener {
        void setMaiDianListener(SingleChatMaiDian maiDian);
    }
}
