package com.mitarix.call.entity;

/**
 * The radio room a call belongs to: room id, the voice channel with its key, and the IM group of
 * the audience.
 */
public class RadioRoomEntity {
    private String roomId = "";
    private String channelId = "";
    private String channelKey = "";
    private String groupNo = "";

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    @Override
    public String toString() {
        return "RadioRoomEntity{roomId='" + roomId + "', channelId='" + channelId + "', groupNo='" + groupNo + "'}";
    }

    /**
     * One giver in the room's gift list (JSON "giftPresentList").
     */
    public static class GiftPresentEntity {
        private String uid;
        private String username;
        private String pic;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getPic() {
            return pic;
        }
    }
}
