/*
 * Builds a pill-shaped button in code. The constructor draws a rounded background from the colours
 * a subclass passes, adds a centred label, and copies any android:text from the layout into the
 * model. bind then copies the model back into the view: label text, content description and the
 * enabled look.
 */
package com.norledex.component.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;

/**
 * A full-width rounded button. The subclasses differ in fill, border and text colour only.
 */
public abstract class ButtonComponent extends BaseComponent<ButtonComponentBindingModel> {
    private final TextView label;

    public ButtonComponent(Context context, @Nullable AttributeSet attrs, int fillColor, int borderColor, int textColor) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        // Sizes are in dp, scaled by density. At density 2 the corner radius is 48 px, the stroke
        // 2 px, the minimum height 96 px and each padding 24 px.
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * density);
        background.setColor(fillColor);
        // A transparent border colour means no stroke is drawn at all.
        if (borderColor != Color.TRANSPARENT) {
            background.setStroke(Math.round(density), borderColor);
        }
        setBackground(background);
        setMinimumHeight(Math.round(48 * density));
        int padding = Math.round(12 * density);
        setPadding(padding, padding, padding, padding);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(ColorStateList.valueOf(textColor));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // A resource reference takes priority. A value of 0 means android:text is not a
            // resource, so the raw attribute value is read instead; that value is null when the
            // attribute is absent.
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            CharSequence text = textRes != 0 ? context.getText(textRes)
                    : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
            if (text != null) {
                getModel().setText(text);
            }
        }
        // Creates the model even when there is no text, so bind runs once and the enabled look is
        // applied. label must be assigned before this point, because bind reads it.
        getModel();
    }

    @Override
    protected ButtonComponentBindingModel createModel() {
        return new ButtonComponentBindingModel();
    }

    @Override
    protected void bind(ButtonComponentBindingModel model) {
        label.setText(model.getText());
        setContentDescription(model.getContentDescription() != null ? model.getContentDescription() : model.getText());
        // super.setEnabled goes through BaseComponent, which writes the flag back to the model.
        // The model already holds that value, so no change fires and bind is not re-entered.
        super.setEnabled(model.isEnabled());
        setAlpha(model.isEnabled() ? 1f : 0.4f);
    }

    /** The view that takes the button's clicks: the component itself. */
    public android.view.View getButtonView() {
        return this;
    }

    public CharSequence getText() {
        return getModel().getText();
    }

    public void setText(CharSequence text) {
        getModel().setText(text);
    }

    /** The text of the string resource. */
    public void setText(@androidx.annotation.StringRes int textResId) {
        setText(getContext().getText(textResId));
    }
}
