package com.norledex.tools.basic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Measuring and drawing helpers.
 */
public final class DrawingUtils {

    private DrawingUtils() {
    }

    /** Converts dp to whole pixels for the context's display density. */
    public static int getPxFromDp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** The width in pixels the text view's current text takes in its own paint. */
    public static int calculateTextWidth(TextView textView) {
        CharSequence text = textView.getText();
        return Math.round(textView.getPaint().measureText(text == null ? "" : text.toString()));
    }

    /** The width in pixels of the text drawn at the size with the paint (the paint is not changed). */
    public static float calculateTextWidth(float textSize, String text, Paint paint) {
        Paint measure = new Paint(paint);
        measure.setTextSize(textSize);
        return measure.measureText(text == null ? "" : text);
    }

    /**
     * Tints the view's background with the colour and, for a positive width, makes the view that
     * wide.
     */
    public static void setDrawableColour(View view, int colour, int width) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(colour);
        } else if (background != null) {
            Drawable wrapped = DrawableCompat.wrap(background.mutate());
            DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(colour));
            view.setBackground(wrapped);
        } else {
            view.setBackgroundColor(colour);
        }
        if (width > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = width;
                view.setLayoutParams(params);
            }
        }
    }
}
