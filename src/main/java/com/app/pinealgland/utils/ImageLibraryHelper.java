/*
 * Static helpers for loading images with Glide and launching the image-crop activity. Each loader
 * binds Glide to the application context rather than to a caller's context. It adds a colour
 * placeholder and either a gradient overlay or a circular crop. loadArticleImage also honours the
 * app's no-picture mode by showing a random solid colour instead of loading anything. Avatar URLs
 * are built from a numeric picture id that is bucketed into a directory by id modulo 255. Each
 * crop helper rejects Uri.EMPTY, then sets guidelines on, a fixed title and, for all but the
 * fragment variant, PNG output.
 */
package com.app.pinealgland.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.base.pinealgland.network.HttpUrl;
import com.base.mitarix.ui.core.DstOverTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 图片封装
 */

public class ImageLibraryHelper
{

    /**
     * Colour resources shown in place of article images in no-picture mode; one is picked at
     * random on each call.
     */
    private static int[] NO_PIC_COLORS = new int[]{
            R.color.no_pic_blue,
            R.color.no_pic_blue_green,
            R.color.no_pic_brown,
            R.color.no_pic_dark_blue,
            R.color.no_pic_dark_brown,
            R.color.no_pic_dark_green,
            R.color.no_pic_dark_purple,
            R.color.no_pic_green,
            R.color.no_pic_pink,
            R.color.no_pic_purple
    };


    /**
     * The context argument is not used. Glide is bound to the application context, so the load is
     * not tied to the lifecycle of the calling screen.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl)
    {
        Glide.with(AppApplication.getAppContext()).load(imageUrl).into(imageView);
    }

    public static void loadPlaceholder(ImageView imageView, String imageUrl)
    {

        // A null view or an empty URL returns without touching the view, so whatever it showed
        // before stays.
        if (imageView != null && !TextUtils.isEmpty(imageUrl))
        {
            Glide.with(AppApplication.getAppContext()).load(imageUrl).placeholder(R.color.placeholder).bitmapTransform(new Transformation[]{new DstOverTransformation(AppApplication.getAppContext(), R.drawable.bg_gradient_black)}).into(imageView);
        }
    }
    public static void loadArticleImage(ImageView imageView, String imageUrl,String placeHoldUrl)
    {

        if (imageView != null && !TextUtils.isEmpty(imageUrl))
        {
            // In no-picture mode the URL is never loaded. Math.random() times 10, truncated, gives
            // an index from 0 to 9; for example, 0.73 gives 7, which is no_pic_green.
            if (AppApplication.isIsNoPic())
            {
                //无图模式
                imageView.setImageResource(NO_PIC_COLORS[((int) (Math.random() * NO_PIC_COLORS.length))]);
            }
            else {

                // Same pipeline as loadPlaceholder, except the decoded size is fixed at 600 by
                // 600.
                Glide.with(AppApplication.getAppContext()).load(imageUrl).placeholder(R.color.placeholder).bitmapTransform(new Transformation[]{new DstOverTransformation(AppApplication.getAppContext(), R.drawable.bg_gradient_black)}).override(600, 600).into(imageView);
            }
        }
    }

    // 按 id % 255 分目录拼接头像地址
    public static String getPicUrl(String picId)
    {
        // Throws NumberFormatException for a null or non-numeric id. For example, id "1000" gives
        // 1000 % 255 = 235, so the URL is PIC_DOMAIN + "235/1000/size_240.png".
        long picIdL = Long.parseLong(picId);
        return HttpUrl.PIC_DOMAIN + picIdL % 255 + "/" + picId + "/size_240.png";
    }
    /**
     * 加载圆形的头像加载
     *
     * @param context
     * @param imageView
     * @param picId
     */
    public static void loadCircleHead(Context context, ImageView imageView, String picId)
    {
        // An empty id skips the load and leaves the view unchanged. A non-numeric id still throws
        // in parseLong.
        if (!TextUtils.isEmpty(picId))
        {
            long picIdL = Long.parseLong(picId);
            // Builds the same URL as getPicUrl.
            String imageUrl = HttpUrl.PIC_DOMAIN + picIdL % 255 + "/" + picId + "/size_240.png";
            // Shows default_circle_head while loading and crops the result to a circle.
            Glide.with(AppApplication.getAppContext()).load(imageUrl).placeholder(R.drawable.default_circle_head).bitmapTransform(new Transformation[]{new CropCircleTransformation(AppApplication.getAppContext())}).into(imageView);
        }
    }

    public static void cropDefault(Uri uri, Activity activity)
    {
        // Only Uri.EMPTY is rejected here; in that case nothing is launched.
        if (!Uri.EMPTY.equals(uri))
            CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle("裁剪图片")
                    .g(false)
                    .b(true)
                    .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    .a(activity);
    }

    /**
     * 16：9 裁剪图片
     *
     * @param uri      传进来的图片
     * @param activity
     */
    public static void cropSixteenNine(Uri uri, Activity activity)
    {
        if (!Uri.EMPTY.equals(uri))
            CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .a(16, 9)
                    .e(840,800)
                    .setActivityTitle("裁剪图片")
                    .g(false)
                    .b(true)
                    .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    .a(activity);
    }
    //1:1裁剪图片
    public static void cropSquare(Uri uri, Activity activity) {
        if (!Uri.EMPTY.equals(uri))
            CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .a(1, 1)
                    .setActivityTitle("裁剪图片")
                    .g(false)
                    .b(true)
                    .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    .a(activity);
    }

    public static void cropArticleCover(Uri uri, Activity activity) {
        if (!Uri.EMPTY.equals(uri))
            CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .a(16, 9)
                    .b(682,352)
                    .e(682,352)
                    .setActivityTitle("裁剪图片")
                    .g(false)
                    .c(true)
                    .b(true)
                    .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    .a(activity);
    }
    public static void cropSmall(Uri uri,Activity activity)
    {
        if (!Uri.EMPTY.equals(uri))
            CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .c(172,122)
                    .b(172,122)
                    .setActivityTitle("裁剪图片")
                    .g(false)
                    .c(true)
                    .b(true)
                    .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    .a(activity);
    }
    /**
     * The caller's aspectX and aspectY go to the builder unchanged.
     */
    public static void cropCustom(Uri uri,Activity activity,int aspectX,int aspectY)
    {
        if (!Uri.EMPTY.equals(uri))
            CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .a(aspectX,aspectY)
                    .g(false)
                    .setActivityTitle("裁剪图片")
                    .b(true)
                    .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                    .a(activity);
    }
    /**
     * Launched through start(context, fragment), so the crop result is delivered to the fragment
     * rather than to an activity. No output format is set here, unlike the other crop helpers.
     */
    public static void cropForFragment(Uri uri ,Context context, Fragment fragment)
    {
        if (!Uri.EMPTY.equals(uri))
            CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setActivityTitle("裁剪图片")
                    .g(false)
                    .b(true)
                    .start(context,fragment);
    }
}
