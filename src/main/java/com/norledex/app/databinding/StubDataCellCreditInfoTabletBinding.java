/*
 * Holds typed references to the views of the stub_data_cell_credit_info_tablet layout, whose root
 * is a RelativeLayout. The layout holds six numbered entries, first through sixth, and each has a
 * value TextView, a label TextView and a label-container LinearLayout. Every one of these 18 views
 * is required: bind checks them in turn and throws on the first that is absent, so a binding that
 * is returned has no null fields. inflate creates the layout and passes its root to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubDataCellCreditInfoTabletBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so that getRoot can return it without a cast. It is set from the
     * cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView fifth;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final LinearLayout fifthLabelContainer;

    @NonNull
    public final TextView first;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final LinearLayout firstLabelContainer;

    /**
     * Looked up by R.id.forth_label_container. It goes with the fields fourth and fourthLabel.
     */
    @NonNull
    public final LinearLayout forthLabelContainer;

    @NonNull
    public final TextView fourth;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView second;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final LinearLayout secondLabelContainer;

    @NonNull
    public final TextView sixth;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final LinearLayout sixthLabelContainer;

    @NonNull
    public final TextView third;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final LinearLayout thirdLabelContainer;

    /**
     * The constructor is private, so instances come only from bind once all lookups have
     * succeeded. Arguments follow alphabetical field order, so fifth precedes first and sixth
     * precedes third. Many arguments share a type, so swapping two of them still compiles but
     * binds the wrong view.
     */
    private StubDataCellCreditInfoTabletBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView fifth, @NonNull TextView fifthLabel,
            @NonNull LinearLayout fifthLabelContainer, @NonNull TextView first,
            @NonNull TextView firstLabel, @NonNull LinearLayout firstLabelContainer,
            @NonNull LinearLayout forthLabelContainer, @NonNull TextView fourth,
            @NonNull TextView fourthLabel, @NonNull TextView second, @NonNull TextView secondLabel,
            @NonNull LinearLayout secondLabelContainer, @NonNull TextView sixth,
            @NonNull TextView sixthLabel, @NonNull LinearLayout sixthLabelContainer,
            @NonNull TextView third, @NonNull TextView thirdLabel,
            @NonNull LinearLayout thirdLabelContainer) {
        this.rootView = rootView;
        this.fifth = fifth;
        this.fifthLabel = fifthLabel;
        this.fifthLabelContainer = fifthLabelContainer;
        this.first = first;
        this.firstLabel = firstLabel;
        this.firstLabelContainer = firstLabelContainer;
        this.forthLabelContainer = forthLabelContainer;
        this.fourth = fourth;
        this.fourthLabel = fourthLabel;
        this.second = second;
        this.secondLabel = secondLabel;
        this.secondLabelContainer = secondLabelContainer;
        this.sixth = sixth;
        this.sixthLabel = sixthLabel;
        this.sixthLabelContainer = sixthLabelContainer;
        this.third = third;
        this.thirdLabel = thirdLabel;
        this.thirdLabelContainer = thirdLabelContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubDataCellCreditInfoTabletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubDataCellCreditInfoTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the layout's own root is what gets bound;
        // attaching is done by addView below. When attachToParent is true, parent must be
        // non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.stub_data_cell_credit_info_tablet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubDataCellCreditInfoTabletBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the id that was not found.
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id.
        // Only the first missing view is reported, even if several are absent. For example, if
        // fifth is found but fifth_label is not, the break leaves id as R.id.fifth_label, and the
        // message names that id.
        missingId: {
            id = R.id.fifth;
            // The result is cast to TextView on assignment, so a child with this id but a
            // different type throws ClassCastException rather than breaking out.
            TextView fifth = ViewBindings.findChildViewById(rootView, id);
            if (fifth == null) {
                break missingId;
            }

            id = R.id.fifth_label;
            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.fifth_label_container;
            LinearLayout fifthLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabelContainer == null) {
                break missingId;
            }

            id = R.id.first;
            TextView first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.first_label;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.first_label_container;
            LinearLayout firstLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstLabelContainer == null) {
                break missingId;
            }

            id = R.id.forth_label_container;
            LinearLayout forthLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (forthLabelContainer == null) {
                break missingId;
            }

            id = R.id.fourth;
            TextView fourth = ViewBindings.findChildViewById(rootView, id);
            if (fourth == null) {
                break missingId;
            }

            id = R.id.fourth_label;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.second;
            TextView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.second_label_container;
            LinearLayout secondLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondLabelContainer == null) {
                break missingId;
            }

            id = R.id.sixth;
            TextView sixth = ViewBindings.findChildViewById(rootView, id);
            if (sixth == null) {
                break missingId;
            }

            id = R.id.sixth_label;
            TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = R.id.sixth_label_container;
            LinearLayout sixthLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabelContainer == null) {
                break missingId;
            }

            id = R.id.third;
            TextView third = ViewBindings.findChildViewById(rootView, id);
            if (third == null) {
                break missingId;
            }

            id = R.id.third_label;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.third_label_container;
            LinearLayout thirdLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabelContainer == null) {
                break missingId;
            }

            // The root is cast only after all 18 lookups succeed. A root that is not a
            // RelativeLayout therefore throws ClassCastException here, not the missing-view
            // exception.
            return new StubDataCellCreditInfoTabletBinding((RelativeLayout) rootView, fifth,
                    fifthLabel, fifthLabelContainer, first, firstLabel, firstLabelContainer,
                    forthLabelContainer, fourth, fourthLabel, second, secondLabel,
                    secondLabelContainer, sixth, sixthLabel, sixthLabelContainer, third,
                    thirdLabel, thirdLabelContainer);
        }
        // Reached only by a break. getResourceName gives the full resource name of the missing id.
        // The exception type is NullPointerException, so that is what a caller must catch to
        // handle a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
