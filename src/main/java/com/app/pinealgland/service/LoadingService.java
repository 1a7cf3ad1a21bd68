/*
 * Runs as a started service whose work is two chained asynchronous requests. onStartCommand asks
 * for the picture address, download saves the file under the cache directory and renames it into
 * place, and forgetStartImage clears the saved preference entry. Every branch, success or error,
 * ends with stopSelf and the startId of its own start, so a newer start keeps the service alive.
 * The static application set by init is the context for the preference write, with the service
 * itself as the fallback.
 */
package com.app.pinealgland.service;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.app.pinealgland.AppApplication;
import com.base.pinealgland.BaseEnv;
import com.tencent.mars.xlog.Log;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

import rx.functions.Action1;

/**
 * Fetches the start picture for the next launch: asks the server for the current one, downloads
 * it to AppApplication.getStartImagePath() and drops the cached description, so the start screen
 * reads the new file. With no picture on the server, the old one is removed. Stops when done.
 */
public class LoadingService extends Service {
    private static final String TAG = "LoadingService";
    static final String URL_START_IMAGE = "app/index/startImage";

    /**
     * Null until init is called; forgetStartImage then falls back to the service's own context.
     */
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void start(Context context) {
        context.startService(new Intent(context, LoadingService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        BaseEnv.getComponent().getBaseDataManager().requestJson(URL_START_IMAGE, new HashMap<String, String>())
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject response) {
                        JSONObject data = response.optJSONObject("data");
                        // A missing data object is treated like an empty pic, so both remove the
                        // stored picture.
                        String pic = data == null ? "" : data.optString("pic");
                        if (TextUtils.isEmpty(pic)) {
                            // delete's result is ignored, so a file that was never there is fine;
                            // the preference entry is cleared either way.
                            new File(AppApplication.getStartImagePath()).delete();
                            forgetStartImage();
                            stopSelf(startId);
                        } else {
                            // The service is not stopped here; the download callbacks stop it once
                            // the file is in place or the download has failed.
                            download(pic, startId);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.i(TAG, "start image not fetched: " + throwable.getMessage());
                        stopSelf(startId);
                    }
                });
        // START_NOT_STICKY: if the process is killed mid-request, the system does not restart this
        // service by itself.
        return START_NOT_STICKY;
    }

    private void download(String url, final int startId) {
        // Downloads into its own cache folder first and only then renames onto the start image
        // path, so that path changes only after a finished download.
        final File dir = new File(getCacheDir(), "start_image_download");
        // mkdirs' result is ignored: it returns false for a folder that already exists, which is
        // fine here.
        dir.mkdirs();
        BaseEnv.getComponent().getBaseDataManager().downloadFile(url, dir.getPath())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String path) {
                        // Only a successful rename clears the preference entry. If the rename
                        // fails, the downloaded file stays in the download folder and the old
                        // entry is kept.
                        if (new File(path).renameTo(new File(AppApplication.getStartImagePath()))) {
                            forgetStartImage();
                        }
                        stopSelf(startId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.i(TAG, "start image not downloaded: " + throwable.getMessage());
                        stopSelf(startId);
                    }
                });
    }

    /** The start screen describes the picture again from the file on its next launch. */
    private void forgetStartImage() {
        // Either context reaches the same preferences file of the app.
        Context context = application != null ? application : this;
        // Mode 0 is Context.MODE_PRIVATE. apply writes in the background, but later reads in this
        // process see the removal at once.
        context.getSharedPreferences("start", 0).edit().remove("startImage").apply();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
