package com.app.pinealgland.utils.im;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat smileys: codes such as "[微笑]" in a message's text are drawn as emoji glyphs; the text
 * itself keeps the codes, so a smiley is copied, sent and deleted as its code.
 */
public class SmileUtils {

    /** Scale mode of chat lists: the smiley a little larger than the text. */
    public static final int scale = 1;

    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static final Map<String, String> SMILEYS = new LinkedHashMap<>();

    static {
        SMILEYS.put("[微笑]", "\uD83D\uDE42");
        SMILEYS.put("[大笑]", "\uD83D\uDE04");
        SMILEYS.put("[害羞]", "\uD83D\uDE0A");
        SMILEYS.put("[难过]", "\uD83D\uDE1E");
        SMILEYS.put("[流泪]", "\uD83D\uDE22");
        SMILEYS.put("[大哭]", "\uD83D\uDE2D");
        SMILEYS.put("[生气]", "\uD83D\uDE20");
        SMILEYS.put("[惊讶]", "\uD83D\uDE2E");
        SMILEYS.put("[思考]", "\uD83E\uDD14");
        SMILEYS.put("[疑问]", "\u2753");
        SMILEYS.put("[拥抱]", "\uD83E\uDD17");
        SMILEYS.put("[爱心]", "\u2764");
        SMILEYS.put("[心碎]", "\uD83D\uDC94");
        SMILEYS.put("[鲜花]", "\uD83C\uDF39");
        SMILEYS.put("[赞]", "\uD83D\uDC4D");
        SMILEYS.put("[加油]", "\uD83D\uDCAA");
        SMILEYS.put("[晚安]", "\uD83C\uDF19");
        SMILEYS.put("[太阳]", "\u2600");
    }

    /** The smiley codes and their glyphs, in panel order. */
    public static Map<String, String> getSmileys() {
        return Collections.unmodifiableMap(SMILEYS);
    }

    public static boolean containsKey(String code) {
        return SMILEYS.containsKey(code);
    }

    /**
     * The text with each known code drawn as its smiley; scaleMode 0 draws it at text size,
     * {@link #scale} a fifth larger.
     */
    public static Spannable getSmiledText(Context context, CharSequence text, int scaleMode) {
        Spannable spannable = new SpannableString(text);
        Matcher matcher = CODE.matcher(text);
        float factor = scaleMode == scale ? 1.2f : 1f;
        while (matcher.find()) {
            String glyph = SMILEYS.get(matcher.group());
            if (glyph != null) {
                spannable.setSpan(new SmileySpan(glyph, factor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** Draws one glyph in place of the code it covers. */
    private static class SmileySpan extends ReplacementSpan {
        private final String glyph;
        private final float factor;

        SmileySpan(String glyph, float factor) {
            this.glyph = glyph;
            this.factor = factor;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            float size = paint.getTextSize();
            paint.setTextSize(size * factor);
            int width = Math.round(paint.measureText(glyph));
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            paint.setTextSize(size);
            return width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            float size = paint.getTextSize();
            paint.setTextSize(size * factor);
            canvas.drawText(glyph, x, y, paint);
            paint.setTextSize(size);
        }
    }
}
