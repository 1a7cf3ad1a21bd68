/*
 * Turns a zone message into CustomListenerBean objects, one per record, in the message's order,
 * filled once by the constructor through parseProto. The list is created empty at field
 * initialization, so a zone without records gives an empty list. Calling parseProto again would
 * append a second copy of the records.
 */
package com.app.pinealgland.data.entity;

import com.app.pinealgland.data.local.Proto;

import java.util.ArrayList;
import java.util.List;

import newUser.firstUserListV3GuessLike.FirstUserListV3GuessLike;
import newUser.firstUserListV4.FirstUserListV4OuterClass;

/**
 * 首页高级定制专区: its experts, in server order.
 */
public class CustomListenerList implements Proto<FirstUserListV4OuterClass.FirstUserListZoneV4> {
    private List<CustomListenerBean> customListenerBeans = new ArrayList<>();

    public CustomListenerList(FirstUserListV4OuterClass.FirstUserListZoneV4 zone) {
        parseProto(zone);
    }

    @Override
    public void parseProto(FirstUserListV4OuterClass.FirstUserListZoneV4 zone) {
        for (FirstUserListV3GuessLike.FirstUserListRecord record : zone.getRecordList()) {
            customListenerBeans.add(new CustomListenerBean(record));
        }
    }

    public List<CustomListenerBean> getCustomListenerBeans() {
        return customListenerBeans;
    }
}
