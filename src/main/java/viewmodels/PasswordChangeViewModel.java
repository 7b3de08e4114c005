/*
 * Keeps the password form's state in LiveData for the screen to observe. validate() publishes each
 * field's error list to its *State LiveData and returns the result of isValid(), which rebuilds
 * the same lists without publishing them. errorCode and errorText are derived from problems, so
 * setting problems updates both. showError() sets the message, its visibility and the error flag
 * together. The current password is checked only in the change flow.
 */
package viewmodels;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.norledex.edesauthmobile.screens.newpassword.NewPasswordViewModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.password.PasswordActivity;
import com.pcfinancial.mobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import formfield.FormFieldError;
import services.ResourceServices;

/**
 * The password flow's shared state: the flow (reset or change), the three passwords as typed, their
 * field errors, the bank's refusal and the answer to the change.
 */
public class PasswordChangeViewModel extends ViewModel {

    /**
     * When this is null or any mode other than CHANGE_PASSWORD, the current password is never
     * required.
     */
    public PasswordActivity.Companion.LaunchMode launchMode;

    public final MutableLiveData<String> currentPassword = new MutableLiveData<>();
    public final MutableLiveData<String> newPassword = new MutableLiveData<>();
    public final MutableLiveData<String> confirmPassword = new MutableLiveData<>();

    /**
     * Each state starts as an empty list, so observers see "no errors" rather than null before the
     * first validate().
     */
    public final MutableLiveData<List<FormFieldError>> currentPasswordState = new MutableLiveData<>(Collections.emptyList());
    public final MutableLiveData<List<FormFieldError>> newPasswordState = new MutableLiveData<>(Collections.emptyList());
    public final MutableLiveData<List<FormFieldError>> confirmPasswordState = new MutableLiveData<>(Collections.emptyList());

    public final MutableLiveData<String> errorMessageContent = new MutableLiveData<>();
    /**
     * Held as a View visibility constant, so a layout can bind it directly; it starts hidden.
     */
    public final MutableLiveData<Integer> errorMessageVisibility = new MutableLiveData<>(View.GONE);

    /** Whether the form shows an error. */
    public final MutableLiveData<Boolean> error = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Problems> problems = new MutableLiveData<>();
    public final MutableLiveData<Response> changePasswordServiceResponse = new MutableLiveData<>();

    /** The code of the bank's refusal. */
    public final LiveData<String> errorCode = Transformations.map(problems, p -> p == null ? null : p.getCode());
    /** The text of the bank's refusal, or null. */
    public final LiveData<String> errorText = Transformations.map(problems, p -> {
        if (p == null || p.getCode() == null) {
            return null;
        }
        // When resolve gives back null or the code itself, the result is null rather than the raw
        // code; for example, a code "X" that resolves to "X" gives null.
        String code = p.getCode();
        String text = ResourceServices.getStringProvider().resolve(code);
        return text == null || text.equals(code) ? null : text;
    });

    public PasswordActivity.Companion.LaunchMode getLaunchMode() {
        return launchMode;
    }

    /** Whether the form can be sent: no field has an error. */
    public boolean isValid() {
        // Rebuilds the three lists from the current values without publishing them, so it can
        // disagree with what is shown until validate() runs.
        return errorsOfCurrent().isEmpty() && errorsOfNew().isEmpty() && errorsOfConfirm().isEmpty();
    }

    /** Shows each field's errors; true when there are none. */
    public boolean validate() {
        currentPasswordState.setValue(errorsOfCurrent());
        // Goes through validateNewPassword() so the new password is published the same way as when
        // that field is checked on its own.
        validateNewPassword();
        confirmPasswordState.setValue(errorsOfConfirm());
        return isValid();
    }

    /** Shows the new password's errors. */
    public void validateNewPassword() {
        newPasswordState.setValue(errorsOfNew());
    }

    /** Shows (or, with null, hides) the bank's refusal over the form. */
    public void showError(String text) {
        errorMessageContent.setValue(text);
        // A non-null text, even an empty one, counts as shown: the message becomes visible and
        // error is true.
        errorMessageVisibility.setValue(text == null ? View.GONE : View.VISIBLE);
        error.setValue(text != null);
    }

    private List<FormFieldError> errorsOfCurrent() {
        List<FormFieldError> errors = new ArrayList<>();
        // Only the change flow asks for the current password; in any other mode this list stays
        // empty.
        if (launchMode == PasswordActivity.Companion.LaunchMode.CHANGE_PASSWORD && isEmpty(currentPassword.getValue())) {
            errors.add(new FormFieldError(R.string.password_changepassword_current_password_error));
        }
        return errors;
    }

    private List<FormFieldError> errorsOfNew() {
        List<FormFieldError> errors = new ArrayList<>();
        String value = newPassword.getValue();
        // A null value fails here without reaching isValidPassword.
        if (value == null || !NewPasswordViewModel.Companion.isValidPassword(value)) {
            errors.add(new FormFieldError(R.string.password_changepassword_new_password_error));
        }
        return errors;
    }

    private List<FormFieldError> errorsOfConfirm() {
        List<FormFieldError> errors = new ArrayList<>();
        String value = confirmPassword.getValue();
        // isEmpty runs first, so equals is never called on null. A blank confirmation always
        // fails, even when the new password is blank too, while "abc" against a new password of
        // "abc" passes.
        if (isEmpty(value) || !value.equals(newPassword.getValue())) {
            errors.add(new FormFieldError(R.string.password_changepassword_confirm_password_error));
        }
        return errors;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
