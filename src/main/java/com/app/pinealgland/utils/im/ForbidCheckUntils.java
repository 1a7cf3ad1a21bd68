package com.app.pinealgland.utils.im;

import android.text.TextUtils;

import com.app.pinealgland.entity.ForbidResultBean;
import com.app.pinealgland.entity.ForbidWordBean;

import java.util.List;

/**
 * Checks chat text against the forbidden word lists the server sends.
 */
public class ForbidCheckUntils {

    private static final int TYPE_FORBID = 1;
    private static final int TYPE_PORN = 2;
    private static final int TYPE_TRADE = 4;

    /** The first listed word the text holds, with its tip; null when it holds none. */
    public static ForbidResultBean checkSerious(String text, List<ForbidWordBean> words) {
        if (TextUtils.isEmpty(text) || words == null) {
            return null;
        }
        for (ForbidWordBean word : words) {
            if (word != null && !TextUtils.isEmpty(word.getWord()) && text.contains(word.getWord())) {
                return new ForbidResultBean(true, word.getTipContent());
            }
        }
        return null;
    }

    /** The warning for a word list; serious warnings also say that the account may be limited. */
    public static String getWarnText(int type, boolean serious) {
        String text;
        switch (type) {
            case TYPE_PORN:
                text = "您发送的内容含有低俗信息，请文明交流。";
                break;
            case TYPE_TRADE:
                text = "为保障您的权益，请勿在平台外交易。";
                break;
            case TYPE_FORBID:
            default:
                text = "您发送的内容含有敏感词，请注意文明用语。";
                break;
        }
        return serious ? text + "多次违规将被限制使用。" : text;
    }
}
