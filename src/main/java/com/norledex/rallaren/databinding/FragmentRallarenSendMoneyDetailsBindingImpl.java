/*
 * Binds the send-money details form to a move-money model, a presenter and a dialog frame button
 * model, and copies what the client types back into the model. The constructor finds the 37 views
 * by id, hands most of them to the superclass and keeps six itself. It also attaches text watchers
 * to the amount field and to the one-time recipient's email and phone fields. Setting any of the
 * three variables, or a change in one of the eight observed sources, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then clears the flags and redraws every bound view from the
 * current variables, while parseAmount turns typed text into a positive BigDecimal or null.
 */
package com.norledex.rallaren.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.date.DateComponent;
import com.norledex.component.frequency.FrequencyComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textbox.TextBoxComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.DialogFrameBindings;
import com.norledex.framework.ui.views.state.StateComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

import java.math.BigDecimal;

public class FragmentRallarenSendMoneyDetailsBindingImpl extends FragmentRallarenSendMoneyDetailsBinding {

    /**
     * The amount entry field is kept here, not in the superclass, and is watched so that every
     * edit reaches the model's amount.
     */
    private final TextFieldComponent amountField;
    /**
     * The button bar container and its two buttons are filled from the button model's bar on each
     * rebind.
     */
    private final View buttonbar;
    private final Button buttonLeft;
    private final Button buttonRight;
    /**
     * Shown only for a one-time recipient notified by email; the phone container below is shown
     * for mobile number or SMS.
     */
    private final StateContainerComponent emailAddressContainer;
    private final StateContainerComponent phoneNumberContainer;

    /**
     * There are no included layouts, so mapBindings finds views only through sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the slots
        // run from 1 to 37 and the array given to mapBindings has 38 entries. Adding a view needs
        // a new slot here, a matching cast in the constructor and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_send_money_details_container, 1);
        sViewsWithIds.put(R.id.state_container_component_state, 2);
        sViewsWithIds.put(R.id.rallaren_send_money_details_account_container, 3);
        sViewsWithIds.put(R.id.rallaren_send_money_details_account, 4);
        sViewsWithIds.put(R.id.rallaren_send_money_details_recipient_container, 5);
        sViewsWithIds.put(R.id.rallaren_send_money_details_recipient, 6);
        sViewsWithIds.put(R.id.rallaren_send_money_details_amount_container, 7);
        sViewsWithIds.put(R.id.rallaren_send_money_details_transfer_method, 8);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_question_container, 9);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer_container, 10);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer, 11);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer_confirmation_container, 12);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer_confirmation, 13);
        sViewsWithIds.put(R.id.rallaren_send_money_details_notify_recipient_language_preference, 14);
        sViewsWithIds.put(R.id.rallaren_send_money_details_message, 15);
        sViewsWithIds.put(R.id.rallaren_bank_account_header_info_button, 16);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_account_number, 17);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_account_number_confirmation, 18);
        sViewsWithIds.put(R.id.rallaren_starting_date_component, 19);
        sViewsWithIds.put(R.id.rallaren_frequency, 20);
        sViewsWithIds.put(R.id.frequency, 21);
        sViewsWithIds.put(R.id.rallaren_dynamic_limit_alert, 22);
        sViewsWithIds.put(R.id.rallaren_send_money_details_amount, 23);
        sViewsWithIds.put(R.id.buttonbar, 24);
        sViewsWithIds.put(R.id.button_left, 25);
        sViewsWithIds.put(R.id.button_right, 26);
        sViewsWithIds.put(R.id.rallaren_send_money_details_email_address_component, 27);
        sViewsWithIds.put(R.id.rallaren_send_money_details_phone_number_component, 28);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_transit_number, 29);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_institution_number, 30);
        sViewsWithIds.put(R.id.rallaren_send_money_details_notify_recipient_toggle, 31);
        sViewsWithIds.put(R.id.rallaren_recurring_unavailable_state_component, 32);
        sViewsWithIds.put(R.id.rallaren_send_money_details_direct_deposit_enabled_information_message, 33);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_error_banner, 34);
        sViewsWithIds.put(R.id.rallaren_send_money_details_memo, 35);
        sViewsWithIds.put(R.id.rallaren_send_money_details_email_address_container, 36);
        sViewsWithIds.put(R.id.rallaren_send_money_details_phone_number_container, 37);
    }

    /**
     * Bit 0x1 is the button model, 0x2 the model, 0x4 the presenter and 0x8 any observed field.
     * The value starts with every bit set, and invalidateAll in the constructor narrows it to 0xf.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenSendMoneyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 38 is the size of the bindings array: one slot for the root plus one for each id in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenSendMoneyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields: the presenter at id 0 and the seven LiveData
        // sources at ids 1 to 7 registered in executeBindings. Slots 23 to 26, 36 and 37 are
        // skipped here because this class keeps them.
        super(bindingComponent, root, 8
            , (ScrollView) bindings[1]
            , (StateComponent) bindings[2]
            , (StateContainerComponent) bindings[3]
            , (DataDisplayComponent) bindings[4]
            , (StateContainerComponent) bindings[5]
            , (DataDisplayComponent) bindings[6]
            , (StateContainerComponent) bindings[7]
            , (DataDisplayComponent) bindings[8]
            , (StateContainerComponent) bindings[9]
            , (StateContainerComponent) bindings[10]
            , (TextFieldComponent) bindings[11]
            , (StateContainerComponent) bindings[12]
            , (TextFieldComponent) bindings[13]
            , (DataDisplayRowComponent) bindings[14]
            , (TextBoxComponent) bindings[15]
            , (ImageButton) bindings[16]
            , (TextFieldComponent) bindings[17]
            , (TextFieldComponent) bindings[18]
            , (DateComponent) bindings[19]
            , (FrameLayout) bindings[20]
            , (FrequencyComponent) bindings[21]
            , (ComposeView) bindings[22]
            , (TextFieldComponent) bindings[27]
            , (TextFieldComponent) bindings[28]
            , (TextFieldComponent) bindings[29]
            , (TextFieldComponent) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (StateComponent) bindings[32]
            , (DataDisplayRowComponent) bindings[33]
            , (DataDisplayComponent) bindings[34]
            , (TextFieldComponent) bindings[35]
            );
        this.amountField = (TextFieldComponent) bindings[23];
        this.buttonbar = (View) bindings[24];
        this.buttonLeft = (Button) bindings[25];
        this.buttonRight = (Button) bindings[26];
        this.emailAddressContainer = (StateContainerComponent) bindings[36];
        this.phoneNumberContainer = (StateContainerComponent) bindings[37];
        // A one-time recipient's email address or mobile number, as typed, is the recipient's
        // (two-way, as the form's contact fields are bound).
        this.rallarenSendMoneyDetailsEmailAddressComponent.addTextChangedListener(new ToRecipient(true));
        // Each watcher checks isOneTimeRecipient itself, so typing into these fields for a saved
        // recipient changes nothing.
        this.rallarenSendMoneyDetailsPhoneNumberComponent.addTextChangedListener(new ToRecipient(false));
        // The amount typed goes to the model as the client types it (two-way, as the form's
        // amount field is bound); what cannot be read as an amount clears it.
        this.amountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The model is read at each edit, so a model set after construction still gets the
                // amount; before any model is set, typing is ignored.
                RallarenMoveMoneyViewModel model = mModel;
                if (model != null) {
                    // For example, '$1,250.75' sets 1250.75, while '0', '-3' or 'abc' set null.
                    model.setAmount(parseAmount(s.toString()));
                }
            }
        });
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks all four variable and field bits dirty, so the next pass runs even if no
            // variable has been set.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.buttonModel == variableId) {
            setButtonModel((BindingDialogHeaderIconModel) variable);
            return true;
        }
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
    public void setButtonModel(@Nullable BindingDialogHeaderIconModel buttonModel) {
        // Each setter stores the value before raising its bit and asking for a rebind, so the pass
        // reads the new value; setModel and setPresenter follow the same order.
        this.mButtonModel = buttonModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonModel);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RallarenMoveMoneyViewModel model) {
        // The text watchers read mModel directly, so they act on this model from the next
        // keystroke, before any rebind.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * The presenter (field 0), the model's notification label (field 1) and the inline messages of
     * the account, the recipient and the amount (fields 2 to 4) redraw the form.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from the eight registered sources, ids 0 to 7, sets the one shared 0x8 bit,
        // and returning true asks the base class to schedule a rebind. Any other id returns false
        // and leaves the view as it is.
        if (localFieldId >= 0 && localFieldId <= 7) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The form as the presenter and the model describe it: the account and recipient chosen (with
     * their lines), how the recipient is notified, and the button bar of the frame model.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the variables are read, so a change made during this
            // pass raises a flag again and gets another pass. No flag is tested below, so every
            // pass rebinds every view.
            mDirtyFlags = 0;
        }
        BindingDialogHeaderIconModel buttonModel = mButtonModel;
        RallarenMoveMoneyViewModel model = mModel;
        RallarenMoveMoneyPresenter presenter = mPresenter;
        // Registering again on each pass moves observation to the current presenter and drops the
        // old one; with a null value the slot observes nothing.
        updateRegistration(0, presenter);
        // With no model, every LiveData here is null, the transfer method shows null and the state
        // containers get empty lists.
        LiveData<String> transferMethodLabel = model != null ? model.getRecipientTransferMethod() : null;
        updateLiveDataRegistration(1, transferMethodLabel);
        // The checks' messages show under the field they are about (states="@{model.…State}").
        LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> accountStates = model != null ? model.getAccountState() : null;
        LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> recipientStates = model != null ? model.getRecipientState() : null;
        LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> amountStates = model != null ? model.getSendMoneyAmountState() : null;
        updateLiveDataRegistration(2, accountStates);
        updateLiveDataRegistration(3, recipientStates);
        updateLiveDataRegistration(4, amountStates);
        showStates(rallarenSendMoneyDetailsAccountContainer, accountStates);
        showStates(rallarenSendMoneyDetailsRecipientContainer, recipientStates);
        showStates(rallarenSendMoneyDetailsAmountContainer, amountStates);
        // A one-time recipient notified by email or text message gives its address or number here.
        LiveData<com.norledex.ebanking.models.EmtRecipient> recipientData = model != null ? model.getRecipient() : null;
        LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> emailStates = model != null ? model.getEmailAddressState() : null;
        LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> phoneStates = model != null ? model.getPhoneNumberState() : null;
        updateLiveDataRegistration(5, recipientData);
        updateLiveDataRegistration(6, emailStates);
        updateLiveDataRegistration(7, phoneStates);
        // The recipient is read once per pass, and its changes are observed through slot 5, so
        // choosing another recipient redraws the contact containers.
        com.norledex.ebanking.models.EmtRecipient recipient = recipientData != null ? recipientData.getValue() : null;
        // A saved recipient gives null here, which hides both contact containers.
        com.norledex.ebanking.models.EmtRecipientTransferMethod method = recipient != null && recipient.isOneTimeRecipient() ? recipient.getTransferMethod() : null;
        emailAddressContainer.setVisibility(method == com.norledex.ebanking.models.EmtRecipientTransferMethod.EMAIL ? View.VISIBLE : View.GONE);
        // MOBILE_NUMBER and SMS share the phone container; any other method, EMAIL included, hides
        // it.
        phoneNumberContainer.setVisibility(method == com.norledex.ebanking.models.EmtRecipientTransferMethod.MOBILE_NUMBER
                || method == com.norledex.ebanking.models.EmtRecipientTransferMethod.SMS ? View.VISIBLE : View.GONE);
        showStates(emailAddressContainer, emailStates);
        showStates(phoneNumberContainer, phoneStates);

        // The labels are read from resources on every pass, with or without a model.
        android.content.Context context = getRoot().getContext();
        rallarenSendMoneyDetailsAccount.getModel().setLabel(context.getString(R.string.rallaren_label_from));
        rallarenSendMoneyDetailsRecipient.getModel().setLabel(context.getString(R.string.rallaren_label_to));
        rallarenSendMoneyDetailsTransferMethod.getModel().setLabel(context.getString(R.string.rallaren_label_notify_by));
        amountField.setLabel(context.getString(R.string.label_amount));
        rallarenSendMoneyDetailsEmailAddressComponent.setLabel(context.getString(R.string.layouts_email_address));
        rallarenSendMoneyDetailsPhoneNumberComponent.setLabel(context.getString(R.string.rallaren_remittance_info_label_mobile_phone_number));
        rallarenSendMoneyDetailsMemo.setLabel(context.getString(R.string.rallaren_remittance_info_label_message));
        // With no presenter, the account and recipient rows keep whatever content they last had.
        if (presenter != null) {
            rallarenSendMoneyDetailsAccount.getModel().setContent(presenter.getAccountDisplayName());
            rallarenSendMoneyDetailsAccount.setTertiaryDataText(presenter.getAccountNumber());
            rallarenSendMoneyDetailsAccount.getModel().setRightSecondaryDataText(presenter.getAccountBalance());
            rallarenSendMoneyDetailsRecipient.getModel().setContent(presenter.getRecipientDisplayName());
            rallarenSendMoneyDetailsRecipient.setTertiaryDataText(presenter.getRecipientContactInformation());
        }
        // Reads the label's current value; a LiveData that has not been set yet gives null
        // content.
        rallarenSendMoneyDetailsTransferMethod.getModel().setContent(transferMethodLabel != null ? transferMethodLabel.getValue() : null);
        // Passes null when there is no button model and leaves it to bindButtonbar to decide what
        // the bar shows then.
        DialogFrameBindings.bindButtonbar(buttonModel != null ? buttonModel.getButtonbar() : null, buttonbar, buttonLeft, buttonRight);
    }

    private static void showStates(StateContainerComponent container, @Nullable LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> states) {
        // A missing LiveData, or one with no value, gives a new empty list, so the container is
        // never handed null.
        java.util.List<com.norledex.framework.ui.views.state.State> list = states != null ? states.getValue() : null;
        container.getState().setStateList(list != null ? list : new java.util.LinkedList<>());
    }

    /** Writes what is typed into the email (or mobile number) field to the form's recipient. */
    private final class ToRecipient implements TextWatcher {
        /**
         * True for the email field and false for the phone field; it chooses which recipient
         * property receives the text.
         */
        private final boolean email;

        ToRecipient(boolean email) {
            this.email = email;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            RallarenMoveMoneyViewModel model = mModel;
            // Changes the object held by getRecipient in place, so no new value is posted and
            // LiveData observers of the recipient are not notified by typing.
            com.norledex.ebanking.models.EmtRecipient recipient = model != null ? model.getRecipient().getValue() : null;
            if (recipient != null && recipient.isOneTimeRecipient()) {
                // Surrounding spaces are dropped and blank text stores null, so '  ' clears the
                // address or number.
                String text = s.toString().trim();
                if (email) {
                    recipient.setEmailAddress(text.isEmpty() ? null : text);
                } else {
                    recipient.setPhoneNumber(text.isEmpty() ? null : text);
                }
            }
        }
    }

    /** The amount in the text (digits, one decimal point; a leading $ and commas are ignored), or null. */
    static BigDecimal parseAmount(String text) {
        // Null counts as empty. Every '$' and ',' anywhere in the text is removed, not only a
        // leading one, so '1,2,3' reads as 123.
        String plain = text == null ? "" : text.replace("$", "").replace(",", "").trim();
        if (plain.isEmpty()) {
            return null;
        }
        try {
            BigDecimal amount = new BigDecimal(plain);
            // Zero and negative amounts give null, so the model never receives an amount that is
            // not positive; '0.00' has signum 0.
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            // Text that is still not a number after stripping, such as '12.3.4', gives null
            // instead of throwing.
            return null;
        }
    }
}
