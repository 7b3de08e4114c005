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

    public TextFieldPasswordComponent(Context context) {
        this(context, null);
    }

    public TextFieldPasswordComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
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
