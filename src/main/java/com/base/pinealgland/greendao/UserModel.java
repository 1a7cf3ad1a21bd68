/*
 * Keeps a name and type per uid in the app-wide database. getUser reads the single row of a uid,
 * and updateUserInfo creates or refreshes that row.
 */
package com.base.pinealgland.greendao;

import android.text.TextUtils;
import com.base.pinealgland.greendao.generate.UserModelDao;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

@Entity
public class UserModel {

    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique, which is what lets updateUserInfo count on at most one row per uid.
     */
    @Index(unique = true)
    private String uid;
    private String username;
    private String type;

    public UserModel(Long id, String uid, String username, String type) {
        this.id = id;
        this.uid = uid;
        this.username = username;
        this.type = type;
    }

    public UserModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static UserModel getUser(String uid) {
        // A null or empty uid gives null without a query; otherwise the result is the row of that
        // uid, or null.
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        return GreenDaoHelper.getDaoSession().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.Uid.eq(uid)).limit(1).unique();
    }

    /**
     * Keeps one row per uid with the latest name and type.
     */
    public static void updateUserInfo(String uid, String username, String type) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Loading first keeps the row's id, so insertOrReplace overwrites that row instead of
        // adding one under a new id.
        UserModel user = getUser(uid);
        if (user == null) {
            // A new user has a null id, so the insert gets a fresh row id.
            user = new UserModel();
            user.setUid(uid);
        }
        // Both values are written as given, so a null username or type clears the stored one.
        user.setUsername(username);
        user.setType(type);
        GreenDaoHelper.getDaoSession().getUserModelDao().insertOrReplace(user);
    }

}
