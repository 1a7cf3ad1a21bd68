/*
 * Asks the server for the group-creation price once, when a CreateGroupView is attached, and
 * passes it to the view as a string. A failed request shows a toast instead. No state is kept, and
 * detaching does nothing.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.group.view.CreateGroupView;

import org.json.JSONObject;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads what creating a group costs.
 */
public class CreateGroupPresenter extends BasePresenter<CreateGroupView> {
    private final DataManager dataManager;

    @Inject
    public CreateGroupPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(CreateGroupView view) {
        addToSubscriptions(dataManager.reply("app/chatGroup/createPrice", new HashMap<>()).subscribe(json -> {
            JSONObject data = json.optJSONObject("data");
            // A reply without a data object is dropped silently. A missing price arrives as an
            // empty string, which CreateGroupActivity treats as having no price.
            if (data != null && isViewAttached()) {
                getMvpView().showPrice(data.optString("price"));
            }
        }, throwable -> {
            if (isViewAttached()) {
                getMvpView().showToast("获取建群费用失败");
            }
        }));
    }

    @Override
    public void onDetachView() {
    }
}
