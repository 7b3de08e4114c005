/*
 * Lays out, in code, a horizontal row of a row icon, a text column that takes all spare width, and
 * a trailing action icon. Both icons and the second text line start hidden. The layout's
 * android:text attribute, when given, seeds the primary line at construction, and later setters
 * replace it. The row icon can be set from a drawable or a resource id, and both paths end in the
 * drawable setter, which also decides whether the icon shows. Setting a click listener also sets
 * whether the row is focusable.
 */
package com.norledex.component.datadisplay.row;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * One row of data: an optional icon, then the primary text (the label) over the secondary text
 * (the value or description). Rows are often tappable, so the row itself takes clicks.
 */
public class DataDisplayRowComponent extends LinearLayout {
    private final ImageView rowIcon;
    private final TextView primaryData;
    private final TextView secondaryData;
    private final ImageView actionIcon;

    public DataDisplayRowComponent(Context context) {
        this(context, null);
    }

    public DataDisplayRowComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        rowIcon = new ImageView(context);
        rowIcon.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The icon's end margin reuses the 16 dp padding, so the gap between icon and text matches
        // the row's edges. A GONE icon takes no room, margin included.
        iconParams.setMarginEnd(padding);
        addView(rowIcon, iconParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        primaryData = new TextView(context);
        primaryData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        secondaryData = new TextView(context);
        secondaryData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        secondaryData.setVisibility(GONE);
        texts.addView(primaryData);
        texts.addView(secondaryData);
        // Width 0 with weight 1 lets the texts fill the space between the icons, keeping the
        // action icon at the end.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionIcon = new ImageView(context);
        actionIcon.setVisibility(GONE);
        addView(actionIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A row that no code fills shows the words its layout gives (android:text).
        if (attrs != null) {
            // Reads only android:text from the XML attributes, and recycles the TypedArray as soon
            // as the value is copied out.
            android.content.res.TypedArray values = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
            CharSequence text = values.getText(0);
            values.recycle();
            // When the attribute is absent, the primary line is left empty.
            if (text != null) {
                primaryData.setText(text);
            }
        }
    }

    /** Shows or hides the row's trailing action icon (View.VISIBLE, GONE...). */
    public void setActionIconVisibility(int visibility) {
        actionIcon.setVisibility(visibility);
    }

    public CharSequence getPrimaryDataText() {
        return primaryData.getText();
    }

    /**
     * Unlike the secondary line, the primary line stays visible even with null or empty text.
     */
    public void setPrimaryDataText(@Nullable CharSequence text) {
        primaryData.setText(text);
    }

    public CharSequence getSecondaryDataText() {
        return secondaryData.getText();
    }

    /** The secondary line is shown only when it has text. */
    public void setSecondaryDataText(@Nullable CharSequence text) {
        secondaryData.setText(text);
        secondaryData.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setRowIcon(@Nullable Drawable icon) {
        rowIcon.setImageDrawable(icon);
        // Null hides the icon so it takes no space, and any drawable shows it.
        rowIcon.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setRowIcon(int iconRes) {
        // A resource id of 0 clears the icon, the same as passing null.
        if (iconRes == 0) {
            setRowIcon((Drawable) null);
        } else {
            // Loads the drawable through the view's context, so an id with no drawable throws
            // Resources.NotFoundException.
            setRowIcon(getContext().getDrawable(iconRes));
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        super.setOnClickListener(listener);
        // A row with a listener becomes focusable, and clearing it with null makes the row
        // unfocusable again.
        setFocusable(listener != null);
    }
}
