/*
 * Stand-in for glide-transformations 2.x
 * (jp.wasabeef.glide.transformations.RoundedCornersTransformation on Glide 3), which no registry
 * serves. Keeps the pixels inside a rectangle inset by margin whose corners are rounded by radius;
 * the rest is made transparent.
 */
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    /**
     * Only ALL and TOP are defined in this stub, while the library's CornerType also has values
     * for single corners, sides and diagonals; with TOP, the bottom corners are left square.
     */
    public enum CornerType {
        ALL,
        /** only the two top corners */
        TOP
    }

    private final BitmapPool bitmapPool;
    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float left = margin, top = margin, right = width - margin, bottom = height - margin;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float px = x + 0.5f;
                float py = y + 0.5f;
                // the distance outside the rectangle shrunk by radius, which the radius must cover
                float dx = Math.max(0, Math.max(left + radius - px, px - (right - radius)));
                float dy = Math.max(0, Math.max(top + radius - py, cornerType == CornerType.TOP ? 0 : py - (bottom - radius)));
                if (px < left || px > right || py < top || py > bottom || dx * dx + dy * dy > (float) radius * radius) {
                    pixels[y * width + x] = 0;
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public String getId() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType.name() + ")";
    }
}
