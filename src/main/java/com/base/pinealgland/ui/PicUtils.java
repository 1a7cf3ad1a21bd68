/*
 * Builds Glide requests for avatars and other pictures and sends them into image views, and holds
 * a few plain view helpers. Avatar loads go through head(), which turns a uid and a size into a
 * url with getHeadUrl and headWidth and tags the request with the uid's signature from
 * HEAD_SIGNATURES. Other url loads go through pic(). Both set the shared placeholder and error
 * drawable, and callers then add a shape transform, cache skipping or a listener before into().
 * resetHeadCache changes a uid's signature, and the signature map is touched only inside
 * synchronized methods.
 */
package com.base.pinealgland.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.R;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.ui.core.SimpleTargetImpl;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UIUtils;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Pictures and avatars, loaded with Glide. An avatar is named by its uid and a size; a new
 * avatar of a uid is picked up after resetHeadCache(uid).
 */
public class PicUtils {
    /**
     * Avatar widths the server keeps, by size index 0 to 4.
     */
    private static final int[] HEAD_SIZES = {60, 120, 180, 240, 480};
    /**
     * Avatars whose uid parses as a number are spread over this many folders, using the uid modulo
     * this value, as traced in getHeadUrl.
     */
    private static final int AVATAR_BUCKETS = 255;
    /**
     * One static drawable is the placeholder and error image for every head() and pic() load, and
     * the placeholder for the File and Uri loads.
     */
    private static final Drawable PLACEHOLDER = new ColorDrawable(Color.parseColor("#EEEEEE"));
    /**
     * The signature of each uid's avatar; it changes when the avatar does.
     */
    private static final Map<String, String> HEAD_SIGNATURES = new HashMap<>();

    /**
     * The class holds only static helpers and is never instantiated.
     */
    private PicUtils() {
    }

    /**
     * The avatar url of uid: size is an index 0 to 4 or a width in pixels; a full url is kept.
     */
    public static String getHeadUrl(String uid, int size) {
        // A null uid is treated as "", the same key that getSignature and resetHeadCache use for
        // null.
        if (uid == null) {
            uid = "";
        }
        // A uid that is already an http or https url is returned unchanged, and size is ignored.
        if (uid.startsWith("http://") || uid.startsWith("https://")) {
            return uid;
        }
        int width = headWidth(size);
        // For example, uid "1000" with size 2 gives width 180, and 1000 % 255 = 235, so the path
        // after PIC_DOMAIN is "235/1000/size_180.png". A uid giving a negative number here, as the
        // -1 fallback does, uses the uid itself as the folder.
        long number = MathUtils.parseLong(uid, -1L);
        String folder = number >= 0 ? (number % AVATAR_BUCKETS) + "/" + uid : uid;
        return HttpUrl.PIC_DOMAIN + folder + "/size_" + width + ".png";
    }

    /**
     * The cache signature of a source (a uid), "" until its avatar was changed.
     */
    public static synchronized String getSignature(String source) {
        // This reads under the class lock shared with resetHeadCache, so a reset made on another
        // thread is seen by the next load.
        String signature = HEAD_SIGNATURES.get(source == null ? "" : source);
        return signature == null ? "" : signature;
    }

    /**
     * Makes the next load of uid's avatar fetch it again.
     */
    public static synchronized void resetHeadCache(String uid) {
        // The current time in milliseconds becomes the new signature. head() wraps it in a
        // StringSignature, so Glide's cache keys for this uid change and the old picture is no
        // longer matched.
        HEAD_SIGNATURES.put(uid == null ? "" : uid, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * A picture url asking the server for the given size.
     */
    public static String cutPic(String url, int width, int height) {
        // null or "" comes back as given, with no query added.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // For example, "a.png" with 200 and 100 becomes "a.png?w=200&h=100". Any query values
        // already in the url are kept, and the new ones are appended after them.
        return Uri.parse(url).buildUpon().appendQueryParameter("w", String.valueOf(width))
                .appendQueryParameter("h", String.valueOf(height)).build().toString();
    }

    public static void loadHead(ImageView view, int size, String uid) {
        loadHead(view, size, uid, null);
    }

    /**
     * With a null listener, listen() returns null and no request listener is set.
     */
    public static void loadHead(ImageView view, int size, String uid, Listener listener) {
        head(view, size, uid).listener(listen(listener)).into(view);
    }

    /**
     * Loads uid's avatar past every cache.
     */
    public static void loadHeadFore(ImageView view, String uid) {
        // This uses size index 2 (180 pixels). Because both caches are skipped, the picture is
        // fetched again on every call, whatever the uid's signature is.
        head(view, 2, uid).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    public static void loadCircleHead(ImageView view, int size, String uid) {
        head(view, size, uid).bitmapTransform(new CropCircleTransformation(view.getContext())).into(view);
    }

    public static void loadCircleHeadNoCache(ImageView view, int size, String uid) {
        head(view, size, uid).bitmapTransform(new CropCircleTransformation(view.getContext()))
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    /**
     * The user's own avatar after he changed it: the cache of it is dropped first.
     */
    public static void updateSelfCircleHead(ImageView view, int size, String uid) {
        // This must run before the load so that head() reads the new signature and fetches the
        // circle avatar again instead of taking it from the cache.
        resetHeadCache(uid);
        loadCircleHead(view, size, uid);
    }

    public static void loadCirclePic(ImageView view, String url) {
        pic(view, url).bitmapTransform(new CropCircleTransformation(view.getContext())).into(view);
    }

    /**
     * An avatar with round corners of radiusDp.
     */
    public static void loadRoundRectHead(ImageView view, int size, String uid, int radiusDp) {
        head(view, size, uid).bitmapTransform(rounded(view, radiusDp, RoundedCornersTransformation.CornerType.ALL))
                .into(view);
    }

    public static void loadRoundRectHead(ImageView view, int radiusDp, String uid) {
        // The cast picks the Listener overload, so this radius-first form always loads size index
        // 2 (180 pixels) and sets no listener.
        loadRoundRectHead(view, radiusDp, uid, (Listener) null);
    }

    public static void loadRoundRectHead(ImageView view, int radiusDp, String uid, Listener listener) {
        head(view, 2, uid).bitmapTransform(rounded(view, radiusDp, RoundedCornersTransformation.CornerType.ALL))
                .listener(listen(listener)).into(view);
    }

    public static void loadRoundRectPic(ImageView view, String url, int radiusDp) {
        pic(view, url).bitmapTransform(rounded(view, radiusDp, RoundedCornersTransformation.CornerType.ALL)).into(view);
    }

    public static void loadRoundRectPic(ImageView view, String url, int placeholderRes, int radiusDp) {
        // placeholderRes replaces the shared placeholder and error drawable, because these calls
        // come after the ones pic() makes.
        pic(view, url).placeholder(placeholderRes).error(placeholderRes)
                .bitmapTransform(rounded(view, radiusDp, RoundedCornersTransformation.CornerType.ALL)).into(view);
    }

    public static void loadRoundRectPic(ImageView view, int resId, int radiusDp) {
        // Resource ids skip pic(), so these loads get no placeholder or error drawable.
        Glide.with(view.getContext()).load(resId)
                .bitmapTransform(rounded(view, radiusDp, RoundedCornersTransformation.CornerType.ALL)).into(view);
    }

    /**
     * Rounds only the two top corners, as on a card's banner.
     */
    public static void loadRoundRectTopPic(ImageView view, int resId, int radiusDp) {
        Glide.with(view.getContext()).load(resId)
                .bitmapTransform(rounded(view, radiusDp, RoundedCornersTransformation.CornerType.TOP)).into(view);
    }

    public static void loadRoundRectTopPic(ImageView view, String url, int placeholderRes, int radiusDp) {
        pic(view, url).placeholder(placeholderRes).error(placeholderRes)
                .bitmapTransform(rounded(view, radiusDp, RoundedCornersTransformation.CornerType.TOP)).into(view);
    }

    /**
     * A cover picture filling the view, cropped to it.
     */
    public static void loadCover(ImageView view, String url) {
        pic(view, url).centerCrop().into(view);
    }

    /**
     * A cover picture as the background of any view, placeholderRes until it is loaded.
     */
    public static void loadCover(final View view, String url, int placeholderRes) {
        // The placeholder goes on at once. Only a ready resource replaces it, so after a failed
        // load the placeholder background stays.
        view.setBackgroundResource(placeholderRes);
        // A SimpleTarget is used because the picture goes into the view's background, which
        // into(ImageView) cannot set.
        Glide.with(view.getContext()).load(url).centerCrop().into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                view.setBackground(resource);
            }
        });
    }

    public static void loadPic(ImageView view, String url) {
        pic(view, url).into(view);
    }

    public static void loadPic(ImageView view, String url, Listener listener) {
        pic(view, url).listener(listen(listener)).into(view);
    }

    public static void loadPic(ImageView view, File file) {
        // File and Uri loads set the shared placeholder but no error drawable.
        Glide.with(view.getContext()).load(file).placeholder(PLACEHOLDER).into(view);
    }

    public static void loadPic(ImageView view, int resId) {
        Glide.with(view.getContext()).load(resId).into(view);
    }

    public static void loadPic(ImageView view, String url, int placeholderRes) {
        pic(view, url).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    public static void loadPic(ImageView view, Uri uri) {
        Glide.with(view.getContext()).load(uri).placeholder(PLACEHOLDER).into(view);
    }

    /**
     * Loads a picture (e.g. one just picked) and tells the callback whether it could be shown.
     */
    public static void loadPic(ImageView view, Uri uri, SimpleTargetImpl.CallBack callBack) {
        // No placeholder is set here. SimpleTargetImpl puts the picture into the view and reports
        // whether the load succeeded.
        Glide.with(view.getContext()).load(uri).into(new SimpleTargetImpl(view, callBack));
    }

    /**
     * Shows a resource made lighter (brightness above 0) or darker (below 0), -1 to 1.
     */
    public static void loadPic(ImageView view, int resId, float brightness) {
        // The resource is set directly, not through Glide. The color filter set below stays on the
        // view for any later image as well.
        view.setImageResource(resId);
        // A brightness of 0.2 gives a shift of 51, which is added to red, green and blue while
        // alpha is left alone. A brightness of -1 subtracts 255. ColorMatrix clamps each channel
        // to 0..255, so 1 gives white and -1 gives black.
        float shift = brightness * 255;
        ColorMatrix matrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, shift,
                0, 1, 0, 0, shift,
                0, 0, 1, 0, shift,
                0, 0, 0, 1, 0});
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * Brings a picture into the cache ahead of showing it.
     */
    public static void downloadPic(String url) {
        // Empty urls are skipped. The app context keeps the download apart from any view's
        // lifecycle, and SIZE_ORIGINAL fetches the full-size picture.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseEnv.getContext()).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
    }

    /**
     * Tells the gallery about a picture saved at path.
     */
    public static void savePicture(String path) {
        Context context = BaseEnv.getContext();
        // The media scanner broadcast asks the system to index the file so that gallery apps list
        // it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setCompoundDrawables(TextView view, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public static void setCompoundDrawables(TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Shows the certified-user badge when isV is "1" or more, else hides the view.
     */
    public static void setUserLevel(String isV, ImageView view) {
        // Any isV that parses to a value above 0 shows the badge. Otherwise the view is GONE, so
        // it takes no space in the layout.
        if (MathUtils.parseInt(isV) > 0) {
            view.setImageResource(R.drawable.icon_user_v);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private static DrawableRequestBuilder<String> head(ImageView view, int size, String uid) {
        // Each avatar request carries its uid's current signature, which is "" until
        // resetHeadCache runs. Glide's cache key therefore depends on both the url and that
        // signature.
        return Glide.with(view.getContext()).load(getHeadUrl(uid, size)).placeholder(PLACEHOLDER)
                .error(PLACEHOLDER).signature(new StringSignature(getSignature(uid)));
    }

    private static DrawableRequestBuilder<String> pic(ImageView view, String url) {
        return Glide.with(view.getContext()).load(url).placeholder(PLACEHOLDER).error(PLACEHOLDER);
    }

    private static RoundedCornersTransformation rounded(ImageView view, int radiusDp,
                                                        RoundedCornersTransformation.CornerType type) {
        // radiusDp is converted to pixels for this view's display. The margin of 0 rounds the
        // picture's own edges.
        return new RoundedCornersTransformation(view.getContext(), UIUtils.dp2px(view.getContext(), radiusDp), 0, type);
    }

    private static RequestListener<String, GlideDrawable> listen(final Listener listener) {
        // Returning null for a null listener lets callers pass a null Listener straight through.
        if (listener == null) {
            return null;
        }
        return new RequestListener<String, GlideDrawable>() {
            // Both callbacks return false, which lets Glide go on to show the picture or the error
            // drawable. onFinish runs in either case.
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                listener.onFinish();
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                listener.onFinish();
                return false;
            }
        };
    }

    private static int headWidth(int size) {
        // Values 0 to 4 are treated as indices, so a requested width of 3 pixels gives 240. Larger
        // values round up to the next kept width; for example, 100 gives 120.
        if (size >= 0 && size < HEAD_SIZES.length) {
            return HEAD_SIZES[size];
        }
        for (int width : HEAD_SIZES) {
            if (width >= size) {
                return width;
            }
        }
        // Sizes above 480 fall back to 480. A negative size returns 60 from the loop above.
        return HEAD_SIZES[HEAD_SIZES.length - 1];
    }

    /**
     * Told when a picture's load has ended, whether it could be shown or not.
     */
    public interface Listener {
        void onFinish();
    }
}
