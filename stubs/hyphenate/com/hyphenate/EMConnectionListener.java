/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.EMConnectionListener): the served
 * hyphenate-chat 3.9.2 needs its native libraries and the vendor's server, so it cannot run here.
 */
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
