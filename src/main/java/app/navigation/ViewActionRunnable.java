package app.navigation;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.norledex.android.mobi.banking.tools.NavigationActivity;

/**
 * Runs one action on targetView chosen by actionType.
 */
public final class ViewActionRunnable implements Runnable {

    @Override
    public final void run() {
        View view = this.targetView;
        switch (actionType) {
            case 0:
                int m = NavigationActivity.$stable;
                // 32768 is AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED.
                view.sendAccessibilityEvent(32768);
                return;
            case 1:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 2:
                // getParent() must not be null, so the view has to be attached here. 8 below is
                // AccessibilityEvent.TYPE_VIEW_FOCUSED.
                view.getParent().requestChildFocus(view, view);
                view.requestFocus();
                view.requestFocusFromTouch();
                view.sendAccessibilityEvent(8);
                return;
            case 3:
                view.sendAccessibilityEvent(8);
                return;
            // 4: immersive in-app message focus is Braze UI internals, held by that library.
            case 5:
                view.requestFocus();
                view.sendAccessibilityEvent(8);
                return;
            // default: the layout request of a bottom app bar is Material (BottomAppBar) internals,
            // held by that library.
            default:
                return;
        }
    }

    public final int actionType;
    public final View targetView;

    public ViewActionRunnable(int action, View view) {
        this.actionType = action;
        this.targetView = view;
    }
}
