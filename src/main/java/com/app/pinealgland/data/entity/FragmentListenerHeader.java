/*
 * Builds the home list's header parts from one list-data message. parseProto copies the flag
 * strings, turns sIsAd1 into a boolean, and appends one AndroidFocusBean and one TrendBean per
 * entry of the message's focus and trend lists. The nested ThemeBean, ThemeBeanV2 and HuodongBean
 * are filled from the same message family by their own constructors, and ThemeBean is also
 * Parcelable. The getters hand out the live lists, so a caller that edits them changes this
 * header.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pinealgland.data.local.Proto;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import newUser.firstUserListV4.FirstUserListV4OuterClass;

/**
 * The home list's header: focus banner, trend ticker and the year-rank / red-packet switches.
 */
public class FragmentListenerHeader implements Proto<FirstUserListV4OuterClass.FirstUserListDataV4> {
    private String showYearRank;
    private String showRedPacket;
    /**
     * True only when the message's text is exactly "1"; any other text, including empty, gives
     * false.
     */
    private boolean sIsAd1;
    private String sAdUrl;
    /**
     * Both lists start empty and are never reassigned, so the getters do not return null even when
     * the message carries no entries.
     */
    private List<AndroidFocusBean> androidFocus = new ArrayList<>();
    private ArrayList<TrendBean> trend = new ArrayList<>();

    public FragmentListenerHeader(FirstUserListV4OuterClass.FirstUserListDataV4 data) {
        parseProto(data);
    }

    @Override
    public void parseProto(FirstUserListV4OuterClass.FirstUserListDataV4 data) {
        // showYearRank and showRedPacket stay raw text; only the ad flag is converted.
        showYearRank = data.getShowYearRank();
        showRedPacket = data.getShowRedPacket();
        sIsAd1 = "1".equals(data.getSIsAd1());
        sAdUrl = data.getSAdUrl();
        // Appends, so calling parseProto again on the same header duplicates the banner pages and
        // ticker lines.
        for (FirstUserListV4OuterClass.FirstUserListAndroidFocusV4 focus : data.getAndroidFocusList()) {
            androidFocus.add(new AndroidFocusBean(focus));
        }
        for (FirstUserListV4OuterClass.FirstUserListTrendV4 item : data.getTrendList()) {
            trend.add(new TrendBean(item));
        }
    }

    public String getShowYearRank() {
        return showYearRank;
    }

    public String getShowRedPacket() {
        return showRedPacket;
    }

    public boolean issIsAd1() {
        return sIsAd1;
    }

    public String getsAdUrl() {
        return sAdUrl;
    }

    public List<AndroidFocusBean> getAndroidFocus() {
        return androidFocus;
    }

    public List<TrendBean> getTrend() {
        return trend;
    }

    /**
     * A page of the focus banner; subType tells what a tap opens.
     */
    public static class AndroidFocusBean {
        private String id;
        private String icon;
        private String subType;
        private String website;

        AndroidFocusBean(FirstUserListV4OuterClass.FirstUserListAndroidFocusV4 focus) {
            id = focus.getId();
            icon = focus.getIcon();
            subType = focus.getSubType();
            website = focus.getWebsite();
        }

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getSubType() {
            return subType;
        }

        public String getWebsite() {
            return website;
        }
    }

    /**
     * A line of the trend ticker.
     */
    public static class TrendBean {
        private String type;
        private String uid;
        private String author;
        private String content;

        TrendBean(FirstUserListV4OuterClass.FirstUserListTrendV4 trend) {
            type = trend.getType();
            uid = trend.getUid();
            author = trend.getAuthor();
            content = trend.getContent();
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * A topic tile of the home page.
     */
    public static class ThemeBean implements Parcelable {
        private String title;
        private String type;
        private String pic;
        private String isHot;
        private String isNormal;
        private String binguo;
        private String h5Url;

        /**
         * Copies the seven strings of one theme message. The Parcel constructor below and
         * writeToParcel must keep these same seven fields in one shared order.
         */
        public ThemeBean(FirstUserListV4OuterClass.FirstUserListThemeV4 theme) {
            title = theme.getTitle();
            type = theme.getType();
            pic = theme.getPic();
            isHot = theme.getIsHot();
            isNormal = theme.getIsNormal();
            binguo = theme.getBinguo();
            h5Url = theme.getH5Url();
        }

        /**
         * Reads in the order writeToParcel writes: title, type, pic, isHot, isNormal, binguo,
         * h5Url.
         */
        protected ThemeBean(Parcel in) {
            title = in.readString();
            type = in.readString();
            pic = in.readString();
            isHot = in.readString();
            isNormal = in.readString();
            binguo = in.readString();
            h5Url = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getPic() {
            return pic;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getIsNormal() {
            return isNormal;
        }

        public String getBinguo() {
            return binguo;
        }

        /**
         * The page a type "38" theme opens.
         */
        public String getH5Url() {
            return h5Url;
        }

        /**
         * No file descriptors are written, so 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(type);
            dest.writeString(pic);
            dest.writeString(isHot);
            dest.writeString(isNormal);
            dest.writeString(binguo);
            dest.writeString(h5Url);
        }

        public static final Creator<ThemeBean> CREATOR = new Creator<ThemeBean>() {
            @Override
            public ThemeBean createFromParcel(Parcel source) {
                return new ThemeBean(source);
            }

            @Override
            public ThemeBean[] newArray(int size) {
                return new ThemeBean[size];
            }
        };
    }

    /**
     * A topic tile of the newer home grid.
     */
    public static class ThemeBeanV2 {
        private String title;
        private String pic;
        private String type;

        /**
         * Keeps only the title, pic and type of the newer theme message. Unlike ThemeBean, it
         * cannot be put in a Parcel.
         */
        public ThemeBeanV2(FirstUserListV4OuterClass.FirstUserListThemeV2 theme) {
            title = theme.getTitle();
            pic = theme.getPic();
            type = theme.getType();
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * The activity pop-up of the home page: the first activity whose info names a picture and a
     * link. Without one, id, pic and url stay empty and nothing pops up.
     */
    public static class HuodongBean {
        /**
         * Empty strings, not null, are the defaults, so callers can test for "no activity" by
         * length without a null check.
         */
        private String id = "";
        private String pic = "";
        private String url = "";

        public HuodongBean(FirstUserListV4OuterClass.FirstUserListDataV4 data) {
            // Takes the first entry whose info text is a JSON object with both a non-empty pic and
            // a non-empty url, and returns at once. Example: take three entries whose info is
            // non-JSON text, {"pic":"a"} and {"pic":"b","url":"c"}. The first is skipped after its
            // JSONException is printed, and the second lacks url. The third sets pic "b", url "c"
            // and the id of that entry.
            for (FirstUserListV4OuterClass.FirstUserListHuodongArrV4 huodong : data.getHuodongArrList()) {
                try {
                    JSONObject info = new JSONObject(huodong.getInfo());
                    if (info.optString("pic").length() > 0 && info.optString("url").length() > 0) {
                        // id comes from the entry itself, while pic and url come from its parsed
                        // info.
                        id = huodong.getId();
                        pic = info.optString("pic");
                        url = info.optString("url");
                        return;
                    }
                } catch (JSONException e) {
                    // A malformed info string only skips that entry; the loop goes on to the next
                    // one.
                    e.printStackTrace();
                }
            }
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
