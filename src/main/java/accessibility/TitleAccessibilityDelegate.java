package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate of a screen title, chosen by mode. Mode 4 (a dialog frame's title):
 * the title is read as a heading, so screen readers can jump to it.
 */
public class TitleAccessibilityDelegate extends View.AccessibilityDelegate {

    public static final int MODE_HEADING = 4;

    public final int mode;

    public TitleAccessibilityDelegate(int mode) {
        if (mode != MODE_HEADING) {
            throw new IllegalArgumentException("Unknown title accessibility delegate mode " + mode);
        }
        this.mode = mode;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (mode == MODE_HEADING) {
            info.setHeading(true);
        }
    }
}
