/*
 * Reuses the plaza list paging for the current user's own requests. It points the request at
 * app/demand/myList and adds uid and type to every page request.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的求助: the requests the user published (type 1) or answered (type 2).
 */
public class MyNeedListFragmentPresenter extends FragmentNeedPlazaPresenter {
    private int type = 1;

    @Inject
    public MyNeedListFragmentPresenter(DataManager dataManager, Activity activity) {
        super(dataManager, activity);
    }

    /**
     * getParams reads this on every request, so set it before the first refresh. A later change
     * applies from the next request, with the current page unless a pull refresh resets it to 1.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected String getPath() {
        return "app/demand/myList";
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("type", String.valueOf(type));
        return params;
    }
}
