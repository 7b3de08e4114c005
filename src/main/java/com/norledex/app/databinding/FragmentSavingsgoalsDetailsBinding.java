/*
 * Holds direct references to the views of the savings-goal details layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind looks up each of the twelve child views by ID and passes them to the
 * private constructor only if every lookup succeeds. Callers reach the scroll view through getRoot
 * and the children through the public final fields, which do not change after construction.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;
import com.viewpagerindicator.CirclePageIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentSavingsgoalsDetailsBinding {
    /**
     * Private, so the root is reached only through getRoot; it is the same view that was passed to
     * bind, cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SimpleComponentView accountView;

    @NonNull
    public final Button cancelGoalButton;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View forwardBackButtonsTopMargin;

    @NonNull
    public final Button goalAchievedButton;

    @NonNull
    public final SimpleComponentView goalCreatedView;

    @NonNull
    public final SimpleComponentView monthlyContributionView;

    @NonNull
    public final ImageButton nextGoalButton;

    @NonNull
    public final CirclePageIndicator pageIndicator;

    @NonNull
    public final ImageButton previousGoalButton;

    @NonNull
    public final ViewPager progressViewPager;

    @NonNull
    public final SimpleComponentView targetDateView;

    @NonNull
    public final Button transferToGoalButton;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * finding it non-null.
     */
    private FragmentSavingsgoalsDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull SimpleComponentView accountView, @NonNull Button cancelGoalButton,
            @NonNull View forwardBackButtonsTopMargin, @NonNull Button goalAchievedButton,
            @NonNull SimpleComponentView goalCreatedView, @NonNull SimpleComponentView monthlyContributionView,
            @NonNull ImageButton nextGoalButton, @NonNull CirclePageIndicator pageIndicator,
            @NonNull ImageButton previousGoalButton, @NonNull ViewPager progressViewPager,
            @NonNull SimpleComponentView targetDateView, @NonNull Button transferToGoalButton) {
        this.rootView = rootView;
        this.accountView = accountView;
        this.cancelGoalButton = cancelGoalButton;
        this.forwardBackButtonsTopMargin = forwardBackButtonsTopMargin;
        this.goalAchievedButton = goalAchievedButton;
        this.goalCreatedView = goalCreatedView;
        this.monthlyContributionView = monthlyContributionView;
        this.nextGoalButton = nextGoalButton;
        this.pageIndicator = pageIndicator;
        this.previousGoalButton = previousGoalButton;
        this.progressViewPager = progressViewPager;
        this.targetDateView = targetDateView;
        this.transferToGoalButton = transferToGoalButton;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Looks up the children in a fixed order with ViewBindings.findChildViewById, which searches
     * the descendants of rootView for the given ID. Each step stores its ID in id before the
     * lookup, so a null result can leave the block with id still naming the absent view.
     */
    @NonNull
    public static FragmentSavingsgoalsDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: finishing it returns the binding, and leaving it through any break falls
        // through to the exception below.
        missingId: {
            id = R.id.account_view;
            SimpleComponentView accountView = ViewBindings.findChildViewById(rootView, id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.cancel_goal_button;
            Button cancelGoalButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelGoalButton == null) {
                break missingId;
            }

            id = R.id.forward_back_buttons_top_margin;
            View forwardBackButtonsTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (forwardBackButtonsTopMargin == null) {
                break missingId;
            }

            id = R.id.goal_achieved_button;
            Button goalAchievedButton = ViewBindings.findChildViewById(rootView, id);
            if (goalAchievedButton == null) {
                break missingId;
            }

            id = R.id.goal_created_view;
            SimpleComponentView goalCreatedView = ViewBindings.findChildViewById(rootView, id);
            if (goalCreatedView == null) {
                break missingId;
            }

            id = R.id.monthly_contribution_view;
            SimpleComponentView monthlyContributionView = ViewBindings.findChildViewById(rootView, id);
            if (monthlyContributionView == null) {
                break missingId;
            }

            id = R.id.next_goal_button;
            ImageButton nextGoalButton = ViewBindings.findChildViewById(rootView, id);
            if (nextGoalButton == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.previous_goal_button;
            ImageButton previousGoalButton = ViewBindings.findChildViewById(rootView, id);
            if (previousGoalButton == null) {
                break missingId;
            }

            id = R.id.progress_view_pager;
            ViewPager progressViewPager = ViewBindings.findChildViewById(rootView, id);
            if (progressViewPager == null) {
                break missingId;
            }

            id = R.id.target_date_view;
            SimpleComponentView targetDateView = ViewBindings.findChildViewById(rootView, id);
            if (targetDateView == null) {
                break missingId;
            }

            id = R.id.transfer_to_goal_button;
            Button transferToGoalButton = ViewBindings.findChildViewById(rootView, id);
            if (transferToGoalButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a NestedScrollView; a root of another type
            // throws ClassCastException here instead of the missing-view error.
            return new FragmentSavingsgoalsDetailsBinding((NestedScrollView) rootView, accountView, cancelGoalButton,
                    forwardBackButtonsTopMargin, goalAchievedButton, goalCreatedView, monthlyContributionView,
                    nextGoalButton, pageIndicator, previousGoalButton, progressViewPager, targetDateView,
                    transferToGoalButton);
        }
        // Reached only through a break. Example: if account_view is found but cancel_goal_button
        // is not, id still holds R.id.cancel_goal_button. Its full resource name is resolved here
        // and reported, and the views after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentSavingsgoalsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavingsgoalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater would otherwise return the
        // parent rather than the new root, and bind needs the root itself; parent still supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.fragment_savingsgoals_details, parent, false);
        // Attachment is done by hand after inflation; when attachToParent is true, parent must be
        // non-null for addView to be called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
