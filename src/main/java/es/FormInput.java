package es;

import forms.FormField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

/**
 * A chat form as handed to a form screen: its fields and the texts its keys name (title, button,
 * messages), as `strings`.
 */
public class FormInput extends FormData {

    /** The form's texts by key; the same map as the form's named values. */
    @NotNull
    public final Map<String, String> strings = values;

    public FormInput() {
    }

    public FormInput(@Nullable List<FormField> formFields) {
        super(formFields);
    }
}
