/*
 * Concrete binding for the contact list layout. It finds the ten views that have ids once, at
 * construction, and hands them to the abstract base class. No view reads the view model, so
 * setting it only notifies listeners of BR.viewModel. A rebind has nothing to write, and the dirty
 * flags only record whether a pass is still pending.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import com.norledex.framework.ui.views.CustomSearchView;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;

public class FragmentRallarenContactListBindingImpl extends FragmentRallarenContactListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the highest index, 10, needs an array of 11 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 1);
        sViewsWithIds.put(R.id.contacts_search_view, 2);
        sViewsWithIds.put(R.id.add_new_contact, 3);
        sViewsWithIds.put(R.id.one_time_recipient_container, 4);
        sViewsWithIds.put(R.id.one_time_recipient, 5);
        sViewsWithIds.put(R.id.one_time_recipient_information, 6);
        sViewsWithIds.put(R.id.divider_contacts, 7);
        sViewsWithIds.put(R.id.contact_list_title, 8);
        sViewsWithIds.put(android.R.id.list, 9);
        sViewsWithIds.put(R.id.empty, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The 11 must stay one more than the highest index in sViewsWithIds, which is 10, the
        // empty view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CustomSearchView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageButton) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (ListView) bindings[9]
            , (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it later
        // from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 as the only bit; executeBindings clears all bits without testing any of
            // them.
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under
            // BR.viewModel. Any other id returns false, which tells the caller the variable is not
            // part of this layout.
            setViewModel((RallarenMoveMoneyViewModel) variable);
            return true;
        }
        return false;
    }

    /** The layout binds no expression of the view model; it is kept for the fragment's code. */
    @Override
    public void setViewModel(@Nullable RallarenMoveMoneyViewModel viewModel) {
        this.mViewModel = viewModel;
        // Does not mark the binding dirty or request a rebind; it only tells observers of
        // BR.viewModel.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the base holds zero observable slots and no field change can
        // ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the lock; there are no expressions to evaluate after
            // that.
            mDirtyFlags = 0;
        }
    }
}
