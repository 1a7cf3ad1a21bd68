/*
 * Runs the photo flow for a screen. A dialog offers the camera or the gallery, and each is
 * launched with startActivityForResult using a request code that also records whether cropping
 * should follow; the system crop intent can then be run on the result. tempPicPath and tempPicUri
 * are shared static state. prepareTempFile points them at a fresh JPG before the camera or the
 * cropper writes to it, and getResultFromSelectPic replaces the Uri with the picked one.
 * afterPicHandler then reads them on a background thread, decodes, rotates, saves and compresses
 * the image, and passes the bitmap and path to the listener on the UI thread before clearing both
 * fields.
 */
package com.app.pinealgland.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfo;
import com.base.pinealgland.util.file.FileUtil;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 工具类 拍照 照片等相关
 */
public class PhotoUtils {


    /**
     * Request codes passed back to onActivityResult. Each CUT and NO_CUT pair differs only in the
     * code, which leaves the decision to crop to whoever handles the result.
     */
    public static final int SELECT_PHOTO_NO_CUT = 277;
    public static final int SELECT_PHOTO_CUT = 278;
    public static final int TAKE_PHOTO_CUT = 279;
    public static final int TAKE_PHOTO_NO_CUT = 280;
    public static final int CUT_PHOTO = 281;

    /**
     * 临时文件，可能是拍照文件、选择的文件或者是修剪后的图片
     */
    public static String tempPicPath;
    /**
     * Either a file Uri from prepareTempFile or the content Uri returned by the gallery. In the
     * gallery case tempPicPath is null.
     */
    public static Uri tempPicUri;

    /**
     * 显示选择或拍摄的对话框
     *
     * @param activity
     * @param title
     * @param cut      True的话要进入截图界面
     */
    public static AlertDialog showTakePicDialog(final Activity activity, String title, final boolean cut) {
        View titleView = LayoutInflater.from(activity).inflate(R.layout.view_minecenter_dialog_title, null);
        TextView tv_title = (TextView) titleView.findViewById(com.michael.xx.msg_call.R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(titleView)
                .setItems(new String[]{"拍照上传", "本地上传"}, null).show();
        // The items are shown with a null listener, and the click handler is set on the list view
        // after show(). Position 0 opens the camera and position 1 opens the gallery, and the
        // dialog is dismissed after either.
        ListView lv = dialog.getListView();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    takePhoto(activity, cut);
                } else if (position == 1) {
                    pickFromGallery(activity, cut);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    private static void pickFromGallery(Activity activity, boolean cut) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        boolean couldGallery = false;
        try {
            // Whether a gallery exists is decided by resolveIntent. Any exception is treated the
            // same as having no gallery app.
            couldGallery = FragmentUpdateUserInfo.resolveIntent(intent, activity);
            if (couldGallery)
                activity.startActivityForResult(intent, cut ? SELECT_PHOTO_CUT : SELECT_PHOTO_NO_CUT);
            else
                ToastHelper.showToast("未安装相册应用!");
        } catch (Exception e) {
            ToastHelper.showToast("未安装相册应用!");
        }

    }

    private static void takePhoto(Activity activity, boolean cut) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        /** 这里指定了图片的输出路径：tempPicUri */
        prepareTempFile();
        // The temp file is prepared before launch so that the camera writes to the path that
        // afterPicHandler reads later.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPicUri);

        try {
            // A null result means no app handles image capture, so only a toast is shown.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(intent, cut ? TAKE_PHOTO_CUT : TAKE_PHOTO_NO_CUT);
            } else {
                ToastHelper.showToast("未安装照相机应用!");
            }
        } catch (Exception e) {
            ToastHelper.showToast("未安装照相机应用!");
        }
    }

    private static void startCrop(Activity activity, Uri uri, Intent intent) {
        // Generic system crop action. Because return-data is false, the crop app writes its result
        // to EXTRA_OUTPUT instead of returning it in the result intent.
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);// 黑边
        intent.putExtra("scaleUpIfNeeded", true);// 黑边
        intent.putExtra("return-data", false);
        // A fresh temp file is used for the output, so afterwards tempPicUri points at the cropped
        // image while the source uri is only read.
        prepareTempFile();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempPicUri);
        try {
            if (intent.resolveActivity(activity.getPackageManager()) != null)
                activity.startActivityForResult(intent, CUT_PHOTO);
            else
                ToastHelper.showToast("未安装图片裁剪应用!");
        } catch (Exception e) {
            ToastHelper.showToast("未安装图片裁剪应用!");
        }

    }

    /**
     * 显示选择或拍摄的对话框
     *
     * @param activity
     * @param title
     */
    public static AlertDialog showTakePicDialog(final Activity activity, String title) {
        return showTakePicDialog(activity, title, true);
    }

    /**
     * 显示选择或拍摄的对话框 不会进行截图
     *
     * @param activity
     * @param title
     */
    public static AlertDialog showTakePicDialogNoCut(final Activity activity, String title) {
        return showTakePicDialog(activity, title, false);
    }

    /**
     * 从选择图片返回的数据中取得图片Uri
     */
    public static synchronized Uri getResultFromSelectPic(Intent data) {

        // With null data it returns null and leaves the temp fields unchanged.
        if (data != null) {
            // Replaces the uri with the picked one. tempPicPath is cleared, as it does not refer to it.
            tempPicUri = data.getData();
            // With the path null, afterPicHandler skips the rotation step for picked images.
            tempPicPath = null;
        } else {
            return null;
        }
        return tempPicUri;
    }

    /**
     * Returns the Uri that prepareTempFile set before the camera was launched, which is where the
     * camera wrote the photo.
     */
    public static synchronized Uri getResultFromTakePic() {
        return tempPicUri;
    }

    /**
     * 取得临时图片的Uri，无论是选择的、拍摄的还是裁剪后的图片
     */
    public static synchronized Uri getResultUriFromTemp() {
        return tempPicUri;
    }

    public static synchronized String getResultPathFromTemp() {
        return tempPicPath;
    }

    /**
     * Square crop written at 640 by 640.
     */
    public static void cutHeadPic(Activity activity, Uri uri) {
        Intent intent = new Intent();
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        startCrop(activity, uri, intent);
    }
    public static void cutArticleCover(Activity activity,Uri uri)
    {

        // Aspect ratio 682:352 with the output at exactly 682 by 352.
        Intent intent = new Intent();
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 682);
        intent.putExtra("aspectY", 352);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 682);
        intent.putExtra("outputY", 352);
        startCrop(activity, uri, intent);
    }
    private static void prepareTempFile() {
        // Both fields are set from the same new file, so the path and the Uri always describe one
        // target.
        File resultFile = FileUtil.getTempJPGFile(".jpg");
        tempPicPath = resultFile.getAbsolutePath();
        tempPicUri = Uri.fromFile(resultFile);
    }

    /**
     * 此方法线程中处理图片，然后将图片和图片路径作为参数返回，供UI线程处理
     *
     * @param listener
     */
    public static synchronized void afterPicHandler(final IAfterPhotoListner listener) {
        ThreadHelper.runInBackground(new Runnable() {

            // Held as fields of the runnable so the UI-thread runnable below can read the final
            // values.
            Bitmap bitmap = null;
            String picPath = null;

            @Override
            public void run() {
                try {
                    Uri tempUri = PhotoUtils.getResultUriFromTemp();
                    bitmap = getBitmapFromUri(AppApplication.getApp().getApplication(), tempUri);
                    // If decoding fails the method returns quietly: the listener is never called
                    // and the temp fields stay set.
                    if (bitmap == null) {
                        return;
                    }
                    if (PhotoUtils.getResultPathFromTemp() != null) {
                        bitmap = rotateBitmap(bitmap, PhotoUtils.getResultPathFromTemp());
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                if (bitmap != null) {
                    picPath = BitmapUtil.saveBitmap(AppApplication.getApp().getApplication(), bitmap);
                    // The saved file is decoded again and compressed, and picPath is replaced with
                    // the path that compressBitmap returns.
                    picPath =BitmapUtil.compressBitmap(BitmapFactory.decodeFile(picPath));
                    ThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPhotoHandled(bitmap, picPath);
                            // Cleared only after the listener has run, so the listener can still
                            // read the temp state.
                            PhotoUtils.tempPicPath = null;
                            PhotoUtils.tempPicUri = null;
                        }
                    });


                }
            }
        });
    }

    /**
     * Aspect 10:6, with the output requested at 2500 by 2000.
     */
    public static void cutIDCardPic(Activity activity, Uri uri) {
        Intent intent = new Intent();
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 10);
        intent.putExtra("aspectY", 6);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 2500);
        intent.putExtra("outputY", 2000);
        startCrop(activity, uri, intent);
    }

    public synchronized static Bitmap rotateBitmap(Bitmap bitmap, String picPath) {

        // Reads the rotation recorded for the file at picPath and returns the bitmap rotated by
        // that many degrees.
        int degree = BitmapUtil.readPictureDegree(picPath);
        bitmap = BitmapUtil.rotateBitmap(bitmap, degree);
        return bitmap;
    }

    /**
     * 根据Uri 获得Bitmap
     *
     * @param context
     * @param uri
     * @throws FileNotFoundException
     */
    public static synchronized Bitmap getBitmapFromUri(Context context, Uri uri)
            throws FileNotFoundException {
        Bitmap bitmap = null;
        InputStream in = null;
        // Any exception while opening or decoding is caught and printed, and null is returned. The
        // declared FileNotFoundException therefore never escapes from here.
        try {
            in = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return bitmap;
    }


    public interface IPhotoLogic {
        void takePhoto(String uid);

        void selectPhoto(String uid);

        void cutPhoto(String uid);
    }

    /**
     * 图片处理完后的回调接口
     */
    public interface IAfterPhotoListner
    {
        /**
         * Called on the UI thread with the processed bitmap and the path of the compressed file.
         */
        void onPhotoHandled(Bitmap bitmap, String picPath);
    }
}
