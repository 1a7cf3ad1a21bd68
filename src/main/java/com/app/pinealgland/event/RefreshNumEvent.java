/*
 * Bundles three counts and a gift total, all as strings, with a room id and a gift list; nothing
 * can change once constructed.
 */
package com.app.pinealgland.event;

import com.mitarix.call.entity.RadioRoomEntity;
import java.util.List;

/**
 * New counts of a radio talk.
 */
public class RefreshNumEvent {
    private String listenNum;
    private String likeNum;
    private String followNum;
    private String giftMoneyTotal;
    private String roomId;
    private List<RadioRoomEntity.GiftPresentEntity> giftPresentList;

    /**
     * The first five parameters are all strings, so the compiler does not check their order:
     * listen, like, follow, gift total, room id.
     */
    public RefreshNumEvent(String listenNum, String likeNum, String followNum, String giftMoneyTotal, String roomId, List<RadioRoomEntity.GiftPresentEntity> giftPresentList) {
        this.listenNum = listenNum;
        this.likeNum = likeNum;
        this.followNum = followNum;
        this.giftMoneyTotal = giftMoneyTotal;
        this.roomId = roomId;
        // The list is kept by reference, so later edits by the sender appear through the getter.
        this.giftPresentList = giftPresentList;
    }

    public String getListenNum() {
        return listenNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getFollowNum() {
        return followNum;
    }

    public String getGiftMoneyTotal() {
        return giftMoneyTotal;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<RadioRoomEntity.GiftPresentEntity> getGiftPresentList() {
        return giftPresentList;
    }
}
