/*
 * Binds the wide-screen payee-list layout to a BillPaymentViewModel. The view model's
 * showErrorMessage flag drives the visibility of the add and delete buttons through
 * VisibilityBindingAdapter. Bits set in mDirtyFlags by setViewModel, invalidateAll and
 * onChangeStubNoPayees mark pending work, and each of these requests a rebind. executeBindings
 * takes a snapshot of those bits, clears them, updates both buttons only when the view model
 * changed or a full rebind is pending, and then runs the included empty-list stub's own bindings.
 * The stub binding also receives this binding's invalidation, lifecycle owner and pending-work
 * check, so the two behave as one unit.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import billpayment.BillPaymentViewModel;

import bindingadapters.VisibilityBindingAdapter;

import com.pcfinancial.mobile.R;

public class FragmentMovemoneyPayeeListBindingW600dpImpl extends FragmentMovemoneyPayeeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Slot 0 is the root, slots 1 and 2 are the add and delete buttons
        // (absent from the id table below), slot 3 is the included stub, and slots 4 to 10 are the
        // views registered by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"stub_billpayment_payee_emptylist"},
            new int[] {3},
            new int[] {R.layout.stub_billpayment_payee_emptylist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.line_separator, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.button_divider, 7);
        sViewsWithIds.put(R.id.headings, 8);
        sViewsWithIds.put(R.id.last_payment_column_header, 9);
        sViewsWithIds.put(R.id.bottom_divider, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMovemoneyPayeeListBindingW600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-element array from the include and id tables. The private
        // constructor then casts each slot to the type the shared base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMovemoneyPayeeListBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the default layout, this one supplies every view slot, so no argument is null.
        // The 1 again counts the single observed local field, the stub.
        super(bindingComponent, root, 1
            , (View) bindings[10]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[5]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (StubBillpaymentPayeeEmptylistBinding) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payeeAdd.setTag(null);
        this.payeeDelete.setTag(null);
        setContainedBinding(this.stubNoPayees);
        setRootTag(root);
        // Schedules an initial pass so both buttons get a visibility even before a view model is
        // set. With no view model that visibility comes from false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any other pending bits with a full rebind. 0x4 alone
                // satisfies the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The contained stub is invalidated as well, so both bindings redo their work on the next
        // pass.
        stubNoPayees.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the stub also counts, so the answer stays true until the stub's pass
        // has run.
        if (stubNoPayees.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the stub uses the same lifecycle owner as this binding.
        stubNoPayees.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 357 is the only one handled, and it goes to setViewModel. Any other id
        // returns false. A mismatched object type throws ClassCastException at the cast.
        if (357 == variableId) {
            setViewModel((BillPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BillPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR, not assignment, so an outstanding full-rebind bit survives alongside the
            // view-model bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStubNoPayees((StubBillpaymentPayeeEmptylistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStubNoPayees(StubBillpaymentPayeeEmptylistBinding StubNoPayees, int fieldId) {
        // Only field id 0, a change to the whole stub, sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the value and zeroing it inside one lock means bits set concurrently are
            // either in this snapshot or left for the next pass. None are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowErrorMessage = false;
        BillPaymentViewModel viewModel = mViewModel;

        // Bit 0x2 (view model) or 0x4 (full rebind) enters this block, and a lone 0x1 does not.
        // Example: after setViewModel on a fresh binding, dirtyFlags is 0x4 | 0x2 = 0x6, so the
        // flag is read.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the flag false, and both buttons are updated from
                // false.
                if (viewModel != null) {
                    viewModelShowErrorMessage = viewModel.getShowErrorMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons follow the same flag. Unlike the default layout, the stub's
            // setErrorMessageVisible is not called in this variant.
            VisibilityBindingAdapter.setActionsVisible(this.payeeAdd, viewModelShowErrorMessage);
            VisibilityBindingAdapter.setActionsVisible(this.payeeDelete, viewModelShowErrorMessage);
        }
        // The stub's own bindings run last, after this binding's views are updated.
        executeBindingsOn(stubNoPayees);
    }
    // Bit 0x1: stubNoPayees changed, 0x2: viewModel changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
