package cb;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import com.welrolix.convesationui.bold.ui.FormListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import es.FormData;
import formfield.FormFieldError;
import forms.FormField;

/**
 * The native live chat's shared state, one per chat activity and read by its screens: the
 * signed-out client's pre-screen form (name, email address, subject, each field's errors), the
 * form's error row (its words and whether it shows) and the post-chat survey (the form the chat
 * service sent, its fields, the listener that takes the answers, the transcript's email address).
 */
public class OmniChatViewModel extends ViewModel {

    @Nullable
    public CharSequence firstNameText;
    @Nullable
    public CharSequence lastNameText;
    @Nullable
    public CharSequence emailAddressText;
    @Nullable
    public CharSequence subjectText;

    public final x_2<List<FormFieldError>> firstNameState = new x_2<>();
    public final x_2<List<FormFieldError>> lastNameState = new x_2<>();
    public final x_2<List<FormFieldError>> emailAddressState = new x_2<>();
    public final x_2<List<FormFieldError>> subjectState = new x_2<>();

    /** The form's error row: how many fields are wrong, in words. */
    public final x_2<String> errorMessageContent = new x_2<>();

    /** The error row's visibility (a View visibility); hidden until the form is checked. */
    public final x_2<Integer> errorMessageVisibility = new x_2<>(View.GONE);

    /** The post-chat survey's email address for the transcript. */
    @Nullable
    public CharSequence email;

    /** The post-chat survey the chat service sent, and who takes its answers. */
    public FormData postChatForm;
    public WeakReference<FormListener> formListener;
    public ArrayList<FormField> formFields;

    /** The survey's choice field whose options sheet is open (the field the client tapped). */
    @Nullable
    public FormField selectedFormField;

    /** The option the client chose in that sheet (its words), for the survey row to show. */
    public final androidx.lifecycle.MutableLiveData<String> selectedFieldValue = new androidx.lifecycle.MutableLiveData<>();

    public void setEmail(CharSequence email) {
        this.email = email;
    }

    /** The survey's rows: one per field of its form, in the form's order. */
    public List<FormField> getSurveyItems() {
        return formFields == null ? new ArrayList<>() : formFields;
    }

    public void setEmailAddressText(CharSequence emailAddressText) {
        this.emailAddressText = emailAddressText;
    }

    /** True while the form's error row shows (a check found a wrong field). */
    public boolean hasErrors() {
        final Integer visibility = errorMessageVisibility.getValue();
        return visibility != null && visibility == View.VISIBLE;
    }
}
