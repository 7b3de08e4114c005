package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.norledex.otvc.OtvcViewBindingModel;

/**
 * Keeps a field of the OTVC binding model in step with what is typed: kind 0 the temporary
 * password, kind 1 the verification code. The field is written directly, without a property
 * change notification, so the edit text is not rebound while the client types.
 */
public final class FieldTextWatcher implements TextWatcher {
    private final OtvcViewBindingModel model;
    private final int kind;

    public FieldTextWatcher(OtvcViewBindingModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s == null ? null : s.toString();
        if (kind == 0) {
            model.temporaryPassword = text;
        } else {
            model.otvcCode = text;
        }
    }
}
