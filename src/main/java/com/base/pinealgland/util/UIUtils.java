/*
 * Converts dp to pixels, scales sizes from a 375 dp design width, and builds two kinds of text
 * views: a text whose end is a tappable coloured link, and a row of outlined badges. Every dp
 * helper ends in dp2px(Context, float); those without a Context use BaseEnv's context.
 * buildLabelViews makes each badge through buildLabel.
 */
package com.base.pinealgland.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.util.qukan.PublicUtil;

public class UIUtils {
    /**
     * Layouts are drawn for a screen this wide in dp; scaleSize keeps that proportion.
     */
    private static final float DESIGN_WIDTH_DP = 375f;

    private UIUtils() {
    }

    public static int dp2px(float dp) {
        return dp2px(BaseEnv.getContext(), dp);
    }

    public static int dp2px(int dp) {
        return dp2px(BaseEnv.getContext(), (float) dp);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth() {
        return BaseEnv.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A size for the design width, scaled to this screen's width.
     */
    public static int scaleSize(int size) {
        float density = BaseEnv.getContext().getResources().getDisplayMetrics().density;
        // Width in pixels over density is the screen width in dp, and size keeps its share of 375
        // dp: at 1080 px and density 3, 100 gives 100 * 1080 / 1125 = 96.0, rounded to 96.
        return (int) (size * getScreenWidth() / (DESIGN_WIDTH_DP * density) + 0.5f);
    }

    /**
     * Sets start + clickable end text; the end part is coloured and calls the listener.
     */
    public static void setClickableText(TextView textView, String start, String clickable, int colorRes,
                                        final TextClick click) {
        final int color = textView.getResources().getColor(colorRes);
        // A null start or clickable part counts as empty text; from marks where the clickable part
        // begins.
        SpannableStringBuilder builder = new SpannableStringBuilder(start == null ? "" : start);
        int from = builder.length();
        builder.append(clickable == null ? "" : clickable);
        // A null click leaves the part coloured but doing nothing on tap.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (click != null) {
                    click.onClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with the given colour and no underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, from, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        // Without LinkMovementMethod taps don't reach the ClickableSpan; the transparent highlight
        // hides the box a tap would draw.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Fills the container with one outlined badge per label. Labels and their colours are
     * comma-separated and paired by position; the remark, when present, is one more badge.
     */
    public static void buildLabelViews(LinearLayout container, String labels, String colors, String remark) {
        // Old badges go first, so a repeated call doesn't stack them.
        container.removeAllViews();
        String[] names = TextUtils.isEmpty(labels) ? new String[0] : labels.split(",");
        String[] colorArr = TextUtils.isEmpty(colors) ? new String[0] : colors.split(",");
        // Empty names are skipped but keep their index, so colours stay paired by position; names
        // past the colour list get null, so with colours "#f00,#0f0" a third label gets the
        // default.
        for (int i = 0; i < names.length; i++) {
            if (!TextUtils.isEmpty(names[i])) {
                container.addView(buildLabel(container.getContext(), names[i],
                        i < colorArr.length ? colorArr[i] : null));
            }
        }
        if (!TextUtils.isEmpty(remark)) {
            container.addView(buildLabel(container.getContext(), remark, null));
        }
        // With no badges the container is GONE and takes no room.
        container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private static TextView buildLabel(Context context, String text, String color) {
        // Text and border share one colour, #2abbb4 when none is given.
        int labelColor = PublicUtil.parseColor(TextUtils.isEmpty(color) ? "#2abbb4" : color);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        label.setTextColor(labelColor);
        label.setGravity(Gravity.CENTER);
        label.setPadding(dp2px(context, 4), dp2px(context, 1), dp2px(context, 4), dp2px(context, 1));
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(dp2px(context, 2));
        border.setStroke(dp2px(context, 0.5f), labelColor);
        label.setBackground(border);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = dp2px(context, 4);
        label.setLayoutParams(params);
        return label;
    }

    public interface TextClick {
        void onClick();
    }
}
