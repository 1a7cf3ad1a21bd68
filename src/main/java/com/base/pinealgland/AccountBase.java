package com.base.pinealgland;

import android.text.TextUtils;

import com.base.pinealgland.entity.LoginBean;
import com.base.pinealgland.entity.StoreInfoBean;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UserTypeUtils;

/**
 * The signed-in account as the base layer sees it: the LoginBean and what it says about the
 * user. The app's Account extends this, does the login and registers itself as sharedInstance.
 */
public abstract class AccountBase {
    /**
     * The process's account; set by the app's Account when it is created.
     */
    public static AccountBase sharedInstance;

    protected LoginBean loginBean;

    public static AccountBase getInstance() {
        return sharedInstance;
    }

    public abstract void login(LoginCallBack callBack);

    public LoginBean getLoginBean() {
        return loginBean;
    }

    /**
     * Persists the bean for the next start.
     */
    public void save() {
        loginBean.save();
    }

    public String getUid() {
        return loginBean.getUid();
    }

    public String getUsername() {
        return loginBean.getUsername();
    }

    public String getType() {
        return loginBean.getType();
    }

    public String getSubuid() {
        return loginBean.getSubuid();
    }

    public String getSubToken() {
        return loginBean.getSubToken();
    }

    public String getSubtype() {
        return loginBean.getSubType();
    }

    public String getMobile() {
        return loginBean.getMobile();
    }

    public void setMobile(String mobile) {
        loginBean.setMobile(mobile);
        save();
    }

    public int getSex() {
        return loginBean.getSex();
    }

    /**
     * The listener level as a number (0 for none).
     */
    public int getIsV() {
        return MathUtils.parseInt(loginBean.getIsV());
    }

    public String getOnline() {
        return loginBean.getOnline();
    }

    public String getAgoraSingupKey() {
        return loginBean.getAgoraSingupKey();
    }

    public int getBeatInterval() {
        return loginBean.getBeatInterval();
    }

    public float getMoney() {
        return loginBean.getMoney();
    }

    public void setMoney(float money) {
        loginBean.setMoney(money);
        save();
    }

    public String getGoldNum() {
        return loginBean.getGoldNum();
    }

    public void setGoldNum(String goldNum) {
        loginBean.setGoldNum(goldNum);
        save();
    }

    public int getFansTotal() {
        return loginBean.getFansTotal();
    }

    public void setFansTotal(int fansTotal) {
        loginBean.setFansTotal(fansTotal);
        save();
    }

    public int getFocuTotal() {
        return loginBean.getFocuTotal();
    }

    public void setFocuTotal(int focuTotal) {
        loginBean.setFocuTotal(focuTotal);
        save();
    }

    public int getVisitorNum() {
        return loginBean.getVisitTotal();
    }

    public void setVisitorNum(int visitorNum) {
        loginBean.setVisitTotal(visitorNum);
        save();
    }

    public int getLevelScore() {
        return loginBean.getLevelScore();
    }

    public void setLevelScore(int levelScore) {
        loginBean.setLevelScore(levelScore);
        save();
    }

    public int getLevelIcoType() {
        return loginBean.getLevelIcoType();
    }

    public void setLevelIcoType(int levelIcoType) {
        loginBean.setLevelIcoType(levelIcoType);
        save();
    }

    public void setLevelIcoNum(int levelIcoNum) {
        loginBean.setLevelIcoNum(levelIcoNum);
        save();
    }

    /**
     * The member level, 0 when the account is no member.
     */
    public int getMemberLevel() {
        return MathUtils.parseInt(loginBean.getMemberLevel());
    }

    public StoreInfoBean getStoreInfoBean() {
        return loginBean.getStoreInfoBean();
    }

    public boolean isListener() {
        return UserTypeUtils.isListenerType(getType());
    }

    /**
     * Applied to become a listener and waits for the review.
     */
    public boolean isApplying() {
        return "2".equals(getType());
    }

    public boolean isTalker() {
        return UserTypeUtils.isTalkerType(getType());
    }

    public boolean isTalkerOrApplying() {
        return !isListener();
    }

    /**
     * A listener signed in with his main (master) account.
     */
    public boolean isMainListener() {
        return isListener() && "1".equals(loginBean.getIsMaster());
    }

    /**
     * Signed in with the second account linked to a main one.
     */
    public boolean isSub() {
        String subuid = getSubuid();
        return "0".equals(loginBean.getIsMaster()) && !TextUtils.isEmpty(subuid) && !"0".equals(subuid)
                && !subuid.equals(getUid());
    }

    /**
     * A listener still in his trainee (实习期) period.
     */
    public boolean isJack() {
        return loginBean.getExtends().getIsJack();
    }

    public boolean isRestOn() {
        return loginBean.getExtends().getIsRestOn();
    }

    /**
     * Outcome of a login. Override onFail or onFailure; a failure reaches either.
     */
    public interface LoginCallBack {
        void onSuccess();

        default void onFail(String msg) {
            onFailure(msg);
        }

        default void onFailure(String msg) {
        }
    }
}
