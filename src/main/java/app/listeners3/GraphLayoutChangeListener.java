package app.listeners3;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.ViewUtils;

import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.tooltip.TooltipDrawable;

/**
 * One layout listener shared by four kinds of owner. action decides how target is cast, so a
 * target that does not match its action throws ClassCastException.
 */
public final class GraphLayoutChangeListener implements View.OnLayoutChangeListener  {
    public final int action; // 0 == TransactionBarGraphFragment
                             // 1 == SearchView drop-down
                             // 2 == NavigationBarItemView badge
                             // other == TooltipDrawable
    public final Object target;

    public GraphLayoutChangeListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (action) {
            case 0: {
                // Runs only when the bounds actually changed, so a re-layout with identical bounds
                // leaves the graph where it is.
                if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                    ((TransactionBarGraphFragment)target).updateGraphLocation();
                }
            }
            break;

            case 1: {
                final SearchView view = (SearchView) target;
                final View anchor = view.x;
                // Widths of 0 or 1 are skipped, since the anchor has not been measured to a usable
                // size yet.
                if (anchor.getWidth() > 1) {
                    final Resources res = view.getContext().getResources();
                    final int anchorPadding = view.r.getPaddingLeft();
                    final Rect dropDownPadding = new Rect();
                    final boolean isRtl = ViewUtils.isLayoutRtl(view);
                    // iconOffset is nonzero only when the flag is set. For example, icon width 48
                    // plus text padding 8 gives 56.
                    final int iconOffset = view.P ? res.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_dropdownitem_icon_width) + res.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_dropdownitem_text_padding_left) : 0;
                    // Fills dropDownPadding with the drop-down background's padding.
                    view.p.getDropDownBackground().getPadding(dropDownPadding);
                    // In RTL the offset is just minus the left padding. In LTR, for example,
                    // anchor padding 16, left padding 4 and iconOffset 56 give 16 - (4 + 56) =
                    // -44.
                    view.p.setDropDownHorizontalOffset(isRtl ? -dropDownPadding.left : anchorPadding - (dropDownPadding.left + iconOffset));
                    // Example: anchor 300, paddings 4 and 4, iconOffset 56, anchor padding 16 give
                    // 300 + 4 + 4 + 56 - 16 = 348.
                    view.p.setDropDownWidth(anchor.getWidth() + dropDownPadding.left + dropDownPadding.right + iconOffset - anchorPadding);
                }
            }
            break;

            case 2: {
                final NavigationBarItemView view = ((NavigationBarItemView)target);
                final View anchor = view.n;
                // Bounds are set only while the anchor is visible and a badge exists.
                if (anchor.getVisibility() == View.VISIBLE){
                    final BadgeDrawable badgeDrawable = view.F;
                    if (badgeDrawable != null) {
                        // With USE_COMPAT_PARENT set, the anchor's parent must be a FrameLayout or
                        // this cast throws.
                        BadgeUtils.setBadgeDrawableBounds(
                                badgeDrawable,
                                anchor,
                                BadgeUtils.USE_COMPAT_PARENT ? (FrameLayout) anchor.getParent() : null);
                    } }
            }
            break;

            default: {
                final TooltipDrawable tooltip = (TooltipDrawable) target;
                final int[] location = new int[2];
                // location[0] is the screen x of v; only that coordinate is copied to the tooltip.
                v.getLocationOnScreen(location);
                tooltip.J = location[0];
                // Writes the visible display frame into the tooltip's existing Rect rather than
                // allocating a new one.
                v.getWindowVisibleDisplayFrame(tooltip.D);
            }
        }
    }
}
