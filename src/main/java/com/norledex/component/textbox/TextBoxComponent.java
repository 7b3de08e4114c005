/*
 * Lays out a padded vertical stack of a title and a description, each hidden when given null or
 * empty text. The first call to setLabel, setText or addTextChangedListener also appends an
 * EditText below them through input(). A watcher on that field copies each edit into Model.text,
 * and setText writes both the field and the model.
 */
package com.norledex.component.textbox;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** A boxed paragraph of information: a title over a description. */
public class TextBoxComponent extends LinearLayout {
    private final TextView title;
    private final TextView description;

    public TextBoxComponent(Context context) {
        this(context, null);
    }

    public TextBoxComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 16dp rounded to whole pixels; at density 2.625 this is 42px.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        description = new TextView(context);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(title);
        addView(description);
    }

    public void setTitle(@Nullable CharSequence text) {
        title.setText(text);
        // GONE rather than INVISIBLE, so an empty title takes no space.
        title.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setDescription(@Nullable CharSequence text) {
        description.setText(text);
        description.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    /** What is typed in the box (a box that takes typing). */
    public static final class Model {
        public CharSequence text = "";
    }

    private final Model model = new Model();

    @Nullable
    private android.widget.EditText input;

    public Model getModel() {
        return model;
    }

    /**
     * Makes the box take typing, under the given label (a form's text field, e.g. a survey's
     * answer); the typed text is its model's text.
     */
    public void setLabel(@Nullable CharSequence label) {
        // input() runs even for a null label, so the field appears with no title above it.
        setTitle(label);
        input();
    }

    public void setText(@Nullable CharSequence text) {
        android.widget.EditText field = input();
        CharSequence value = text == null ? "" : text;
        // The field is rewritten only when the text differs, so setting the same text again fires
        // no text watchers.
        if (!value.toString().equals(field.getText().toString())) {
            field.setText(value);
        }
        // Keeps the caller's CharSequence as given, while the field's watcher stores a String
        // copy.
        model.text = value;
    }

    /** Tells the watcher each time the typed text changes. */
    public void addTextChangedListener(android.text.TextWatcher watcher) {
        input().addTextChangedListener(watcher);
    }

    private android.widget.EditText input() {
        // Built once on first use; later calls return the same field.
        if (input == null) {
            input = new android.widget.EditText(getContext());
            input.setMinLines(2);
            input.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // toString() takes a copy, so the model does not hold the field's live
                    // Editable.
                    model.text = s == null ? "" : s.toString();
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                }
            });
            // Appended after the description, so the typed text sits at the bottom of the box.
            addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return input;
    }
}
