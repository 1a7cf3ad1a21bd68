/*
 * Keeps process-wide statics: init stores the application context and builds one Component, whose
 * constructor creates a single OkHttpClient and Gson and hands them to NetworkBase, then to
 * BaseDataManager. The getters only return what init stored, so both give null before init has
 * run.
 */
package com.base.pinealgland;

import android.app.Application;
import android.content.Context;

import com.base.pinealgland.network.BaseDataManager;
import com.base.pinealgland.network.NetworkBase;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The base layer's environment: the application context and the network objects shared by the
 * whole process. init must run first, in Application.onCreate.
 */
public class BaseEnv {
    /**
     * Used for connect, read and write alike, so each phase of a request may wait up to 20
     * seconds.
     */
    private static final int TIMEOUT_SECONDS = 20;

    private static Context context;
    private static Component component;

    private BaseEnv() {
    }

    /**
     * Each call overwrites both fields, so a second call builds a fresh Component while references
     * taken earlier still point at the old objects.
     */
    public static void init(Application application) {
        context = application.getApplicationContext();
        component = new Component();
    }

    public static Context getContext() {
        return context;
    }

    public static Component getComponent() {
        return component;
    }

    /**
     * One OkHttpClient, Gson, NetworkBase and BaseDataManager for the process.
     */
    public static class Component {
        private final OkHttpClient okHttpClient;
        private final Gson gson;
        private final NetworkBase networkBase;
        private final BaseDataManager baseDataManager;

        Component() {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            gson = new Gson();
            // Order matters: NetworkBase needs the client and Gson built above, and
            // BaseDataManager needs that NetworkBase.
            networkBase = new NetworkBase(okHttpClient, gson);
            baseDataManager = new BaseDataManager(gson, networkBase);
        }

        public OkHttpClient getOkHttpClient() {
            return okHttpClient;
        }

        public Gson getGson() {
            return gson;
        }

        public NetworkBase getNetworkBase() {
            return networkBase;
        }

        public BaseDataManager getBaseDataManager() {
            return baseDataManager;
        }
    }
}
