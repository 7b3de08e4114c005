package cj;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Binding adapters, called from the generated bindings, that show or hide a view.
 */
public final class VisibilityBindingAdapter {

    private VisibilityBindingAdapter() {
    }

    /** Shows the view when visible is true, else removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** As setVisible; an unset (null) value hides the view. */
    public static void setViewVisibility(View view, Boolean visible) {
        setVisible(view, Boolean.TRUE.equals(visible));
    }

    /** Sets the text, and shows the view only when there is text to show. */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
        setVisible(view, !TextUtils.isEmpty(text));
    }
}
