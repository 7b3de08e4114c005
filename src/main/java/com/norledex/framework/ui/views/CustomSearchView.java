/*
 * Builds a horizontal search bar in code: a single-line EditText that takes the remaining width
 * and an ImageButton that clears it. Listeners on the field report each text change, focus change
 * and editor action to the one CustomSearchViewListener set through setSearchViewListener. They
 * also keep the clear button visible only while the field has text. The clear button empties the
 * field, which runs the text watcher first, and then reports a cancel. Every callback is skipped
 * while no listener is set.
 */
package com.norledex.framework.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.IntegerRes;
import androidx.core.content.ContextCompat;

/**
 * A search field: the query text with its hint, and a clear button shown while there is text. What
 * the client does is told to the {@link CustomSearchViewListener}.
 */
public class CustomSearchView extends LinearLayout {

    private final EditText queryView;
    private final ImageButton clearButton;
    private CustomSearchViewListener listener;

    public CustomSearchView(Context context) {
        this(context, null);
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        queryView = new EditText(context);
        queryView.setSingleLine(true);
        queryView.setInputType(InputType.TYPE_CLASS_TEXT);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // A width of 0 with weight 1 makes the field take all the width the clear button leaves.
        addView(queryView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        clearButton = new ImageButton(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setContentDescription(context.getString(android.R.string.cancel));
        // Hidden at first because the field starts empty. afterTextChanged shows it once text
        // appears.
        clearButton.setVisibility(GONE);
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        queryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from code, so the button follows the
                // text however it changes.
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (listener != null) {
                    // The listener gets the full text after each change, not just the inserted
                    // part. Clearing the field gives an empty string.
                    listener.onTextChanged(s.toString());
                }
            }
        });
        queryView.setOnFocusChangeListener((view, hasFocus) -> {
            if (listener != null) {
                listener.onFocusChanged(hasFocus);
            }
        });
        queryView.setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null) {
                // Fires for every editor action, whatever its actionId, and passes the text as it
                // stands.
                listener.onActionDone(getQuery());
            }
            // Returning false leaves the action unconsumed, so the field's default handling still
            // runs.
            return false;
        });
        clearButton.setOnClickListener(view -> {
            // Emptying the field runs afterTextChanged first: the button hides and the listener
            // gets onTextChanged with an empty string. onActionCancel follows.
            queryView.setText("");
            if (listener != null) {
                listener.onActionCancel();
            }
        });
    }

    public String getQuery() {
        // An empty field gives an empty string.
        return queryView.getText().toString();
    }

    public CharSequence getQueryHint() {
        return queryView.getHint();
    }

    public void setQueryHint(CharSequence hint) {
        queryView.setHint(hint);
    }

    public void setSearchQueryHintTextColor(@ColorRes int colorRes) {
        // Turns the resource id into a color with this view's context before applying it to the
        // hint.
        queryView.setHintTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** The longest query, as the integer resource gives it. */
    public void setSearchQueryMaximumLength(@IntegerRes int lengthRes) {
        // Replaces any filters on the field with this one length filter. Text that is already
        // longer is not cut; only later edits are limited.
        queryView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(lengthRes))});
    }

    public void setSearchViewListener(CustomSearchViewListener listener) {
        // Holds one listener at a time. A later call replaces it, and null turns the callbacks
        // off.
        this.listener = listener;
    }

    @Override
    public void clearFocus() {
        // Clearing the field's focus runs its focus listener, so a listener that is set receives
        // onFocusChanged(false).
        queryView.clearFocus();
        super.clearFocus();
    }
}
