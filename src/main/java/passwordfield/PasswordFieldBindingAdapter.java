/*
 * These helpers give a text field component two-way data binding. setText writes bound values into
 * the field's edit text, and getText reads them back as a string that is never null.
 * setInverseBindingListener keeps a single text watcher per field in a view tag, so a later call
 * can find and remove the earlier watcher before adding its own.
 */
package passwordfield;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.norledex.component.textfield.TextFieldComponent;
import com.pcfinancial.mobile.R;

/** Two-way binding of a text field's text (password fields and plain ones). */
public final class PasswordFieldBindingAdapter {

    private PasswordFieldBindingAdapter() {
    }

    public static void setText(TextFieldComponent field, CharSequence text) {
        String current = getText(field);
        String value = text == null ? "" : text.toString();
        // Skipping an equal value avoids calling setText again, which would reset the cursor and
        // fire the watcher, and so loop back into the binding.
        if (!value.equals(current)) {
            field.getEditText().setText(value);
        }
    }

    public static String getText(TextFieldComponent field) {
        CharSequence text = field.getEditText().getText();
        return text == null ? "" : text.toString();
    }

    /** Tells the binding each time the text changes (one watcher per field). */
    public static void setInverseBindingListener(TextFieldComponent field, InverseBindingListener listener) {
        Object previous = field.getTag(R.id.password_field_inverse_watcher);
        if (previous instanceof TextWatcher) {
            field.getEditText().removeTextChangedListener((TextWatcher) previous);
        }
        // A null listener only removes the old watcher and clears the tag.
        if (listener == null) {
            field.setTag(R.id.password_field_inverse_watcher, null);
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        };
        field.setTag(R.id.password_field_inverse_watcher, watcher);
        field.getEditText().addTextChangedListener(watcher);
    }
}
