package db;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.garrilio.bold.boldchat.visitor.api.FormFieldType;

import cb.OmniChatViewModel;
import forms.FormField;

/**
 * Drives the post-chat survey: puts a value into the survey's fields of a kind (the transcript's
 * email address into its Email field) and shows the error row while the survey has errors.
 */
public class PostChatSurveyPresenter extends BaseObservable {

    /** The chat's view model, which holds the survey's form and fields. */
    public final OmniChatViewModel internal;

    public PostChatSurveyPresenter(OmniChatViewModel internal) {
        this.internal = internal;
    }

    /** Sets the value of each of the survey's fields of this kind (null: none given). */
    public void setFieldValue(@Nullable String value, FormFieldType type) {
        if (internal.formFields == null) {
            return;
        }
        for (FormField field : internal.formFields) {
            if (field.type == type) {
                field.value = value;
            }
        }
    }

    /** The error row's visibility: shown when the survey has errors. */
    public int buttonVisibility(boolean hasErrors) {
        return hasErrors ? View.VISIBLE : View.GONE;
    }
}
