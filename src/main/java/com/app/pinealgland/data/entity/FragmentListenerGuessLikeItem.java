/*
 * Extends the base listener card with the guess-you-like fields, built from the same record type.
 * The base constructor parses the shared fields first. This constructor then copies the extra
 * plain strings and decodes the record's JSON-text fields through the inherited fromJson helper.
 * The only mutable state is the open flag, which starts false and is flipped by revertOpen.
 */
package com.app.pinealgland.data.entity;

import com.base.pinealgland.entity.AptitudeBean;
import com.base.pinealgland.entity.UnderGoBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import newUser.firstUserListV3GuessLike.FirstUserListV3GuessLike;

/**
 * A listener card of the home page's "guess you like" pages.
 */
public class FragmentListenerGuessLikeItem extends FragmentListenerItem {
    private String isNewStyle;
    private String isShowChristmas;
    private String label;
    private String labelColor;
    private String remark;
    private List<String> experience;
    private List<AptitudeBean> aptitude;
    private String isWelfare;
    private List<UnderGoBean> undergo;
    private List<String> custom;
    private String packageUrl;
    private String goodRate;
    private String commentNum;
    private List<UnderGoBean> personalIntroduce;
    private String isStore;
    private String isJackaroo;
    private String fiftySevenNewUser;
    private boolean open;

    public FragmentListenerGuessLikeItem(FirstUserListV3GuessLike.FirstUserListRecord record, String fiftySevenNewUser) {
        // Must come first: super(record) fills id, uid and the other shared fields through
        // parseProto.
        super(record);
        // Kept as given; unlike the other fields, it comes from the caller, not the record.
        this.fiftySevenNewUser = fiftySevenNewUser;
        isNewStyle = record.getIsNewStyle();
        isShowChristmas = record.getIsShowChristmas();
        label = record.getLabel();
        labelColor = record.getLabelColor();
        remark = record.getRemark();
        // Each JSON-text list goes through fromJson with a fresh empty list as fallback. Empty or
        // malformed text therefore gives an empty list, so experience, aptitude, undergo, custom
        // and personalIntroduce are not null after this constructor.
        experience = fromJson(record.getExperience(), new TypeToken<ArrayList<String>>() {}.getType(), new ArrayList<String>());
        aptitude = fromJson(record.getAptitude(), new TypeToken<ArrayList<AptitudeBean>>() {}.getType(), new ArrayList<AptitudeBean>());
        isWelfare = record.getIsWelfare();
        undergo = fromJson(record.getUndergo(), new TypeToken<ArrayList<UnderGoBean>>() {}.getType(), new ArrayList<UnderGoBean>());
        custom = fromJson(record.getCustom(), new TypeToken<ArrayList<String>>() {}.getType(), new ArrayList<String>());
        packageUrl = record.getPackageUrl();
        goodRate = record.getGoodRate();
        commentNum = record.getCommentNum();
        personalIntroduce = fromJson(record.getPersonalIntroduce(), new TypeToken<ArrayList<UnderGoBean>>() {}.getType(), new ArrayList<UnderGoBean>());
        isStore = record.getIsStore();
        isJackaroo = record.getIsJackaroo();
    }

    public String getIsNewStyle() {
        return isNewStyle;
    }

    public String getIsShowChristmas() {
        return isShowChristmas;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getExperience() {
        return experience;
    }

    public List<AptitudeBean> getAptitude() {
        return aptitude;
    }

    public String getIsWelfare() {
        return isWelfare;
    }

    public List<UnderGoBean> getUndergo() {
        return undergo;
    }

    public List<String> getCustom() {
        return custom;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public List<UnderGoBean> getPersonalIntroduce() {
        return personalIntroduce;
    }

    public String getIsStore() {
        return isStore;
    }

    /**
     * Only the exact text "1" counts as true; null, empty or any other value gives false.
     */
    public boolean getIsJackaroo() {
        return "1".equals(isJackaroo);
    }

    /**
     * Whether the introduction is shown in full.
     */
    public boolean isOpen() {
        return open;
    }

    /**
     * Toggles rather than sets, so two calls restore the previous state. The flag lives only in
     * this object.
     */
    public void revertOpen() {
        open = !open;
    }
}
