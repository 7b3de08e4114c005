package com.norledex.framework.viewholders.model;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of titled values for a data cell: each row is a bundle holding its "title", its "value"
 * and, when given, the "contentDescription" read for the value.
 */
public class HolderData implements Serializable {

    public static final String KEY_TITLE = "title";
    public static final String KEY_VALUE = "value";
    public static final String KEY_CONTENT_DESCRIPTION = "contentDescription";

    public final List<Bundle> map = new ArrayList<>();

    public void add(String title, String value) {
        add(title, value, null);
    }

    public void add(String title, String value, String contentDescription) {
        Bundle row = new Bundle();
        row.putString(KEY_TITLE, title);
        row.putString(KEY_VALUE, value);
        if (contentDescription != null) {
            row.putString(KEY_CONTENT_DESCRIPTION, contentDescription);
        }
        map.add(row);
    }

    public void add(Context context, String title, @StringRes int valueResId) {
        add(title, context.getString(valueResId));
    }

    public void add(Context context, @StringRes int titleResId, @StringRes int valueResId) {
        add(context.getString(titleResId), context.getString(valueResId));
    }

    public int size() {
        return map.size();
    }

    /** Removes every row. */
    public void reset() {
        map.clear();
    }
}
