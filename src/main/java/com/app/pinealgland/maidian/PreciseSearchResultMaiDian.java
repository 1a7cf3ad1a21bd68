package com.app.pinealgland.maidian;

/**
 * Tracking point of the precise search results.
 */
public interface PreciseSearchResultMaiDian extends AllMaiDian {

    /** A part that reports through this tracking point once it is handed one. */
    interface ConnectToListener {
        void setMaiDianListener(PreciseSearchResultMaiDian maiDian);
    }
}
