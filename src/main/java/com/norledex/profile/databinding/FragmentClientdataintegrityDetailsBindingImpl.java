/*
 * Binds the client data integrity details screen to a ClientDataIntegrityFields value: four flags
 * on that value decide whether the address, email and phone edit containers and the no-skip text
 * are shown. The constructor maps the inflated layout into an array of views, passes them to the
 * base binding, clears their tags and calls invalidateAll, which schedules executeBindings.
 * setClientDataIntegrityFields stores the value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock and runs only the updates
 * those bits select. The email-edit message text is built from a string resource only on a full
 * invalidation.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cj.VisibilityBindingAdapter;

import com.pcfinancial.mobile.R;

import formatters.HtmlFormatter;

import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;

public class FragmentClientdataintegrityDetailsBindingImpl extends FragmentClientdataintegrityDetailsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here carry an id but no bound expression; their slots run from 6 to 16,
        // after the root at slot 0 and the slots 1 to 5 that the constructor clears of tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.client_data_integrity_details_general_message, 6);
        sViewsWithIds.put(R.id.client_data_integrity_details_skip_message_separator, 7);
        sViewsWithIds.put(R.id.client_data_integrity_details_skip_information_message, 8);
        sViewsWithIds.put(R.id.client_data_integrity_details_message_separator, 9);
        sViewsWithIds.put(R.id.client_data_integrity_details_joint_account_information_message, 10);
        sViewsWithIds.put(R.id.client_data_integrity_details_contact_details_subheader, 11);
        sViewsWithIds.put(R.id.client_data_integrity_details_contact_details_separator, 12);
        sViewsWithIds.put(R.id.client_data_integrity_details_employment_details_subheader, 13);
        sViewsWithIds.put(R.id.client_data_integrity_details_employment_details_separator, 14);
        sViewsWithIds.put(R.id.client_data_integrity_details_employment_details_message, 15);
        sViewsWithIds.put(R.id.client_data_integrity_details_edit_employment_details_fragment_container, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClientdataintegrityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, and 16 is the highest slot in the id map, so the array
        // is exactly large enough.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentClientdataintegrityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order. The 0 is the count of
        // observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[1]
            );
        // Clears the tags the layout gave these views for mapBindings to find them, now that each
        // view is held in a field.
        this.clientDataIntegrityDetailsEditAddressFragmentContainer.setTag(null);
        this.clientDataIntegrityDetailsEditEmailAddressFragmentContainer.setTag(null);
        this.clientDataIntegrityDetailsEditEmailAddressMessage.setTag(null);
        this.clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNoSkip.setTag(null);
        // Records this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings sets the
        // visibilities with all-false flags and also sets the email message text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending bits are discarded, and 0x2 alone is enough
                // because both masks in executeBindings (0x3 and 0x2) include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the same id the setter passes to notifyPropertyChanged. Any other id returns false
        // so the caller learns this layout has no such variable. A value of the wrong type fails
        // the cast with ClassCastException.
        if (58 == variableId) {
            setClientDataIntegrityFields((ClientDataIntegrityFields) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClientDataIntegrityFields(@Nullable ClientDataIntegrityFields ClientDataIntegrityFields) {
        // The field is written before the lock is taken; only the dirty bit is set under the lock.
        this.mClientDataIntegrityFields = ClientDataIntegrityFields;
        synchronized(this) {
            // Sets bit 0x1 only, so the next pass reapplies the four visibilities and leaves the
            // email message text as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // sets bits for the next pass rather than having them erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClientDataIntegrityFields clientDataIntegrityFields = mClientDataIntegrityFields;
        CharSequence javaLangStringClientdataintegritryDetailsMessageEditEmailAddress = null;
        boolean clientDataIntegrityFieldsIsTriggerEmail = false;
        boolean clientDataIntegrityFieldsIsTriggerNoSkip = false;
        boolean clientDataIntegrityFieldsIsTriggerAddress = false;
        boolean clientDataIntegrityFieldsIsTriggerPhone = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value all four flags stay false. For example, a value with
                // isTriggerEmail true and the other three false shows only the email container.
                if (clientDataIntegrityFields != null) {
                    clientDataIntegrityFieldsIsTriggerPhone = clientDataIntegrityFields.isTriggerPhone;
                    clientDataIntegrityFieldsIsTriggerNoSkip = clientDataIntegrityFields.isTriggerNoSkip;
                    clientDataIntegrityFieldsIsTriggerEmail = clientDataIntegrityFields.isTriggerEmail;
                    clientDataIntegrityFieldsIsTriggerAddress = clientDataIntegrityFields.isTriggerAddress;
                }
        }
        // Runs on the same mask as the read above, so visibilities change only when the value was
        // replaced or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            VisibilityBindingAdapter.setVisible(this.clientDataIntegrityDetailsEditAddressFragmentContainer, clientDataIntegrityFieldsIsTriggerAddress);
            VisibilityBindingAdapter.setVisible(this.clientDataIntegrityDetailsEditEmailAddressFragmentContainer, clientDataIntegrityFieldsIsTriggerEmail);
            VisibilityBindingAdapter.setVisible(this.clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer, clientDataIntegrityFieldsIsTriggerPhone);
            VisibilityBindingAdapter.setVisible(this.txtNoSkip, clientDataIntegrityFieldsIsTriggerNoSkip);
        }
        // Only invalidateAll sets 0x2. This resource text is therefore built once per full
        // invalidation, not on every new value.
        if ((dirtyFlags & 0x2L) != 0) {
                javaLangStringClientdataintegritryDetailsMessageEditEmailAddress = HtmlFormatter.toHtml(this.clientDataIntegrityDetailsEditEmailAddressMessage.getResources().getString(R.string.clientdataintegrity_details_message_edit_email_address), this.clientDataIntegrityDetailsEditEmailAddressMessage.getContext());

            this.clientDataIntegrityDetailsEditEmailAddressMessage.setText(javaLangStringClientdataintegritryDetailsMessageEditEmailAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientDataIntegrityFields
        flag 1 (0x2L): null
    flag mapping end*/
}
