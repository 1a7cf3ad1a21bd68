/*
 * Holds the membership profile section of the chat response: counts, times, score, price, comment
 * preview, introduction and qualification data, nearly all stored as strings. Most members are
 * plain accessors over the stored text. getMinPrice turns null into "", and getGroupServiceSwitch
 * converts its flag to a boolean through MathUtils.toBoolean. The class implements Java
 * Serializable, and toString prints every field.
 */
package com.app.mitarix.data.entity;

import com.base.pinealgland.entity.AptitudeBean;
import com.base.pinealgland.util.MathUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 聊天接口返回的数据
 */
public class ChatMembershipEntity implements Serializable {
    /**
     * tag has no accessor and shows up only in toString; isV below has a getter but no setter.
     */
    private String tag = "";
    private String isV = "";
    private String videoTime = "";
    private String callTime = "";
    private String textTime = "";
    private String score = "";
    private String minPrice = "";
    private String commentUid = "";
    private String commentCount = "";
    private String commentContent = "";
    private String introduce = "";
    private String listenedCount = "";
    private String totalTime = "";
    private String isCommend = "";
    private String isPsycho = "";
    private String groupServiceSwitch = "";
    /**
     * Starts empty, and getPsychoPic returns this same list, so callers see and change the stored
     * pictures directly.
     */
    private ArrayList<String> psychoPic = new ArrayList<>();
    /**
     * Has no default, so getAptitude returns null when the response leaves it out. Java
     * serialization of this object also requires each AptitudeBean element to be serializable, or
     * writeObject throws NotSerializableException.
     */
    private ArrayList<AptitudeBean> aptitude;

    public String getIsV() {
        return isV;
    }

    public String getIsCommend() {
        return isCommend;
    }

    public void setIsCommend(String isCommend) {
        this.isCommend = isCommend;
    }

    public String getIsPsycho() {
        return isPsycho;
    }

    public void setIsPsycho(String isPsycho) {
        this.isPsycho = isPsycho;
    }

    public String getListenedCount() {
        return listenedCount;
    }

    public void setListenedCount(String listenedCount) {
        this.listenedCount = listenedCount;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getTextTime() {
        return textTime;
    }

    public void setTextTime(String textTime) {
        this.textTime = textTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * The only getter with a null guard: a null minPrice, for example from setMinPrice(null) or an
     * explicit JSON null, reads as "".
     */
    public String getMinPrice() {
        return minPrice == null ? "" : minPrice;
    }

    /**
     * Converts the stored text with MathUtils.toBoolean. There is no setter, so the raw string is
     * only set by whatever fills fields directly, such as deserialization.
     */
    public boolean getGroupServiceSwitch() {
        return MathUtils.toBoolean(groupServiceSwitch);
    }

    public ArrayList<AptitudeBean> getAptitude() {
        return aptitude;
    }

    public void setAptitude(ArrayList<AptitudeBean> aptitude) {
        this.aptitude = aptitude;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getCommentUid() {
        return commentUid;
    }

    public void setCommentUid(String commentUid) {
        this.commentUid = commentUid;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public ArrayList<String> getPsychoPic() {
        return psychoPic;
    }

    /**
     * Prints all eighteen fields, unlike ChatExpandEntity.toString. The lists print through
     * ArrayList.toString, and a null aptitude prints as "null".
     */
    @Override
    public String toString() {
        return "ChatMembershipEntity{" +
                "tag='" + tag + '\'' +
                ", isV='" + isV + '\'' +
                ", videoTime='" + videoTime + '\'' +
                ", callTime='" + callTime + '\'' +
                ", textTime='" + textTime + '\'' +
                ", score='" + score + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", commentUid='" + commentUid + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", introduce='" + introduce + '\'' +
                ", listenedCount='" + listenedCount + '\'' +
                ", totalTime='" + totalTime + '\'' +
                ", isCommend='" + isCommend + '\'' +
                ", isPsycho='" + isPsycho + '\'' +
                ", groupServiceSwitch='" + groupServiceSwitch + '\'' +
                ", psychoPic=" + psychoPic +
                ", aptitude=" + aptitude +
                '}';
    }
}
