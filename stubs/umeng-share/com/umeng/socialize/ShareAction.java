/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.ShareAction), which no registry serves.
 * No share platform can be reached from here, so share() and open() tell the listener, on the main
 * thread, that the share started and then that it was not delivered.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final String TAG = "ShareAction";

    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private Object media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** Shares to the platform set with setPlatform. */
    public void share() {
        report(platform);
    }

    /** Would offer the display list to choose from; the first platform of it is reported. */
    public void open() {
        report(displayList.length > 0 ? displayList[0] : null);
    }

    private void report(final SHARE_MEDIA target) {
        Log.i(TAG, "share " + media + " to " + target + ": no share platform on this machine");
        final UMShareListener callback = listener;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(target);
                callback.onError(target, new Throwable("not delivered: no share platform on this machine"));
            }
        });
    }
}
