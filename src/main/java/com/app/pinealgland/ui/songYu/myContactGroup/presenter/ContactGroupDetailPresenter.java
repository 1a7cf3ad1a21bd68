/*
 * Loads a group's members when a view attaches. It takes the group id from the view, shows loading
 * and requests app/contactGroup/contactList. The reply's data.list array becomes a list of JSON
 * objects for showContacts, and the subscription goes to addToSubscriptions.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the contacts in one contact group.
 */
public class ContactGroupDetailPresenter extends BasePresenter<ContactGroupDetailView> {
    private final DataManager dataManager;

    @Inject
    public ContactGroupDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(ContactGroupDetailView view) {
        Map<String, String> params = new HashMap<>();
        params.put("groupId", view.getGroupId());
        view.showLoading();
        addToSubscriptions(dataManager.reply("app/contactGroup/contactList", params).subscribe(json -> {
            List<JSONObject> contacts = new ArrayList<>();
            JSONObject data = json.optJSONObject("data");
            // A reply without a data object or list array yields an empty list; for example, data
            // {list:[{},{}]} gives two contacts.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                contacts.add(list.optJSONObject(i));
            }
            // The reply can arrive after the view detaches, so both callbacks check this before
            // touching it.
            if (isViewAttached()) {
                getMvpView().hideLoading();
                getMvpView().showContacts(contacts);
            }
        }, throwable -> {
            if (isViewAttached()) {
                getMvpView().hideLoading();
                getMvpView().showToast("获取分组成员失败");
            }
        }));
    }

    @Override
    public void onDetachView() {
    }
}
