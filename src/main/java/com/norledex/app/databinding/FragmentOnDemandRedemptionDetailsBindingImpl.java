/*
 * Builds the details binding from one mapBindings pass and refreshes two views from the presenter
 * on each rebind. The static id table gives each bound view a slot in a 15-element array, and the
 * private constructor casts the slots into the base class's fields in order. setModel marks bit
 * 0x1 and setPresenter bit 0x2. executeBindings clears the flags and, when a presenter is set,
 * writes the cash back balance and the terms text.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.app.R;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;
import com.norledex.framework.ui.views.state.StateComponent;

/** Shows the balance and the terms through the presenter; the fields are driven by the details screen. */
public class FragmentOnDemandRedemptionDetailsBindingImpl extends FragmentOnDemandRedemptionDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the table
     * uses slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.on_demand_redemption_scroll_view, 1);
        sViewsWithIds.put(R.id.on_demand_redemption_balance, 2);
        sViewsWithIds.put(R.id.on_demand_redemption_amount_button1, 3);
        sViewsWithIds.put(R.id.on_demand_redemption_amount_button2, 4);
        sViewsWithIds.put(R.id.on_demand_redemption_amount_button3, 5);
        sViewsWithIds.put(R.id.on_demand_redemption_amount_button4, 6);
        sViewsWithIds.put(R.id.on_demand_redemption_redeem_amount_container, 7);
        sViewsWithIds.put(R.id.on_demand_redemption_redeem_amount, 8);
        sViewsWithIds.put(R.id.on_demand_redemption_redeem_amount_state, 9);
        sViewsWithIds.put(R.id.on_demand_redemption_email_container, 10);
        sViewsWithIds.put(R.id.on_demand_redemption_email, 11);
        sViewsWithIds.put(R.id.on_demand_redemption_email_state, 12);
        sViewsWithIds.put(R.id.on_demand_redemption_terms_checkbox, 13);
        sViewsWithIds.put(R.id.on_demand_redemption_next_button, 14);
    }

    private long mDirtyFlags = -1;

    public FragmentOnDemandRedemptionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the fourteen ids in the table. Adding a bound view means a new
        // table entry, a higher count here and the new slot passed to the base constructor in its
        // position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentOnDemandRedemptionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters. A slot passed in the wrong
        // position would fail its cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[8]
            , (StateComponent) bindings[9]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[11]
            , (StateComponent) bindings[12]
            , (CheckBox) bindings[13]
            , (Button) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Tags the root, so bind on this view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 sets both variable bits, model (0x1) and presenter (0x2).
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
        // Each known variable id is routed to its setter and reported as taken; an unknown id
        // returns false.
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
        // Nothing is registered for observation, so no field change is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, so every pass does the same work whatever
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        OnDemandRedemptionPresenter presenter = mPresenter;
        // Without a presenter the pass ends here, and the balance and terms views keep their
        // current text.
        if (presenter == null) {
            return;
        }
        onDemandRedemptionBalance.setText(presenter.getCashBackBalance());
        // The terms text needs the root's context, so it is built during binding rather than in
        // setPresenter.
        onDemandRedemptionTermsCheckbox.setText(presenter.getTermsAndConditions(getRoot().getContext()));
    }
}
