package com.app.mitarix.event;

/**
 * A member of a group chat was banned from speaking or let speak again (banStatus "1" bans).
 */
public class BannedEvent {
    private String bannedUid;
    private String bannedName;
    private String banStatus;

    public BannedEvent(String bannedUid, String bannedName, String banStatus) {
        this.bannedUid = bannedUid;
        this.bannedName = bannedName;
        this.banStatus = banStatus;
    }

    public String getBannedUid() {
        return bannedUid;
    }

    public String getBannedName() {
        return bannedName;
    }

    public String getBanStatus() {
        return banStatus;
    }
}
