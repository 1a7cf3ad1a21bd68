/*
 * Posts the profile screen's profession, hometown and education edits to
 * app/newUser/updateUserInfo and reports the outcome to the attached view. The three-argument form
 * is the four-argument one with isCustom false. Loading is switched on before the request and
 * switched off in either callback, but only while a view is still attached.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.view.UserInfoActivityView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Saves the listener's profession, hometown and education; a null field is left as it is.
 */
public class UserInfoActivityPresenter extends BasePresenter<UserInfoActivityView> {

    private final Activity activity;
    private final DataManager dataManager;

    @Inject
    public UserInfoActivityPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(UserInfoActivityView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void updateUserInfo(String profession, String home, String education) {
        updateUserInfo(profession, home, education, false);
    }

    public void updateUserInfo(String profession, String home, String education, boolean isCustom) {
        Map<String, String> params = new HashMap<>();
        // Null fields are left out of the request. For example, updateUserInfo(null, "Hangzhou",
        // null) sends only home=Hangzhou and isCustom=0.
        if (profession != null) params.put("profession", profession);
        if (home != null) params.put("home", home);
        if (education != null) params.put("education", education);
        params.put("isCustom", isCustom ? "1" : "0");
        // Unlike the callbacks, this line has no isViewAttached check, so call updateUserInfo only
        // while a view is attached.
        getMvpView().showMainLoading(true);
        addToSubscriptions(dataManager.reply("app/newUser/updateUserInfo", params).subscribe(reply -> {
            // Once the view has gone, the reply is dropped and the loading state is left alone.
            if (!isViewAttached()) return;
            getMvpView().showMainLoading(false);
            if (reply.optInt("code") == 0) {
                // refreshData gets the arguments as they were passed, nulls included, not values
                // read back from the reply.
                getMvpView().refreshData(profession, home, education, isCustom);
            } else {
                ToastHelper.show(reply.optString("msg"));
            }
        }, throwable -> {
            if (!isViewAttached()) return;
            getMvpView().showMainLoading(false);
            ToastHelper.show("保存失败");
        }));
    }
}
