/*
 * Turns one earnings JSON response into display totals plus per-category lists of EarningsBean
 * rows. parse reads the top-level totals first, then the "store" array, then each category object
 * under "person". For each category it keeps the raw "money" string and appends each array element
 * as parsed by EarningsBean. Only after every "person" section has been read are the money strings
 * copied into an EarningsMoneyBean. Getters hand out the live lists, and parse only appends, so a
 * second parse on the same instance adds the rows again.
 */
package com.app.mitarix.data.entity;

import com.app.pinealgland.data.entity.EarningsBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EarningsExplainBean {

    /**
     * After parse on non-null JSON, these three totals hold the server value followed by 元; a
     * missing key leaves just 元.
     */
    private String totalMoney;//总收益
    private String workRoomMoney;//工作室收益
    private String selfMoney;//个人收益

    /**
     * Each list starts empty and only grows through parse; a missing or empty array leaves it
     * empty.
     */
    private ArrayList<EarningsBean> workRoomEarnings = new ArrayList<>();//工作室收益
    private ArrayList<EarningsBean> oneToOneEarnings = new ArrayList<>();//一对一收益
    private ArrayList<EarningsBean> comboEarnings = new ArrayList<>();//套餐收益
    private ArrayList<EarningsBean> giftEarnings = new ArrayList<>();//礼物收益
    private ArrayList<EarningsBean> publicClassEarnings = new ArrayList<>();//公开课收益
    private ArrayList<EarningsBean> groupEarnings = new ArrayList<>();//群聊收益
    private ArrayList<EarningsBean> testEarnings = new ArrayList<>();//每日测试收益
    private ArrayList<EarningsBean> voiceCourseEarnings = new ArrayList<>();//语音课收益
    private ArrayList<EarningsBean> boutiqueEarnings = new ArrayList<>();//经典回放收益
    private ArrayList<EarningsBean> winCustomerEarnings = new ArrayList<>();//赢得客户
    private ArrayList<EarningsBean> distributions = new ArrayList<>();//分销收益
    private ArrayList<EarningsBean> other = new ArrayList<>();//其他

    /**
     * Stays null unless parse finds a "person" object, so callers of getMoneyBean must allow for
     * null.
     */
    private EarningsMoneyBean moneyBean;

    /**
     * Starts empty, but parse on non-null JSON replaces it with a value ending in 元.
     */
    private String bounty = "";//工作室悬赏收益

    /**
     * parse never sets this; only setCurrentTime does.
     */
    private String currentTime;//当前时间
    /**
     * Copied as-is from lastMonth, and nextTime likewise from nextMonth, with no formatting.
     */
    private String lastTime;//上个月
    private String nextTime;//下个月

    /**
     * The category money fields keep the raw server string without the 元 suffix. They stay empty
     * when the matching section is absent, and optString also yields an empty string for a missing
     * money key.
     */
    private String oneToOneMoney = "";//一对一收益钱数
    private String comboMoney = "";//套餐收益钱数
    private String giftMoney = "";//礼物收益钱数
    private String publicClassMoney = "";//公开课收益钱数
    private String groupMoney = "";//群聊收益钱数
    private String testMoney = "";//每日测试收益钱数
    private String voiceCourseMoney = "";//语音课收益钱数
    private String boutiqueMoney = "";//经典回放钱数
    /**
     * Read from the top-level winGain key, not from the winCustomer section, which only supplies
     * rows.
     */
    private String winGain = "";//赢得收益
    /**
     * There is no setter for this field, so parse writes it directly.
     */
    private String sellMoney = "";//分销收益
    private String otherMoney = "";//其他收益
    /**
     * Fills this instance from json and returns it for chaining; with null json nothing changes
     * and every field keeps its initial value. Example: totalMoney "12.50" becomes "12.50元".
     */
    public EarningsExplainBean parse(JSONObject json) {
        if (json != null) {
            // optString falls back to an empty string, so a missing totalMoney gives "元" rather
            // than null.
            setTotalMoney(String.format("%s元", json.optString("totalMoney")));
            setWorkRoomMoney(String.format("%s元", json.optString("storeTotalMoney")));
            setSelfMoney(String.format("%s元", json.optString("personTotalMoney")));
            setLastTime(json.optString("lastMonth"));
            setNextTime(json.optString("nextMonth"));
            setBounty(String.format("%s元", json.optString("bounty")));
            setWinGain(json.optString("winGain"));
            // The store array sits at the top level beside person, not inside it, so it is read
            // even when person is missing.
            JSONArray workRoom = json.optJSONArray("store");
            if (workRoom != null && workRoom.length() > 0) {
                for (int i = 0; i < workRoom.length(); i++) {
                    // optJSONObject returns null for an element that is not an object, and that
                    // null is passed to EarningsBean.parse unchanged.
                    workRoomEarnings.add(new EarningsBean().parse(workRoom.optJSONObject(i)));
                }
            }
            // Every category list, every category money field and moneyBean depend on this object;
            // without it they keep their initial values.
            JSONObject self = json.optJSONObject("person");
            if (self != null) {
                // Each section follows one pattern: store its money string, then append each list
                // element as an EarningsBean in array order.
                JSONObject c2c = self.optJSONObject("c2c");
                if (c2c != null) {
                    setOneToOneMoney(c2c.optString("money"));
                    JSONArray c2cList = c2c.optJSONArray("list");
                    if (c2cList != null && c2cList.length() > 0) {
                        for (int i = 0; i < c2cList.length(); i++) {
                            oneToOneEarnings.add(new EarningsBean().parse(c2cList.optJSONObject(i)));
                        }
                    }
                }
                JSONObject pack = self.optJSONObject("pack");
                if (pack != null) {
                    setComboMoney(pack.optString("money"));
                    JSONArray packList = pack.optJSONArray("list");
                    if (packList != null && packList.length() > 0) {
                        for (int i = 0; i < packList.length(); i++) {
                            comboEarnings.add(new EarningsBean().parse(packList.optJSONObject(i)));
                        }
                    }
                }
                JSONObject gift = self.optJSONObject("gift");
                if (gift != null) {
                    setGiftMoney(gift.optString("money"));
                    JSONArray giftList = gift.optJSONArray("list");
                    if (giftList != null && giftList.length() > 0) {
                        for (int i = 0; i < giftList.length(); i++) {
                            giftEarnings.add(new EarningsBean().parse(giftList.optJSONObject(i)));
                        }
                    }
                }
                JSONObject live = self.optJSONObject("live");
                if (live != null) {
                    setPublicClassMoney(live.optString("money"));
                    JSONArray liveList = live.optJSONArray("list");
                    if (liveList != null && liveList.length() > 0) {
                        for (int i = 0; i < liveList.length(); i++) {
                            publicClassEarnings.add(new EarningsBean().parse(liveList.optJSONObject(i)));
                        }
                    }
                }
                JSONObject group = self.optJSONObject("group");
                if (group != null) {
                    setGroupMoney(group.optString("money"));
                    JSONArray groupList = group.optJSONArray("list");
                    if (groupList != null && groupList.length() > 0) {
                        for (int i = 0; i < groupList.length(); i++) {
                            groupEarnings.add(new EarningsBean().parse(groupList.optJSONObject(i)));
                        }
                    }
                }
                JSONObject test = self.optJSONObject("dailyTest");
                if (test != null) {
                    setTestMoney(test.optString("money"));
                    JSONArray testList = test.optJSONArray("list");
                    if (testList != null && testList.length() > 0) {
                        for (int i = 0; i < testList.length(); i++) {
                            testEarnings.add(new EarningsBean().parse(testList.optJSONObject(i)));
                        }
                    }
                }
                JSONObject voiceCourse = self.optJSONObject("voiceCourse");
                if (voiceCourse != null) {
                    setVoiceCourseMoney(voiceCourse.optString("money"));
                    JSONArray voiceCourseList = voiceCourse.optJSONArray("list");
                    if (voiceCourseList != null && voiceCourseList.length() > 0) {
                        for (int i = 0; i < voiceCourseList.length(); i++) {
                            voiceCourseEarnings.add(new EarningsBean().parse(voiceCourseList.optJSONObject(i)));
                        }
                    }
                }
                JSONObject boutique = self.optJSONObject("boutique");
                if (boutique != null) {
                    setBoutiqueMoney(boutique.optString("money"));
                    JSONArray boutiqueList = boutique.optJSONArray("list");
                    if (boutiqueList != null && boutiqueList.length() > 0) {
                        for (int i = 0; i < boutiqueList.length(); i++) {
                            boutiqueEarnings.add(new EarningsBean().parse(boutiqueList.optJSONObject(i)));
                        }
                    }
                }
                // This section has no money key read here; its total comes from winGain, read
                // earlier.
                JSONObject winCustomer = self.optJSONObject("winCustomer");
                if (winCustomer != null) {
                    JSONArray winCustomerList = winCustomer.optJSONArray("list");
                    if (winCustomerList != null && winCustomerList.length() > 0) {
                        for (int i = 0; i < winCustomerList.length(); i++) {
                            winCustomerEarnings.add(new EarningsBean().parse(winCustomerList.optJSONObject(i)));
                        }
                    }
                }
                JSONObject distribution = self.optJSONObject("distribution");
                if (distribution != null) {
                    // Assigned directly because the class has no setSellMoney.
                    sellMoney = distribution.optString("money");
                    JSONArray distributionList = distribution.optJSONArray("list");
                    if (distributionList != null && distributionList.length() > 0) {
                        for (int i = 0; i < distributionList.length(); i++) {
                            distributions.add(new EarningsBean().parse(distributionList.optJSONObject(i)));
                        }
                    }
                }

                // The local name shadows the other list field, so the append below has to go
                // through this.other.
                JSONObject other = self.optJSONObject("other");
                if (other != null) {
                    setOtherMoney(other.optString("money"));
                    JSONArray otherList = other.optJSONArray("list");
                    if (otherList != null && otherList.length() > 0) {
                        for (int i = 0; i < otherList.length(); i++) {
                            this.other.add(new EarningsBean().parse(otherList.optJSONObject(i)));
                        }
                    }
                }
                // Built only after all sections so it sees the money values just read. Every
                // argument is a String, so their order must match the EarningsMoneyBean
                // constructor exactly, with sellMoney before otherMoney.
                moneyBean = new EarningsMoneyBean(oneToOneMoney, comboMoney, giftMoney, publicClassMoney,
                        groupMoney, testMoney,voiceCourseMoney, boutiqueMoney, winGain,sellMoney,otherMoney);
            }
        }


        // Returns the same instance, even when json was null and nothing was read.
        return this;
    }

    /**
     * Returns the live list, so caller edits show up here, and a later parse appends to whatever
     * list was last set.
     */
    public ArrayList<EarningsBean> getOther() {
        return other;
    }

    public void setOther(ArrayList<EarningsBean> other) {
        this.other = other;
    }

    /**
     * Null until parse has seen a person object; the values it holds are copies taken at that
     * moment, so later setters here do not change it.
     */
    public EarningsMoneyBean getMoneyBean() {
        return moneyBean;
    }

    public String getOneToOneMoney() {
        return oneToOneMoney;
    }

    public String getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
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

    public String getWinGain() {
        return winGain;
    }

    public void setWinGain(String winGain) {
        this.winGain = winGain;
    }

    /**
     * Only a getter exists; the list is filled solely by parse.
     */
    public ArrayList<EarningsBean> getDistributions() {
        return distributions;
    }

    public ArrayList<EarningsBean> getWinCustomerEarnings() {
        return winCustomerEarnings;
    }

    public void setWinCustomerEarnings(ArrayList<EarningsBean> winCustomerEarnings) {
        this.winCustomerEarnings = winCustomerEarnings;
    }

    public String getBounty() {
        return bounty;
    }

    public void setBounty(String bounty) {
        this.bounty = bounty;
    }

    public ArrayList<EarningsBean> getBoutiqueEarnings() {
        return boutiqueEarnings;
    }

    public void setBoutiqueEarnings(ArrayList<EarningsBean> boutiqueEarnings) {
        this.boutiqueEarnings = boutiqueEarnings;
    }

    public ArrayList<EarningsBean> getVoiceCourseEarnings() {
        return voiceCourseEarnings;
    }

    public void setVoiceCourseEarnings(ArrayList<EarningsBean> voiceCourseEarnings) {
        this.voiceCourseEarnings = voiceCourseEarnings;
    }

    public ArrayList<EarningsBean> getTestEarnings() {
        return testEarnings;
    }

    public void setTestEarnings(ArrayList<EarningsBean> testEarnings) {
        this.testEarnings = testEarnings;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    /**
     * Carries the 元 suffix after parse, unlike the per-category money strings.
     */
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getWorkRoomMoney() {
        return workRoomMoney;
    }

    public void setWorkRoomMoney(String workRoomMoney) {
        this.workRoomMoney = workRoomMoney;
    }

    public String getSelfMoney() {
        return selfMoney;
    }

    public void setSelfMoney(String selfMoney) {
        this.selfMoney = selfMoney;
    }

    /**
     * Rows from the top-level store array, parsed whether or not a person object exists.
     */
    public ArrayList<EarningsBean> getWorkRoomEarnings() {
        return workRoomEarnings;
    }

    public void setWorkRoomEarnings(ArrayList<EarningsBean> workRoomEarnings) {
        this.workRoomEarnings = workRoomEarnings;
    }

    public ArrayList<EarningsBean> getOneToOneEarnings() {
        return oneToOneEarnings;
    }

    public void setOneToOneEarnings(ArrayList<EarningsBean> oneToOneEarnings) {
        this.oneToOneEarnings = oneToOneEarnings;
    }

    public ArrayList<EarningsBean> getComboEarnings() {
        return comboEarnings;
    }

    public void setComboEarnings(ArrayList<EarningsBean> comboEarnings) {
        this.comboEarnings = comboEarnings;
    }

    public ArrayList<EarningsBean> getGiftEarnings() {
        return giftEarnings;
    }

    public void setGiftEarnings(ArrayList<EarningsBean> giftEarnings) {
        this.giftEarnings = giftEarnings;
    }

    public ArrayList<EarningsBean> getPublicClassEarnings() {
        return publicClassEarnings;
    }

    public void setPublicClassEarnings(ArrayList<EarningsBean> publicClassEarnings) {
        this.publicClassEarnings = publicClassEarnings;
    }

    public ArrayList<EarningsBean> getGroupEarnings() {
        return groupEarnings;
    }

    public void setGroupEarnings(ArrayList<EarningsBean> groupEarnings) {
        this.groupEarnings = groupEarnings;
    }
}
