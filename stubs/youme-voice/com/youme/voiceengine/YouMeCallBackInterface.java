/*
 * Stand-in for the YouMe voice engine SDK (com.youme.voiceengine.YouMeCallBackInterface), a vendor
 * SDK that no registry serves.
 */
package com.youme.voiceengine;

public interface YouMeCallBackInterface {

    void onEvent(int eventType, int errorCode, String channel, Object param);

    void onRequestRestAPI(int restCode, int requestId, String content, String cookies);

    void onMemberChange(String channel, MemberChange[] memberChanges, boolean isJoin);

    void onBroadcast(int type, String channel, String param1, String param2, String content);
}
