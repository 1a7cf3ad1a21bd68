/*
 * Represents one listener card and is the base of the guess-you-like card. parseProto copies a
 * home list record field by field and decodes newTopic and userIntroVoice from their JSON text
 * through fromJson; the no-arg constructor leaves every field null. Parcelling sends the runtime
 * class name plus the whole object as Gson JSON, so a subclass instance comes back as that
 * subclass with its own fields.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pinealgland.data.local.Proto;
import com.base.pinealgland.entity.UnderGoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import newUser.firstUserListV3GuessLike.FirstUserListV3GuessLike;

/**
 * A listener as the lists show it. Parsed by Gson from the server's JSON, or built from a record
 * of the home list, whose list-valued fields hold JSON text.
 */
public class FragmentListenerItem implements Parcelable, Proto<FirstUserListV3GuessLike.FirstUserListRecord> {
    private String id;
    private String uid;
    private String username;
    private String sex;
    private String age;
    private String pic;
    private String coverPic;
    private String introduce;
    private String atmosphere;
    private String evaluation;
    private String miniCharge;
    private String levelIcoNum;
    private String levelIcoType;
    private String thirtyDaysServiceDur;
    private String adId;
    private List<UnderGoBean> newTopic;
    private UserIntroVoice userIntroVoice;

    public FragmentListenerItem() {
    }

    public FragmentListenerItem(FirstUserListV3GuessLike.FirstUserListRecord record) {
        parseProto(record);
    }

    @Override
    public void parseProto(FirstUserListV3GuessLike.FirstUserListRecord record) {
        id = record.getId();
        uid = record.getUid();
        username = record.getUsername();
        sex = record.getSex();
        age = record.getAge();
        pic = record.getPic();
        coverPic = record.getCoverPic();
        introduce = record.getIntroduce();
        atmosphere = record.getAtmosphere();
        evaluation = record.getEvaluation();
        miniCharge = record.getMiniCharge();
        levelIcoNum = record.getLevelIcoNum();
        levelIcoType = record.getLevelIcoType();
        thirtyDaysServiceDur = record.getThirtyDaysServiceDur();
        adId = record.getAdId();
        // newTopic falls back to an empty list but userIntroVoice falls back to null, so
        // getUserIntroVoice can return null for a record without a voice.
        newTopic = fromJson(record.getNewTopic(), new TypeToken<ArrayList<UnderGoBean>>() {}.getType(), new ArrayList<UnderGoBean>());
        userIntroVoice = fromJson(record.getUserIntroVoice(), UserIntroVoice.class, null);
    }

    /**
     * Reads JSON text of a record field; empty or malformed text gives the fallback.
     */
    static <T> T fromJson(String text, Type type, T fallback) {
        // Gson returns null for null or empty text, which maps to the fallback, and malformed text
        // throws a Gson runtime exception, which is also mapped to it. Example: fromJson("",
        // listType, emptyList) and fromJson("[1", listType, emptyList) both give emptyList.
        try {
            T value = new Gson().fromJson(text, type);
            return value == null ? fallback : value;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getSex() {
        return sex;
    }

    /**
     * "0" is male, "1" female.
     */
    public boolean isFemale() {
        // Any value other than exactly "1", null included, counts as not female.
        return "1".equals(sex);
    }

    public String getAge() {
        return age;
    }

    public String getPic() {
        return pic;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAtmosphere() {
        return atmosphere;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getMiniCharge() {
        return miniCharge;
    }

    public String getLevelIcoNum() {
        return levelIcoNum;
    }

    public String getLevelIcoType() {
        return levelIcoType;
    }

    public String getThirtyDaysServiceDur() {
        return thirtyDaysServiceDur;
    }

    public String getAdId() {
        return adId;
    }

    public List<UnderGoBean> getNewTopic() {
        // newTopic is null when the item came from JSON without newTopic. A new empty list is then
        // returned on each call, so adding to it does not stick.
        return newTopic == null ? new ArrayList<UnderGoBean>() : newTopic;
    }

    public UserIntroVoice getUserIntroVoice() {
        return userIntroVoice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The item travels as its JSON text, the form the server sends.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class name goes first so createFromParcel can rebuild the right subclass. Gson's
        // toJson uses the runtime class, so subclass fields are in the JSON too.
        dest.writeString(getClass().getName());
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<FragmentListenerItem> CREATOR = new Creator<FragmentListenerItem>() {
        @Override
        public FragmentListenerItem createFromParcel(Parcel source) {
            try {
                // Reads the name and then the JSON, the same order writeToParcel writes them.
                Class<?> cls = Class.forName(source.readString());
                return (FragmentListenerItem) new Gson().fromJson(source.readString(), cls);
            } catch (ClassNotFoundException e) {
                // A name that does not resolve to a class is rethrown unchecked, since
                // createFromParcel cannot declare ClassNotFoundException.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public FragmentListenerItem[] newArray(int size) {
            return new FragmentListenerItem[size];
        }
    };

    /**
     * The listener's voice introduction: its URL and its length in seconds.
     */
    public static class UserIntroVoice {
        /**
         * Filled only by Gson from the record's JSON text; there are no setters.
         */
        private String voiceIntro;
        private String total;

        public String getVoiceIntro() {
            return voiceIntro;
        }

        public String getTotal() {
            return total;
        }
    }
}
