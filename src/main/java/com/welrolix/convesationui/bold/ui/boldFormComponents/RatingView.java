/*
 * Form field that shows a title and a RatingBar and reports the chosen star count. The constructor
 * inflates its layout into itself, and each added child triggers onViewAdded, which installs the
 * focus listener and reapplies the title and styling. Touching the view requests focus without
 * consuming the touch, and gaining focus hides the keyboard. validate and getData both read the
 * RatingBar, and a failed validate reports through onError, which puts the base class's required
 * text on the title.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import forms.FormField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingView extends BaseFormComponent {

    private final OnFocusChangeListener myFocusChangeListener;

    /**
     * Fills the title from the field label only while the title is empty, so repeated calls from
     * onViewAdded do not overwrite it. It then positions the RatingBar and applies the
     * configuration's background and main text size, color and typeface, each only when set.
     */
    private final void applyConfiguration() {
        AppCompatTextView titleView = (AppCompatTextView)this.findViewById(R.id.bc_form_rating_title);
        CharSequence text;
        if (titleView != null) {
            text = titleView.getText();
            // only fill in the field label when no title text is set yet
            boolean isEmpty = text.length() == 0;
            if (isEmpty) {
                text = this.getFormField().label;
                if (text != null && text.length() > 0) {
                    titleView.setText(text);
                }

                titleView.getLayoutParams();
                titleView.setGravity(16);
            }
        }

        RatingBar ratingBar = (RatingBar)this.findViewById(R.id.bc_form_rating);
        if (ratingBar != null) {
            LayoutParams params = new LayoutParams(-2, -1);
            params.gravity = 8388629;
            ratingBar.setLayoutParams((android.view.ViewGroup.LayoutParams)params);
        }

        FormConfiguration configuration = this.getFormConfiguration();
        if (configuration != null) {
            this.setBackground(configuration.getRatingFieldBackground());
            // Text size is cut to a whole number, for example 16.5 becomes 16.
            Number size = configuration.getFieldMainTextStyle().size;
            if (size != null) {
                int sz = size.intValue();
                TextView title = (AppCompatTextView)this.findViewById(R.id.bc_form_rating_title);
                title.setTextSize((float)sz);
            }

            Number textColor = configuration.getFieldMainTextStyle().color;
            if (textColor != null) {
                int color = textColor.intValue();
                ((AppCompatTextView)this.findViewById(R.id.bc_form_rating_title)).setTextColor(color);
            }

            Typeface typeface = configuration.getFieldMainTextStyle().typeface;
            if (typeface != null) {
                TextView title = (AppCompatTextView)this.findViewById(R.id.bc_form_rating_title);
                title.setTypeface(typeface);
            }
        }

    }

    @Override
    @Nullable
    public String getData() {
        RatingBar ratingBar = (RatingBar)this.findViewById(R.id.bc_form_rating);
        if (ratingBar != null) {
            // The rating is truncated, so 3.5 stars gives "3". A required field returns "0" when
            // unrated, while an optional unrated field returns null, as does a missing RatingBar.
            int rating = (int)ratingBar.getRating();
            // an optional field without a rating has no data
            if (this.getFormField().required || rating > 0) {
                return String.valueOf(rating);
            }
        }

        return null;
    }

    @Override
    public boolean validate() {
        // Only a required field whose RatingBar is at exactly zero fails; onError does not use the
        // error type passed to it.
        if (this.getFormField().required) {
            RatingBar ratingBar = (RatingBar)this.findViewById(R.id.bc_form_rating);
            if (ratingBar != null && ratingBar.getRating() == 0.0F) {
                this.onError("requiredField");
                return false;
            }
        }

        return true;
    }

    public RatingView(@NotNull final Context context, @NotNull FormField formField, @Nullable FormConfiguration configuration) {
        super(context, formField, configuration);
        // Assigned before inflation, because inflation calls onViewAdded, which installs this
        // listener.
        this.myFocusChangeListener = new OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    UtilityMethodsKt.hideKeyboard(context, RatingView.this);
                }

            }
        };
        if (this.getLayoutParams() == null) {
            this.setLayoutParams(new LayoutParams(-1, -2));
        }

        // Inflating into this view adds the rating children and runs onViewAdded before the rest
        // of the constructor, which needs the form field set by super.
        LayoutInflater.from(context).inflate(R.layout.form_rating_cmp, this);
        this.setId(R.id.rating_field);
        this.setOrientation(0);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.getLayoutParams();
        this.setGravity(16);
        // Returning false leaves the touch unconsumed so the RatingBar still gets it, while the
        // focus request lets the focus listener hide the keyboard.
        this.setOnTouchListener((OnTouchListener)(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                RatingView.this.requestFocus();
                return false;
            }
        }));
    }

    @Override
    public void onError(@NotNull String errorType) {
        TextView title = (AppCompatTextView)this.findViewById(R.id.bc_form_rating_title);
        if (title != null) {
            title.setError((CharSequence)this.getRequiredText());
        }

    }

    @Override
    public void onViewAdded(@Nullable View view) {
        this.setOnFocusChangeListener(this.myFocusChangeListener);
        this.applyConfiguration();
    }
}
