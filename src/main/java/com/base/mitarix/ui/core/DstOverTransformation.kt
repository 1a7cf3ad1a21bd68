/*
 * A Glide bitmap transformation that draws a drawable mask to fill the source bitmap's size, then
 * draws the source with DST_OVER. With DST_OVER the source lands behind the mask, so it shows only
 * where the mask is transparent or translucent. The output always matches the source's size, and
 * outWidth and outHeight are ignored.
 */
package com.base.mitarix.ui.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.support.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import jp.wasabeef.glide.transformations.internal.Utils

class DstOverTransformation(context: Context,
                            private val mBitmapPool: BitmapPool,
                            @param:DrawableRes private val maskId: Int) : Transformation<Bitmap> {
  private val appContext: Context = context.applicationContext

  constructor(context: Context, @DrawableRes maskId: Int)
      : this(context, Glide.get(context).bitmapPool, maskId)

  override fun transform(resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
    val source = resource.get()
    val width = source.width
    val height = source.height

    // Reuses a pooled ARGB_8888 bitmap of the source size when one is available and otherwise
    // allocates one. The alpha channel is needed for the compositing.
    val result = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888) ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    val mask = Utils.a(appContext, maskId)

    mask.setBounds(0, 0, width, height)
    mask.draw(canvas)
    canvas.drawBitmap(source, 0f, 0f, sMaskingPaint)

    return BitmapResource.obtain(result, mBitmapPool)
  }

  override fun getId(): String {
    // The id includes the mask's resource entry name, so results with different masks are cached
    // under different keys.
    return "DstOverTransformation(maskId=" + appContext.resources.getResourceEntryName(maskId) + ")"
  }

  /**
   * Created lazily, once per instance, the first time transform draws with it.
   */
  private val sMaskingPaint by lazy { Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER) } }
}
