package com.app.pinealgland.utils;

import android.content.Context;

import java.io.IOException;
import java.util.Random;

/**
 * Nicknames for new visitors: an adjective, a noun and a number, e.g. "安静的松果123".
 */
public class RandomNameUtil {

    private static final String[] ADJECTIVES = {"安静的", "快乐的", "温柔的", "勇敢的", "可爱的", "认真的", "善良的", "阳光的"};
    private static final String[] NOUNS = {"松果", "小鹿", "白云", "星星", "海豚", "树叶", "月亮", "小熊"};
    private static final Random RANDOM = new Random();

    public static String getRandomName(Context context) throws IOException {
        return ADJECTIVES[RANDOM.nextInt(ADJECTIVES.length)] + NOUNS[RANDOM.nextInt(NOUNS.length)] + RANDOM.nextInt(1000);
    }
}
