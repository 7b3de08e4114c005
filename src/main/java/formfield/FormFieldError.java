package formfield;

import androidx.annotation.StringRes;

/** One error of a form field: the message shown under it. */
public final class FormFieldError {

    @StringRes
    public final int messageRes;

    public FormFieldError(@StringRes int messageRes) {
        this.messageRes = messageRes;
    }
}
