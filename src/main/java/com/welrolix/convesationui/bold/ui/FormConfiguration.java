/*
 * Holds styling values for form fields: text styles, backgrounds, hint style, paddings, gap and
 * two foreground colors. The no-argument constructor fills hard-coded defaults and leaves the
 * field backgrounds and hint style null. The Context constructor starts from those defaults and,
 * when a context is given, replaces every value with one read from the app's resources. All values
 * stay settable afterwards through the setters.
 */
package com.welrolix.convesationui.bold.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.welrolix.convesationui.R;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FormConfiguration {
    @NotNull
    private StyleConfig fieldMainTextStyle;
    @NotNull
    private StyleConfig fieldSubTextStyle;
    @Nullable
    private Drawable fieldBackground;
    @Nullable
    private Drawable ratingFieldBackground;

    /**
     * A style resource id; it is null unless the Context constructor ran with a non-null context.
     */
    @Nullable
    private Integer fieldHintStyleRes;

    /**
     * Pixel sizes: the defaults pass their values through `dpToPx`, while the Context constructor
     * reads ready pixel sizes with `getDimensionPixelSize`.
     */
    private int fieldPadding;
    private int fieldsGap;
    private int optionItemPadding;

    @Nullable
    private Drawable selectionDropdownBackground;
    @Nullable
    private Drawable selectionDropdownTitleBackground;

    /**
     * Color ints for available and unavailable states, defaulting to `Color.BLUE` and
     * `Color.DKGRAY`.
     */
    private int availableForeground;
    private int unavailableForeground;

    @NotNull
    public final StyleConfig getFieldMainTextStyle() {
        return fieldMainTextStyle;
    }

    public final void setFieldMainTextStyle(@NotNull StyleConfig fieldMainTextStyle) {
        this.fieldMainTextStyle = fieldMainTextStyle;
    }

    @NotNull
    public final StyleConfig getFieldSubTextStyle() {
        return fieldSubTextStyle;
    }

    public final void setFieldSubTextStyle(@NotNull StyleConfig fieldSubTextStyle) {
        this.fieldSubTextStyle = fieldSubTextStyle;
    }

    @Nullable
    public final Drawable getFieldBackground() {
        return fieldBackground;
    }

    public final void setFieldBackground(@Nullable Drawable fieldBackground) {
        this.fieldBackground = fieldBackground;
    }

    @Nullable
    public final Drawable getRatingFieldBackground() {
        return ratingFieldBackground;
    }

    public final void setRatingFieldBackground(@Nullable Drawable ratingFieldBackground) {
        this.ratingFieldBackground = ratingFieldBackground;
    }

    @Nullable
    public final Integer getFieldHintStyleRes() {
        return fieldHintStyleRes;
    }

    public final void setFieldHintStyleRes(@Nullable Integer fieldHintStyleRes) {
        this.fieldHintStyleRes = fieldHintStyleRes;
    }

    public final int getFieldPadding() {
        return fieldPadding;
    }

    public final void setFieldPadding(int fieldPadding) {
        this.fieldPadding = fieldPadding;
    }

    public final int getFieldsGap() {
        return fieldsGap;
    }

    public final void setFieldsGap(int fieldsGap) {
        this.fieldsGap = fieldsGap;
    }

    public final int getOptionItemPadding() {
        return optionItemPadding;
    }

    public final void setOptionItemPadding(int optionItemPadding) {
        this.optionItemPadding = optionItemPadding;
    }

    @Nullable
    public final Drawable getSelectionDropdownBackground() {
        return selectionDropdownBackground;
    }

    public final void setSelectionDropdownBackground(@Nullable Drawable selectionDropdownBackground) {
        this.selectionDropdownBackground = selectionDropdownBackground;
    }

    @Nullable
    public final Drawable getSelectionDropdownTitleBackground() {
        return selectionDropdownTitleBackground;
    }

    public final void setSelectionDropdownTitleBackground(@Nullable Drawable selectionDropdownTitleBackground) {
        this.selectionDropdownTitleBackground = selectionDropdownTitleBackground;
    }

    public final int getAvailableForeground() {
        return availableForeground;
    }

    public final void setAvailableForeground(int availableForeground) {
        this.availableForeground = availableForeground;
    }

    public final int getUnavailableForeground() {
        return unavailableForeground;
    }

    public final void setUnavailableForeground(int unavailableForeground) {
        this.unavailableForeground = unavailableForeground;
    }

    public FormConfiguration(@Nullable Context context) {
        // Delegating first means a null context yields exactly the defaults; with a context, each
        // field below is overwritten, so none keeps its default.
        this();
        if (context != null) {

            // The first value of each text style comes from an integer resource here, replacing
            // the default 12 or 10, and the typeface stays `Typeface.DEFAULT`.
            Integer intValue = context.getResources().getInteger(R.integer.form_main_text_style);
            // `Context.getColor(int)` needs API level 23 or later.
            Integer intValue2 = context.getColor(R.color.form_field_main_text);
            Typeface typeface = Typeface.DEFAULT;
            fieldMainTextStyle = new StyleConfig(intValue, intValue2, typeface);


            Integer intValue3 = context.getResources().getInteger(R.integer.form_sub_text_style);
            Integer intValue4 = context.getColor(R.color.form_field_sub_text);
            fieldSubTextStyle = new StyleConfig(intValue3, intValue4, typeface);


            optionItemPadding = context.getResources().getDimensionPixelSize(R.dimen.form_option_item_padding);
            fieldPadding = context.getResources().getDimensionPixelSize(R.dimen.form_field_padding);
            fieldsGap = context.getResources().getDimensionPixelSize(R.dimen.form_fields_gap);

            availableForeground = context.getColor(R.color.form_field_available);
            unavailableForeground = context.getColor(R.color.form_field_unavailable);

            // Each configuration builds its own `ColorDrawable` instances, so changing one
            // configuration's drawable does not affect another's.
            fieldBackground = new ColorDrawable(context.getColor(R.color.form_field_background));
            ratingFieldBackground = new ColorDrawable(context.getColor(R.color.form_rating_field_background));

            fieldHintStyleRes = R.style.FormHintTextAppearance;

            selectionDropdownBackground = new ColorDrawable(context.getColor(R.color.form_selection_dropdown_background));
            selectionDropdownTitleBackground = new ColorDrawable(context.getColor(R.color.form_selection_dropdown_title_background));

        }
    }

    public FormConfiguration() {

        // Both default text styles share this color value and the default typeface, and differ
        // only in their first value, 12 versus 10.
        Integer valueOf = Integer.valueOf(12);
        Integer valueOf2 = Integer.valueOf(-16777216);
        Typeface typeface = Typeface.DEFAULT;

        fieldMainTextStyle = new StyleConfig(valueOf, valueOf2,typeface);
        fieldSubTextStyle = new StyleConfig(Integer.valueOf(10), valueOf2,typeface);

        // In this constructor only the two dropdown backgrounds get drawables; `fieldBackground`
        // and `ratingFieldBackground` stay null.
        selectionDropdownBackground = new ColorDrawable(Color.WHITE);
        selectionDropdownTitleBackground = new ColorDrawable(Color.WHITE);

        availableForeground = Color.BLUE;
        unavailableForeground = Color.DKGRAY;

        // Defaults of 3, 4 and 2 are converted by `dpToPx`, so the pixel result depends on the
        // device.
        optionItemPadding = UtilityMethodsKt.dpToPx(3);
        fieldPadding = UtilityMethodsKt.dpToPx(4);
        fieldsGap = UtilityMethodsKt.dpToPx(2);
    }
}
