/*
 * Holds the per-category money strings for one earnings report as a flat value object.
 * EarningsExplainBean.parse fills it through the eleven-argument constructor after reading every
 * category. The getters and setters only read or replace single fields, with no formatting or
 * checks.
 */
package com.app.mitarix.data.entity;

public class EarningsMoneyBean {
    private String oneToOneMoney = "";//一对一收益钱数
    private String comboMoney = "";//套餐收益钱数
    private String giftMoney = "";//礼物收益钱数
    private String publicClassMoney = "";//公开课收益钱数
    private String groupMoney = "";//群聊收益钱数
    private String testMoney = "";//每日测试收益钱数
    private String voiceCourseMoney = "";//语音课收益钱数
    private String boutiqueMoney = "";//经典回放钱数
    private String winGain = "";//赢得收益
    private String otherMoney = "";//其他收益
    /**
     * Unlike the other fields it has no empty-string initializer, so after the no-argument
     * constructor it is null while the rest are empty.
     */
    private String sellMoney;
    /**
     * Leaves every field at its initializer.
     */
    public EarningsMoneyBean(){

    }
    /**
     * All eleven parameters are Strings, so a swapped argument still compiles; callers must follow
     * this order, where sellMoney comes before otherMoney. Values are stored unchanged, null
     * included.
     */
    public EarningsMoneyBean(String oneToOneMoney, String comboMoney, String giftMoney,
                             String publicClassMoney, String groupMoney, String testMoney,
                             String voiceCourseMoney, String boutiqueMoney, String winGain,String sellMoney,String otherMoney) {
        this.oneToOneMoney = oneToOneMoney;
        this.comboMoney = comboMoney;
        this.giftMoney = giftMoney;
        this.publicClassMoney = publicClassMoney;
        this.groupMoney = groupMoney;
        this.testMoney = testMoney;
        this.voiceCourseMoney = voiceCourseMoney;
        this.boutiqueMoney = boutiqueMoney;
        this.winGain = winGain;
        this.sellMoney = sellMoney;
        this.otherMoney  = otherMoney;
    }

    public String getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
    }

    /**
     * Returns null for an instance built by the no-argument constructor and never given a value.
     */
    public String getSellMoney() {
        return sellMoney;
    }

    public void setSellMoney(String sellMoney) {
        this.sellMoney = sellMoney;
    }

    public String getOneToOneMoney() {
        return oneToOneMoney;
    }

    public void setOneToOneMoney(String oneToOneMoney) {
        this.oneToOneMoney = oneToOneMoney;
    }

    public String getComboMoney() {
        return comboMoney;
    }

    public void setComboMoney(String comboMoney) {
        this.comboMoney = comboMoney;
    }

    public String getGiftMoney() {
        return giftMoney;
    }

    public void setGiftMoney(String giftMoney) {
        this.giftMoney = giftMoney;
    }

    public String getPublicClassMoney() {
        return publicClassMoney;
    }

    public void setPublicClassMoney(String publicClassMoney) {
        this.publicClassMoney = publicClassMoney;
    }

    public String getGroupMoney() {
        return groupMoney;
    }

    public void setGroupMoney(String groupMoney) {
        this.groupMoney = groupMoney;
    }

    public String getTestMoney() {
        return testMoney;
    }

    public void setTestMoney(String testMoney) {
        this.testMoney = testMoney;
    }

    public String getVoiceCourseMoney() {
        return voiceCourseMoney;
    }

    public void setVoiceCourseMoney(String voiceCourseMoney) {
        this.voiceCourseMoney = voiceCourseMoney;
    }

    public String getBoutiqueMoney() {
        return boutiqueMoney;
    }

    public void setBoutiqueMoney(String boutiqueMoney) {
        this.boutiqueMoney = boutiqueMoney;
    }

    /**
     * Holds the raw winGain value read from the top-level JSON, without a 元 suffix.
     */
    public String getWinGain() {
        return winGain;
    }

    public void setWinGain(String winGain) {
        this.winGain = winGain;
    }
}
