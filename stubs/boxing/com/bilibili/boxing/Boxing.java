/*
 * Stand-in for bilibili Boxing (com.bilibili.boxing.Boxing), which no registry serves. It starts
 * the given picker screen with the config, and reads the chosen images back from its result.
 */
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public class Boxing {

    public static final String EXTRA_MAX_COUNT = "com.bilibili.boxing.Boxing.max_count";
    public static final String EXTRA_CAMERA_RES = "com.bilibili.boxing.Boxing.camera_res";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    private final BoxingConfig config;
    private Intent intent;

    private Boxing(BoxingConfig config) {
        this.config = config;
    }

    public static Boxing of(BoxingConfig config) {
        return new Boxing(config);
    }

    public Boxing withIntent(Context context, Class<?> cls) {
        intent = new Intent(context, cls)
                .putExtra(EXTRA_MAX_COUNT, config.getMaxCount())
                .putExtra(EXTRA_CAMERA_RES, config.getCameraRes());
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void start(android.support.v4.app.Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The chosen images, or null when the result holds none. */
    public static ArrayList<BaseMedia> getResult(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT);
        if (paths == null) {
            return null;
        }
        ArrayList<BaseMedia> medias = new ArrayList<>();
        for (String path : paths) {
            medias.add(new BaseMedia(path));
        }
        return medias;
    }
}
