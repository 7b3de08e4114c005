/*
 * Binds a confirmation frame layout to a BindingDialogHeaderIconModel and an optional Context. The
 * constructor maps the root and eight id'd views into the base binding's fields. setModel or
 * setContext each record a dirty bit and schedule a rebind. executeBindings then writes the header
 * title, reference number, its content description and the button bar, using bindButton for each
 * bar button. The dirty flags are the shared state, read and written only under the instance lock.
 */
package com.norledex.rallaren.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.rallaren.R;

public class LayoutBindingRallarenConfirmationFrameBindingImpl extends LayoutBindingRallarenConfirmationFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these eight
        // ids fill slots 1 to 8 of the 9-slot array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_header_title, 1);
        sViewsWithIds.put(R.id.frame_reference_number, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.frame_buttonbar, 4);
        sViewsWithIds.put(R.id.frame_button_left, 5);
        sViewsWithIds.put(R.id.frame_button_right, 6);
        sViewsWithIds.put(R.id.fee_information_layout, 7);
        sViewsWithIds.put(R.id.rallaren_send_money_verification_stop_service_fee_information_message_cibc, 8);
    }

    /**
     * Dirty bits are 0x1 for the model and 0x2 for the context. The field starts with all bits
     * set, and the constructor's invalidateAll replaces that with 0x7 before any pass runs.
     */
    private long mDirtyFlags = -1;

    public LayoutBindingRallarenConfirmationFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills the array by the id table; the private
        // constructor then casts each slot into its base class field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutBindingRallarenConfirmationFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[7]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind on that view returns it instead of
        // mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 covers both variable bits, so 0x7 & 0x3 is nonzero and the next pass rewrites
            // every view even if no variable was ever set.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two declared variables; any other id returns false so the
        // caller knows nothing was applied. A value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.model == variableId) {
            setModel((BindingDialogHeaderIconModel) variable);
            return true;
        }
        if (BR.context == variableId) {
            setContext((Context) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BindingDialogHeaderIconModel model) {
        this.mModel = model;
        synchronized(this) {
            // Calling setModel and then setContext leaves 0x1 | 0x2 = 0x3, and the single
            // scheduled pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context context) {
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs while the views
            // below are being updated sets a fresh bit and schedules another pass, so its change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.norledex.framework.ui.binding.BindingDialogHeaderIconModel model = mModel;
            // Falls back to the root view's context when none was set, so text models can still be
            // resolved.
            android.content.Context ctx = mContext != null ? mContext : getRoot().getContext();
            // A null model or null title clears the text instead of leaving the previous value.
            frameHeaderTitle.setText(model != null && model.getHeaderTitle() != null ? model.getHeaderTitle().getText(ctx) : null);
            com.norledex.framework.ui.binding.BindingButtonbarModel bar = model != null ? model.getButtonbar() : null;
            frameReferenceNumber.setText(model != null ? model.getReferenceNumber() : null);
            frameReferenceNumber.setContentDescription(model != null ? model.getReferenceNumberContentDescription() : null);
            // The bar shows only when it exists and reports visible; a null model therefore gives
            // GONE.
            frameButtonbar.setVisibility(bar != null && bar.isVisible() ? View.VISIBLE : View.GONE);
            bindButton(frameButtonLeft, bar != null ? bar.getLeftButtonModel() : null, ctx);
            bindButton(frameButtonRight, bar != null ? bar.getRightButtonModel() : null, ctx);
        }
    }
    /**
     * Shows one button of the bar from its model: its text, click listener, enabled state and
     * visibility. A missing model hides the button.
     */
    private static void bindButton(android.widget.Button button, com.norledex.framework.ui.binding.BindingButtonModel model, android.content.Context ctx) {
        // Hides the button and drops its listener, so it holds no handler from an earlier model;
        // its text and enabled state are left as they were.
        if (model == null || !model.isVisible()) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(model.getText() != null ? model.getText().getText(ctx) : null);
        button.setEnabled(model.isEnabled());
        button.setOnClickListener(model.getClickListener());
    }
}
