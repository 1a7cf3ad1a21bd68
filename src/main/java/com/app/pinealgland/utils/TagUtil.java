package com.app.pinealgland.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tags the user picks while choosing service tags, keyed by title, and the dialog for a
 * custom tag.
 */
public class TagUtil {

    private static final int MAX_TAG_LENGTH = 10;
    private static final Map<String, Object> TAG_MAP = new LinkedHashMap<>();

    /** The picked tags, by title; the tag screens add and remove them. */
    public static Map<String, Object> getTagMap() {
        return TAG_MAP;
    }

    /** The picked tags' titles in one string, joined with "_". */
    public static String getTagMapKey() {
        return TextUtils.join("_", TAG_MAP.keySet());
    }

    /** Asks for the text of a custom tag. */
    public static void addTextDialog(Context context, final TagCallBack callBack) {
        final EditText editText = new EditText(context);
        editText.setSingleLine();
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TAG_LENGTH)});
        new AlertDialog.Builder(context)
                .setTitle("自定义标签")
                .setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onConfirm(editText.getText().toString());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.onCancel();
                    }
                })
                .show();
    }

    public interface TagCallBack {
        void onConfirm(String text);

        void onCancel();
    }
}
