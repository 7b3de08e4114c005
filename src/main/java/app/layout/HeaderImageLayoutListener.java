/*
 * Once a view reaches a nonzero height after a layout pass, pulls an image view up by half its
 * height with a negative top margin. It also gives the sibling header view bottom padding of
 * height / 2.5, then unregisters itself so the adjustment runs once.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norledex.framework.ui.ResourceIds;

/**
 * This is responsible for adjusting the image layout properties
 */
public final class HeaderImageLayoutListener implements View.OnLayoutChangeListener {

    @Override
    public final void onLayoutChange(View view,
                                     int left,
                                     int top,
                                     int right,
                                     int bottom,
                                     int oldLeft,
                                     int oldTop,
                                     int oldRight,
                                     int oldBottom) {

        // Zero height means the view has not been measured yet; returning before removal keeps the
        // listener attached for the next layout.
        if (view.getHeight() == 0) {
            return;
        }

        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            int height = view.getLayoutParams().height;

            // A height of -2 (WRAP_CONTENT) needs to be determined based on the drawable
            if (height == -2) {
                if (imageView.getBackground() == null) {
                    height = imageView.getDrawable().getIntrinsicHeight();
                } else {
                    height = Math.max(imageView.getDrawable().getIntrinsicHeight(), imageView.getBackground().getIntrinsicHeight());
                }
            }

            // Shift the image up by half its height and pad the header below it
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            if (height > 0) {
                // Example: a height of 100 gives topMargin -50 and header bottom padding (int)(100
                // / 2.5f) = 40. MATCH_PARENT (-1), or an intrinsic height of -1, fails the check
                // and changes nothing.
                layoutParams.topMargin = -height / 2;
                imageView.setLayoutParams(layoutParams);
                View headerView = ((ViewGroup) imageView.getParent()).findViewById(ResourceIds.id.header);
                if (headerView != null) {
                    headerView.setPadding(headerView.getPaddingLeft(), headerView.getPaddingTop(), headerView.getPaddingRight(), (int) (height / 2.5f));
                }
            }
        }

        // Also reached for non-image views and nonpositive heights, so the listener detaches after
        // its first nonzero-height layout.
        view.removeOnLayoutChangeListener(this);
    }
}
