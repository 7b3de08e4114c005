/*
 * Writes the presenter's balance and amount strings and the model's e-mail into the four
 * verification TextViews. Setters store a variable, set its dirty bit under this object's lock,
 * fire a property change and request a rebind, and executeBindings then reads both variables.
 * Whenever a presenter is set, each pass writes all four views, the e-mail's visibility included.
 * With no presenter the pass writes nothing and the views keep whatever they showed before.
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

/** Shows the redemption to check through the presenter. */
public class FragmentRedeemCashBackVerificationBindingImpl extends FragmentRedeemCashBackVerificationBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 follow the root, which takes index 0 in the mapped array.
        sViewsWithIds.put(R.id.redeem_cash_back_verification_balance, 1);
        sViewsWithIds.put(R.id.redeem_cash_back_verification_amount, 2);
        sViewsWithIds.put(R.id.redeem_cash_back_verification_new_balance, 3);
        sViewsWithIds.put(R.id.redeem_cash_back_verification_email, 4);
    }

    /**
     * Bit 0x1 is the model and 0x2 the presenter; the initial -1 holds until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentRedeemCashBackVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four mapped TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemCashBackVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on it can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both variable bits, so a full pass is pending.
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
        // Unknown ids return false so the caller can tell nothing was bound.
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
            // Under the same monitor the binding pass uses to clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them; this pass runs the same way whichever
            // variable changed.
            mDirtyFlags = 0;
        }
        OnDemandRedemptionPresenter presenter = mPresenter;
        OnDemandRedemptionViewModel model = mModel;
        // With no presenter the pass leaves the views as they are.
        if (presenter == null) {
            return;
        }
        redeemCashBackVerificationBalance.setText(presenter.getCashBackBalance());
        redeemCashBackVerificationAmount.setText(presenter.getCashBackRedeemAmount());
        // The resulting balance comes from the presenter's calculated value, not from the model.
        redeemCashBackVerificationNewBalance.setText(presenter.getCalculatedCashBackBalance());
        // A null model gives empty e-mail text while its visibility still comes from the
        // presenter.
        redeemCashBackVerificationEmail.setText(model != null ? model.getEmailAddress() : null);
        redeemCashBackVerificationEmail.setVisibility(presenter.getEmailAddressVisibility());
    }
}
