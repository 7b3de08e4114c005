package cb;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welrolix.convesationui.bold.ui.FormListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import es.FormData;
import externalsession.ExternalSession;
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

    public final MutableLiveData<List<FormFieldError>> firstNameState = new MutableLiveData<>();
    public final MutableLiveData<List<FormFieldError>> lastNameState = new MutableLiveData<>();
    public final MutableLiveData<List<FormFieldError>> emailAddressState = new MutableLiveData<>();
    public final MutableLiveData<List<FormFieldError>> subjectState = new MutableLiveData<>();

    /** The form's error row: how many fields are wrong, in words. */
    public final MutableLiveData<String> errorMessageContent = new MutableLiveData<>();

    /** The error row's visibility (a View visibility); hidden until the form is checked. */
    public final MutableLiveData<Integer> errorMessageVisibility = new MutableLiveData<>(View.GONE);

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
        // The chat's email address (the live chat sends it; the survey's transcript goes there).
        this.email = emailAddressText;
    }

    /** True while the form's error row shows (a check found a wrong field). */
    public boolean hasErrors() {
        final Integer visibility = errorMessageVisibility.getValue();
        return visibility != null && visibility == View.VISIBLE;
    }

    /** Whether the client was signed on when the chat screen opened (a signed-on chat carries the secured session). */
    public boolean isAuthenticated;

    /** The bank's session for the chat (FETCH_EXTERNAL_SESSION), which a signed-on client's chat carries. */
    @Nullable
    public ExternalSession tabSwitcher;

    /** The client asked to end the chat: the survey (or the end confirmation) follows. */
    public boolean isClosingChat;

    /** The agent who took the chat first, and the one the chat is with now (after transfers). */
    public String initialAgentName = "";
    public String currentAgentName = "";

    /** The chat screen's header line and its visibility (a View visibility). */
    public final androidx.lifecycle.MutableLiveData<String> headerText = new androidx.lifecycle.MutableLiveData<>("");
    public final androidx.lifecycle.MutableLiveData<Integer> headerVisibility = new androidx.lifecycle.MutableLiveData<>(View.VISIBLE);

    /** The chat's id at the chat service, which the survey is sent for. */
    public String chatReference = "";

    public void setChatReference(String chatReference) {
        this.chatReference = chatReference == null ? "" : chatReference;
    }

    /** The live chat page's view of the pre-screen: the names and subject the client typed. */
    public String getFirstName() {
        return firstNameText == null ? "" : firstNameText.toString();
    }

    public String getLastName() {
        return lastNameText == null ? "" : lastNameText.toString();
    }

    public String getSubject() {
        return subjectText == null ? "" : subjectText.toString();
    }

    /** A signed-on client's chat, which carries the bank's session instead of the typed names. */
    public boolean isSecured() {
        return isAuthenticated && tabSwitcher != null;
    }

    @Nullable
    public ExternalSession getSecuredInfo() {
        return tabSwitcher;
    }
}
