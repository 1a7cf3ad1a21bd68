package com.base.pinealgland;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in the app, in the order they were created; the last one is on top.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest activity (it may be finishing), or null when there is none.
     */
    public synchronized Activity current() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
