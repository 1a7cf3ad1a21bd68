/*
 * Presenters for the listener upgrade screens; the nested one reaches the server through the
 * application component's DataManager.
 */
package com.app.pinealgland.mine.activity;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Presenters of the listener upgrade screens.
 */
public class BPresender {

    /**
     * Upgrading a listener to the next V level: what it takes, and applying for it.
     */
    public static class BaseUpgradeVipListenerPresender {
        private final DataManager dataManager;

        /**
         * AppApplication's component must already exist when this runs, since the DataManager is
         * fetched once here and reused by both requests.
         */
        public BaseUpgradeVipListenerPresender() {
            dataManager = AppApplication.getComponent().getDataManager();
        }

        public Observable<JSONObject> loadUpgradeInfo(int level) {
            return dataManager.reply("app/listener/upgradeInfo", level(level));
        }

        public Observable<JSONObject> applyUpgrade(int level) {
            return dataManager.reply("app/listener/applyUpgrade", level(level));
        }

        /**
         * Both requests send only the level, as a string: level 3 becomes the single entry
         * level="3"; a fresh map is built for each call.
         */
        private static Map<String, String> level(int level) {
            Map<String, String> params = new HashMap<>();
            params.put("level", String.valueOf(level));
            return params;
        }
    }
}
