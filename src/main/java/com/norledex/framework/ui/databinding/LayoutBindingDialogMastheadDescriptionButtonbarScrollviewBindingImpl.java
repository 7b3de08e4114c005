/*
 * Maps the masthead dialog layout's views and draws the DefaultDialogModel into them. The
 * constructor gets its views from mapBindings. invalidateAll and setModel set dirty bits and
 * request a rebind. executeBindings clears the bits under the lock, sets the masthead title and
 * hands each bar button to bindButton. A null model, masthead or bar hides the title or the
 * buttons instead of failing.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bj.ButtonBarModel;
import bj.ButtonModel;
import bj.DefaultDialogModel;

/**
 * Draws the frame's model: the masthead title, and each button of the bar with its label and
 * action (a button the model leaves out is gone).
 */
public class LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl extends LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With neither included layouts nor an id table, mapBindings finds the views only through
        // the binding tags the layout gives them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, and 1 to 4 are the title, the scroll view
        // and the left and right buttons, in the order the super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.ScrollView) bindings[2],
            (Button) bindings[3],
            (Button) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are needed only for mapping, so each is cleared once its view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mastheadTitle.setTag(null);
        this.scrollview.setTag(null);
        this.buttonbarLeftButton.setTag(null);
        this.buttonbarRightButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind runs even with no model; that first pass hides the
        // title and both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id is accepted when the value is null or a DefaultDialogModel. A value of
        // another type returns false and leaves the model as it was.
        if (variable == null || variable instanceof DefaultDialogModel) {
            setModel((DefaultDialogModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable DefaultDialogModel model) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both the new-model bit and the invalidation bit; with neither set,
        // the views keep what they show. For example, after invalidateAll and then setModel the
        // flags are 0x3, and 0x3 & 0x3 is nonzero, so one redraw covers both.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        DefaultDialogModel model = mModel;
        // The masthead text is resolved with the root's context. A missing model or masthead gives
        // null, which hides the title.
        CharSequence title = model == null || model.masthead == null ? null : model.masthead.getText(getRoot().getContext());
        mastheadTitle.setText(title);
        mastheadTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        ButtonBarModel bar = model == null ? null : model.buttonBarModel;
        bindButton(buttonbarLeftButton, bar == null ? null : bar.leftButton);
        bindButton(buttonbarRightButton, bar == null ? null : bar.rightButton);
    }

    private void bindButton(Button button, @Nullable ButtonModel buttonModel) {
        // Clearing the listener as well as hiding the button keeps a hidden button from running an
        // action left over from an earlier model.
        if (buttonModel == null) {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
            return;
        }
        button.setVisibility(View.VISIBLE);
        // A button without a label is still shown, with null text.
        button.setText(buttonModel.label == null ? null : buttonModel.label.getText(getRoot().getContext()));
        button.setOnClickListener(buttonModel.listener);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
