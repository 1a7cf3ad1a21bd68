/*
 * Holds one radio-room message. Every field is set once in the constructor and only getters are
 * exposed, so the message cannot change after it is built. The values are kept as received, and
 * only msgTime is a number.
 */
package com.mitarix.call.entity;

/**
 * A message in a radio room as its audience list shows it. type "20" ends the room; gift fields
 * are set for gift messages.
 */
public class AudienceRadioMessage {
    private String uid;
    private String content;
    private String type;
    private long msgTime;
    private String username;
    private String levelType;
    private String pic;
    private String giftName;
    private String giftGoldCount;
    private String giftType;
    private String toUid;
    /**
     * A String rather than a boolean, so callers compare its text.
     */
    private String isEncourage;
    private String timeNode;

    /**
     * Thirteen positional parameters, almost all of them String, so two arguments passed in the
     * wrong order still compile and silently end up in the wrong fields.
     */
    public AudienceRadioMessage(String uid, String content, String type, long msgTime, String username, String levelType,
                                String pic, String giftName, String giftGoldCount, String giftType, String toUid,
                                String isEncourage, String timeNode) {
        this.uid = uid;
        this.content = content;
        this.type = type;
        this.msgTime = msgTime;
        this.username = username;
        this.levelType = levelType;
        this.pic = pic;
        this.giftName = giftName;
        this.giftGoldCount = giftGoldCount;
        this.giftType = giftType;
        this.toUid = toUid;
        this.isEncourage = isEncourage;
        this.timeNode = timeNode;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    /**
     * A String code, so compare it with equals, for example "20".equals(getType()).
     */
    public String getType() {
        return type;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getUsername() {
        return username;
    }

    public String getLevelType() {
        return levelType;
    }

    public String getPic() {
        return pic;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftGoldCount() {
        return giftGoldCount;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getToUid() {
        return toUid;
    }

    public String getIsEncourage() {
        return isEncourage;
    }

    public String getTimeNode() {
        return timeNode;
    }
}
