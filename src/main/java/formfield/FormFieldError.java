package formfield;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.norledex.component.ComponentState;

/** One error of a form field: the message shown under it (a string resource or its words) and its state. */
public final class FormFieldError {

    @StringRes
    public final int messageRes;

    @Nullable
    public final String message;

    @Nullable
    public final ComponentState state;

    public FormFieldError(@StringRes int messageRes) {
        this.messageRes = messageRes;
        this.message = null;
        this.state = ComponentState.ERROR;
    }

    public FormFieldError(@Nullable String message, @Nullable ComponentState state) {
        this.messageRes = 0;
        this.message = message;
        this.state = state;
    }
}
