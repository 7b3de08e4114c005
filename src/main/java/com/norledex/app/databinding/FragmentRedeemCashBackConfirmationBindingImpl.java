/*
 * Turns the model and presenter variables into the text and visibility of three confirmation
 * TextViews. The setters record a dirty bit, fire a property change and request a rebind, and
 * executeBindings later reads the current presenter and model and writes them to the views. A
 * dirty word guarded by this object's monitor links the setters to that binding pass. The binding
 * pass always starts with the presenter: without one the texts are cleared and the e-mail row
 * hidden, and with one the amount, balance and e-mail visibility all come from it.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import com.norledex.app.R;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;

/**
 * Shows the redemption's outcome through the presenter: the amount redeemed, the new cash back
 * balance, and the confirmation e-mail row (hidden without an address).
 */
public class FragmentRedeemCashBackConfirmationBindingImpl extends FragmentRedeemCashBackConfirmationBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's id to its index in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, so the three children take indexes 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_demand_redemption_confirmation_amount, 1);
        sViewsWithIds.put(R.id.on_demand_redemption_confirmation_new_balance, 2);
        sViewsWithIds.put(R.id.on_demand_redemption_confirmation_email, 3);
    }

    /**
     * Bit 0x1 marks the model dirty and 0x2 the presenter; -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x3.
     */
    private long mDirtyFlags = -1;

    public FragmentRedeemCashBackConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemCashBackConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first binding pass even if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both bits set, so the next binding pass runs in full.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR ids let generic layout code set variables by id; any id this layout lacks returns
        // false so the caller knows nothing was set.
        if (BR.model == variableId) {
            setModel((OnDemandRedemptionViewModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((OnDemandRedemptionPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable OnDemandRedemptionViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Set under the lock because the binding pass reads and clears the flags under the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Only schedules the pass; the view changes when the pending binding runs.
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable OnDemandRedemptionPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared together, so a setter running after this point marks a
            // new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables feed the same views, so any dirty bit rebinds everything; with no bits
        // set the pass does nothing.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        OnDemandRedemptionPresenter presenter = mPresenter;
        OnDemandRedemptionViewModel model = mModel;
        // Without a presenter the amount and balance are blanked and the e-mail row is removed
        // from layout, so no stale values stay visible.
        if (presenter == null) {
            onDemandRedemptionConfirmationAmount.setText(null);
            onDemandRedemptionConfirmationNewBalance.setText(null);
            onDemandRedemptionConfirmationEmail.setVisibility(View.GONE);
            return;
        }
        onDemandRedemptionConfirmationAmount.setText(presenter.getCashBackRedeemAmount());
        onDemandRedemptionConfirmationNewBalance.setText(presenter.getNewCashBackBalance());
        // The e-mail text can come from the model even though its visibility comes from the
        // presenter; a null model leaves the text empty.
        onDemandRedemptionConfirmationEmail.setText(model != null ? model.getEmailAddress() : null);
        // The presenter's value must be one of View's visibility constants.
        onDemandRedemptionConfirmationEmail.setVisibility(presenter.getEmailAddressVisibility());
    }
}
