/*
 * Stacks two text lines vertically, the first at 15 sp and the second at 13 sp. Both setters go
 * through one helper, so a line is GONE while its text is null or empty and becomes VISIBLE again
 * when text arrives.
 */
package com.norledex.component.datadisplay.row;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A data row with two lines: the primary data over the secondary data (a survey question over
 * the option chosen). A line with no text is hidden.
 */
public class DataDisplayMultipleRowComponent extends LinearLayout {
    private final TextView primaryData;
    private final TextView secondaryData;

    public DataDisplayMultipleRowComponent(Context context) {
        this(context, null);
    }

    public DataDisplayMultipleRowComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Padding is 12 dp on the top and bottom only, rounded to pixels, so at density 2 it is 24
        // px; the sides get none.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        primaryData = new TextView(context);
        primaryData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        secondaryData = new TextView(context);
        secondaryData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(primaryData);
        addView(secondaryData);
        // Both lines start hidden, because null text makes show mark each one GONE until a setter
        // gives it text.
        setPrimaryDataText(null);
        setSecondaryDataText(null);
    }

    public void setPrimaryDataText(@Nullable CharSequence text) {
        show(primaryData, text);
    }

    public void setSecondaryDataText(@Nullable CharSequence text) {
        show(secondaryData, text);
    }

    /**
     * Sets the text first, then the visibility. For example, "" gives GONE and "Yes" gives
     * VISIBLE.
     */
    private static void show(TextView view, @Nullable CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
