package com.mitarix.call.event;

/**
 * A signalling event about the peer (joined 8217, left 8224, invite received 8245, accepted
 * 8246, refused 8247, ended 8249), with the peer's uid and the channel.
 */
public class CallEvents {
    public int eventType;
    private String fromUid;
    private String channel;

    public CallEvents(int eventType) {
        this.eventType = eventType;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        return "CallEvents{eventType=" + eventType + ", fromUid='" + fromUid + "', channel='" + channel + "'}";
    }
}
