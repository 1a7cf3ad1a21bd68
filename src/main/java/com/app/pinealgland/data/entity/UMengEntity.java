/*
 * Carries one pushed message as a plain bean: each private field has a getter and a setter that
 * read or write it with no checks or conversion. Every value, including numeric-looking ones such
 * as age, ts or callTime, stays the String it was given, and any field never set reads as null.
 * The string lists and undergo are stored and returned by reference, so the caller and this object
 * share one list.
 */
package com.app.pinealgland.data.entity;

import com.base.pinealgland.entity.UnderGoBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A pushed message (parsed by fastjson, passed in intents).
 */
public class UMengEntity implements Serializable {
    /**
     * With no serialVersionUID declared, Java derives one from the class's shape. Adding, removing
     * or retyping a field therefore makes copies written before the change fail to read back.
     */
    private String type;
    /**
     * type and newType are two separate values; nothing here links them or prefers one, so each
     * reader decides which one to branch on.
     */
    private String newType;
    /**
     * ts is held as text; its unit and how to turn it into a time are left to whoever reads it.
     */
    private String ts;
    private String subContent;
    private String uid;
    private String username;
    private String sex;
    private String age;
    private String pic;
    private String introduce;
    private String rank;
    private String label;
    private String labelColor;
    private String labelCount;
    private String remark;
    /**
     * isV is a String, not a boolean, so checks must compare text, e.g. "1".equals(getIsV()),
     * which also returns false for null.
     */
    private String isV;
    private String callTime;
    private String miniCharge;
    private String tag;
    private String levelIcoNum;
    private String levelIcoType;
    private String levelScore;
    /**
     * The four lists are declared as ArrayList rather than List, and ArrayList and String are both
     * serializable, so these fields do not stop the object from being serialized.
     */
    private ArrayList<String> theme;
    private ArrayList<String> experience;
    private ArrayList<String> custom;
    private ArrayList<String> psy;
    /**
     * Serializing this object needs the list held here, and each UnderGoBean in it, to be
     * serializable; otherwise writing it throws NotSerializableException.
     */
    private List<UnderGoBean> undergo;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNewType() {
        return newType;
    }

    public void setNewType(String newType) {
        this.newType = newType;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(String labelCount) {
        this.labelCount = labelCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsV() {
        return isV;
    }

    public void setIsV(String isV) {
        this.isV = isV;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getMiniCharge() {
        return miniCharge;
    }

    public void setMiniCharge(String miniCharge) {
        this.miniCharge = miniCharge;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLevelIcoNum() {
        return levelIcoNum;
    }

    public void setLevelIcoNum(String levelIcoNum) {
        this.levelIcoNum = levelIcoNum;
    }

    public String getLevelIcoType() {
        return levelIcoType;
    }

    public void setLevelIcoType(String levelIcoType) {
        this.levelIcoType = levelIcoType;
    }

    public String getLevelScore() {
        return levelScore;
    }

    public void setLevelScore(String levelScore) {
        this.levelScore = levelScore;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this entity; null until
     * setTheme is called.
     */
    public ArrayList<String> getTheme() {
        return theme;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show up here too.
     */
    public void setTheme(ArrayList<String> theme) {
        this.theme = theme;
    }

    public ArrayList<String> getExperience() {
        return experience;
    }

    public void setExperience(ArrayList<String> experience) {
        this.experience = experience;
    }

    public ArrayList<String> getCustom() {
        return custom;
    }

    public void setCustom(ArrayList<String> custom) {
        this.custom = custom;
    }

    public ArrayList<String> getPsy() {
        return psy;
    }

    public void setPsy(ArrayList<String> psy) {
        this.psy = psy;
    }

    public List<UnderGoBean> getUndergo() {
        return undergo;
    }

    public void setUndergo(List<UnderGoBean> undergo) {
        this.undergo = undergo;
    }
}
