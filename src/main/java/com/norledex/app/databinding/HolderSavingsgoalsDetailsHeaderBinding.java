/*
 * Binds the header of a savings-goal details screen: a RelativeLayout root with an edit button, a
 * balance text, a progress image, a progress text and a title. bind looks up all five in a fixed
 * order and needs every one of them. The first one missing stops binding with a
 * NullPointerException that names its id. getRoot returns the root layout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norledex.framework.views.progress.ProgressImageView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class HolderSavingsgoalsDetailsHeaderBinding {
    /**
     * Like the other four views, this must exist in the layout or bind throws.
     */
    public final ImageButton editSavingsGoalButton;
    public final TextView goalAccountBalance;
    public final ProgressImageView goalProgressImageIndicator;
    public final TextView goalProgressText;
    public final TextView goalTitle;
    private final RelativeLayout rootView;

    private HolderSavingsgoalsDetailsHeaderBinding(RelativeLayout rootView,
            ImageButton editSavingsGoalButton, TextView goalAccountBalance,
            ProgressImageView goalProgressImageIndicator,
            TextView goalProgressText, TextView goalTitle) {
        this.rootView = rootView;
        this.editSavingsGoalButton = editSavingsGoalButton;
        this.goalAccountBalance = goalAccountBalance;
        this.goalProgressImageIndicator = goalProgressImageIndicator;
        this.goalProgressText = goalProgressText;
        this.goalTitle = goalTitle;
    }

    /**
     * The lookup order is edit button, balance, progress image, progress text, title, and i is set
     * to each id just before its lookup. For example, if the first three are found and
     * goal_progress_text is not, i equals R.id.goal_progress_text when control reaches the throw.
     */
    public static HolderSavingsgoalsDetailsHeaderBinding bind(View rootView) {
        int i = R.id.edit_savings_goal_button;
        ImageButton editSavingsGoalButton = ViewBindings.findChildViewById(rootView, i);
        if (editSavingsGoalButton != null) {
            i = R.id.goal_account_balance;
            TextView goalAccountBalance = ViewBindings.findChildViewById(rootView, i);
            if (goalAccountBalance != null) {
                i = R.id.goal_progress_image_indicator;
                // ProgressImageView is found by id just like the plain widgets; the generic lookup
                // returns it without an explicit cast.
                ProgressImageView goalProgressImageIndicator = ViewBindings.findChildViewById(rootView, i);
                if (goalProgressImageIndicator != null) {
                    i = R.id.goal_progress_text;
                    TextView goalProgressText = ViewBindings.findChildViewById(rootView, i);
                    if (goalProgressText != null) {
                        i = R.id.goal_title;
                        TextView goalTitle = ViewBindings.findChildViewById(rootView, i);
                        if (goalTitle != null) {
                            // All five views are non-null here; a root that is not a
                            // RelativeLayout still throws ClassCastException at this cast.
                            return new HolderSavingsgoalsDetailsHeaderBinding((RelativeLayout) rootView, editSavingsGoalButton, goalAccountBalance, goalProgressImageIndicator, goalProgressText, goalTitle);
                        }
                    }
                }
            }
        }
        // Only reached when a required lookup returned null; the id in i is resolved to its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static HolderSavingsgoalsDetailsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderSavingsgoalsDetailsHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives correct layout params without attaching;
        // attaching follows only if requested.
        View root = inflater.inflate(R.layout.holder_savingsgoals_details_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
