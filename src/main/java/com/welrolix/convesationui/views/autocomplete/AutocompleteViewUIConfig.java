package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.welrolix.convesationui.R;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;


import java.util.Arrays;

import org.jetbrains.annotations.NotNull;


/**
 * Backgrounds and spacing for the autocomplete input, with one background each for suggestions
 * above, below or not shown.
 */
public class AutocompleteViewUIConfig extends CustomedAutocompleteUIConfig {

    @NotNull
    /** set the background for case that the suggestions are shown above the autocomplete-view. */
    private Drawable abovePopupBackground;

    @NotNull
    /** set the background for case that the suggestions are shown below the autocomplete-view. */
    private Drawable belowPopupBackground;

    /** Set teh margins of the autocomplete-view. */
    @NotNull
    private int margin[];

    @NotNull
    /** set the background for case that the suggestions are not shown above the autocomplete-view. */
    private Drawable noPopupBackground;

    /** Set the padding of the autocomplete-view. */
    @NotNull
    private int padding[];

    /**
     * Fails with NullPointerException if any of the three drawable resources cannot be loaded. No
     * config is created with a missing background.
     */
    public AutocompleteViewUIConfig(@NotNull Context context) {
        super(context);
        int idx = 0;
        // Default margin in dp, converted below to {5dp, 20dp, 5dp, 0} in pixels. The fourth slot
        // is always 0.
        int[] numArray = new int[3];
        numArray[0] = 5;
        numArray[1] = 20;
        numArray[2] = 5;


        Drawable drawable = context.getDrawable(R.drawable.autocomplete_rounded_bottom);
        if (drawable == null) {
            throw new NullPointerException();
        } else {
            this.belowPopupBackground = drawable;
            drawable = context.getDrawable(R.drawable.autocomplete_rounded_top);
            if (drawable == null) {
                throw new NullPointerException();
            } else {
                this.abovePopupBackground = drawable;
                drawable = context.getDrawable(R.drawable.user_input_background);
                if (drawable == null) {
                    throw new NullPointerException();
                } else {
                    this.noPopupBackground = drawable;
                    // Only the third slot gets spacing, 8dp; the rest are 0.
                    this.setPadding(new int[]{0, 0, UtilityMethodsKt.dpToPx(8), 0});
                    this.setMargin(new int[]{UtilityMethodsKt.dpToPx(numArray[idx++]), UtilityMethodsKt.dpToPx(numArray[idx++]), UtilityMethodsKt.dpToPx(numArray[idx]), 0});
                }
            }
        }
    }

    /**
     * Drawables are shared with the source by reference, so mutating one affects both configs.
     */
    public AutocompleteViewUIConfig(@NotNull AutocompleteViewUIConfig ui) {
        super(ui);
        this.belowPopupBackground = ui.belowPopupBackground;
        this.abovePopupBackground = ui.abovePopupBackground;
        this.noPopupBackground = ui.noPopupBackground;
        this.setPadding(ui.padding);
        this.setMargin(ui.margin);
    }

    @NotNull
    public final Drawable getAbovePopupBackground() {
        return this.abovePopupBackground;
    }

    @NotNull
    public final Drawable getBelowPopupBackground() {
        return this.belowPopupBackground;
    }

    @NotNull
    public final int[] getMargin() {
        return this.margin;
    }

    @NotNull
    public final Drawable getNoPopupBackground() {
        return this.noPopupBackground;
    }

    @NotNull
    public final int[] getPadding() {
        return this.padding;
    }

    public final void setAbovePopupBackground(@NotNull Drawable value) {
        this.abovePopupBackground = value;
    }

    public final void setBelowPopupBackground(@NotNull Drawable value) {
        this.belowPopupBackground = value;
    }

    /**
     * attr may hold any number of values. The first four are used and any missing slots are set
     * to 0. With four values, such as the defaults, they are copied as they are.
     */
    public final void setMargin(@NotNull int[] attr) {
        int[] sliced = Arrays.copyOf(attr, 4);
        this.margin = sliced;
    }

    public final void setNoPopupBackground(@NotNull Drawable value) {
        this.noPopupBackground = value;
    }

    /**
     * Same length rule as setMargin: the first four values are used, missing slots are 0.
     */
    public final void setPadding(@NotNull int[] attr) {
        int[] sliced = Arrays.copyOf(attr, 4);
        this.padding = sliced;
    }
}
