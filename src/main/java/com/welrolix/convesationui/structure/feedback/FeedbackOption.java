/*
 * Holds one feedback choice: a fixed value that identifies it, plus display text and an icon
 * drawable that may be null and can be replaced after construction.
 */
package com.welrolix.convesationui.structure.feedback;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackOption {
    @NotNull
    private final String value;
    @Nullable
    private Drawable drawable;
    @Nullable
    private String text;

    /**
     * Arguments are stored as given with no checks.
     */
    public FeedbackOption(@NotNull String value, @Nullable String text, @Nullable Drawable drawable) {
        this.value = value;
        this.text = text;
        this.drawable = drawable;
    }

    public final @NotNull
    String getValue() {
        return value;
    }

    @Nullable
    public final Drawable getDrawable() {
        return drawable;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setDrawable(@Nullable Drawable drawable) {
        this.drawable = drawable;
    }
}
