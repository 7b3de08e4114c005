/*
 * Binds the stub_data_cell_ten_heading_2 layout, whose root is a LinearLayout, and exposes one
 * optional TextView, labelRightAlign. It has the same shape as StubDataCellTenBinding but inflates
 * a different layout. bind never requires the label, so the field is null whenever the root lacks
 * that id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubDataCellTenHeading2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is null when the bound root has no child with the id label_right_align.
     */
    @Nullable
    public final TextView labelRightAlign;

    private StubDataCellTenHeading2Binding(@NonNull LinearLayout rootView,
            @Nullable TextView labelRightAlign) {
        this.rootView = rootView;
        this.labelRightAlign = labelRightAlign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubDataCellTenHeading2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubDataCellTenHeading2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stub_data_cell_ten_heading_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubDataCellTenHeading2Binding bind(@NonNull View rootView) {
        // There is no missing-view check, because the field is optional. A root without
        // label_right_align gives a binding whose labelRightAlign is null.
        int id = R.id.label_right_align;
        TextView labelRightAlign = ViewBindings.findChildViewById(rootView, id);

        // A root that is not a LinearLayout throws ClassCastException here.
        return new StubDataCellTenHeading2Binding((LinearLayout) rootView, labelRightAlign);
    }
}
