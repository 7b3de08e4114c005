package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child-view lookup used by the generated view-binding classes (the view-binding runtime's
 * ViewBindings lookup, under the name these classes import).
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    /** The descendant of rootView with the given id, or null. */
    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
