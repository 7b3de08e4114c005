/*
 * Binds one active savings-goal row: a RelativeLayout root holding a required subtitle component.
 * bind fails with a NullPointerException naming the component id when that child is missing.
 * rowActiveSavingsGoal and getRoot both expose the root itself, so code can use either one to
 * reach the row container.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norledex.framework.views.component.SubtitleComponentView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class HolderSavingsgoalActiveRowBinding {
    public final SubtitleComponentView component;
    /**
     * Same object as rootView.
     */
    public final RelativeLayout rowActiveSavingsGoal;
    private final RelativeLayout rootView;

    private HolderSavingsgoalActiveRowBinding(RelativeLayout rootView,
            SubtitleComponentView component, RelativeLayout rowActiveSavingsGoal) {
        this.rootView = rootView;
        this.component = component;
        this.rowActiveSavingsGoal = rowActiveSavingsGoal;
    }

    public static HolderSavingsgoalActiveRowBinding bind(View rootView) {
        // Required lookup; the id is reused in the exception message because no other child is
        // checked.
        SubtitleComponentView component = ViewBindings.findChildViewById(rootView, R.id.component);
        if (component == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.component)));
        }

        // Cast after the component check, so a wrong root type raises ClassCastException only when
        // the component exists.
        RelativeLayout rowActiveSavingsGoal = (RelativeLayout) rootView;

        return new HolderSavingsgoalActiveRowBinding((RelativeLayout) rootView, component, rowActiveSavingsGoal);
    }

    public static HolderSavingsgoalActiveRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderSavingsgoalActiveRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the root is attached only by the addView below; a
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.holder_savingsgoal_active_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
