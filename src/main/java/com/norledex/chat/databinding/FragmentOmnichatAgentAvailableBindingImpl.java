/*
 * Concrete binding for the agent-available fragment layout, which binds no variables. The public
 * constructor maps the tree into a five-slot array whose slots 1 to 4 are fixed by sViewsWithIds.
 * The private constructor hands those slots to the base class in its disclaimer, header, message,
 * icon order, then clears the root tag and marks the binding dirty. invalidateAll sets the one
 * dirty flag and requests a rebind, and executeBindings only clears it.
 */
package com.norledex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.pcfinancial.mobile.R;

public class FragmentOmnichatAgentAvailableBindingImpl extends FragmentOmnichatAgentAvailableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The numbers are slot indexes in the mapped array, slot 0 being the RelativeLayout root;
        // for example the header lands in objArr[2].
        sparseIntArray.put(R.id.prechat_status_icon, 1);
        sparseIntArray.put(R.id.agent_available_header, 2);
        sparseIntArray.put(R.id.agent_available_message, 3);
        sparseIntArray.put(R.id.agent_available_disclaimer, 4);
    }

    public FragmentOmnichatAgentAvailableBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 5 is the root slot plus the four ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOmnichatAgentAvailableBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (DataDisplayRowComponent) objArr[4], (TextView) objArr[2], (TextView) objArr[3], (ImageView) objArr[1]);
        // -1 sets every dirty bit until invalidateAll replaces it with 1 at the end of
        // construction.
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id though this layout stores none.
        return true;
    }
}
