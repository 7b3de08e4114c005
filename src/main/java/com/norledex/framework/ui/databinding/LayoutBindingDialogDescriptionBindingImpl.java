/*
 * Connects the dialog description layout to its header model and keeps the views current. setModel
 * registers the model as observable field 0, stores it, ORs bit 0x1 into the dirty mask and
 * requests a rebind. A property change on the registered model reaches onFieldChange, which sets
 * the same bit. executeBindings takes and clears the mask under the lock and, when bit 0x1 or 0x2
 * is set, rebinds the header and the button bar through DialogFrameBindings.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

/**
 * Binds the variables of layout_binding_dialog_description to its views.
 */
public class LayoutBindingDialogDescriptionBindingImpl extends LayoutBindingDialogDescriptionBinding {

    /**
     * Bit 0x1 marks a model change and 0x2 invalidate-all; the constructor overwrites the all-ones
     * start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutBindingDialogDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 1 reserves slot 0, where setModel registers the model.
        super(bindingComponent, root, 1,
                (LinearLayout) root.findViewById(R.id.dialog_header),
                (ImageButton) root.findViewById(R.id.navigation_back),
                (TextView) root.findViewById(R.id.description_title),
                (ImageButton) root.findViewById(R.id.navigation_info),
                (FrameLayout) root.findViewById(R.id.container),
                (LinearLayout) root.findViewById(R.id.buttonbar),
                (Button) root.findViewById(R.id.button_left),
                (Button) root.findViewById(R.id.button_right));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model id is handled; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (233 == variableId) {  // BR.model
            setModel((BindingDialogHeaderModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BindingDialogHeaderModel model) {
        // Registered so that a change of any of its bindable properties rebinds the views.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only registered field; returning true tells the framework that
        // a rebind is needed.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingDialogHeaderModel model = mModel;
        // For example, after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so even a
        // null model is bound; getButtonbar is called only on a non-null model.
        if ((dirtyFlags & 0x3L) != 0) {
            DialogFrameBindings.bindHeader(model, descriptionTitle, navigationBack, navigationInfo);
            DialogFrameBindings.bindButtonbar(model == null ? null : model.getButtonbar(), buttonbar, buttonLeft, buttonRight);
        }
    }
}
