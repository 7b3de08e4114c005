/*
 * Implements the bottom-sheet frame binding. Its constructor maps the layout's views into the
 * parent's fields. A data model set through setDataModel or setVariable sets a dirty bit and
 * requests a rebind. When the data-binding framework then runs executeBindings, the bits are read
 * and cleared under the lock. If the model bit is set and a model is present, the header,
 * sub-header, drag bar, close button and divider are updated from it, so mDirtyFlags is the state
 * these steps share.
 */
package com.norledex.framework.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import com.norledex.framework.R;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel;

public class LayoutBaseBottomSheetDialogBindingImpl extends LayoutBaseBottomSheetDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's view id to its slot in the array that mapBindings fills; slot 0 is the
     * root, which is why the array has 7 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_drag_bar, 1);
        sViewsWithIds.put(R.id.bottom_sheet_header, 2);
        sViewsWithIds.put(R.id.bottom_sheet_close_button, 3);
        sViewsWithIds.put(R.id.bottom_sheet_sub_header, 4);
        sViewsWithIds.put(R.id.bottom_sheet_divider, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    /**
     * Guarded by this. Bit 0x1 marks a changed data model, and invalidateAll sets 0x3;
     * executeBindings tests only 0x1.
     */
    private long mDirtyFlags = -1;

    public LayoutBaseBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutBaseBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (ImageButton) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (FrameLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding finds this binding, which bind() relies on
        // to reuse it.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies a model if one has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other variable id, so the caller knows the value was not taken; a
        // value of another type throws ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((BaseBottomSheetDialogDataModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDataModel(@Nullable BaseBottomSheetDialogDataModel dataModel) {
        this.mDataModel = dataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setDataModel during the update sets a fresh
        // bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model skips the whole update, so the views keep their last values;
        // invalidateAll's 0x3 includes 0x1, so a full invalidation reapplies the model.
        if ((dirtyFlags & 0x1L) != 0 && mDataModel != null) {
            Context ctx = getRoot().getContext();
            BaseBottomSheetDialogDataModel model = mDataModel;
            bottomSheetDragBar.setContentDescription(model.getDragBarDescription());
            bottomSheetDragBar.setVisibility(model.getDragBarVisibility());
            showInfoText(bottomSheetHeader, model.getHeaderDescription(), ctx);
            showInfoText(bottomSheetSubHeader, model.getSubHeaderDescription(), ctx);
            bottomSheetCloseButton.setVisibility(model.getCloseButtonVisibility());
            bottomSheetDivider.setVisibility(model.getDividerVisibility());
        }
    }

    /** Shows the text and its spoken description; an empty text hides the view. */
    private static void showInfoText(TextView view, @Nullable InfoText text, Context ctx) {
        // A null InfoText clears both the text and the spoken description, and the view is then
        // hidden.
        String value = text == null ? null : text.getText(ctx);
        view.setText(value);
        view.setContentDescription(text == null ? null : text.getInfo(ctx));
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }
}
