/*
 * Holds a studio's page: its members, comments, news items and an info block with the viewer's
 * join and follow state. parse takes an org.json object and, for each of the four keys present,
 * writes its value back to text and lets Gson build the typed objects. A missing key leaves that
 * field as it was. The three lists therefore stay empty by default, and otherInfo stays null.
 * parse returns this, so a caller can construct and fill a page in one expression.
 */
package com.app.pinealgland.data.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * A studio's page: members, comments, news, and the viewer's relation to it.
 */
public class StoreEntity {
    /**
     * The three lists start empty, so their getters return a value even when the key is missing.
     */
    private List<MessageListener.ListBean> memberList = new ArrayList<>();
    private List<MessageMyEncourage.ListBean> commentList = new ArrayList<>();
    private List<TrendInfo> trendList = new ArrayList<>();
    /**
     * No default value; it stays null when "otherInfo" is absent, so callers must check it before
     * reading join or follow state.
     */
    private OtherInfo otherInfo;

    public List<MessageListener.ListBean> getMemberList() {
        return memberList;
    }

    public List<MessageMyEncourage.ListBean> getCommentList() {
        return commentList;
    }

    public List<TrendInfo> getTrendList() {
        return trendList;
    }

    public OtherInfo getOtherInfo() {
        return otherInfo;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public StoreEntity parse(JSONObject json) {
        // Each key is checked on its own, so a partial object fills only the sections it contains.
        // Re-parsing into the same instance keeps earlier data for any key that is now missing.
        if (json.has("memberList")) {
            // The org.json value is turned back into JSON text for Gson. The anonymous TypeToken
            // keeps the element type, so the list holds ListBean objects, not maps.
            memberList = new Gson().fromJson(json.opt("memberList").toString(), new TypeToken<List<MessageListener.ListBean>>() {}.getType());
        }
        if (json.has("commentList")) {
            commentList = new Gson().fromJson(json.opt("commentList").toString(), new TypeToken<List<MessageMyEncourage.ListBean>>() {}.getType());
        }
        if (json.has("trendList")) {
            trendList = new Gson().fromJson(json.opt("trendList").toString(), new TypeToken<List<TrendInfo>>() {}.getType());
        }
        if (json.has("otherInfo")) {
            // A TypeToken is not needed for a plain class; Gson gives the same result with
            // OtherInfo.class.
            otherInfo = new Gson().fromJson(json.opt("otherInfo").toString(), new TypeToken<OtherInfo>() {}.getType());
        }
        return this;
    }

    /**
     * A news item of the studio.
     */
    public static class TrendInfo {
        private String id;
        private String title;
        private String pic;
        private String commentNum;
        private String praiseNum;
        private String time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getPraiseNum() {
            return praiseNum;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * The studio's name and picture, and whether the viewer joined ("1") or follows it ("1").
     */
    public static class OtherInfo {
        private String name;
        private String pic;
        private String introduce;
        /**
         * Both flags are strings where "1" means yes. Any other value, including null, means no.
         */
        private String isJoin;
        private String isFocus;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsJoin() {
            return isJoin;
        }

        public String getIsFocus() {
            return isFocus;
        }

        /**
         * The only setter in this class, so the follow state can be flipped locally after a follow
         * or unfollow. Store "1" or another value, keeping the string convention.
         */
        public void setIsFocus(String isFocus) {
            this.isFocus = isFocus;
        }
    }
}
