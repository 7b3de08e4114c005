/*
 * Binds the wide-screen transfer-message layout to a MessagePresenter and to app-wide account and
 * configuration flags. The constructor locates nine views, then invalidateAll marks everything
 * dirty and requests a rebind; setPresenter adds its own dirty bit and requests another.
 * executeBindings later snapshots the dirty bits under the object lock, clears them, and pushes
 * visibility, text and content descriptions onto the views. Only the presenter variable is
 * accepted and no observable fields are tracked, so the service-locator flags are reread only on
 * the next rebind.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cj.VisibilityBindingAdapter;

import com.pcfinancial.mobile.R;

import l9.MessagePresenter;

import oh.LocalizedStrings;

import p5.AppServiceLocator;

import q5.ConfigProvider;

public class FragmentTransferfundsShowMessageBindingW600dpImpl extends FragmentTransferfundsShowMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by tag; here only label_secondary_options, stored at
     * bindings index 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label_secondary_options, 8);
    }
    /**
     * Dirty bits: 0x1 for the presenter, 0x2 for a full invalidation. It starts with every bit
     * set, but the constructor's invalidateAll replaces that with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransferfundsShowMessageBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array with the views under root, using sViewsWithIds for
        // the views matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentTransferfundsShowMessageBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags now that each of these views is held in a field.
        this.billPaymentContainer.setTag(null);
        this.billPaymentLink.setTag(null);
        this.container.setTag(null);
        this.rallaRenLink.setTag(null);
        this.rallarenContainer.setTag(null);
        this.linkText.setTag(null);
        this.smallBusinessText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first pass runs the full binding even before any presenter
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings uses to read and clear the flags.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 264, the presenter, is accepted; any other id returns false so the
        // caller knows it was not applied.
        if (264 == variableId) {
            setPresenter((MessagePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(MessagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 264, then requests a rebind; for example, after invalidateAll
        // the flags go from 2 to 3.
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh
            // bit and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessagePresenter presenter = mPresenter;
        boolean presenterBillPaymentVisibleGetAccountsIsBillPaymentEnabled = false;
        boolean notSmallBusiness = false;
        java.lang.String presenterRallaRenLinkTextPresenterGetRootContext = null;
        boolean smallBusiness = false;
        java.lang.String presenterLinkTextDescriptionPresenterGetRootContext = null;
        java.lang.String presenterBillPaymentDescriptionPresenterGetRootContext = null;
        boolean presenterRallarenVisibleGetAccountsIsRallarenEnabled = false;
        java.lang.String presenterRallaRenDescriptionPresenterGetRootContext = null;
        java.lang.String stringX0101 = null;

        // Mask 0x3 covers both the presenter bit and the full-invalidation bit. With a null
        // presenter every value keeps its default: both container visibilities are false, the
        // texts are null, and smallBusiness is false, so notSmallBusiness is true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // Bill-payment and rallaren visibility come from the service locator's accounts,
                // not from the presenter, yet they are read only when a presenter is set.
                presenterRallarenVisibleGetAccountsIsRallarenEnabled = AppServiceLocator.get().getAccounts().isRallarenEnabled();
                presenterRallaRenLinkTextPresenterGetRootContext = presenter.getRallaRenLinkText(getRoot().getContext());
                smallBusiness = ((ConfigProvider) AppServiceLocator.get().getConfigProvider()).isSmallBusiness();
                presenterLinkTextDescriptionPresenterGetRootContext = presenter.getLinkTextDescription(getRoot().getContext());
                presenterBillPaymentDescriptionPresenterGetRootContext = presenter.getBillPaymentDescription(getRoot().getContext());
                presenterBillPaymentVisibleGetAccountsIsBillPaymentEnabled = AppServiceLocator.get().getAccounts().isBillPaymentEnabled();
                presenterRallaRenDescriptionPresenterGetRootContext = presenter.getRallaRenDescription(getRoot().getContext());
                // The title text is looked up by key in LocalizedStrings.
                stringX0101 = LocalizedStrings.getInstance().getString("0101");
            }
            // the link text is shown only outside of small business
            notSmallBusiness = !smallBusiness;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityBindingAdapter.setVisible(this.billPaymentContainer, presenterBillPaymentVisibleGetAccountsIsBillPaymentEnabled);
            VisibilityBindingAdapter.setText(this.rallaRenLink, presenterRallaRenLinkTextPresenterGetRootContext);
            VisibilityBindingAdapter.setVisible(this.rallarenContainer, presenterRallarenVisibleGetAccountsIsRallarenEnabled);
            VisibilityBindingAdapter.setVisible(this.linkText, notSmallBusiness);
            VisibilityBindingAdapter.setVisible(this.smallBusinessText, smallBusiness);
            VisibilityBindingAdapter.setText(this.title, stringX0101);
            // setContentDescription exists from API level 4, so this guard skips it on earlier
            // builds.
            if (getBuildSdkInt() >= 4) {
                this.billPaymentLink.setContentDescription(presenterBillPaymentDescriptionPresenterGetRootContext);
                this.rallaRenLink.setContentDescription(presenterRallaRenDescriptionPresenterGetRootContext);
                this.linkText.setContentDescription(presenterLinkTextDescriptionPresenterGetRootContext);
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
