package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Accessibility delegates for the framework's views, chosen by mode.
 * Mode 6 (a dialog that announces its own entry text): the window-change event of the dialog is
 * not populated with the dialog's texts, so only the entry announcement is read when it opens.
 */
public class AccessibilityActionDelegate extends View.AccessibilityDelegate {

    public static final int MODE_SILENT_WINDOW_CHANGE = 6;

    public final int mode;

    public AccessibilityActionDelegate(int mode) {
        if (mode != MODE_SILENT_WINDOW_CHANGE) {
            throw new IllegalArgumentException("Unknown accessibility delegate mode " + mode);
        }
        this.mode = mode;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        if (mode == MODE_SILENT_WINDOW_CHANGE && event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(host, event);
    }
}
