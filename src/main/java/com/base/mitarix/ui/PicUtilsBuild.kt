/*
 * Collects Glide load options for one ImageView and URL through chained setters, and applies them
 * only when show() builds the request and loads it into the view. Resource ids use -1 to mean
 * unset. Every transform helper replaces the whole transformation list instead of adding to it, so
 * only the last such call's transformations survive. cropCircle and blur also set a string
 * signature from PicUtils.getSignature, which becomes part of the cache key for the transformed
 * image.
 */
package com.base.mitarix.ui

import android.graphics.Bitmap
import android.widget.ImageView

import com.base.pinealgland.util.UIUtils
import com.bumptech.glide.DrawableTypeRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.signature.StringSignature

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.base.pinealgland.ui.PicUtils

class PicUtilsBuild {
  class Builder(private val imageView: ImageView, private val url: String) {
    private var signatureSource: String? = null
    /**
     * -1 means no placeholder is set, and show() skips it; errorRes follows the same rule.
     */
    private var placeholderRes: Int = -1
    private var errorRes: Int = -1
    private var noTransform: Boolean = false
    private var noAnimation: Boolean = false
    /**
     * Each call to transform, and every helper built on it, replaces this array, so successive
     * calls do not stack.
     */
    private var transformations = arrayOf<Transformation<Bitmap>>()
    private var skipMemoryCache: Boolean = false
    /**
     * Glide always receives this value, so without a call the request uses RESULT, which caches
     * the transformed output on disk.
     */
    private var diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.RESULT

    private var listener: RequestListener<String, GlideDrawable>? = null
    private var signature: Key? = null

    /**
     * Builds the URL from uid and size through PicUtils.getHeadUrl and then delegates to the
     * primary constructor.
     */
    constructor(view: ImageView, uid: String, size: Int) : this(view, PicUtils.getHeadUrl(uid, size))

    // Applies the given placeholder and error resources, skipping any that is -1.
    fun validate(stub: Int, error: Int): Builder {
      if (stub != -1) this.placeholder(stub)
      if (error != -1) this.error(error)
      return this
    }

    fun placeholder(value: Int): Builder {
      this.placeholderRes = value
      return this
    }

    fun error(value: Int): Builder {
      this.errorRes = value
      return this
    }

    fun noAnimation(value: Boolean): Builder {
      this.noAnimation = value
      return this
    }

    fun noTransform(value: Boolean): Builder {
      this.noTransform = value
      return this
    }

    fun transform(vararg transformation: Transformation<Bitmap>): Builder {
      this.transformations = Array(transformation.size) { transformation[it] }
      return this
    }

    fun signature(value: Key): Builder {
      this.signature = value
      return this
    }

    fun skipMemoryCache(skip: Boolean): Builder {
      this.skipMemoryCache = skip
      return this
    }

    fun diskCacheStrategy(strategy: DiskCacheStrategy): Builder {
      this.diskCacheStrategy = strategy
      return this
    }

    fun listener(value: RequestListener<String, GlideDrawable>): Builder {
      this.listener = value
      return this
    }

    fun show() {
      val request: DrawableTypeRequest<String> = Glide.with(imageView.context).load(url)
      if (placeholderRes != -1) request.placeholder(placeholderRes)
      if (errorRes != -1) request.error(errorRes)
      // When noTransform is true, the transformation check below is also skipped, so any
      // transformations that were set are ignored.
      if (noTransform) request.dontTransform()
      if (noAnimation) request.dontAnimate()
      if (!noTransform && transformations.isNotEmpty()) request.bitmapTransform(*transformations)
      // skipMemoryCache and diskCacheStrategy are always passed, even when they were never set, so
      // the defaults false and RESULT take effect.
      request.skipMemoryCache(skipMemoryCache)
      request.diskCacheStrategy(diskCacheStrategy)
      listener?.let { request.listener(it) }
      signature?.let { request.signature(it) }

      // into starts the load, so it must come after every option above has been applied to the
      // request.
      request.into(imageView)
    }

    fun transformWithSignature(vararg transformation: Transformation<Bitmap>): Builder {
      // The signature is set before the transformations are replaced, so the string signature and
      // the new transformations go out together when show() runs.
      signature(StringSignature(PicUtils.getSignature(signatureSource)))
      transform(*transformation)
      return this
    }

    fun withTransform(vararg transformation: Transformation<Bitmap>): Builder {
      transform(*transformation)
      return this
    }

    fun roundedCorners(radius: Int,
                       margin: Int = 0,
                       cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
                       vararg otherTransformation: Transformation<Bitmap>): Builder {
      // The caller's extra transformations come first and the rounded corners come last. The
      // radius is converted from dp to px, and the margin is passed unchanged.
      return withTransform(*otherTransformation,
          RoundedCornersTransformation(imageView.context, UIUtils.dp2px(radius), margin, cornerType))
    }

    fun cropCircle(): Builder {
      return transformWithSignature(CropCircleTransformation(imageView.context))
    }

    fun blur(radius: Int): Builder {
      return transformWithSignature(BlurTransformation(imageView.context, radius))
    }
  }
}
