package cb;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import java.util.List;

import formfield.FormFieldError;

/**
 * The native live chat's shared state, one per chat activity and read by its screens: the
 * signed-out client's pre-screen form (name, email address, subject, each field's errors) and the
 * form's error row (its words and whether it shows).
 */
public class OmniChatViewModel extends ViewModel {

    public CharSequence firstNameText;
    public CharSequence lastNameText;
    public CharSequence emailAddressText;
    public CharSequence subjectText;

    public final x_2<List<FormFieldError>> firstNameState = new x_2<>();
    public final x_2<List<FormFieldError>> lastNameState = new x_2<>();
    public final x_2<List<FormFieldError>> emailAddressState = new x_2<>();
    public final x_2<List<FormFieldError>> subjectState = new x_2<>();

    /** The form's error row: how many fields are wrong, in words. */
    public final x_2<String> errorMessageContent = new x_2<>();

    /** The error row's visibility (a View visibility); hidden until the form is checked. */
    public final x_2<Integer> errorMessageVisibility = new x_2<>(View.GONE);

    public void setEmailAddressText(CharSequence emailAddressText) {
        this.emailAddressText = emailAddressText;
    }

    /** True while the form's error row shows (a check found a wrong field). */
    public boolean hasErrors() {
        final Integer visibility = errorMessageVisibility.getValue();
        return visibility != null && visibility == View.VISIBLE;
    }
}
