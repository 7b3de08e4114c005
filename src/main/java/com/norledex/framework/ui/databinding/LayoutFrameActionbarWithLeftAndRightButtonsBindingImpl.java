/*
 * Keeps the action bar frame in step with a BindingDialogHeaderModel. setModel and invalidateAll
 * set bits in mDirtyFlags under the binding's lock and request a rebind. executeBindings then
 * swaps the flags out, and if either bit is set it writes the title and hands each side's
 * navigation model to bindNavigation. The views are found once, through the id map, when the
 * binding is built. Later changes inside the model reach the screen only through setModel or
 * invalidateAll.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

public class LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl extends LayoutFrameActionbarWithLeftAndRightButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: slot 0 is the tagged root, and slots 1 to 4 match the casts in the
     * private constructor. Changing one side without the other would cast the wrong view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_button_left, 1);
        sViewsWithIds.put(R.id.frame_actionbar_title, 2);
        sViewsWithIds.put(R.id.frame_button_right, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    /**
     * All ones at first, then replaced with 0x3 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (FrameLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs a first pass so the views show an empty model until setModel is called: no title
        // and both buttons gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets both bits. setModel sets only 0x1, but executeBindings accepts either bit.
            mDirtyFlags = 0x3L;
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
        // Any id other than model is declined with false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((BindingDialogHeaderModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable BindingDialogHeaderModel model) {
        this.mModel = model;
        synchronized(this) {
            // The OR adds bit 0x1 without clearing others, so a pending invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock keeps any bits that a setModel sets during the view writes
            // below for the next pass.
            mDirtyFlags = 0;
        }
        // The mask 0x3 lets either bit through. After setModel the flags are 0x1 and after
        // invalidateAll they are 0x3, and both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingDialogHeaderModel model = mModel;
            android.content.Context ctx = getRoot().getContext();
            // A null model or a null title gives null text, which shows as an empty title.
            frameActionbarTitle.setText(model != null && model.getActionBarTitle() != null ? model.getActionBarTitle().getText(ctx) : null);
            bindNavigation(frameButtonLeft, model != null ? model.getLeftNavigation() : null, ctx);
            bindNavigation(frameButtonRight, model != null ? model.getRightNavigation() : null, ctx);
        }
    }

    /**
     * Shows one navigation button from its model: its text (or, without text, its description),
     * icon, click listener and visibility. A missing model hides the button.
     */
    private static void bindNavigation(Button button, com.norledex.framework.ui.binding.BindingButtonModel model, android.content.Context ctx) {
        // Removing the listener stops a hidden button from keeping a previous model's handler.
        if (model == null || !model.isVisible()) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
            return;
        }
        button.setVisibility(View.VISIBLE);
        String text = model.getText() != null ? model.getText().getText(ctx) : null;
        String info = model.getText() != null ? model.getText().getInfo(ctx) : null;
        // An icon replaces the label. With iconRes nonzero and a text of Back, only the icon
        // shows; with iconRes 0, Back shows.
        button.setText(model.getIconRes() != 0 ? null : text);
        // The info text takes priority as the description, and without it the plain text is used.
        // An icon-only button therefore still gets a description when its model has text.
        button.setContentDescription(info != null ? info : text);
        // Puts the icon at the start side. An iconRes of 0 removes any drawable a previous model
        // set.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(model.getIconRes(), 0, 0, 0);
        button.setEnabled(model.isEnabled());
        button.setOnClickListener(model.getClickListener());
    }
}
