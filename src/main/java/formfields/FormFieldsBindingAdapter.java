/*
 * Keeps one message view inside a form field's state container and fills it with the field's
 * errors; it also sets a text box's text. setErrors adds the view only if the container lacks one,
 * then either clears and hides it or joins the errors' words one per line.
 */
package formfields;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.component.statecontainer.StateContainerComponent;
import com.pcfinancial.mobile.R;

import java.util.List;

import formfield.FormFieldError;

/** Shows a form field's errors under it, in its state container (none: the message is gone). */
public final class FormFieldsBindingAdapter {

    private FormFieldsBindingAdapter() {
    }

    /** Shows a form field's text in its text box. */
    public static void setText(com.norledex.component.textbox.TextBoxComponent box, CharSequence text) {
        box.setText(text);
    }

    public static void setErrors(StateContainerComponent container, List<FormFieldError> errors) {
        // Looking the view up by id first lets repeated calls reuse one message view instead of
        // adding a new one each time.
        TextView message = container.findViewById(R.id.form_field_error_message);
        if (message == null) {
            message = new TextView(container.getContext());
            message.setId(R.id.form_field_error_message);
            message.setTextColor(0xFFC62828);
            container.addView(message, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (errors == null || errors.isEmpty()) {
            message.setText(null);
            message.setVisibility(View.GONE);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (FormFieldError error : errors) {
            // The newline goes only between errors, so errors "a" and "b" give "a\nb" with no
            // trailing break.
            if (text.length() > 0) {
                text.append('\n');
            }
            // A literal message wins over the resource; a messageRes of 0 means no resource, so
            // such an error adds an empty line.
            text.append(error.message != null ? error.message
                    : error.messageRes != 0 ? container.getContext().getString(error.messageRes) : "");
        }
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }
}
