package com.app.pinealgland.maidian;

/**
 * Tracking point of the home page.
 */
public interface FragmentIndexMaiDian extends AllMaiDian {

    /** A part that reports through this tracking point once it is handed one. */
    interface ConnectToListener {
        void setMaiDianListener(FragmentIndexMaiDian maiDian);
    }

    /** A part that hands out the home page tracking point. */
    interface ReverseConnectToListener {
        FragmentIndexMaiDian getMaiDianListener();
    }
}
