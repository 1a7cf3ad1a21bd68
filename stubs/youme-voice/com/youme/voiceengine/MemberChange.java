/*
 * Stand-in for the YouMe voice engine SDK (com.youme.voiceengine.MemberChange), a vendor SDK that no
 * registry serves: one user who joined or left a channel.
 */
package com.youme.voiceengine;

public class MemberChange {

    public String userID;
    public boolean isJoin;
}
