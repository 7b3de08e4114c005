/*
 * Dirty bits: 0x1, 0x2 and 0x4 are the three observed error LiveData (local fields 0–2), 0x8 is
 * the presenter and 0x10 is a full invalidate. executeBindings takes and clears the flags under
 * the lock and reads the view model through the presenter. When the presenter or full-invalidate
 * bit is set, it replaces the LiveData observers and text watchers. It then redraws each error
 * message whose own bit, the presenter bit or the full bit is set.
 */
package com.norledex.password.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import presenters.PasswordResetCardInformationPresenter;
import viewmodels.PasswordResetCardInformationViewModel;

/**
 * Binds the card-information step to its presenter's view model both ways: each field's text goes
 * into the view model as it is typed, and the view model's errors show as the fields' messages.
 */
public class FragmentPasswordResetCardInformationBindingImpl extends FragmentPasswordResetCardInformationBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expressions get fixed slots 6–9 in the bindings array;
        // slots 1–5 hold the five bound fields.
        sViewsWithIds.put(R.id.content_wrapper, 6);
        sViewsWithIds.put(R.id.general_content_text, 7);
        sViewsWithIds.put(R.id.card_expiry_details_container, 8);
        sViewsWithIds.put(R.id.phone_number_switch, 9);
    }

    public FragmentPasswordResetCardInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the bound fields at 1–5 and the id-only views at 6–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentPasswordResetCardInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: cardNumberError, expiryError and phoneNumberError, registered in
        // executeBindings.
        super(bindingComponent, root, 3,
                (android.widget.LinearLayout) bindings[8],
                (SimpleComponentView) bindings[2],
                (SimpleComponentView) bindings[3],
                (SimpleComponentView) bindings[1],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.TextView) bindings[7],
                (SimpleComponentView) bindings[5],
                (SimpleComponentView) bindings[4],
                (androidx.appcompat.widget.SwitchCompat) bindings[9]);
        ((View) bindings[0]).setTag(null);
        cardNumber.setTag(null);
        cardExpiryMonth.setTag(null);
        cardExpiryYear.setTag(null);
        phoneNumberLocal.setTag(null);
        phoneNumberInternational.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone runs every section of executeBindings, because each mask there contains
            // 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked: null is accepted so the presenter can be cleared, and any
        // other type returns false.
        if (variable == null || variable instanceof PasswordResetCardInformationPresenter) {
            setPresenter((PasswordResetCardInformationPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(PasswordResetCardInformationPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Field ids 0–2 become bits 0x1, 0x2 and 0x4. For example, expiryError (id 1) changing
            // sets 0x2; of the masks 0x19, 0x1a and 0x1c, only 0x1a contains it, so only the
            // expiry message is redrawn.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordResetCardInformationPresenter presenter = mPresenter;
        PasswordResetCardInformationViewModel model = presenter == null ? null : presenter.viewModel;
        // 0x18 means presenter or full invalidate. Only then are registrations and watchers
        // replaced, so a mere error change adds no new watcher.
        if ((dirtyFlags & 0x18L) != 0) {
            updateLiveDataRegistration(0, model == null ? null : model.cardNumberError);
            updateLiveDataRegistration(1, model == null ? null : model.expiryError);
            updateLiveDataRegistration(2, model == null ? null : model.phoneNumberError);
            if (model != null) {
                watch(cardNumber, model.cardNumber);
                watch(cardExpiryMonth, model.expiryMonth);
                watch(cardExpiryYear, model.expiryYear);
                watch(phoneNumberLocal, model.localPhoneNumber);
                watch(phoneNumberInternational, model.internationalPhoneNumber);
            }
        }
        if (model == null) {
            // Without a view model the messages keep their last text; the registrations above were
            // already dropped by passing null.
            return;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            showError(cardNumber, model.cardNumberError.getValue());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The expiry error is shown only on cardExpiryYear; cardExpiryMonth gets no message.
            showError(cardExpiryYear, model.expiryError.getValue());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A single phone error value goes to both the local and the international field.
            Integer error = model.phoneNumberError.getValue();
            showError(phoneNumberLocal, error);
            showError(phoneNumberInternational, error);
        }
    }

    /** Copies the field's text into the view model as it is typed (one watcher per field). */
    private static void watch(SimpleComponentView field, MutableLiveData<String> value) {
        // The last watcher is kept in the field's tag under password_field_inverse_watcher. It is
        // removed here so that a rebind with a new view model does not leave an old watcher still
        // writing into the previous LiveData.
        Object previous = field.getTag(R.id.password_field_inverse_watcher);
        if (previous instanceof TextWatcher) {
            field.getContentView().removeTextChangedListener((TextWatcher) previous);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, typed or set in code, writes the field's whole text to the
                // LiveData.
                value.setValue(s.toString());
            }
        };
        field.setTag(R.id.password_field_inverse_watcher, watcher);
        field.getContentView().addTextChangedListener(watcher);
    }

    private static void showError(SimpleComponentView field, @Nullable Integer error) {
        // Null and 0 both mean no error and clear the message; any other value is passed to
        // setMessage.
        if (error == null || error == 0) {
            field.setMessage((CharSequence) null);
        } else {
            field.setMessage(error);
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
