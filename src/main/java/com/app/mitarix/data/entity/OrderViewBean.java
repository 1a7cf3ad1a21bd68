/*
 * Holds one order's details as Gson maps them from JSON. Each field's @SerializedName gives its
 * JSON key, so keys such as buy_name or orderMoneyDetail land in fields with different names. Most
 * String fields start as an empty string, so an absent key reads as "" instead of null. The Long
 * durations, the ListenerPic and PackGain objects, both lists, receiveUserInfo, salesTypeText and
 * deliverTime have no initializer and stay null when absent. Getters and setters only pass
 * references through with no checks, and toString prints most fields as text.
 */
package com.app.mitarix.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There is no explicit constructor, so Gson can use the implicit no-arg one. That constructor runs
 * the field initializers before any JSON value is written, which is what gives the "" defaults
 * below.
 */
public class OrderViewBean {

    /**
     * Without an initializer this field stays null when the key is missing, so check for null
     * before calling String methods on it.
     */
    @SerializedName("receiveUserInfo")
    private String receiveUserInfo;
    /**
     * Like receiveUserInfo, this starts null rather than "". Here a missing key and a key sent as
     * "" can be told apart; in the ""-initialized fields further down they cannot.
     */
    @SerializedName("salesTypeText")
    private String salesTypeText;//主营项目
    /**
     * The JSON key orderServiceDetail differs from the field name. Renaming the Java field keeps
     * the mapping, but editing the annotation string breaks it. A missing key leaves null, while
     * an empty JSON array gives an empty list.
     */
    @SerializedName("orderServiceDetail")
    private List<OrderDetailBeanForReg> serviceList;//预约详情
    /**
     * Uses the same row type as serviceList, filled from orderMoneyDetail. A row such as
     * {"title":"x","value":"10"} becomes one element with title "x" and value "10".
     */
    @SerializedName("orderMoneyDetail")
    private List<OrderDetailBeanForReg> moneyList;//费用详情

    public String getReceiveUserInfo() {
        return receiveUserInfo;
    }

    public void setReceiveUserInfo(String receiveUserInfo) {
        this.receiveUserInfo = receiveUserInfo;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes rows changes this bean's
     * list.
     */
    public List<OrderDetailBeanForReg> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<OrderDetailBeanForReg> serviceList) {
        this.serviceList = serviceList;
    }

    public String getSalesTypeText() {
        return salesTypeText;
    }

    public void setSalesTypeText(String salesTypeText) {
        this.salesTypeText = salesTypeText;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean and in
     * toString.
     */
    public List<OrderDetailBeanForReg> getMoneyList() {
        return moneyList;
    }

    public void setMoneyList(List<OrderDetailBeanForReg> moneyList) {
        this.moneyList = moneyList;
    }

    public static class OrderDetailBeanForReg {//预约信息的bean

        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // String concatenation prints null as the word null. For example, title "Fee" with no
            // value gives OrderDetailBeanForReg{title='Fee', value='null'}. The list fields in the
            // outer toString print their rows in this form.
            return "OrderDetailBeanForReg{" +
                    "title='" + title + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * This is a boxed Long, so a missing actualDuration key leaves null. Unboxing it, for example
     * by assigning it to a long, then throws NullPointerException; ServiceDuration behaves the
     * same way.
     */
    @SerializedName("actualDuration")
    private Long ActualDuration;
    /**
     * From here on most String fields default to "", so an absent key reads as empty rather than
     * null.
     */
    @SerializedName("actualSLDuration")
    private String ActualSLDuration = "";
    @SerializedName("agoraDuration")
    private String AgoraDuration = "";
    @SerializedName("balancePayMoney")
    private String BalancePayMoney = "";
    /**
     * Some server keys use underscores (buy_name, buy_uid, sell_name, pay_uid) while others use
     * camelCase. The annotation, not the field name, must match the server key exactly.
     */
    @SerializedName("buy_name")
    private String BuyName = "";
    @SerializedName("buy_uid")
    private String BuyUid = "";
    @SerializedName("canPause")
    private String CanPause = "";
    @SerializedName("comment")
    private String Comment = "";
    @SerializedName("commentId")
    private String CommentId = "";
    /**
     * Amounts such as this one and DemandMoney are kept as text. Parse them before doing
     * arithmetic, and note that Double.parseDouble("") throws NumberFormatException, so the ""
     * default must be handled first.
     */
    @SerializedName("demandGold")
    private String DemandGold = "";
    @SerializedName("demandMoney")
    private String DemandMoney = "";
    @SerializedName("endTime")
    private String EndTime = "";
    @SerializedName("freeze_money")
    private String FreezeMoney = "";
    @SerializedName("isPause")
    private String IsPause = "";
    @SerializedName("listenerId")
    private String ListenerId = "";
    @SerializedName("listenerName")
    private String ListenerName = "";
    /**
     * The field has the same name as its type. Inside this class a bare ListenerPic in an
     * expression means the field, so static members of the type must be reached through a
     * qualified name. The field is null when the key is absent.
     */
    @SerializedName("listenerPic")
    private ListenerPic ListenerPic;
    @SerializedName("money")
    private String Money = "";
    @SerializedName("orderType")
    private String OrderType = "";
    @SerializedName("overTime")
    private String OverTime = "";
    /**
     * The field has the same name as its type, just like ListenerPic, and stays null when packGain
     * is missing.
     */
    @SerializedName("packGain")
    private PackGain PackGain;
    @SerializedName("packType")
    private String PackType = "";
    @SerializedName("pastTime")
    private String PastTime = "";
    @SerializedName("pauseTime")
    private String PauseTime = "";
    @SerializedName("payTime")
    private String PayTime = "";
    @SerializedName("payType")
    private String PayType = "";
    @SerializedName("pay_uid")
    private String PayUid = "";
    @SerializedName("price")
    private String Price = "";
    @SerializedName("priceUnit")
    private String PriceUnit = "";
    @SerializedName("promoCodeMoney")
    private String PromoCodeMoney = "";
    /**
     * Only a getter exists further down, so after deserialization this value cannot be replaced
     * through this class's methods.
     */
    @SerializedName("promoCodeId")
    private String PromoCodeId = "";
    @SerializedName("remainTime")
    private String RemainTime = "";
    @SerializedName("remark")
    private String Remark = "";
    @SerializedName("reply")
    private String Reply = "";
    @SerializedName("score")
    private String Score = "";
    @SerializedName("sell_name")
    private String SellName = "";
    @SerializedName("sell_uid")
    private String SellUid = "";
    /**
     * This is a boxed Long like ActualDuration: null when the key is absent, and unboxing it then
     * throws.
     */
    @SerializedName("serviceDuration")
    private Long ServiceDuration;
    /**
     * This field has no initializer, so it is null when missing. It is also one of the fields
     * toString leaves out.
     */
    @SerializedName("deliverTime")
    private String deliverTime;
    @SerializedName("serviceStatus")
    private String ServiceStatus = "";
    @SerializedName("serviceStatusText")
    private String ServiceStatusText = "";
    @SerializedName("startTime")
    private String StartTime = "";
    @SerializedName("thirdPayMoney")
    private String ThirdPayMoney = "";
    /**
     * The field name is lower-case, unlike its neighbours, but Gson maps it through the annotation
     * and toString prints it as payName.
     */
    @SerializedName("payName")
    private String payName = "";
    /**
     * This is one of three gain strings; slGain and terraceGain are declared after their
     * accessors. Declaration order affects neither Gson mapping nor Java access.
     */
    @SerializedName("storeGain")
    private String storeGain = "";

    public String getStoreGain() {
        return storeGain;
    }

    public void setStoreGain(String storeGain) {
        this.storeGain = storeGain;
    }

    /**
     * The method reads a field that is declared further down, which Java allows for instance
     * members.
     */
    public String getSlGain() {
        return slGain;
    }

    public void setSlGain(String slGain) {
        this.slGain = slGain;
    }

    public String getTerraceGain() {
        return terraceGain;
    }

    public void setTerraceGain(String terraceGain) {
        this.terraceGain = terraceGain;
    }

    @SerializedName("slGain")
    private String slGain = "";
    @SerializedName("terraceGain")
    private String terraceGain = "";

    /**
     * May return null when the JSON had no actualDuration, so check it before unboxing.
     */
    public Long getActualDuration() {
        return ActualDuration;
    }

    public void setActualDuration(Long ActualDuration) {
        this.ActualDuration = ActualDuration;
    }

    public String getActualSLDuration() {
        return ActualSLDuration;
    }

    public void setActualSLDuration(String ActualSLDuration) {
        this.ActualSLDuration = ActualSLDuration;
    }

    public String getAgoraDuration() {
        return AgoraDuration;
    }

    public void setAgoraDuration(String AgoraDuration) {
        this.AgoraDuration = AgoraDuration;
    }

    public String getBalancePayMoney() {
        return BalancePayMoney;
    }

    public void setBalancePayMoney(String BalancePayMoney) {
        this.BalancePayMoney = BalancePayMoney;
    }

    public String getBuyName() {
        return BuyName;
    }

    public void setBuyName(String BuyName) {
        this.BuyName = BuyName;
    }

    public String getBuyUid() {
        return BuyUid;
    }

    public void setBuyUid(String BuyUid) {
        this.BuyUid = BuyUid;
    }

    public String getCanPause() {
        return CanPause;
    }

    public void setCanPause(String CanPause) {
        this.CanPause = CanPause;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String CommentId) {
        this.CommentId = CommentId;
    }

    public String getDemandGold() {
        return DemandGold;
    }

    public void setDemandGold(String DemandGold) {
        this.DemandGold = DemandGold;
    }

    public String getDemandMoney() {
        return DemandMoney;
    }

    public void setDemandMoney(String DemandMoney) {
        this.DemandMoney = DemandMoney;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getFreezeMoney() {
        return FreezeMoney;
    }

    public void setFreezeMoney(String FreezeMoney) {
        this.FreezeMoney = FreezeMoney;
    }

    public String getIsPause() {
        return IsPause;
    }

    public void setIsPause(String IsPause) {
        this.IsPause = IsPause;
    }

    public String getListenerId() {
        return ListenerId;
    }

    public void setListenerId(String ListenerId) {
        this.ListenerId = ListenerId;
    }

    public String getListenerName() {
        return ListenerName;
    }

    public void setListenerName(String ListenerName) {
        this.ListenerName = ListenerName;
    }

    /**
     * Returns the field, not the type, since the names coincide. The result is null unless
     * listenerPic was present or setListenerPic was called.
     */
    public ListenerPic getListenerPic() {
        return ListenerPic;
    }

    public void setListenerPic(ListenerPic ListenerPic) {
        this.ListenerPic = ListenerPic;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String OrderType) {
        this.OrderType = OrderType;
    }

    public String getOverTime() {
        return OverTime;
    }

    public void setOverTime(String OverTime) {
        this.OverTime = OverTime;
    }

    public PackGain getPackGain() {
        return PackGain;
    }

    public void setPackGain(PackGain PackGain) {
        this.PackGain = PackGain;
    }

    public String getPackType() {
        return PackType;
    }

    public void setPackType(String PackType) {
        this.PackType = PackType;
    }

    public String getPastTime() {
        return PastTime;
    }

    public void setPastTime(String PastTime) {
        this.PastTime = PastTime;
    }

    public String getPauseTime() {
        return PauseTime;
    }

    public void setPauseTime(String PauseTime) {
        this.PauseTime = PauseTime;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String PayTime) {
        this.PayTime = PayTime;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String PayType) {
        this.PayType = PayType;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayUid() {
        return PayUid;
    }

    public void setPayUid(String PayUid) {
        this.PayUid = PayUid;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getPriceUnit() {
        return PriceUnit;
    }

    public void setPriceUnit(String PriceUnit) {
        this.PriceUnit = PriceUnit;
    }

    public String getPromoCodeMoney() {
        return PromoCodeMoney;
    }

    public void setPromoCodeMoney(String PromoCodeMoney) {
        this.PromoCodeMoney = PromoCodeMoney;
    }

    /**
     * This is the only accessor for PromoCodeId, which is "" unless the JSON carried promoCodeId.
     */
    public String getPromoCodeId() {
        return PromoCodeId;
    }

    public String getRemainTime() {
        return RemainTime;
    }

    public void setRemainTime(String RemainTime) {
        this.RemainTime = RemainTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getReply() {
        return Reply;
    }

    public void setReply(String Reply) {
        this.Reply = Reply;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }

    public String getSellName() {
        return SellName;
    }

    public void setSellName(String SellName) {
        this.SellName = SellName;
    }

    public String getSellUid() {
        return SellUid;
    }

    public void setSellUid(String SellUid) {
        this.SellUid = SellUid;
    }

    /**
     * May return null, exactly as getActualDuration does.
     */
    public Long getServiceDuration() {
        return ServiceDuration;
    }

    public void setServiceDuration(Long ServiceDuration) {
        this.ServiceDuration = ServiceDuration;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getServiceStatus() {
        return ServiceStatus;
    }

    public void setServiceStatus(String ServiceStatus) {
        this.ServiceStatus = ServiceStatus;
    }

    public String getServiceStatusText() {
        return ServiceStatusText;
    }

    public void setServiceStatusText(String ServiceStatusText) {
        this.ServiceStatusText = ServiceStatusText;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getThirdPayMoney() {
        return ThirdPayMoney;
    }

    public void setThirdPayMoney(String ThirdPayMoney) {
        this.ThirdPayMoney = ThirdPayMoney;
    }

    @Override
    public String toString() {
        // Prints every field except receiveUserInfo, salesTypeText and deliverTime. String fields
        // are quoted, while the two Longs and the ListenerPic and PackGain objects are not. The
        // two lists print through each row's own toString, and a null list prints as null.
        return "OrderViewBean{" +
                "ActualDuration=" + ActualDuration +
                ", ActualSLDuration='" + ActualSLDuration + '\'' +
                ", AgoraDuration='" + AgoraDuration + '\'' +
                ", BalancePayMoney='" + BalancePayMoney + '\'' +
                ", BuyName='" + BuyName + '\'' +
                ", BuyUid='" + BuyUid + '\'' +
                ", CanPause='" + CanPause + '\'' +
                ", Comment='" + Comment + '\'' +
                ", CommentId='" + CommentId + '\'' +
                ", DemandGold='" + DemandGold + '\'' +
                ", DemandMoney='" + DemandMoney + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", FreezeMoney='" + FreezeMoney + '\'' +
                ", IsPause='" + IsPause + '\'' +
                ", ListenerId='" + ListenerId + '\'' +
                ", ListenerName='" + ListenerName + '\'' +
                ", ListenerPic=" + ListenerPic +
                ", Money='" + Money + '\'' +
                ", OrderType='" + OrderType + '\'' +
                ", OverTime='" + OverTime + '\'' +
                ", PackGain=" + PackGain +
                ", PackType='" + PackType + '\'' +
                ", PastTime='" + PastTime + '\'' +
                ", PauseTime='" + PauseTime + '\'' +
                ", PayTime='" + PayTime + '\'' +
                ", PayType='" + PayType + '\'' +
                ", PayUid='" + PayUid + '\'' +
                ", Price='" + Price + '\'' +
                ", PriceUnit='" + PriceUnit + '\'' +
                ", PromoCodeMoney='" + PromoCodeMoney + '\'' +
                ", PromoCodeId='" + PromoCodeId + '\'' +
                ", RemainTime='" + RemainTime + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Reply='" + Reply + '\'' +
                ", Score='" + Score + '\'' +
                ", SellName='" + SellName + '\'' +
                ", SellUid='" + SellUid + '\'' +
                ", ServiceDuration=" + ServiceDuration +
                ", ServiceStatus='" + ServiceStatus + '\'' +
                ", ServiceStatusText='" + ServiceStatusText + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", ThirdPayMoney='" + ThirdPayMoney + '\'' +
                ", payName='" + payName + '\'' +
                ", storeGain='" + storeGain + '\'' +
                ", slGain='" + slGain + '\'' +
                ", terraceGain='" + terraceGain + '\'' +
                ", serviceList=" + serviceList +
                ", moneyList=" + moneyList +
                '}';
    }
}
