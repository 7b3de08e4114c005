/*
 * Binds the default payee-list layout to a BillPaymentViewModel and passes one value, the view
 * model's showErrorMessage flag, into the included empty-list stub binding. setViewModel,
 * invalidateAll and onChangeStubNoPayees record pending work as bits in mDirtyFlags under the
 * object's lock, and each then requests a rebind. executeBindings takes a snapshot of those bits,
 * clears them, and pushes the flag only when the view model changed or a full rebind is pending.
 * The stub binding is kept in step with this one: invalidation, pending-work checks and the
 * lifecycle owner are all forwarded to it, and its own bindings run at the end of every pass.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import billpayment.BillPaymentViewModel;

import com.pcfinancial.mobile.R;

public class FragmentMovemoneyPayeeListBindingImpl extends FragmentMovemoneyPayeeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0 is the root, slot 1 is the empty-list stub included into the
        // root's layout, and slots 2 and 3 are the header views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"stub_billpayment_payee_emptylist"},
            new int[] {1},
            new int[] {R.layout.stub_billpayment_payee_emptylist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headings, 2);
        sViewsWithIds.put(R.id.last_payment_column_header, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMovemoneyPayeeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array using the two tables
        // above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMovemoneyPayeeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange shows that the stub,
        // with local id 0, is the only one. Each null fills a view slot that this layout lacks.
        // The W600dp variant fills those slots.
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , null
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , null
            , null
            , null
            , (StubBillpaymentPayeeEmptylistBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.stubNoPayees);
        setRootTag(root);
        // Schedules the first pass, so the stub is bound even if no view model is ever set. In
        // that case the flag reaches it as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because a full rebind supersedes any other pending
                // bit. 0x4 on its own still passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The stub is invalidated too, so its own bindings are fully redone in the next pass.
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
        // Returns true when only the included stub has pending work, even if this binding's own
        // flags are clear.
        if (stubNoPayees.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The stub gets the same owner, so any lifecycle-aware values it observes follow the same
        // lifecycle as this binding.
        stubNoPayees.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 357 is accepted, and it is routed to setViewModel. Any other id returns
        // false, which tells the caller this binding has no such variable. A non-null object that
        // is not a BillPaymentViewModel makes the cast throw ClassCastException.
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
            // ORing keeps bits that are already pending, such as 0x4 left from construction.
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
        // Field id 0 signals a change to the stub as a whole. Other field ids leave the flags
        // alone and return false.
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
            // The snapshot and clear happen under the lock. A change that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowErrorMessage = false;
        BillPaymentViewModel viewModel = mViewModel;

        // Mask 0x6 covers the view-model bit (0x2) and the full-rebind bit (0x4). Example:
        // dirtyFlags 0x1, a stub-only change, gives 0x1 & 0x6 = 0, so this block is skipped and
        // only the stub's own bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the flag stays false, and false is what the stub
                // receives.
                if (viewModel != null) {
                    viewModelShowErrorMessage = viewModel.getShowErrorMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.stubNoPayees.setErrorMessageVisible(viewModelShowErrorMessage);
        }
        // Runs after the stub's variable has been set above, so the stub's pass sees the new
        // value.
        executeBindingsOn(stubNoPayees);
    }
    // Bit 0x1: stubNoPayees changed, 0x2: viewModel changed, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
