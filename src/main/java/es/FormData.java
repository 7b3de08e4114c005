package es;

import forms.FormField;

import fs.PostChatForm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A chat form as shown or sent: its fields, and its named values (texts the fields' keys point
 * at when shown; the answers, by field name, when sent).
 */
public class FormData {

    @Nullable
    public List<FormField> formFields;

    @NotNull
    public final Map<String, String> values = new LinkedHashMap<>();

    /** The form's heading; empty when it has none. */
    @NotNull
    public String title = "";

    /** The words on the form's submit button. */
    @Nullable
    public String submitText;

    /** The form these fields fill, handed back once the form is submitted. */
    @Nullable
    public PostChatForm postChatForm;

    public FormData() {
    }

    public FormData(@Nullable List<FormField> formFields) {
        this.formFields = formFields;
    }

    public void add(@NotNull String name, @Nullable String value) {
        values.put(name, value);
    }

    @Nullable
    public String get(@NotNull String name) {
        return values.get(name);
    }

    @NotNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getSubmitText() {
        return submitText;
    }

    @Nullable
    public PostChatForm getPostChatForm() {
        return postChatForm;
    }

    /** The form's text under the given key (such as "api#prechat#required"), or null. */
    @Nullable
    public String getString(@NotNull String key) {
        return values.get(key);
    }
}
