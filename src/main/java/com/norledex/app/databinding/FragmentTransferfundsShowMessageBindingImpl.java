/*
 * Fills the transfer message screen from a MessagePresenter, together with app-wide feature flags,
 * configuration and localized strings. Only setPresenter and invalidateAll mark the binding dirty.
 * No listener is registered on the presenter, so a change inside it does not redraw the screen
 * until the presenter is set again. executeBindings reads the presenter's texts and content
 * descriptions, chooses which containers are visible, and writes them all in one pass.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.VisibilityBindingAdapter;

import com.pcfinancial.mobile.R;

import presenter.MessagePresenter;

import strings.LocalizedStrings;

import locator.AppServiceLocator;

import config.ConfigProvider;

public class FragmentTransferfundsShowMessageBindingImpl extends FragmentTransferfundsShowMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // label_secondary_options has an id but no binding, and occupies slot 8 of the nine-slot
        // view array.
        sViewsWithIds.put(R.id.label_secondary_options, 8);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransferfundsShowMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransferfundsShowMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no listener slots are reserved, which is why onFieldChange below never
        // reports a change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // labelSecondaryOptions keeps its tag, since it is found through sViewsWithIds rather than
        // a binding tag.
        this.billPaymentContainer.setTag(null);
        this.billPaymentLink.setTag(null);
        this.container.setTag(null);
        this.rallaRenLink.setTag(null);
        this.rallarenContainer.setTag(null);
        this.linkText.setTag(null);
        this.smallBusinessText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x2 and the presenter bit 0x1 fall inside the 0x3 mask, so either one
                // rewrites every bound view.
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
        boolean variableSet = true;
        // 264 is the only variable id this binding accepts. Any other id returns false.
        if (264 == variableId) {
            setPresenter((MessagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MessagePresenter Presenter) {
        // Unlike the exchange-rate binding, there is no updateRegistration here, so the
        // presenter's own property changes are not observed.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessagePresenter presenter = mPresenter;
        // A single mask covers every view, so any pending pass rewrites all of them.
        long presenterFlags = dirtyFlags & 0x3L;
        boolean smallBusiness = false;
        boolean billPaymentVisible;
        String billPaymentContentDescription;
        String titleText;
        boolean rallarenVisible;
        boolean linkTextVisible;
        boolean smallBusinessTextVisible;
        String linkContentDescription;
        String rallarenContentDescription;
        String rallarenText;

        if (presenterFlags != 0) {
            if (presenter != null) {
                // Visibility of the rallaren and bill payment containers comes from the feature
                // flags in AppServiceLocator, not from the presenter, but these flags are only
                // read when a presenter is set.
                rallarenVisible = AppServiceLocator.getInstance().getFeatures().isHasInternationalPcFeature();
                // Texts and content descriptions are built from the root view's Context, so they
                // follow that context's resources.
                rallarenText = presenter.getRallarenText(getRoot().getContext());
                smallBusiness = ((ConfigProvider) AppServiceLocator.getInstance().getConfig()).isSmallBusiness();
                linkContentDescription = presenter.getLinkContentDescription(getRoot().getContext());
                billPaymentContentDescription = presenter.getBillPaymentContentDescription(getRoot().getContext());
                billPaymentVisible = AppServiceLocator.getInstance().getFeatures().isBillPaymentAvailable();
                rallarenContentDescription = presenter.getRallarenContentDescription(getRoot().getContext());
                // The title comes from LocalizedStrings by key, not from the presenter.
                titleText = LocalizedStrings.getInstance().getText("0101");
            } else {
                billPaymentVisible = false;
                rallarenText = null;
                rallarenContentDescription = null;
                linkContentDescription = null;
                billPaymentContentDescription = null;
                titleText = null;
                rallarenVisible = false;
            }
            // smallBusiness stays false when the presenter is null. In that case linkText is still
            // shown and smallBusinessText is hidden, whereas with a small-business config the two
            // are swapped.
            linkTextVisible = !smallBusiness;
            smallBusinessTextVisible = smallBusiness;
        } else {
            billPaymentVisible = false;
            smallBusinessTextVisible = false;
            linkTextVisible = false;
            rallarenText = null;
            rallarenContentDescription = null;
            billPaymentContentDescription = null;
            linkContentDescription = null;
            titleText = null;
            rallarenVisible = false;
        }

        if (presenterFlags != 0) {
            VisibilityBindingAdapter.setVisible(this.billPaymentContainer, billPaymentVisible);
            VisibilityBindingAdapter.setText(this.rallaRenLink, rallarenText);
            VisibilityBindingAdapter.setVisible(this.rallarenContainer, rallarenVisible);
            VisibilityBindingAdapter.setVisible(this.linkText, linkTextVisible);
            VisibilityBindingAdapter.setVisible(this.smallBusinessText, smallBusinessTextVisible);
            VisibilityBindingAdapter.setText(this.title, titleText);
            // Content descriptions are applied only when the build SDK level is at least 4. Below
            // that the three links keep the descriptions from the layout.
            if(getBuildSdkInt() >= 4) {
                this.billPaymentLink.setContentDescription(billPaymentContentDescription);
                this.rallaRenLink.setContentDescription(rallarenContentDescription);
                this.linkText.setContentDescription(linkContentDescription);
            }
        }
    }
}
