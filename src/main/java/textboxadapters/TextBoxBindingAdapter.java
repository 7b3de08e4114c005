/*
 * Hangs a text watcher on a text box so that every finished edit triggers the data-binding inverse
 * listener, which then reads the box's text back into the bound model; the before and during
 * callbacks are left empty.
 */
package textboxadapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.norledex.component.textbox.TextBoxComponent;

/** Two-way binding of a text box's typed text: tells the binding each time it changes. */
public final class TextBoxBindingAdapter {

    private TextBoxBindingAdapter() {
    }

    public static void setTextChangedListener(TextBoxComponent box, InverseBindingListener listener) {
        // With no listener there is nothing to notify, so no watcher is added. Each call with a
        // listener adds one more watcher, and earlier ones stay attached.
        if (listener == null) {
            return;
        }
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after the edit is applied, so the binding reads the final text.
                listener.onChange();
            }
        });
    }
}
