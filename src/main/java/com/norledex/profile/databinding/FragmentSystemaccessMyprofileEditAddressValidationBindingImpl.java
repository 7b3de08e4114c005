/*
 * Fills the address-validation message from an EditAddressValidationPresenter. Choosing a
 * presenter sets dirty bit 0x1, and a full invalidation sets 0x2. executeBindings picks the
 * recognized or not-recognized string whenever either bit is set. No observable object is
 * registered, so a change inside the presenter, such as addressRecognized flipping, shows only
 * after setPresenter or invalidateAll is called again.
 */
package com.norledex.profile.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pcfinancial.mobile.R;

import hk.EditAddressValidationPresenter;

import p5.AppServiceLocator;

public class FragmentSystemaccessMyprofileEditAddressValidationBindingImpl extends FragmentSystemaccessMyprofileEditAddressValidationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The address list has an id but no binding expression, so it is mapped straight into slot
        // 2.
        sViewsWithIds.put(R.id.edit_address_validation_address_list, 2);
    }

    public FragmentSystemaccessMyprofileEditAddressValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, the message in 1 and the list in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSystemaccessMyprofileEditAddressValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.editAddressValidationMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing the bit, and 0x2 falls within the 0x3 mask, so the
            // message is recomputed.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is known here; any other id returns false.
        if (264 == variableId) {
            setPresenter((EditAddressValidationPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditAddressValidationPresenter Presenter) {
        // The presenter is not registered for change notifications, so only this call and
        // invalidateAll lead to a refresh.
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
        EditAddressValidationPresenter presenter = mPresenter;
        String message = null;

        // Runs when either the presenter bit (0x1) or the full-invalidation bit (0x2) is pending.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            Context context;
            int messageId;
            // a recognized address gets the general message, otherwise the not-recognized one
            if (presenter.addressRecognized) {
                // Both branches use the same context; only the string resource id differs.
                context = AppServiceLocator.getContext();
                messageId = R.string.systemaccess_myprofile_edit_address_validation_message;
            } else {
                context = AppServiceLocator.getContext();
                messageId = R.string.systemaccess_myprofile_edit_address_validation_message_address_not_recognized;
            }
            message = context.getString(messageId);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With no presenter, message stays null and is passed to the view as null text.
            TextViewBindingAdapter.setText(this.editAddressValidationMessage, message);
        }
    }

}
