/*
 * Abstract LinearLayout base for form field views that implement FormComponent. It keeps the
 * FormField and the optional FormConfiguration passed at construction, plus two values that can be
 * changed later: a validity flag that starts true, and the error text shown when a required value
 * is missing. Subclasses read all of these through the getters, and getFieldLabel turns the
 * field's label into display text.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.content.Context;
import android.widget.LinearLayout;

import com.welrolix.convesationui.bold.ui.FormComponent;
import com.welrolix.convesationui.bold.ui.FormConfiguration;

import forms.FormField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFormComponent extends LinearLayout implements FormComponent {

    @Nullable
    private final FormConfiguration formConfiguration;

    @NotNull
    private final FormField formField;

    @NotNull
    private String requiredText;

    private boolean isValid;

    /**
     * Returns "" when the field has no label, whether or not it is required; a required field
     * labelled "Name" yields "* Name".
     */
    @NotNull
    public final String getFieldLabel() {
        FormField formField = this.formField;
        String label = formField.label;
        if (label != null) {
            // required fields are marked with a leading asterisk
            if (formField.required) {
                label = "* " + label;
            }
            if (label != null) {
                return label;
            }
        }

        return "";
    }

    public BaseFormComponent(@NotNull Context context, @NotNull FormField formField,
                             @Nullable FormConfiguration formConfiguration) {
        super(context);
        this.formField = formField;
        this.formConfiguration = formConfiguration;
        // Default message that subclasses such as RatingView show for a missing required value,
        // until setRequiredText replaces it.
        this.requiredText = "Field is mandatory";
        this.isValid = true;
    }

    @Nullable
    public final FormConfiguration getFormConfiguration() {
        return this.formConfiguration;
    }

    @NotNull
    public final FormField getFormField() {
        return this.formField;
    }

    @NotNull
    public final String getRequiredText() {
        return this.requiredText;
    }

    public final boolean isValid() {
        return isValid;
    }

    public final void setRequiredText(@NotNull String requiredText) {
        this.requiredText = requiredText;
    }

    public final void setValid(boolean isValid) {
        this.isValid = isValid;
    }
}
