/*
 * Builds one listener zone of the home page from a protobuf zone message. Each record becomes a
 * FragmentListenerItem, kept in the order the server sent. The constructor parses at once, so a
 * new instance is already filled.
 */
package com.app.pinealgland.data.entity;

import com.app.pinealgland.data.local.Proto;

import java.util.ArrayList;
import java.util.List;

import newUser.firstUserListV3GuessLike.FirstUserListV3GuessLike;
import newUser.firstUserListV4.FirstUserListV4OuterClass;

/**
 * 首页首页的一个倾听者专区: the zone's listeners, in server order.
 */
public class SlowToLoseList implements Proto<FirstUserListV4OuterClass.FirstUserListZoneV4> {
    private List<FragmentListenerItem> list = new ArrayList<>();

    /**
     * Parses at construction, so getList is filled as soon as the object exists.
     */
    public SlowToLoseList(FirstUserListV4OuterClass.FirstUserListZoneV4 zone) {
        parseProto(zone);
    }

    @Override
    public void parseProto(FirstUserListV4OuterClass.FirstUserListZoneV4 zone) {
        // Appends without clearing, so parsing again duplicates entries. For example, 4 records
        // parsed twice gives 8 items.
        for (FirstUserListV3GuessLike.FirstUserListRecord record : zone.getRecordList()) {
            list.add(new FragmentListenerItem(record));
        }
    }

    public List<FragmentListenerItem> getList() {
        return list;
    }
}
