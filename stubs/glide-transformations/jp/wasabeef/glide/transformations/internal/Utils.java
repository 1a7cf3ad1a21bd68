/*
 * Stand-in for glide-transformations 2.x (jp.wasabeef.glide.transformations.internal.Utils), which
 * no registry serves. The callers use the shrunk name a for getMaskDrawable, so the stand-in keeps it.
 */
package jp.wasabeef.glide.transformations.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public final class Utils {

    private Utils() {
    }

    /** The mask drawable with the given id; an id that names no drawable throws. */
    public static Drawable a(Context context, int maskId) {
        Drawable drawable = ContextCompat.getDrawable(context, maskId);
        if (drawable == null) {
            throw new IllegalArgumentException("maskId is invalid");
        }
        return drawable;
    }
}
