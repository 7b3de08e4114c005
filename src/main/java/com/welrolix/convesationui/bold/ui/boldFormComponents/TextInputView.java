/*
 * Presents a form field as a Material text input, prefilled with any existing value and labelled
 * by a floating hint, and validates what the user typed. The constructor inflates the layout.
 * onViewAdded then configures the edit text (single-line mode, keyboard type, background), and
 * applyConfiguration applies the FormConfiguration styles. validate trims the text into data,
 * rejects a blank required field, and checks Email and Phone fields against the platform patterns.
 * Failures go to onError, which focuses the edit text and sets an error message on it, and the
 * container forwards focus and navigation settings to the inner edit text.
 */
package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garrilio.bold.boldchat.visitor.api.FormFieldType;
import com.welrolix.convesationui.R;
import com.welrolix.convesationui.bold.ui.FormConfiguration;
import com.welrolix.nanoengine.model.configuration.StyleConfig;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import forms.FormField;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

@SuppressLint({"ViewConstructor"})
public final class TextInputView extends BaseFormComponent {

    // Trimmed text from the last validate call; it is null before validate runs.
    private String data;

    public boolean validate() {
        String text;
        AppCompatEditText input = (TextInputEditText) this.findViewById(R.id.bc_form_text_field);
        text = StringsKt.trim((CharSequence) String.valueOf(input != null ? input.getText() : null)).toString();

        this.data = text;
        // A blank answer fails only for a required field, with the requiredField message; an
        // optional blank field passes without any pattern check.
        if (text == null || StringsKt.isBlank(text)) {
            if (this.getFormField().required) {
                this.onError("requiredField");
                return false;
            } else {
                if (this.getFormField().required) {
                    throw new NoWhenBranchMatchedException();
                }

                return true;
            }
        } else {
            TextInputEditText textField = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
            boolean valid;
            if (textField != null) {
                FormFieldType fieldType = this.getFormField().type;
                if (fieldType != null) {
                    boolean matches;
                    // matches() needs the whole string to fit the pattern, so "abc" fails as an
                    // Email and leads to onError with generalError. Field types other than Email
                    // and Phone accept any text.
                    switch (fieldType) {
                        case Email:
                            matches = Patterns.EMAIL_ADDRESS.matcher(this.data != null ? (CharSequence)this.data : "").matches();
                            break;
                        case Phone:
                            matches = Patterns.PHONE.matcher(this.data != null ? (CharSequence)this.data : "").matches();
                            break;
                        default:
                            matches = true;
                    }

                    valid = matches;
                } else {
                    valid = true;
                }
            } else {
                // Without the edit text, the field is treated as invalid.
                valid = false;
            }

            this.setValid(valid);
            if (!this.isValid()) {
                this.onError("generalError");
            }

            return this.isValid();
        }
    }

    @Nullable
    public String getData() {
        return this.data;
    }

    // Reads back from the inner edit text, which setNextFocusDownId also writes, so the two values
    // agree.
    public int getNextFocusDownId() {
        TextInputEditText textField = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
        return textField.getNextFocusDownId();
    }

    public int getNextFocusForwardId() {
        TextInputEditText textField = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
        return textField.getNextFocusForwardId();
    }

    // Focusing the edit text first puts the error on the field being edited. requiredField uses
    // the required text, and every other type uses the validation message.
    public void onError(@NotNull String errorType) {
        TextInputEditText view = (TextInputEditText) findViewById(R.id.bc_form_text_field);
        if (view != null) {
            view.requestFocus();
        }

        if ("requiredField".equals(errorType)) {
            TextInputEditText text = (TextInputEditText) findViewById(R.id.bc_form_text_field);
            if (text != null) {
                text.setError(this.getRequiredText());
            }
        } else {
            TextInputEditText text = (TextInputEditText) findViewById(R.id.bc_form_text_field);
            if (text != null) {
                text.setError(this.getFieldValidationError());
            }
        }

    }

    public final void setImeOptions(int imeOptions) {
        TextInputEditText textField = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
        textField.setImeOptions(imeOptions);
    }

    public void setNextFocusDownId(int nextFocusDownId) {
        super.setNextFocusDownId(nextFocusDownId);
        TextInputEditText textField = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
        textField.setNextFocusDownId(nextFocusDownId);
    }

    public void setNextFocusForwardId(int nextFocusForwardId) {
        super.setNextFocusForwardId(nextFocusForwardId);
        TextInputEditText textField = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
        textField.setNextFocusForwardId(nextFocusForwardId);
    }

    // Default params are full width and wrap-content height (-1, -2), set only when none exist.
    // Vertical orientation (1) and focusability let the container take focus and pass it on
    // through myFocusChangeListener.
    public TextInputView(@NotNull Context context, @NotNull FormField formField, @Nullable FormConfiguration fieldConfiguration) {
        super(context, formField, fieldConfiguration);
        if (this.getLayoutParams() == null) {
            this.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }

        LayoutInflater.from(context).inflate(R.layout.form_text_cmp, this);
        this.setId(R.id.text_input_field);
        this.setOrientation(1);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    // Runs whenever a child is added, including during the inflate in the constructor, so this
    // setup can run more than once and re-applies the same values on each pass.
    public void onViewAdded(@Nullable View child) {
        this.setOnFocusChangeListener(this.myFocusChangeListener);
        // A non-empty answer already given prefills the edit text; the label shows as the hint,
        // from getFieldLabel.
        CharSequence data = this.getFormField().value;
        if (data != null && ((data.length() > 0))) {
            TextInputLayout input = (TextInputLayout)this.findViewById(R.id.bc_form_text_layout);
            // The value is kept only when both the layout and its edit text exist.
            data = ((data != null && input != null) && input.getEditText() != null) ? data : null;
            if (data != null) {
                TextInputLayout textLayout = (TextInputLayout)this.findViewById(R.id.bc_form_text_layout);
                textLayout.getEditText().setText(data);
            }
        }

        TextInputLayout layout = (TextInputLayout)this.findViewById(R.id.bc_form_text_layout);
        if (layout != null) {
            layout.setHint((CharSequence)this.getFieldLabel());
        }

        TextInputEditText textInput = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
        if (textInput != null) {
            TextInputEditText editText = textInput;
            // Only single-line fields get a keyboard type here; multi-line fields keep the input
            // type from the layout.
            if (!this.getFormField().multiLine) {
                editText.setSingleLine(true);
                this.setKeyboardInputType();
            }

            // A transparent ColorDrawable (color 0) removes the edit text's own background, so the
            // container background set in applyConfiguration shows through.
            editText.setBackground((Drawable)(new ColorDrawable(0)));
        }

        this.applyConfiguration();
    }

    private void applyConfiguration() {
        // Applies only when no params are set; then both dimensions match the parent (-1).
        if (this.getLayoutParams() == null) {
            this.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        }

        FormConfiguration config = this.getFormConfiguration();
        if (config != null) {

            Drawable fieldBackground = config.getFieldBackground();
            if (fieldBackground != null) {
                this.setBackground(fieldBackground);
            }

            // Resource id of a text appearance for the floating hint.
            Number styleValue = config.getFieldHintStyleRes();
            if (styleValue != null) {
                int hintStyle = styleValue.intValue();
                ((TextInputLayout)this.findViewById(R.id.bc_form_text_layout)).setHintTextAppearance(hintStyle);
            }

            StyleConfig mainTextStyle = config.getFieldMainTextStyle();
            // Size is read as sp through setTextSize(float); size, color and typeface are each
            // applied only when set.
            styleValue = mainTextStyle.size;
            if (styleValue != null) {
                int mainStyle = styleValue.intValue();
                TextInputEditText textField = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
                textField.setTextSize((float) mainStyle);
            }

            styleValue = mainTextStyle.color;
            if (styleValue != null) {
                int textColor = styleValue.intValue();
                ((TextInputEditText)this.findViewById(R.id.bc_form_text_field)).setTextColor(textColor);
            }

            Typeface textTypeFace = mainTextStyle.typeface;
            if (textTypeFace != null) {
                TextInputEditText textField = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
                textField.setTypeface(textTypeFace);
            }
        }

    }

    // The values are Android InputType flags: 32 | 1 is the email-address variation of the text
    // class, 3 is the phone class, and 1 is plain text, the fallback for other or missing types.
    private void setKeyboardInputType() {
        if ((TextInputEditText)this.findViewById(R.id.bc_form_text_field) != null) {
            int inputType;
            TextInputEditText textField = (TextInputEditText)this.findViewById(R.id.bc_form_text_field);
            FormFieldType fieldType = this.getFormField().type;
            if (fieldType != null) {
                switch (fieldType) {
                    case Email:
                        inputType = 32 | 1;
                        break;
                    case Phone:
                        inputType = 3;
                        break;
                    default:
                        inputType = 1;
                }
            } else {
                inputType = 1;
            }

            textField.setInputType(inputType);
        }

    }



    // A message set on the form field takes precedence. Otherwise the key is chosen by type, with
    // phone fields getting the phone message and all others the general validation message, and
    // the text is looked up through getStringResource.
    private String getFieldValidationError() {
        String error = this.getFormField().errorMessage;
        if (error == null) {
            String errorsMessagesKey = this.getFormField().type == FormFieldType.Phone ? "R.string.api_phone_error" : "R.string.api_validation_error";
            Context context = this.getContext();
            error = String.valueOf(UtilityMethodsKt.getStringResource(context, errorsMessagesKey));
        }

        return error;
    }

    // Redirects focus that lands on the container to the inner edit text, so typing goes to the
    // input.
    private final OnFocusChangeListener myFocusChangeListener = (OnFocusChangeListener)(new OnFocusChangeListener() {
        public final void onFocusChange(View view, boolean isFocused) {
            if (isFocused) {
                ((TextInputEditText)TextInputView.this.findViewById(R.id.bc_form_text_field)).requestFocus();
            }

        }
    });
}
