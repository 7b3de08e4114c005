/*
 * Builds a titled component whose content is the base class's own text view or, when editable is
 * true, a one-line text field at 16sp. The length limit and the letter-or-digit limit are kept in
 * two separate filter fields, and each setter rebuilds the content view's whole filter array from
 * both. Setting one limit therefore keeps the other in place, and clearing one leaves the other
 * working.
 */
package com.norledex.framework.views.component;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A component with a title over its content (and a message under it). With componentEditable the
 * content is a text field, whose length and characters can be limited.
 */
public class SimpleComponentView extends BaseComponentView {

    /**
     * Null when no length limit is set; applyFilters skips null filters, so a cleared limit simply
     * drops out of the array.
     */
    private InputFilter lengthFilter;
    private InputFilter alphanumericFilter;

    public SimpleComponentView(Context context) {
        super(context);
    }

    public SimpleComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected TextView createContentView(Context context) {
        // The editable flag decides which kind of content view is built; when it is false the base
        // class's view is used unchanged.
        if (!editable) {
            return super.createContentView(context);
        }
        AppCompatEditText field = new AppCompatEditText(context);
        field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        field.setSingleLine(true);
        return field;
    }

    /** Limits the content to the number of characters given. */
    public void setMaxLength(int maxLength) {
        // Zero or a negative count clears the limit instead of building a filter, so for example 0
        // leaves lengthFilter null and the content unlimited.
        lengthFilter = maxLength > 0 ? new InputFilter.LengthFilter(maxLength) : null;
        applyFilters();
    }

    /** Limits the content to letters and digits when true. */
    public void setAsAlphanumericField(boolean alphanumeric) {
        // The filter keeps only letters and digits from the inserted range and returns null when
        // nothing was dropped, which accepts the input as typed: "ab1" keeps 3 of 3 characters and
        // is left as is, while "a-b" keeps 2 of 3 and is replaced by "ab".
        alphanumericFilter = alphanumeric ? (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int index = start; index < end; index++) {
                char character = source.charAt(index);
                if (Character.isLetterOrDigit(character)) {
                    kept.append(character);
                }
            }
            return kept.length() == end - start ? null : kept.toString();
        } : null;
        // Suggestions are turned off whenever the letter-and-digit limit is set on.
        if (alphanumeric) {
            contentView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }
        applyFilters();
    }

    private void applyFilters() {
        // The length filter goes first and the letter-and-digit filter second; an empty list still
        // replaces whatever filters the content view had before.
        List<InputFilter> filters = new ArrayList<>();
        if (lengthFilter != null) {
            filters.add(lengthFilter);
        }
        if (alphanumericFilter != null) {
            filters.add(alphanumericFilter);
        }
        contentView.setFilters(filters.toArray(new InputFilter[0]));
    }
}
