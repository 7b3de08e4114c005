package app.navigation;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.norledex.android.mobi.banking.tools.NavigationActivity;
import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Runs one action on targetView chosen by actionType. Codes 0 to 5 are handled explicitly, and any
 * other value only requests a layout.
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
            case 4:
                InAppMessageImmersiveBaseView.b(view);
                return;
            case 5:
                view.requestFocus();
                view.sendAccessibilityEvent(8);
                return;
            default:
                int i = BottomAppBar.v0;
                view.requestLayout();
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
