/*
 * Binds the four-pair summary layout to typed fields, following the same inflate-then-bind path as
 * the dual summary binding. inflate loads the layout and passes its root to bind, which resolves
 * each child by ID and constructs the binding. Thirteen child views are required: the divider,
 * both gutters, four title and value pairs, the middle vertical barrier and the title. Four
 * lookups are optional and are stored as null when absent: the horizontal and start barriers, the
 * left image and the title image alignment view.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountDetailsSummaryQuadBinding implements ViewBinding {
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final Guideline endGutter;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final TextView firstValue;
    @NonNull
    public final TextView fourthTitle;
    @NonNull
    public final TextView fourthValue;
    @Nullable
    public final Barrier horizontalBarrier;
    /**
     * Optional; null when the layout has no left_image child, so callers must check before using
     * it.
     */
    @Nullable
    public final ImageView leftImage;
    /**
     * Unlike the other two barriers this one is required, and bind throws if the layout lacks it.
     */
    @NonNull
    public final Barrier middleVerticalBarrier;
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
    public final TextView thirdTitle;
    @NonNull
    public final TextView thirdValue;
    @NonNull
    public final TextView title;
    @Nullable
    public final View titleImageAlignmentView;

    @NonNull
    public static LayoutAccountDetailsSummaryQuadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAccountDetailsSummaryQuadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; inflate returns the
        // layout root, which is what bind expects.
        View root = layoutInflater.inflate(R.layout.layout_account_details_summary_quad, viewGroup, false);
        // Needs a non-null viewGroup when attachToParent is true; adding happens after inflation
        // so the binding still wraps the layout root.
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
     * Private, so only bind creates instances, and only after all thirteen required views were
     * found.
     */
    private LayoutAccountDetailsSummaryQuadBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerBottom, @NonNull Guideline endGutter, @NonNull TextView firstTitle, @NonNull TextView firstValue, @NonNull TextView fourthTitle, @NonNull TextView fourthValue, @Nullable Barrier horizontalBarrier, @Nullable ImageView leftImage, @NonNull Barrier middleVerticalBarrier, @NonNull TextView secondTitle, @NonNull TextView secondValue, @Nullable Barrier startBarrier, @NonNull Guideline startGutter, @NonNull TextView thirdTitle, @NonNull TextView thirdValue, @NonNull TextView title, @Nullable View titleImageAlignmentView) {
        this.rootView = rootView;
        this.dividerBottom = dividerBottom;
        this.endGutter = endGutter;
        this.firstTitle = firstTitle;
        this.firstValue = firstValue;
        this.fourthTitle = fourthTitle;
        this.fourthValue = fourthValue;
        this.horizontalBarrier = horizontalBarrier;
        this.leftImage = leftImage;
        this.middleVerticalBarrier = middleVerticalBarrier;
        this.secondTitle = secondTitle;
        this.secondValue = secondValue;
        this.startBarrier = startBarrier;
        this.startGutter = startGutter;
        this.thirdTitle = thirdTitle;
        this.thirdValue = thirdValue;
        this.title = title;
        this.titleImageAlignmentView = titleImageAlignmentView;
    }

    @NonNull
    public static LayoutAccountDetailsSummaryQuadBinding bind(@NonNull View view) {
        // Each required lookup first sets missingId, so the throw names the earliest missing view
        // in this order; if both second_value and third_title are absent, the message names
        // second_value.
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
                        missingId = R.id.fourth_title;
                        TextView fourthTitle = ViewBindings.findChildViewById(view, R.id.fourth_title);
                        if (fourthTitle != null) {
                            missingId = R.id.fourth_value;
                            TextView fourthValue = ViewBindings.findChildViewById(view, R.id.fourth_value);
                            if (fourthValue != null) {
                                // These two optional lookups leave missingId alone and their
                                // results are not checked, so a null result is simply stored and
                                // never reaches the throw.
                                Barrier horizontalBarrier = ViewBindings.findChildViewById(view, R.id.horizontal_barrier);
                                ImageView leftImage = ViewBindings.findChildViewById(view, R.id.left_image);
                                missingId = R.id.middle_vertical_barrier;
                                // Typed Barrier like horizontal_barrier, but this lookup is
                                // checked and failure ends binding.
                                Barrier middleVerticalBarrier = ViewBindings.findChildViewById(view, R.id.middle_vertical_barrier);
                                if (middleVerticalBarrier != null) {
                                    missingId = R.id.second_title;
                                    TextView secondTitle = ViewBindings.findChildViewById(view, R.id.second_title);
                                    if (secondTitle != null) {
                                        missingId = R.id.second_value;
                                        TextView secondValue = ViewBindings.findChildViewById(view, R.id.second_value);
                                        if (secondValue != null) {
                                            // Optional, like the earlier barrier lookups; absence
                                            // leaves startBarrier null.
                                            Barrier startBarrier = ViewBindings.findChildViewById(view, R.id.start_barrier);
                                            missingId = R.id.start_gutter;
                                            Guideline startGutter = ViewBindings.findChildViewById(view, R.id.start_gutter);
                                            if (startGutter != null) {
                                                missingId = R.id.third_title;
                                                TextView thirdTitle = ViewBindings.findChildViewById(view, R.id.third_title);
                                                if (thirdTitle != null) {
                                                    missingId = R.id.third_value;
                                                    TextView thirdValue = ViewBindings.findChildViewById(view, R.id.third_value);
                                                    if (thirdValue != null) {
                                                        missingId = R.id.title;
                                                        TextView title = ViewBindings.findChildViewById(view, R.id.title);
                                                        if (title != null) {
                                                            // The cast requires the root to be a
                                                            // ConstraintLayout; the alignment view is looked up
                                                            // inline without a null check and may be null.
                                                            return new LayoutAccountDetailsSummaryQuadBinding((ConstraintLayout) view, dividerBottom, endGutter, firstTitle, firstValue, fourthTitle, fourthValue, horizontalBarrier, leftImage, middleVerticalBarrier, secondTitle, secondValue, startBarrier, startGutter, thirdTitle, thirdValue, title, ViewBindings.findChildViewById(view, R.id.title_image_alignment_view));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; the numeric ID is turned into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
