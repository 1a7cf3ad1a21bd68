package com.app.pinealgland.injection.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineHeightSpan;
import android.text.style.StyleSpan;

import com.app.pinealgland.AppApplication;

/**
 * Builds styled text piece by piece: each append starts a piece, and the setters that follow style
 * that piece.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int pieceStart;

    public SpanUtils append(CharSequence text) {
        pieceStart = builder.length();
        builder.append(text);
        return this;
    }

    /** Appends a line break. */
    public SpanUtils appendLine() {
        return append("\n");
    }

    /** Appends the text as a line of its own. */
    public SpanUtils appendLine(CharSequence text) {
        append(text);
        builder.append("\n");
        return this;
    }

    private SpanUtils span(Object span) {
        if (builder.length() > pieceStart) {
            builder.setSpan(span, pieceStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanUtils setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /**
     * Makes the piece's lines at least as high as the dimension lineHeightRes; the extra room goes
     * above the text (align 3) or is shared above and below (other aligns).
     */
    public SpanUtils setLineHeight(int lineHeightRes, final int align) {
        final int height = AppApplication.getAppContext().getResources().getDimensionPixelSize(lineHeightRes);
        return span(new LineHeightSpan() {
            @Override
            public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
                int extra = height - (fm.descent - fm.ascent);
                if (extra <= 0) {
                    return;
                }
                if (align == 3) {
                    fm.ascent -= extra;
                    fm.top -= extra;
                } else {
                    fm.ascent -= extra / 2;
                    fm.top -= extra / 2;
                    fm.descent += extra - extra / 2;
                    fm.bottom += extra - extra / 2;
                }
            }
        });
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
