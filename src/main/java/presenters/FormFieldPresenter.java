package presenters;

import androidx.databinding.BaseObservable;

import forms.FormField;

/**
 * One row of the post-chat survey: its form field, its label, the text typed in it (a text field;
 * kept in the field's value too) and whether the divider under it hides (the last row).
 */
public class FormFieldPresenter extends BaseObservable {

    public final FormField formField;
    public final String labelText;
    public String initialText;
    public String text;
    public boolean hideDivider;

    public FormFieldPresenter(FormField formField, boolean hideDivider) {
        this.formField = formField;
        this.labelText = formField.label;
        this.initialText = formField.label;
        this.text = formField.value;
        this.hideDivider = hideDivider;
    }
}
