/*
 * Binds a savings-goal list item: a RelativeLayout root with three required text views for name,
 * progress and target date. bind checks them in that order and throws a NullPointerException
 * naming the first one missing. getRoot returns the root row.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class HolderSavingsgoalListItemBinding {
    public final TextView savingsGoalName;
    public final TextView savingsGoalProgress;
    public final TextView savingsGoalTargetDate;
    private final RelativeLayout rootView;

    private HolderSavingsgoalListItemBinding(RelativeLayout rootView,
            TextView savingsGoalName, TextView savingsGoalProgress,
            TextView savingsGoalTargetDate) {
        this.rootView = rootView;
        this.savingsGoalName = savingsGoalName;
        this.savingsGoalProgress = savingsGoalProgress;
        this.savingsGoalTargetDate = savingsGoalTargetDate;
    }

    /**
     * i is updated before each lookup, so when the chain falls through it holds the id of the view
     * that was null. For example, if name and progress are found but target date is not, the
     * message names savings_goal_target_date.
     */
    public static HolderSavingsgoalListItemBinding bind(View rootView) {
        int i = R.id.savings_goal_name;
        TextView savingsGoalName = ViewBindings.findChildViewById(rootView, i);
        if (savingsGoalName != null) {
            i = R.id.savings_goal_progress;
            TextView savingsGoalProgress = ViewBindings.findChildViewById(rootView, i);
            if (savingsGoalProgress != null) {
                i = R.id.savings_goal_target_date;
                TextView savingsGoalTargetDate = ViewBindings.findChildViewById(rootView, i);
                if (savingsGoalTargetDate != null) {
                    // All three text views are present; the root cast can still throw
                    // ClassCastException if the top view is not a RelativeLayout.
                    return new HolderSavingsgoalListItemBinding((RelativeLayout) rootView, savingsGoalName, savingsGoalProgress, savingsGoalTargetDate);
                }
            }
        }
        // Reached only after a required lookup returned null; the id in i is resolved to its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static HolderSavingsgoalListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderSavingsgoalListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, the addView below requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.holder_savingsgoal_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
