package com.app.pinealgland.injection.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen that builds an ActivityComponent to the presenters and adapters it creates.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }
}
