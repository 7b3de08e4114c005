package accessibility;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate of the my profile edit screens. kind 1, on a screen's root, keeps the
 * screen reader from re-reading the screen each time its content changes while the user types;
 * kind 2, on a spinner, keeps the spinner from announcing a selection made in code (the spinner's
 * own field label and value are read when it is focused).
 */
public final class ProfileEditAccessibilityDelegate extends View.AccessibilityDelegate {

    public final int kind;

    public ProfileEditAccessibilityDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        if (kind == 1 && event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            return false;
        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        if (kind == 2 && eventType == AccessibilityEvent.TYPE_VIEW_SELECTED) {
            return;
        }
        super.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (kind == 2) {
            // Read as a button that opens the choices rather than as a list.
            info.setClassName(android.widget.Button.class.getName());
        }
    }
}
