/*
 * start() puts content and type into an intent, and IntentService handles each intent on its
 * worker thread. The handler reads each file in the xlog folder fully into memory, decodes it as
 * UTF-8 and uploads it through dataManager. It waits for each upload to finish before moving to
 * the next file. dataManager is injected in onCreate, before any intent is handled.
 */
package com.app.pinealgland.data.local;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Uploads the app's log files (the xlog folder) to the server, each as one error-log entry of
 * the given type, after the given content. Asked for by the server through a command message.
 */
public class UploadLogIntentService extends IntentService {
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_TYPE = "type";

    @Inject
    DataManager dataManager;

    public UploadLogIntentService() {
        super("UploadLogIntentService");
    }

    public static void start(Context context, String content, String type) {
        context.startService(new Intent(context, UploadLogIntentService.class)
                .putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_TYPE, type));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills dataManager; without this it stays null and every upload throws, which the
        // per-file catch swallows.
        AppApplication.getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String type = intent.getStringExtra(EXTRA_TYPE);
        File[] logs = new File(getFilesDir(), "xlog").listFiles();
        // listFiles gives null when the folder is missing or is not a directory, and nothing is
        // sent; an empty folder gives an empty array and the loop does nothing.
        if (logs == null) {
            return;
        }
        for (File log : logs) {
            try (InputStream in = new FileInputStream(log)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies exactly n bytes per read until read returns -1 at end of file.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                String text = out.toString("UTF-8");
                // toBlocking().first() holds the worker thread until the first result arrives, so
                // files upload one after another. For content "c" and file "a.log" the entry is
                // "c\na.log\n" plus the text; a null content becomes "null".
                dataManager.uploadErrorLog(content + "\n" + log.getName() + "\n" + text, type).toBlocking().first();
            } catch (IOException | RuntimeException e) {
                // A failure on one file is only printed, and the loop goes on with the next file.
                e.printStackTrace();
            }
        }
    }
}
