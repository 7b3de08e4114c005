/*
 * Applies a DefaultDialogModel to the frame's header text and primary button. The constructor maps
 * the root and three views with ids into a four-slot array, stores this binding on the root and
 * schedules a first pass. setModel stores the model but does not register it for change events, so
 * onFieldChange never sees it. Each pass reads the masthead text and the button bar's right button
 * fresh from the current model.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.InfoText;

import bj.ButtonModel;
import bj.DefaultDialogModel;

/**
 * Binding of layout/layout_binding_dialog_header_description_frame_linear_layout_not_clickable:
 * the model's masthead title in the header (hidden when there is none), its button bar's primary
 * button (label and action; hidden when there is none).
 */
public class LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl extends LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array: header 1, frame 2, primary button 3. The
        // root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.dialog_frame_primary_button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, because the model is never registered; that is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[2], (Button) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags only gate hasPendingBindings; executeBindings ignores the bits and
                // always binds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the value under any variable id when it is null or a DefaultDialogModel. For
        // example, setVariable(7, null) clears the model and returns true, while a String returns
        // false.
        if (variable == null || variable instanceof DefaultDialogModel) {
            setModel((DefaultDialogModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable DefaultDialogModel model) {
        // Stored without notifyPropertyChanged, so observers of this binding are not told about
        // the new model.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model reference.
        DefaultDialogModel model = mModel;
        InfoText title = model == null ? null : model.masthead;
        // Resolved against the root's context; a missing model or masthead gives null.
        String titleText = title == null ? null : title.getText(getRoot().getContext());
        header.setText(titleText);
        // Null and empty text both hide the header; any other text makes it visible again.
        if (titleText == null || titleText.isEmpty()) {
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
        }
        // The button bar's right button drives the primary button. A null model, null bar or null
        // right button all lead to the hidden branch.
        ButtonModel button = model == null || model.buttonBarModel == null ? null : model.buttonBarModel.rightButton;
        if (button == null) {
            primaryButton.setVisibility(View.GONE);
            // Also drops any earlier listener, so a hidden button keeps no action from a previous
            // model.
            primaryButton.setOnClickListener(null);
        } else {
            primaryButton.setVisibility(View.VISIBLE);
            // A null label gives the visible button null text.
            primaryButton.setText(button.label == null ? null : button.label.getText(getRoot().getContext()));
            primaryButton.setOnClickListener(button.listener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
