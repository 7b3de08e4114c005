/*
 * Binds a BindingDialogHeaderModel to the header views and observes it. setModel registers the
 * model in slot 0 and sets bit 0x1, and a property change on the model sets the same bit through
 * onFieldChange. Each pass binds the header through DialogFrameBindings. When the model is also a
 * bj.DefaultDialogModel, the pass also switches the header row's visibility and fills a primary
 * button, which it looks up by id during the pass rather than holding it as a field.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

/**
 * Binds the variables of layout_binding_dialog_header_description_scrollview_no_padding to its views.
 */
public class LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl extends LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, slot 0, for the model. findViewById gives null for any id
        // missing from the layout.
        super(bindingComponent, root, 1,
                (LinearLayout) root.findViewById(R.id.dialog_header),
                (ImageButton) root.findViewById(R.id.navigation_back),
                (TextView) root.findViewById(R.id.description_title),
                (ImageButton) root.findViewById(R.id.navigation_info),
                (ScrollView) root.findViewById(R.id.scrollview));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass; executeBindings tests it together with the model bit
            // 0x1.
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
        // 233 is the model variable's id; any other id returns false and changes nothing.
        if (233 == variableId) {  // BR.model
            // A non-null value of another type throws ClassCastException; null clears the model.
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
        // Notifies observers of this binding, then schedules the pass that applies the model.
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the model registered in setModel. Any property change sets the model
            // bit, and returning true asks the library to rebind.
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
        // Taking and clearing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingDialogHeaderModel model = mModel;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so even a null model binds
        // the header.
        if ((dirtyFlags & 0x3L) != 0) {
            DialogFrameBindings.bindHeader(model, descriptionTitle, navigationBack, navigationInfo);
            // A dialog model (bj.DefaultDialogModel) also gives the frame's button bar: its
            // primary button shows under the scroll view; its showHeader hides the header.
            android.widget.Button primaryButton = getRoot().findViewById(R.id.dialog_frame_primary_button);
            // A right button is found only when the model is a DefaultDialogModel with a non-null
            // button bar. Otherwise button is null and the primary button is hidden below.
            bj.ButtonModel button = model instanceof bj.DefaultDialogModel && ((bj.DefaultDialogModel) model).buttonBarModel != null
                    ? ((bj.DefaultDialogModel) model).buttonBarModel.rightButton : null;
            // The header is hidden only when a DefaultDialogModel has showHeader false; every
            // other model, and null, shows it.
            if (model instanceof bj.DefaultDialogModel && !((bj.DefaultDialogModel) model).showHeader) {
                dialogHeader.setVisibility(View.GONE);
            } else {
                dialogHeader.setVisibility(View.VISIBLE);
            }
            // A null result from the lookup means the layout has no primary button, so this part
            // is skipped.
            if (primaryButton != null) {
                primaryButton.setVisibility(button == null ? View.GONE : View.VISIBLE);
                primaryButton.setText(button == null || button.label == null ? null : button.label.getText(getRoot().getContext()));
                // Clearing the listener when there is no button removes an action left over from
                // an earlier model.
                primaryButton.setOnClickListener(button == null ? null : button.listener);
            }
        }
    }
}
