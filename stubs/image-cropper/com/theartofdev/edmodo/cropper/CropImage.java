/*
 * Stand-in for Android-Image-Cropper 2.x (com.theartofdev.edmodo.cropper.CropImage), which no
 * registry serves. The builder starts CropImageActivity, a plain crop screen of this stand-in, and
 * keeps the shrunk method names (a, b, c, e, g) that the callers use. The options that shape the
 * library's movable crop window (guidelines, minimum window size, zoom, touch, rotation) are passed
 * on but have no window to act on in the plain screen.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_TITLE = "CROP_IMAGE_EXTRA_TITLE";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_MIN_WINDOW_WIDTH = "CROP_IMAGE_EXTRA_MIN_WINDOW_WIDTH";
    static final String EXTRA_MIN_WINDOW_HEIGHT = "CROP_IMAGE_EXTRA_MIN_WINDOW_HEIGHT";
    static final String EXTRA_MIN_RESULT_WIDTH = "CROP_IMAGE_EXTRA_MIN_RESULT_WIDTH";
    static final String EXTRA_MIN_RESULT_HEIGHT = "CROP_IMAGE_EXTRA_MIN_RESULT_HEIGHT";
    static final String EXTRA_REQUESTED_WIDTH = "CROP_IMAGE_EXTRA_REQUESTED_WIDTH";
    static final String EXTRA_REQUESTED_HEIGHT = "CROP_IMAGE_EXTRA_REQUESTED_HEIGHT";
    static final String EXTRA_AUTO_ZOOM = "CROP_IMAGE_EXTRA_AUTO_ZOOM";
    static final String EXTRA_MULTI_TOUCH = "CROP_IMAGE_EXTRA_MULTI_TOUCH";
    static final String EXTRA_COUNTER_ROTATION = "CROP_IMAGE_EXTRA_COUNTER_ROTATION";
    static final String EXTRA_FORMAT = "CROP_IMAGE_EXTRA_FORMAT";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result that CropImageActivity put in data, or null when there is no data (cancelled). */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityBuilder {

        private final Intent options = new Intent();

        ActivityBuilder(Uri source) {
            options.putExtra(EXTRA_SOURCE, source);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putExtra(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setActivityTitle(String title) {
            options.putExtra(EXTRA_TITLE, title);
            return this;
        }

        public ActivityBuilder setOutputCompressFormat(Bitmap.CompressFormat format) {
            options.putExtra(EXTRA_FORMAT, format.name());
            return this;
        }

        /** setAspectRatio */
        public ActivityBuilder a(int aspectX, int aspectY) {
            options.putExtra(EXTRA_ASPECT_X, aspectX).putExtra(EXTRA_ASPECT_Y, aspectY);
            return this;
        }

        /** setMinCropWindowSize */
        public ActivityBuilder b(int width, int height) {
            options.putExtra(EXTRA_MIN_WINDOW_WIDTH, width).putExtra(EXTRA_MIN_WINDOW_HEIGHT, height);
            return this;
        }

        /** setMinCropResultSize */
        public ActivityBuilder c(int width, int height) {
            options.putExtra(EXTRA_MIN_RESULT_WIDTH, width).putExtra(EXTRA_MIN_RESULT_HEIGHT, height);
            return this;
        }

        /** setRequestedSize */
        public ActivityBuilder e(int width, int height) {
            options.putExtra(EXTRA_REQUESTED_WIDTH, width).putExtra(EXTRA_REQUESTED_HEIGHT, height);
            return this;
        }

        /** setAutoZoomEnabled */
        public ActivityBuilder b(boolean enabled) {
            options.putExtra(EXTRA_AUTO_ZOOM, enabled);
            return this;
        }

        /** setMultiTouchEnabled */
        public ActivityBuilder c(boolean enabled) {
            options.putExtra(EXTRA_MULTI_TOUCH, enabled);
            return this;
        }

        /** setAllowCounterRotation */
        public ActivityBuilder g(boolean allowed) {
            options.putExtra(EXTRA_COUNTER_ROTATION, allowed);
            return this;
        }

        private Intent getIntent(Context context) {
            return new Intent(options).setClass(context, CropImageActivity.class);
        }

        /** start(Activity) */
        public void a(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Holds only the cropped Uri, unlike the library's result, which also carries the failure
     * through getError.
     */
    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image file, or null when cropping failed. */
        public Uri getUri() {
            return uri;
        }
    }
}
