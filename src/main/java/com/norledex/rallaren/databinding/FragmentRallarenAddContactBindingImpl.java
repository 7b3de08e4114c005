/*
 * Concrete binding for the add-contact layout: it looks up the 24 id'd views, keeps a dirty-flag
 * bit set, and on each binding pass shows or hides the bank-account section and copies a contact's
 * name, email and phone into the fields. Bits 0x1 and 0x2 mark a new presenter or view model; 0x4
 * and 0x8 are set from onFieldChange when the two LiveData values registered in executeBindings as
 * local fields 0 and 1 change. Setters and invalidateAll change the bits under the object's lock
 * and then request a rebind; executeBindings snapshots and clears them under the same lock before
 * reading them, so a change arriving mid-pass marks the next pass.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.selection.SelectionComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.contacts.RallarenAddContactPresenter;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;

public class FragmentRallarenAddContactBindingImpl extends FragmentRallarenAddContactBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, so the ids take 1
     * to 24.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.rallaren_import_device_contacts, 2);
        sViewsWithIds.put(R.id.rallaren_add_contact_name_container, 3);
        sViewsWithIds.put(R.id.rallaren_add_contact_name, 4);
        sViewsWithIds.put(R.id.rallaren_add_contact_language_preference_container, 5);
        sViewsWithIds.put(R.id.rallaren_add_contact_language_preference, 6);
        sViewsWithIds.put(R.id.rallaren_add_contact_email_address_container, 7);
        sViewsWithIds.put(R.id.rallaren_add_contact_email_address, 8);
        sViewsWithIds.put(R.id.rallaren_add_contact_multiple_email_label, 9);
        sViewsWithIds.put(R.id.rallaren_add_contact_multiple_email_address_selector, 10);
        sViewsWithIds.put(R.id.rallaren_add_contact_phone_number_container, 11);
        sViewsWithIds.put(R.id.rallaren_add_contact_phone_number, 12);
        sViewsWithIds.put(R.id.rallaren_add_contact_multiple_phone_number_label, 13);
        sViewsWithIds.put(R.id.rallaren_add_contact_multiple_phone_number_selector, 14);
        sViewsWithIds.put(R.id.rallaren_bank_account_details_title, 15);
        sViewsWithIds.put(R.id.rallaren_bank_account_header_info_button, 16);
        sViewsWithIds.put(R.id.rallaren_bank_account_header_collapse_button, 17);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_data_display_row, 18);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_layout, 19);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_institution_number, 20);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_transit_number, 21);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_account_number, 22);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_account_number_confirmation, 23);
        sViewsWithIds.put(R.id.rallaren_button_delete_contact, 24);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x7.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenAddContactBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 25 is the root plus the 24 id'd views; mapBindings walks the root once and fills the
        // array by these slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenAddContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the bank-visibility LiveData, slot 1 for the recipients
        // LiveData.
        super(bindingComponent, root, 2
            , (ScrollView) bindings[1]
            , (Button) bindings[2]
            , (StateContainerComponent) bindings[3]
            , (TextFieldComponent) bindings[4]
            , (StateContainerComponent) bindings[5]
            , (DataDisplayRowComponent) bindings[6]
            , (StateContainerComponent) bindings[7]
            , (CollapsibleTextFieldComponent) bindings[8]
            , (TextView) bindings[9]
            , (SelectionComponent) bindings[10]
            , (StateContainerComponent) bindings[11]
            , (CollapsibleTextFieldComponent) bindings[12]
            , (TextView) bindings[13]
            , (SelectionComponent) bindings[14]
            , (TextView) bindings[15]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[17]
            , (DataDisplayRowComponent) bindings[18]
            , (LinearLayout) bindings[19]
            , (TextFieldComponent) bindings[20]
            , (TextFieldComponent) bindings[21]
            , (TextFieldComponent) bindings[22]
            , (TextFieldComponent) bindings[23]
            , (TextView) bindings[24]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so bind(view) can find it later; the root's own tag was
        // cleared just above.
        setRootTag(root);
        // Marks everything dirty so a first pass runs even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Forces a full pass, for example after a configuration change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 covers presenter, view model and bank visibility; the contact fill still runs on
            // that pass because 0x7 & 0xa = 0x2, the view-model bit.
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any bit being set until executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true only for the two variables this layout declares, so a caller can tell the value
     * was applied; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((RallarenAddContactPresenter) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((RallarenAddContactViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RallarenAddContactPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // notifyPropertyChanged below tells listeners on this binding at once, while the views
            // change only on the scheduled pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RallarenAddContactViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is one of the two bits, with 0x8, that let executeBindings refill the
            // contact fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /** The view model's bank account section flag (field 0) shows or hides the section. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bank-visibility LiveData; bit 0x4 records its change, and returning
        // true tells the base class to rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Local field 1 is the recipients LiveData; bit 0x8 makes the next pass refill the fields.
        if (localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other id: nothing to rebind.
        return false;
    }

    /**
     * The screen fills its fields itself; the bank account section shows while the view model's
     * bankAccountInformationVisible is true (the "add bank account" row opens it).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear in one locked step so a setter running during this pass keeps its bit for
        // the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RallarenAddContactViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Boolean> bankAccountVisible = viewModel != null ? viewModel.getBankAccountInformationVisible() : null;
        // Runs on every pass: a new view model's LiveData replaces the old observer in slot 0, and
        // null removes it.
        updateLiveDataRegistration(0, bankAccountVisible);
        // Not gated by dirtyFlags: a missing view model, a missing LiveData, or a null or false
        // value all give GONE.
        boolean visible = bankAccountVisible != null && Boolean.TRUE.equals(bankAccountVisible.getValue());
        rallarenAddBankAccountLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The contact being added or edited fills the fields when it is set (an edited contact's
        // name, email address and mobile number; a new contact's are empty).
        androidx.lifecycle.LiveData<com.norledex.ebanking.models.EmtRecipient> recipients = viewModel != null ? viewModel.getRecipients() : null;
        // Same slot handling as above, for slot 1.
        updateLiveDataRegistration(1, recipients);
        com.norledex.ebanking.models.EmtRecipient recipient = recipients != null ? recipients.getValue() : null;
        // 0xa is 0x2 | 0x8, so the fill runs only when the view model or the recipient changed.
        // Example: flags 0x4 give 0x4 & 0xa = 0, so a bank-visibility toggle leaves what the user
        // typed; flags 0x8 give 0x8, so the fields refill.
        if (recipient != null && (dirtyFlags & 0xaL) != 0) {
            // A null name becomes "" so the comparison below cannot throw, and a differing field
            // is then emptied.
            String name = recipient.getName() == null ? "" : recipient.getName();
            // Skipping an unchanged write keeps setText from moving the cursor and firing the
            // field's text watchers again.
            if (!name.equals(rallarenAddContactName.getEditText().getText().toString())) {
                rallarenAddContactName.getEditText().setText(name);
            }
            fill(rallarenAddContactEmailAddress, recipient.getEmailAddress());
            fill(rallarenAddContactPhoneNumber, recipient.getPhoneNumber());
        }
    }

    /** A collapsible field opens on a value the contact has; an empty one stays as it is. */
    private static void fill(CollapsibleTextFieldComponent field, @Nullable String value) {
        if (value != null && !value.isEmpty()) {
            field.getModel().getContent().setValue(value);
            field.getModel().getExpandedAction().setValue(true);
        }
    }
}
