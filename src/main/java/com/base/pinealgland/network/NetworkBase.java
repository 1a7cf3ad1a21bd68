package com.base.pinealgland.network;

import android.text.TextUtils;

import com.base.pinealgland.injection.BaseEnvScope;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Where the app's server is, and the Retrofit the API services are made from.
 * <p>
 * The server address is a setting: the system property {@value #PROP_DOMAIN} (e.g.
 * "http://127.0.0.1:8080/"), else the app's own domain. It is read on each call, and the
 * services are made with the address set when this object is made (at the app's start).
 */
@BaseEnvScope
public class NetworkBase {
    public static final String PROP_DOMAIN = "pinealgland.domain";
    private static final String DEFAULT_DOMAIN = "http://www.app-site.example/";
    /**
     * The API lives under this path of the domain.
     */
    private static final String API_PATH = "app/";

    private final OkHttpClient okHttpClient;
    private final Gson gson;
    private final List<HostChangeListener> listeners = new ArrayList<>();
    private Retrofit retrofit;

    @Inject
    public NetworkBase(OkHttpClient okHttpClient, Gson gson) {
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.retrofit = buildRetrofit(getHost());
    }

    /**
     * The site root, ending in '/': web pages and API paths are appended to it.
     */
    public static String getDOMAIN() {
        return readDomain();
    }

    /**
     * The root of the API ("&lt;domain&gt;app/"), the base of the Retrofit services.
     */
    public static String getHost() {
        return getDOMAIN() + API_PATH;
    }

    /**
     * Where the Weex page bundles are served.
     */
    public static String getWeexDomain() {
        return getDOMAIN();
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The listener is told the new Retrofit whenever the API host changes, so it can remake its
     * services.
     */
    public void addListener(HostChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private Retrofit buildRetrofit(String host) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(okHttpClient)
                .addConverterFactory(new JsonConverterFactory(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static String readDomain() {
        String domain = System.getProperty(PROP_DOMAIN);
        if (TextUtils.isEmpty(domain)) {
            return DEFAULT_DOMAIN;
        }
        return domain.endsWith("/") ? domain : domain + "/";
    }

    public interface HostChangeListener {
        void hostChanged(Retrofit retrofit);
    }
}
