/*
 * Wraps one ad section of the home list and parses it from its protobuf message once, in the
 * constructor. Each record of the message becomes a FragmentListenerItem in childList, in the
 * message's order. Parsing never sets the header flag, so it stays false until a caller sets it.
 */
package com.app.pinealgland.data.entity;

import com.app.pinealgland.data.local.Proto;

import java.util.ArrayList;

import newUser.firstUserListV3GuessLike.FirstUserListV3GuessLike;
import newUser.firstUserListV4.FirstUserListV4OuterClass;

/**
 * An ad section of the home list: its title, picture and listeners. The first section is the
 * header of all ad sections.
 */
public class AdsListenerList implements Proto<FirstUserListV4OuterClass.FirstUserListAdsListV4> {
    private String title;
    private String picture;
    /**
     * Created empty at field initialization and parseProto only appends to it, so a second
     * parseProto call would add the same records again after the first ones.
     */
    private ArrayList<FragmentListenerItem> childList = new ArrayList<>();
    private boolean header;

    public AdsListenerList(FirstUserListV4OuterClass.FirstUserListAdsListV4 ads) {
        parseProto(ads);
    }

    @Override
    public void parseProto(FirstUserListV4OuterClass.FirstUserListAdsListV4 ads) {
        title = ads.getTitle();
        picture = ads.getPicture();
        // A section with no records leaves childList empty, not null.
        for (FirstUserListV3GuessLike.FirstUserListRecord record : ads.getRecordList()) {
            childList.add(new FragmentListenerItem(record));
        }
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public ArrayList<FragmentListenerItem> getChildList() {
        return childList;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
