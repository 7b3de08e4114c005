package views;

import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

/**
 * Keeps the field being typed in on screen: when the scroll view's window grows shorter (the
 * keyboard comes up), it scrolls the focused view back into sight. Kind 2 is the nickname
 * screen's form, which scrolls just far enough to show the whole focused field; any other kind
 * scrolls to the bottom of the form (where its buttons are).
 */
public final class ScrollToFocusedLayoutListener implements View.OnLayoutChangeListener {

    private final ScrollView scrollView;
    private final int kind;

    public ScrollToFocusedLayoutListener(ScrollView scrollView, int kind) {
        this.scrollView = scrollView;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom == 0 || bottom - top >= oldBottom - oldTop) {
            return;
        }
        View focused = scrollView.findFocus();
        if (focused == null) {
            return;
        }
        scrollView.post(() -> {
            if (kind == 2) {
                focused.requestRectangleOnScreen(new Rect(0, 0, focused.getWidth(), focused.getHeight()), false);
            } else {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
