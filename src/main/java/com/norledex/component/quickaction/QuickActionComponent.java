/*
 * Builds a vertical, centred button made of an icon over a 13 sp label. The whole view is
 * clickable and focusable, while the icon and label are hidden from accessibility. Without them,
 * what the view is read as comes from setupContentDescription, which sets a description and has
 * the view announced as a button.
 */
package com.norledex.component.quickaction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A quick action of the accounts screen: an icon over a short label, the whole of it one
 * button.
 */
public class QuickActionComponent extends LinearLayout {
    private final ImageView iconView;
    private final TextView labelView;
    /**
     * Kept so getIcon returns the drawable last set, since the ImageView is not asked for it back.
     */
    @Nullable
    private Drawable icon;

    public QuickActionComponent(Context context) {
        this(context, null);
    }

    public QuickActionComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The container itself takes clicks and focus, so a tap on the icon or the label acts on
        // the whole action.
        setClickable(true);
        setFocusable(true);
        // 8 dp on every side, rounded to pixels, so at density 3 it is 24 px.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        // Both children are excluded from accessibility, so they are not reached as separate
        // items.
        iconView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        labelView.setGravity(Gravity.CENTER_HORIZONTAL);
        labelView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        addView(iconView);
        addView(labelView);
    }

    @Nullable
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        iconView.setImageDrawable(icon);
    }

    public CharSequence getButtonText() {
        return labelView.getText();
    }

    public void setButtonText(@Nullable CharSequence text) {
        labelView.setText(text);
    }

    /** What the action is read as: the description, announced as a button. */
    public void setupContentDescription(@Nullable String description) {
        setContentDescription(description);
        // Each call installs a new delegate that replaces any earlier one. Reporting the Button
        // class name makes accessibility services read the view as a button.
        setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(android.view.View host, android.view.accessibility.AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(android.widget.Button.class.getName());
            }
        });
    }
}
