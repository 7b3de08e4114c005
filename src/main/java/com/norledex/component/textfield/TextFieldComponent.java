/*
 * Builds a label over a row that holds a single-line EditText and an end icon that clears it, and
 * keeps the model's text in step both ways. Typing reaches the model through the field's watcher
 * in afterTextChanged. bind writes the model's label, text and enabled state back onto the views,
 * and skips the field when its text already matches, so the round trip stops there. A hint is read
 * from the layout's raw android:hint attribute.
 */
package com.norledex.component.textfield;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.component.BaseComponent;
import com.pcfinancial.mobile.R;

/**
 * A labelled single-line text field with an icon at its end (clear by default). What the user
 * types is kept in the model's text.
 */
public class TextFieldComponent extends BaseComponent<TextFieldBindingModel> {
    private final TextView label;
    private final EditText editText;
    private final ImageView icon;

    public TextFieldComponent(Context context) {
        this(context, null);
    }

    public TextFieldComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 8dp rounded to whole pixels, e.g. 16px at density 2.0.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(label);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // Zero width with weight 1 lets the field take whatever width the icon leaves.
        row.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        icon = new ImageView(context);
        icon.setImageResource(R.drawable.ic_clear_field);
        icon.setContentDescription(context.getString(R.string.clear_text_button_content_description));
        icon.setOnClickListener(v -> clear());
        row.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row);
        if (attrs != null) {
            // A resource reference yields its id and is resolved through the context. Otherwise
            // the literal attribute value is used, and a value still starting with "@" is not set
            // as the hint.
            int hintRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
            CharSequence hint = hintRes != 0 ? context.getText(hintRes)
                    : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
            if (hint != null && !hint.toString().startsWith("@")) {
                editText.setHint(hint);
            }
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit goes to the model; TextFieldBindingModel ignores a text equal to the
                // current one.
                getModel().setText(s.toString());
            }
        });
        getModel();
    }

    @Override
    protected TextFieldBindingModel createModel() {
        return new TextFieldBindingModel();
    }

    @Override
    protected void bind(TextFieldBindingModel model) {
        label.setText(model.getLabel());
        // Only a null label hides the view; an empty label stays visible as an empty line.
        label.setVisibility(model.getLabel() == null ? GONE : VISIBLE);
        // Stops the loop with the watcher: after the user types "ab", the model holds "ab", and
        // this check finds the field equal and leaves it alone, so the cursor and the watchers are
        // untouched.
        if (!editText.getText().toString().equals(model.getText())) {
            editText.setText(model.getText());
        }
        editText.setEnabled(model.isEnabled());
    }

    public EditText getEditText() {
        return editText;
    }

    /** The label shown above the field. */
    public TextView getLabelTextView() {
        return label;
    }

    /** The entered text. */
    public String getContent() {
        // Read straight from the field rather than from the model.
        return editText.getText().toString();
    }

    public CharSequence getLabel() {
        return getModel().getLabel();
    }

    public void setLabel(CharSequence text) {
        getModel().setLabel(text);
    }

    /** What a screen reader says for the label, in place of its visible text. */
    public void setLabelContentDescription(CharSequence description) {
        label.setContentDescription(description);
    }

    /** Replaces what tapping the end icon does (by default it clears the field). */
    public void setIconOnClickListener(@Nullable View.OnClickListener listener) {
        // Passing null leaves the icon with no tap action at all, not even clearing.
        icon.setOnClickListener(listener);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setHintTextColor(int color) {
        editText.setHintTextColor(color);
    }

    public void clear() {
        // setText fires the field's watcher, so the model's text becomes empty as well.
        editText.setText("");
    }
}
