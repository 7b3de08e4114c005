/*
 * Binds the request-money details form to a RallarenMoveMoneyViewModel and a
 * RallarenMoveMoneyPresenter. Each setter stores its variable, sets a dirty bit and asks for a
 * rebind. executeBindings then clears the bits, re-registers observers on the presenter and on the
 * model's three State lists, and redraws the labels, the chosen account and contact, and the
 * messages in three state containers. A change on any observed field sets bit 0x4, which schedules
 * the next pass. Text typed into the amount field flows the other way, straight into the model
 * through a TextWatcher.
 */
package com.norledex.rallaren.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.framework.views.component.DateComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textbox.TextBoxComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.ui.views.state.State;
import java.util.List;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

public class FragmentRallarenRequestMoneyDetailsBindingImpl extends FragmentRallarenRequestMoneyDetailsBinding {

    /**
     * Amount input, kept by this class rather than the base binding; it gets its label on every
     * bind and the TextWatcher set up in the constructor.
     */
    private final TextFieldComponent amountField;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds, with slot 0 for the
     * root. These slot numbers must match the indices cast in the private constructor, so a new
     * view needs an entry here, a larger count in the public constructor and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_request_money_details_container, 1);
        sViewsWithIds.put(R.id.rallaren_request_money_details_recipient_container, 2);
        sViewsWithIds.put(R.id.rallaren_request_money_details_recipient, 3);
        sViewsWithIds.put(R.id.rallaren_request_money_details_account_container, 4);
        sViewsWithIds.put(R.id.rallaren_request_money_details_account, 5);
        sViewsWithIds.put(R.id.rallaren_request_money_details_amount_container, 6);
        sViewsWithIds.put(R.id.rallaren_request_money_details_message_box, 7);
        sViewsWithIds.put(R.id.rallaren_request_money_invoice_due_date, 8);
        sViewsWithIds.put(R.id.rallaren_request_money_details_existing_relationship_checkbox, 9);
        sViewsWithIds.put(R.id.rallaren_request_money_details_add_notification_preference_button, 10);
        sViewsWithIds.put(R.id.rallaren_request_money_details_amount, 11);
    }

    /**
     * Bit 0x1 marks a new model, 0x2 a new presenter and 0x4 a change in an observed field; every
     * read and write holds the lock on this binding. The start value -1 has all bits set.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenRequestMoneyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The count of 12 covers the root at slot 0 and the eleven mapped views at slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenRequestMoneyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the presenter at 0 and the account, contact and amount State lists at
        // 1 to 3, which are the ids executeBindings registers and onFieldChange accepts.
        super(bindingComponent, root, 4
            , (ScrollView) bindings[1]
            , (StateContainerComponent) bindings[2]
            , (DataDisplayComponent) bindings[3]
            , (StateContainerComponent) bindings[4]
            , (DataDisplayComponent) bindings[5]
            , (StateContainerComponent) bindings[6]
            , (TextBoxComponent) bindings[7]
            , (DateComponent) bindings[8]
            , (CheckBox) bindings[9]
            , (Button) bindings[10]);
        this.amountField = (TextFieldComponent) bindings[11];
        // The amount typed goes to the model as the client types it, as on the send money form.
        this.amountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // mModel is read once, so the null check and the call use the same model even if
                // setModel runs meanwhile. While no model is set, an edit is dropped, and a later
                // model sees the text only after the next edit.
                RallarenMoveMoneyViewModel model = mModel;
                if (model != null) {
                    model.setAmount(FragmentRallarenSendMoneyDetailsBindingImpl.parseAmount(s.toString()));
                }
            }
        });
        ((View) bindings[0]).setTag(null);
        // Links the root view to this binding, after the root's plain tag was cleared just above.
        setRootTag(root);
        // Sets every dirty bit so that the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 is 0x1 | 0x2 | 0x4, every bit this class uses.
            mDirtyFlags = 0x7L;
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
        // Only model and presenter are variables of this layout; any other id returns false and
        // changes nothing.
        if (BR.model == variableId) {
            setModel((RallarenMoveMoneyViewModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((RallarenMoveMoneyPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable RallarenMoveMoneyViewModel model) {
        // The field is written before the dirty bit, so the rebind it requests reads the new
        // value.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /** The presenter (field 0) and the inline messages of the account, the contact and the amount (fields 1 to 3) redraw the form. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the only ones executeBindings registers; any other id returns false and
        // schedules nothing.
        if (localFieldId >= 0 && localFieldId <= 3) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /** The form as the presenter and the model describe it: the contact and the account chosen, with the checks' messages under each field. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the variables are read, so a change that arrives during
            // this pass sets a bit again and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        RallarenMoveMoneyViewModel model = mModel;
        RallarenMoveMoneyPresenter presenter = mPresenter;
        // Registering under id 0 again moves the observer to the current presenter; a null
        // presenter only removes it.
        updateRegistration(0, presenter);
        // A null model gives null LiveData for all three lists, which drops their observers and,
        // through showStates, hands each container an empty list.
        LiveData<List<State>> accountStates = model != null ? model.getAccountState() : null;
        LiveData<List<State>> recipientStates = model != null ? model.getRecipientState() : null;
        LiveData<List<State>> amountStates = model != null ? model.getRequestMoneyAmountState() : null;
        updateLiveDataRegistration(1, accountStates);
        updateLiveDataRegistration(2, recipientStates);
        updateLiveDataRegistration(3, amountStates);
        // Each container gets its list's current value; later values arrive through onFieldChange
        // and the rebind it triggers.
        showStates(rallarenRequestMoneyDetailsAccountContainer, accountStates);
        showStates(rallarenRequestMoneyDetailsRecipientContainer, recipientStates);
        showStates(rallarenRequestMoneyDetailsAmountContainer, amountStates);

        android.content.Context context = getRoot().getContext();
        // Labels come from string resources on each pass, whether or not a presenter is set.
        rallarenRequestMoneyDetailsRecipient.getModel().setLabel(context.getString(R.string.rallaren_request_money_verification_label_from));
        rallarenRequestMoneyDetailsAccount.getModel().setLabel(context.getString(R.string.rallaren_request_money_verification_label_deposit_to));
        amountField.setLabel(context.getString(R.string.label_amount));
        // Without a presenter, the account and contact contents keep whatever the last bind wrote.
        if (presenter != null) {
            rallarenRequestMoneyDetailsAccount.getModel().setContent(presenter.getAccountDisplayName());
            rallarenRequestMoneyDetailsAccount.setTertiaryDataText(presenter.getAccountNumber());
            rallarenRequestMoneyDetailsAccount.getModel().setRightSecondaryDataText(presenter.getAccountBalance());
            rallarenRequestMoneyDetailsRecipient.getModel().setContent(presenter.getRecipientDisplayName());
            rallarenRequestMoneyDetailsRecipient.setTertiaryDataText(presenter.getRecipientContactInformation());
        }
    }

    /**
     * Never passes null to setStateList: a null LiveData, or one with no value yet, gives a new
     * empty LinkedList. For example, with no model set, states is null, so list is null and the
     * container gets an empty list.
     */
    private static void showStates(StateContainerComponent container, @Nullable LiveData<List<State>> states) {
        List<State> list = states != null ? states.getValue() : null;
        container.getState().setStateList(list != null ? list : new java.util.LinkedList<>());
    }
}
