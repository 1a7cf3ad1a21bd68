/*
 * Stand-in for the crop screen of Android-Image-Cropper 2.x, which no registry serves. A plain
 * screen: it shows the crop of the picked image (the largest centred area of the asked aspect
 * ratio, fitted inside the requested size) and, on confirm, writes it to the cache folder and
 * returns its Uri. A picture that cannot be read, or a crop below the minimum result size, returns
 * CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent options = getIntent();
        if (options.getStringExtra(CropImage.EXTRA_TITLE) != null) {
            setTitle(options.getStringExtra(CropImage.EXTRA_TITLE));
        }
        cropped = crop(options);
        if (cropped == null) {
            // The error result carries an empty Intent, so getActivityResult gives a result whose
            // Uri is null, where the library's result would hold the exception.
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent());
            finish();
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(cropped);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    /** The centred crop of the source, or null when it cannot be read or is too small. */
    private Bitmap crop(Intent options) {
        Uri source = options.getParcelableExtra(CropImage.EXTRA_SOURCE);
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // Decodes the whole picture at full size and leaves it unrotated, unlike the library,
            // which samples large pictures down and turns them by their EXIF orientation.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int aspectX = options.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
        int aspectY = options.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
        }
        if (width < options.getIntExtra(CropImage.EXTRA_MIN_RESULT_WIDTH, 1)
                || height < options.getIntExtra(CropImage.EXTRA_MIN_RESULT_HEIGHT, 1)) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        int requestedWidth = options.getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0);
        int requestedHeight = options.getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0);
        if (requestedWidth > 0 && requestedHeight > 0 && (width > requestedWidth || height > requestedHeight)) {
            float scale = Math.min(requestedWidth / (float) width, requestedHeight / (float) height);
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        return result;
    }

    private void save() {
        String formatName = getIntent().getStringExtra(CropImage.EXTRA_FORMAT);
        Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
        File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + "." + format.name().toLowerCase());
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(format, 90, out);
        } catch (IOException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent());
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        finish();
    }
}
