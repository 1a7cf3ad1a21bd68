/*
 * Holds the other side's price settings, filled by Gson from the server's JSON, and is handed
 * between screens as a Parcelable. Parcelling writes the whole object as one JSON string and reads
 * it back with Gson, so the nested Call, Video, Text, PackType and NewTextBean values travel with
 * it without Parcelable code of their own. Apart from the two package setters and setNum, fields
 * get their values only through Gson.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * The other side's prices: call, video, text, packages, and the coupon that applies.
 */
public class ChatMemberSetEntity implements Parcelable {
    private String demandGold;
    private Call call;
    private Video video;
    private Text text;
    /**
     * Gson keeps this empty default when the JSON has no pack field.
     */
    private List<Pack.PackType> pack = new ArrayList<>();
    /**
     * Same default as pack, for the text tiers.
     */
    private List<NewText.NewTextBean> newText = new ArrayList<>();
    private String skip;
    private String promoCodeId;
    private String promoCodeMoney;

    public String getDemandGold() {
        return demandGold;
    }

    public Call getCall() {
        return call;
    }

    public Video getVideo() {
        return video;
    }

    public Text getText() {
        return text;
    }

    public List<Pack.PackType> getPack() {
        return pack;
    }

    public List<NewText.NewTextBean> getNewText() {
        return newText;
    }

    public String getSkip() {
        return skip;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public String getPromoCodeMoney() {
        return promoCodeMoney;
    }

    @Override
    public int describeContents() {
        // The parcel holds only a string and no file descriptors, so the content flags are 0.
        return 0;
    }

    /**
     * Travels as its JSON text, the form the server sends.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field Gson serializes, nested objects included, goes into one string, and flags is
        // not used. A field reaches the other side only if Gson writes it, so static and transient
        // fields are left out.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ChatMemberSetEntity> CREATOR = new Creator<ChatMemberSetEntity>() {
        @Override
        public ChatMemberSetEntity createFromParcel(Parcel source) {
            // Reads the single string that writeToParcel wrote at this position and builds a new
            // object from it with Gson.
            return new Gson().fromJson(source.readString(), ChatMemberSetEntity.class);
        }

        @Override
        public ChatMemberSetEntity[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new ChatMemberSetEntity[size];
        }
    };

    /**
     * Voice call price terms, kept as strings just as they appear in the JSON, so callers parse
     * any numbers themselves.
     */
    public static class Call {
        private String callFrom;
        private String callMaxTime;
        private String callPrice;
        private String showCallPrice;
        private String remark;

        public String getCallFrom() {
            return callFrom;
        }

        public String getCallMaxTime() {
            return callMaxTime;
        }

        public String getCallPrice() {
            return callPrice;
        }

        public String getShowCallPrice() {
            return showCallPrice;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * Video call price terms, string-typed like Call.
     */
    public static class Video {
        private String videoFrom;
        private String videoPrice;
        private String showVideoPrice;
        private String remark;

        public String getVideoFrom() {
            return videoFrom;
        }

        public String getVideoPrice() {
            return videoPrice;
        }

        public String getShowVideoPrice() {
            return showVideoPrice;
        }

        public String getRemark() {
            return remark;
        }
    }

    public static class Text {
        private String textNumberPrice;

        public String getTextNumberPrice() {
            return textNumberPrice;
        }
    }

    /**
     * Serves only as a namespace for PackType: it has no fields, and pack holds PackType elements
     * directly.
     */
    public static class Pack {

        /**
         * A package; num is how many are bought, at least one.
         */
        public static class PackType {
            private String id;
            private String title;
            private String packType;
            private String isCustom;
            private String isDefault;
            private String limitNum;
            private String duration;
            private String rate;
            private String ratePrice;
            private String originalPrice;
            private String remark;
            /**
             * Gson builds PackType through its no-arg constructor, so this 1 stays unless the JSON
             * carries a num value.
             */
            private int num = 1;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPackType() {
                return packType;
            }

            public String getIsCustom() {
                return isCustom;
            }

            public void setIsCustom(String isCustom) {
                this.isCustom = isCustom;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public String getLimitNum() {
                return limitNum;
            }

            public String getDuration() {
                return duration;
            }

            public String getRate() {
                return rate;
            }

            public String getRatePrice() {
                return ratePrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getRemark() {
                return remark;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                // Stores the value exactly as given, so callers are the ones who keep num at one
                // or more.
                this.num = num;
            }
        }
    }

    public static class NewText {

        /**
         * A text tier: minutes and prices.
         */
        public static class NewTextBean {
            private String minutes;
            private String showPrice;
            private String originPrice;
            private String remark;

            public String getMinutes() {
                return minutes;
            }

            public String getShowPrice() {
                return showPrice;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
