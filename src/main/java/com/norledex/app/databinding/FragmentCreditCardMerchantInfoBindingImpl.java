/*
 * Keeps a merchant-details layout in step with a presenter and a view model by using a bitmask of
 * dirty flags. The presenter setter, the data model setter and the presenter's own property
 * notifications each set a bit and request a rebind. The notifications pass through onFieldChange
 * into onChangePresenter. executeBindings then takes and clears the mask under the lock, calls
 * only the presenter getters whose bits are set, and writes the results to the matching views. Bit
 * 0x1 stands for the presenter as a whole, 0x2 for the data model, 0x4 through 0x10000 for single
 * presenter properties and 0x20000 for a full refresh.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

/**
 * The base binding holds the named view fields and the mPresenter and mDataModel variables that
 * the setters below fill.
 */
public class FragmentCreditCardMerchantInfoBindingImpl extends FragmentCreditCardMerchantInfoBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing of that kind
     * to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of two views that carry no binding expression to slots 28 and 29, so
        // mapBindings still puts them in the bindings array handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.merchant_about, 28);
        sViewsWithIds.put(R.id.merchant_location, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fields, and mboundView0 above, are views known only by their slot in the bindings
     * array. The number in each name is that slot, as the constructor's casts show, and the base
     * class has no field for them.
     */
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout mboundView10;
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout mboundView12;
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout mboundView26;
    @NonNull
    private final com.norledex.framework.ui.views.LoadableLinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root's view tree and collects the views into an array of 30 slots,
     * indexed 0 to 29, which the private constructor then hands out to fields.
     */
    public FragmentCreditCardMerchantInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardMerchantInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observation slot, slot 0, which setPresenter
        // uses. The casts pass the named views in the order the base constructor declares them.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on each view taken from slots 0 to 27 of the bindings array. The two
        // views found by id through sViewsWithIds are left as they are.
        this.divider.setTag(null);
        this.doesNotRecognizeTransaction.setTag(null);
        this.extraDescriptionIcon.setTag(null);
        this.extraDescriptionTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.merchantAddress.setTag(null);
        this.merchantAmount.setTag(null);
        this.merchantCategory.setTag(null);
        this.merchantDispute.setTag(null);
        this.merchantDisputeDisabledInfoText.setTag(null);
        this.merchantInfoCloseButton.setTag(null);
        this.merchantInfoDragBar.setTag(null);
        this.merchantInfoHelp.setTag(null);
        this.merchantNameTitle.setTag(null);
        this.merchantPhone.setTag(null);
        this.redeemedWithPoints.setTag(null);
        this.relRedeemWithPoints.setTag(null);
        this.transactionStatusPending.setTag(null);
        // By this point the all-ones initializer of mDirtyFlags has already run, and invalidateAll
        // narrows it to 0x20000 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x20000 alone passes every mask in
                // executeBindings, because each mask includes it, so every read and every view
                // write runs.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, from construction until executeBindings clears the mask.
     * There are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id, which is the same id each setter passes to
     * notifyPropertyChanged. For any other id nothing is stored and false is returned, so the
     * caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.tools.MerchantInfoPresenter) variable);
        }
        else if (73 == variableId) {
            setDataModel((com.norledex.app.modules.accounts.AccountDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.tools.MerchantInfoPresenter Presenter) {
        // Moves observation slot 0 onto the new presenter, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read every presenter getter, since each presenter
            // read block tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        // requestRebind asks for a later executeBindings, and the bits set above decide what that
        // pass updates.
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.norledex.app.modules.accounts.AccountDetailsViewModel DataModel) {
        // The data model is never registered for observation. Only another call to this setter, or
        // invalidateAll, makes executeBindings re-read isDialogMode.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter, is registered, so any other slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.app.modules.accounts.tools.MerchantInfoPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a presenter property id to its own dirty bit and returns true to ask for a rebind, or
     * false for a property this layout does not use. For example, fieldId 201 sets 0x8, which
     * passes only the 0x20009 masks. executeBindings then re-reads isLoading and updates only the
     * five loadable layouts.
     */
    private boolean onChangePresenter(com.norledex.app.modules.accounts.tools.MerchantInfoPresenter Presenter, int fieldId) {
        // fieldId 0 means every property changed, so it sets the same 0x1 bit as replacing the
        // presenter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a change that arrives while views
        // are being written sets a fresh bit and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.app.modules.accounts.tools.MerchantInfoPresenter presenter = mPresenter;
        com.norledex.app.modules.accounts.AccountDetailsViewModel dataModel = mDataModel;
        // These defaults are what gets written when the presenter or data model is null. In that
        // case views receive false, 0 or null for every block whose mask is set.
        java.lang.String presenterTransactionStatusTitle = null;
        java.lang.String presenterDisputeTransactionTitle = null;
        java.lang.String presenterPendingLinkContent = null;
        java.lang.String presenterMerchantInfoHelpTitle = null;
        boolean presenterShouldShowTransactionStatusFlag = false;
        int presenterIsDisputeDisableTextVisible = 0;
        boolean presenterIsDontRecognizeTransactionLinkVisible = false;
        java.lang.String presenterMerchantAddress = null;
        boolean presenterPendingLinkVisible = false;
        boolean presenterAllowedToDisputeTransaction = false;
        boolean presenterDividerViewVisible = false;
        boolean presenterMerchantLocationPhoneLayoutVisible = false;
        int presenterIsDisputeTransactionFeatureEnabled = 0;
        boolean presenterIsAllowedToMakeCall = false;
        boolean presenterShowDragBar = false;
        java.lang.String presenterMerchantName = null;
        boolean presenterIsRedeemWithPointsSectionVisible = false;
        java.lang.CharSequence presenterExtraDescriptionSectionText = null;
        int presenterExtraDescriptionSectionIcon = 0;
        boolean presenterIsExtraDescriptionSectionVisible = false;
        boolean presenterIsCleansedMerchantInfoAvailable = false;
        java.lang.String presenterExtraDescriptionSectionTitle = null;
        java.lang.CharSequence presenterDragBarContentDescription = null;
        java.lang.String presenterMerchantDescription = null;
        java.lang.CharSequence presenterMerchantTransactionAmount = null;
        java.lang.String stringValueOfPresenterMerchantTransactionAmount = null;
        boolean presenterMerchantLocationAvailable = false;
        java.lang.CharSequence presenterExtraDescriptionSectionContentDescription = null;
        java.lang.CharSequence presenterMerchantAmountDescription = null;
        boolean presenterLoading = false;
        java.lang.String presenterMerchantPhoneNumber = null;
        boolean dataModelDialogMode = false;

        // 0x3fffd covers every bit from 0x1 to 0x20000 except 0x2, so a change to the data model
        // alone skips all presenter reads.
        if ((dirtyFlags & 0x3fffdL) != 0) {

            // These fifteen getters have no bit of their own. They are refreshed only when the
            // presenter is replaced, reports fieldId 0, or invalidateAll runs. Each later block
            // pairs one property bit with 0x1 and 0x20000 and uses the same mask as the write
            // block that consumes its value.
            if ((dirtyFlags & 0x20001L) != 0) {

                    if (presenter != null) {
                        // read presenter.transactionStatusTitle
                        presenterTransactionStatusTitle = presenter.transactionStatusTitle();
                        // read presenter.disputeTransactionTitle
                        presenterDisputeTransactionTitle = presenter.getDisputeTransactionTitle();
                        // read presenter.pendingLinkContent
                        presenterPendingLinkContent = presenter.getPendingLinkContent();
                        // read presenter.merchantInfoHelpTitle
                        presenterMerchantInfoHelpTitle = presenter.getMerchantInfoHelpTitle();
                        // read presenter.shouldShowTransactionStatusFlag
                        presenterShouldShowTransactionStatusFlag = presenter.shouldShowTransactionStatusFlag();
                        // read presenter.isDisputeDisableTextVisible
                        presenterIsDisputeDisableTextVisible = presenter.isDisputeDisableTextVisible();
                        // read presenter.isDontRecognizeTransactionLinkVisible
                        presenterIsDontRecognizeTransactionLinkVisible = presenter.isDontRecognizeTransactionLinkVisible();
                        // read presenter.formatMerchantAddress()
                        presenterMerchantAddress = presenter.formatMerchantAddress();
                        // read presenter.isPendingLinkVisible
                        presenterPendingLinkVisible = presenter.isPendingLinkVisible();
                        // read presenter.allowedToDisputeTransaction()
                        presenterAllowedToDisputeTransaction = presenter.allowedToDisputeTransaction();
                        // read presenter.isDividerViewVisible
                        presenterDividerViewVisible = presenter.isDividerViewVisible();
                        // read presenter.isMerchantLocationPhoneLayoutVisible
                        presenterMerchantLocationPhoneLayoutVisible = presenter.isMerchantLocationPhoneLayoutVisible();
                        // read presenter.isDisputeTransactionFeatureEnabled
                        presenterIsDisputeTransactionFeatureEnabled = presenter.isDisputeTransactionFeatureEnabled();
                        // read presenter.isAllowedToMakeCall
                        presenterIsAllowedToMakeCall = presenter.isAllowedToMakeCall();
                        // read presenter.showDragBar()
                        presenterShowDragBar = presenter.showDragBar();
                    }
            }
            if ((dirtyFlags & 0x20011L) != 0) {

                    if (presenter != null) {
                        // read presenter.merchantName
                        presenterMerchantName = presenter.getMerchantName();
                    }
            }
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (presenter != null) {
                        // read presenter.isExtraDescriptionRedeemWithPointsSection
                        presenterIsRedeemWithPointsSectionVisible = presenter.isExtraDescriptionRedeemWithPointsSection();
                    }
            }
            if ((dirtyFlags & 0x28001L) != 0) {

                    if (presenter != null) {
                        // read presenter.extraDescriptionSectionText
                        presenterExtraDescriptionSectionText = presenter.getExtraDescriptionSectionText();
                    }
            }
            if ((dirtyFlags & 0x21001L) != 0) {

                    if (presenter != null) {
                        // read presenter.extraDescriptionSectionIcon
                        presenterExtraDescriptionSectionIcon = presenter.getExtraDescriptionSectionIcon();
                    }
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                    if (presenter != null) {
                        // read presenter.isExtraDescriptionSection
                        presenterIsExtraDescriptionSectionVisible = presenter.isExtraDescriptionSection();
                    }
            }
            if ((dirtyFlags & 0x20201L) != 0) {

                    if (presenter != null) {
                        // read presenter.cleansedMerchantInfoAvailable
                        presenterIsCleansedMerchantInfoAvailable = presenter.isCleansedMerchantInfoAvailable();
                    }
            }
            if ((dirtyFlags & 0x22001L) != 0) {

                    if (presenter != null) {
                        // read presenter.extraDescriptionSectionTitle
                        presenterExtraDescriptionSectionTitle = presenter.getExtraDescriptionSectionTitle();
                    }
            }
            if ((dirtyFlags & 0x20005L) != 0) {

                    if (presenter != null) {
                        // read presenter.dragBarContentDescription
                        presenterDragBarContentDescription = presenter.getDragBarContentDescription();
                    }
            }
            if ((dirtyFlags & 0x20021L) != 0) {

                    if (presenter != null) {
                        // read presenter.merchantDescription
                        presenterMerchantDescription = presenter.getMerchantDescription();
                    }
            }
            // Bit 0x80 comes from fieldId 215.
            if ((dirtyFlags & 0x20081L) != 0) {

                    if (presenter != null) {
                        // read presenter.merchantTransactionAmount
                        presenterMerchantTransactionAmount = presenter.getMerchantTransactionAmount();
                    }

                    // The amount becomes a String only when present. A null amount passes null to
                    // setHtml on merchantAmount.
                    if (presenterMerchantTransactionAmount != null) {
                        // read presenter.merchantTransactionAmount.toString()
                        stringValueOfPresenterMerchantTransactionAmount = presenterMerchantTransactionAmount.toString();
                    }
            }
            if ((dirtyFlags & 0x20101L) != 0) {

                    if (presenter != null) {
                        // read presenter.merchantLocationAvailable
                        presenterMerchantLocationAvailable = presenter.isMerchantLocationAvailable();
                    }
            }
            if ((dirtyFlags & 0x24001L) != 0) {

                    if (presenter != null) {
                        // read presenter.extraDescriptionSectionContentDescription
                        presenterExtraDescriptionSectionContentDescription = presenter.getExtraDescriptionSectionContentDescription();
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {

                    if (presenter != null) {
                        // read presenter.merchantAmountDescription
                        presenterMerchantAmountDescription = presenter.getMerchantAmountDescription();
                    }
            }
            if ((dirtyFlags & 0x20009L) != 0) {

                    if (presenter != null) {
                        // read presenter.loading
                        presenterLoading = presenter.isLoading();
                    }
            }
            if ((dirtyFlags & 0x20401L) != 0) {

                    if (presenter != null) {
                        // read presenter.merchantPhoneNumber
                        presenterMerchantPhoneNumber = presenter.getMerchantPhoneNumber();
                    }
            }
        }

        // Runs only on 0x2 or 0x20000, so presenter changes never re-read the dialog flag.
        if ((dirtyFlags & 0x20002L) != 0) {

                if (dataModel != null) {
                    // read dataModel.isDialogMode()
                    dataModelDialogMode = dataModel.isDialogMode();
                }
        }

        // Writes the fifteen values read under the same mask. Read and write masks must stay
        // equal, or a write block whose read was skipped would push a default value over the view.
        if ((dirtyFlags & 0x20001L) != 0) {
            ViewBindingAdapter.changeVisibility(this.divider, presenterDividerViewVisible);
            TextViewBindingAdapter.setText(this.doesNotRecognizeTransaction, presenterMerchantInfoHelpTitle);
            ViewBindingAdapter.changeVisibility(this.mboundView9, presenterMerchantLocationPhoneLayoutVisible);
            TextViewBindingAdapter.setText(this.merchantAddress, presenterMerchantAddress);
            this.merchantDispute.setEnabled(presenterAllowedToDisputeTransaction);
            TextViewBindingAdapter.setText(this.merchantDispute, presenterDisputeTransactionTitle);
            // isDisputeTransactionFeatureEnabled and isDisputeDisableTextVisible return ints that
            // go straight to View.setVisibility, so they must be one of its visibility constants.
            this.merchantDispute.setVisibility(presenterIsDisputeTransactionFeatureEnabled);
            this.merchantDisputeDisabledInfoText.setVisibility(presenterIsDisputeDisableTextVisible);
            ViewBindingAdapter.changeVisibility(this.merchantInfoDragBar, presenterShowDragBar);
            ViewBindingAdapter.changeVisibility(this.merchantInfoHelp, presenterIsDontRecognizeTransactionLinkVisible);
            this.merchantPhone.setEnabled(presenterIsAllowedToMakeCall);
            TextViewBindingAdapter.setText(this.redeemedWithPoints, presenterTransactionStatusTitle);
            ViewBindingAdapter.changeVisibility(this.redeemedWithPoints, presenterShouldShowTransactionStatusFlag);
            // pendingLinkContent goes through setHtml rather than setText, so the presenter's
            // string is treated as markup.
            ViewBindingAdapter.setHtml(this.transactionStatusPending, presenterPendingLinkContent);
            ViewBindingAdapter.changeVisibility(this.transactionStatusPending, presenterPendingLinkVisible);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            ViewBindingAdapter.setSrc(this.extraDescriptionIcon, presenterExtraDescriptionSectionIcon);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            TextViewBindingAdapter.setText(this.extraDescriptionTitle, presenterExtraDescriptionSectionTitle);
        }
        // The single loading flag drives all five loadable layouts at once.
        if ((dirtyFlags & 0x20009L) != 0) {
            this.mboundView10.setLoading(presenterLoading);
            this.mboundView12.setLoading(presenterLoading);
            this.mboundView14.setLoading(presenterLoading);
            this.mboundView26.setLoading(presenterLoading);
            this.mboundView3.setLoading(presenterLoading);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            ViewBindingAdapter.changeVisibility(this.mboundView18, presenterIsExtraDescriptionSectionVisible);
        }
        // The API level check guards setContentDescription, as it does at the two other content
        // description writes below.
        if ((dirtyFlags & 0x24001L) != 0 && getBuildSdkInt() >= 4) {
            this.mboundView21.setContentDescription(presenterExtraDescriptionSectionContentDescription);
        }
        // mboundView21 and mboundView23 both show the same extra description text, and
        // mboundView21 also gets its own content description above.
        if ((dirtyFlags & 0x28001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, presenterExtraDescriptionSectionText);
            TextViewBindingAdapter.setText(this.mboundView23, presenterExtraDescriptionSectionText);
        }
        // mboundView22 and relRedeemWithPoints share one visibility flag, read from
        // isExtraDescriptionRedeemWithPointsSection under bit 0x10000.
        if ((dirtyFlags & 0x30001L) != 0) {
            ViewBindingAdapter.changeVisibility(this.mboundView22, presenterIsRedeemWithPointsSectionVisible);
            ViewBindingAdapter.changeVisibility(this.relRedeemWithPoints, presenterIsRedeemWithPointsSectionVisible);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            this.merchantAddress.setEnabled(presenterMerchantLocationAvailable);
        }
        // merchantAddress takes its text from 0x20001, its enabled state from 0x100 and its
        // visibility from 0x200, so each can change without touching the others. merchantPhone
        // likewise splits its text (0x400), enabled state (0x20001) and visibility (0x200).
        if ((dirtyFlags & 0x20201L) != 0) {
            ViewBindingAdapter.changeVisibility(this.merchantAddress, presenterIsCleansedMerchantInfoAvailable);
            ViewBindingAdapter.changeVisibility(this.merchantPhone, presenterIsCleansedMerchantInfoAvailable);
        }
        if ((dirtyFlags & 0x20041L) != 0 && getBuildSdkInt() >= 4) {
            this.merchantAmount.setContentDescription(presenterMerchantAmountDescription);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            ViewBindingAdapter.setHtml(this.merchantAmount, stringValueOfPresenterMerchantTransactionAmount);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            TextViewBindingAdapter.setText(this.merchantCategory, presenterMerchantDescription);
        }
        // The close button's visibility follows the data model's dialog mode, the only value this
        // layout reads from the view model.
        if ((dirtyFlags & 0x20002L) != 0) {
            ViewBindingAdapter.changeVisibility(this.merchantInfoCloseButton, dataModelDialogMode);
        }
        if ((dirtyFlags & 0x20005L) != 0 && getBuildSdkInt() >= 4) {
            this.merchantInfoDragBar.setContentDescription(presenterDragBarContentDescription);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            TextViewBindingAdapter.setText(this.merchantNameTitle, presenterMerchantName);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            TextViewBindingAdapter.setText(this.merchantPhone, presenterMerchantPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
