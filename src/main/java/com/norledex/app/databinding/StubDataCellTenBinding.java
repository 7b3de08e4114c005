/*
 * Binds the stub_data_cell_ten layout, whose root is a LinearLayout, and exposes one optional
 * TextView, labelRightAlign. bind looks that view up but never requires it, so the field is null
 * whenever the root lacks that id.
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

public final class StubDataCellTenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is null when the bound root has no child with the id label_right_align.
     */
    @Nullable
    public final TextView labelRightAlign;

    private StubDataCellTenBinding(@NonNull LinearLayout rootView,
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
    public static StubDataCellTenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubDataCellTenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stub_data_cell_ten, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubDataCellTenBinding bind(@NonNull View rootView) {
        // There is no missing-view check, because the field is optional. A root without
        // label_right_align gives a binding whose labelRightAlign is null.
        int id = R.id.label_right_align;
        TextView labelRightAlign = ViewBindings.findChildViewById(rootView, id);

        // A root that is not a LinearLayout throws ClassCastException here.
        return new StubDataCellTenBinding((LinearLayout) rootView, labelRightAlign);
    }
}
