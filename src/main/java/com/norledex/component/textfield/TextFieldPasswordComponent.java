package com.norledex.component.textfield;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A text field for passwords: the text is masked, and one listener (textChangeListener) follows
 * what is typed.
 */
public class TextFieldPasswordComponent extends TextFieldComponent {
    private TextWatcher textChangeListener;
    private boolean passwordVisible;

    public TextFieldPasswordComponent(Context context) {
        this(context, null);
    }

    public TextFieldPasswordComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /** Whether the password shows as plain text rather than masked. */
    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    public void setPasswordVisible(boolean passwordVisible) {
        this.passwordVisible = passwordVisible;
    }

    /** Masks or shows the text as {@link #isPasswordVisible()} says; the cursor stays where it was. */
    public void updatePasswordVisibility() {
        int selectionStart = getEditText().getSelectionStart();
        int selectionEnd = getEditText().getSelectionEnd();
        getEditText().setInputType(InputType.TYPE_CLASS_TEXT | (passwordVisible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        if (selectionStart >= 0 && selectionEnd >= 0) {
            getEditText().setSelection(selectionStart, selectionEnd);
        }
    }

    public TextWatcher getTextChangeListener() {
        return textChangeListener;
    }

    public void setTextChangeListener(@Nullable TextWatcher listener) {
        if (textChangeListener != null) {
            getEditText().removeTextChangedListener(textChangeListener);
        }
        textChangeListener = listener;
        if (listener != null) {
            getEditText().addTextChangedListener(listener);
        }
    }
}
