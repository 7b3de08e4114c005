package com.norledex.framework.ui.binding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * A text for a bound view with what accessibility services read for it (its info). The text is
 * given either as characters or as a string resource (textRes, 0 when the characters are used);
 * without an info the text itself is read.
 */
public class InfoText {

    @Nullable
    private final String text;
    @StringRes
    private final int textRes;
    @Nullable
    private final String info;

    public InfoText(@StringRes int textRes) {
        this.text = null;
        this.textRes = textRes;
        this.info = null;
    }

    public InfoText(@Nullable String text) {
        this(text, null);
    }

    public InfoText(@Nullable String text, @Nullable String info) {
        this.text = text;
        this.textRes = 0;
        this.info = info;
    }

    /** The text when given as characters, else null. */
    @Nullable
    public String getText() {
        return text;
    }

    @StringRes
    public int getTextRes() {
        return textRes;
    }

    @Nullable
    public String getInfo() {
        return info;
    }

    /** The text itself, reading the resource when it is given by one. */
    @Nullable
    public String getText(@NonNull Context context) {
        return textRes != 0 ? context.getString(textRes) : text;
    }

    /** What is read for the text: its info, else the text. */
    @Nullable
    public String getInfo(@NonNull Context context) {
        return info != null ? info : getText(context);
    }
}
