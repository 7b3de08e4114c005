package multiplePaymentsFragment;

import android.view.View;

/**
 * Child-view lookup used by the generated view-binding classes (the view-binding runtime's
 * ViewBindings lookup, under the name these classes import).
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** The descendant of rootView with the given id, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
