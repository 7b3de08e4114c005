package es;

import forms.FormField;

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
}
