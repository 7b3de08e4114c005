/*
 * Adds a clear icon to the end slot of an edit text while the field has focus and holds text, and
 * empties the field when that icon is tapped. A text watcher and a focus listener both call
 * updateClearIcon, and onTouchEvent checks each tap against the icon's place at the end edge.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text (such as the payee search field) that shows a clear icon at its end while it holds
 * text and has focus; tapping the icon empties the field.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            int size = (int) getTextSize();
            // setCompoundDrawablesRelative uses the drawable's own bounds, so without these the
            // icon would have no size; here it is made a square as large as the text size.
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This replaces any focus listener set before init, and a listener set later replaces this
        // one, after which focus changes no longer update the icon.
        setOnFocusChangeListener((view, hasFocus) -> updateClearIcon());
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The icon sits at the end edge: on the right, or on the left in right-to-left layouts.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            int iconWidth = end.getBounds().width() + getPaddingEnd();
            // The hit area runs from the end edge across the end padding and the icon: with a 48px
            // icon, 16px padding and a 500px wide field in left-to-right, a tap at x of 436 or
            // more counts.
            boolean onIcon = rtl ? event.getX() <= iconWidth : event.getX() >= getWidth() - iconWidth;
            if (onIcon) {
                setText("");
                // Consuming the event keeps the tap from reaching the text; the emptied text fires
                // onTextChanged, which hides the icon.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
