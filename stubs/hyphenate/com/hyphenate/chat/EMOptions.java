/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMOptions): the served hyphenate-chat 3.9.2
 * needs its native libraries and the vendor's server, so it cannot run here. There is no server
 * connection to configure, so it holds no options.
 */
package com.hyphenate.chat;

public class EMOptions {
}
