package com.app.pinealgland.injection.module;

import com.app.pinealgland.injection.PerApp;
import com.base.pinealgland.network.HttpClient;

import dagger.Module;
import dagger.Provides;

/**
 * The callback-style HTTP client; Retrofit, OkHttp, Gson and NetworkBase come from MsgCallComponent.
 */
@Module
public class NetworkModule {

    @Provides
    @PerApp
    HttpClient provideHttpClient() {
        return new HttpClient();
    }
}
