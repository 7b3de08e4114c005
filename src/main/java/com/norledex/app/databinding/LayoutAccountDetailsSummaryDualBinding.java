/*
 * Connects the dual summary layout's views to typed fields. inflate loads the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each child by ID and
 * builds the immutable binding through the private constructor. Eight child views are required,
 * and bind throws when any is absent; the two barriers and the title image alignment view may be
 * absent and are then stored as null. getRoot returns the ConstraintLayout that bind received.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountDetailsSummaryDualBinding implements ViewBinding {
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final Guideline endGutter;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final TextView firstValue;
    /**
     * Nullable because bind looks it up without checking the result, so a layout without this
     * barrier still binds and leaves the field null.
     */
    @Nullable
    public final Barrier horizontalBarrier;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final TextView secondValue;
    @Nullable
    public final Barrier startBarrier;
    @NonNull
    public final Guideline startGutter;
    @NonNull
    public final TextView title;
    @Nullable
    public final View titleImageAlignmentView;

    @NonNull
    public static LayoutAccountDetailsSummaryDualBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds a hierarchy with no parent and does not attach it, so the caller must add
        // getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAccountDetailsSummaryDualBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while not attaching lets the inflater create layout params from it
        // but return the layout's own root, so bind receives that root rather than the parent.
        View root = layoutInflater.inflate(R.layout.layout_account_details_summary_dual, viewGroup, false);
        // Attaching requires a non-null viewGroup; the root is added after inflation, so the
        // binding still points at the layout root and not at the parent.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, after every required view has been checked for
     * null.
     */
    private LayoutAccountDetailsSummaryDualBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBottom, @NonNull Guideline endGutter, @NonNull TextView firstTitle, @NonNull TextView firstValue, @Nullable Barrier horizontalBarrier, @NonNull TextView secondTitle, @NonNull TextView secondValue, @Nullable Barrier startBarrier, @NonNull Guideline startGutter, @NonNull TextView title, @Nullable View titleImageAlignmentView) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.endGutter = endGutter;
        this.firstTitle = firstTitle;
        this.firstValue = firstValue;
        this.horizontalBarrier = horizontalBarrier;
        this.secondTitle = secondTitle;
        this.secondValue = secondValue;
        this.startBarrier = startBarrier;
        this.startGutter = startGutter;
        this.title = title;
        this.titleImageAlignmentView = titleImageAlignmentView;
    }

    @NonNull
    public static LayoutAccountDetailsSummaryDualBinding bind(@NonNull View view) {
        // missingId is reassigned just before each required lookup, so the throw at the end names
        // the first missing required view in this order; if both first_value and title are
        // missing, the message names first_value.
        int missingId = R.id.divider_bottom;
        View dividerBottom = ViewBindings.findChildViewById(view, R.id.divider_bottom);
        if (dividerBottom != null) {
            missingId = R.id.end_gutter;
            Guideline endGutter = ViewBindings.findChildViewById(view, R.id.end_gutter);
            if (endGutter != null) {
                missingId = R.id.first_title;
                TextView firstTitle = ViewBindings.findChildViewById(view, R.id.first_title);
                if (firstTitle != null) {
                    missingId = R.id.first_value;
                    TextView firstValue = ViewBindings.findChildViewById(view, R.id.first_value);
                    if (firstValue != null) {
                        // Optional lookup: missingId is not updated and the result is not checked,
                        // so a missing horizontal barrier never stops binding.
                        Barrier horizontalBarrier = ViewBindings.findChildViewById(view, R.id.horizontal_barrier);
                        missingId = R.id.second_title;
                        TextView secondTitle = ViewBindings.findChildViewById(view, R.id.second_title);
                        if (secondTitle != null) {
                            missingId = R.id.second_value;
                            TextView secondValue = ViewBindings.findChildViewById(view, R.id.second_value);
                            if (secondValue != null) {
                                // Optional like the horizontal barrier, so it is stored as null
                                // when absent.
                                Barrier startBarrier = ViewBindings.findChildViewById(view, R.id.start_barrier);
                                missingId = R.id.start_gutter;
                                Guideline startGutter = ViewBindings.findChildViewById(view, R.id.start_gutter);
                                if (startGutter != null) {
                                    missingId = R.id.title;
                                    TextView title = ViewBindings.findChildViewById(view, R.id.title);
                                    if (title != null) {
                                        // The cast requires the inflated root to be a
                                        // ConstraintLayout; the alignment view is fetched inline,
                                        // is never checked, and may be null.
                                        return new LayoutAccountDetailsSummaryDualBinding((ConstraintLayout) view, dividerBottom, endGutter, firstTitle, firstValue, horizontalBarrier, secondTitle, secondValue, startBarrier, startGutter, title, ViewBindings.findChildViewById(view, R.id.title_image_alignment_view));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the numeric ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
