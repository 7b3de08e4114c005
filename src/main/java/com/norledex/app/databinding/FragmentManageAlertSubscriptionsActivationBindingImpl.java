/*
 * Concrete binding of the alert activation screen. The constructor finds the views and wires a
 * click on the activation row to toggle the presenter's state. It also adds a text watcher that
 * copies the typed amount into the subscription's input field, then requests a full rebind. Each
 * setter marks one dirty bit. The presenter is also registered as observable field 0, so its
 * property changes set the presenter bit through onFieldChange. executeBindings refreshes only the
 * groups whose own bit or the full-rebind bit is set: the channel rows, the activation state with
 * the categories, and the amount field.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

/**
 * Binds the variables of fragment_manage_alert_subscriptions_activation to its views.
 */
public class FragmentManageAlertSubscriptionsActivationBindingImpl extends FragmentManageAlertSubscriptionsActivationBinding {

    /**
     * Dirty bits are 0x1 for the contact methods presenter, 0x2 for the presenter, 0x4 for the
     * alert subscription and 0x8 for a full rebind. The constructor's invalidateAll replaces the
     * -1 start with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentManageAlertSubscriptionsActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 1 reserves slot 0 for the presenter registration made in
        // setPresenter.
        super(bindingComponent, root, 1,
                (SwitchComponentView) root.findViewById(R.id.alert_activation_switch),
                (CurrencyComponentView) root.findViewById(R.id.currency_component),
                (FrameLayout) root.findViewById(R.id.component_manage_categories),
                (SubtitleComponentView) root.findViewById(R.id.alert_spend_categories_view),
                (LinearLayout) root.findViewById(R.id.alert_channels),
                (SwitchComponentView) root.findViewById(R.id.channel_push),
                (SwitchComponentView) root.findViewById(R.id.channel_email),
                (SwitchComponentView) root.findViewById(R.id.channel_sms),
                (SwitchComponentView) root.findViewById(R.id.channel_home_phone),
                (SwitchComponentView) root.findViewById(R.id.channel_business_phone),
                (SwitchComponentView) root.findViewById(R.id.channel_activity_feed));
        setRootTag(root);
        // Tapping the row turns the alert on or off through the presenter.
        alertActivationSwitch.setOnClickListener(view -> {
            // With no presenter set, a tap does nothing. Otherwise the switch's checked state
            // follows the presenter at the next pass that has the presenter bit set, for instance
            // after a property change of the registered presenter.
            if (mPresenter != null) {
                mPresenter.setAlertActivated(!mPresenter.isAlertActivated());
            }
        });
        // What the user types becomes the subscription's input value.
        currencyComponent.getCurrencyTextView().addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
                // Edits made before a subscription with an input field is set are dropped. The
                // component's getAmount value, not the raw text, is what gets stored.
                if (mAlertSubscription != null && mAlertSubscription.getInputField() != null) {
                    mAlertSubscription.getInputField().setValue(currencyComponent.getAmount());
                }
            }
        });
        // Requests the first rebind once the views and both listeners are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the presenter's id is accepted here. Any other id returns false, so the contact
        // methods presenter and the alert subscription must be set through their typed setters.
        if (264 == variableId) {  // BR.presenter
            setPresenter((ManageAlertSubscriptionsActivationPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setContactMethodsPresenter(@Nullable AlertContactMethodsPresenter contactMethodsPresenter) {
        // This setter registers no observer and sends no property-change notification. Later
        // changes inside the object therefore show only after another set or a full rebind.
        this.mContactMethodsPresenter = contactMethodsPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ManageAlertSubscriptionsActivationPresenter presenter) {
        // Registered so that a change of any of its bindable properties rebinds the views.
        updateRegistration(0, presenter);
        // updateRegistration also drops the listener on a previous presenter, so a replaced
        // presenter no longer triggers rebinds.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public void setAlertSubscription(@Nullable AlertSubscription alertSubscription) {
        // Changes inside the subscription, including the input value written by the text watcher,
        // mark nothing dirty by themselves.
        this.mAlertSubscription = alertSubscription;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter, so any of its property changes sets bit 0x2, and the next pass
        // refreshes the switch, channels and categories. Returning true tells the base class to
        // schedule that pass.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;
        ManageAlertSubscriptionsActivationPresenter presenter = mPresenter;
        AlertSubscription alertSubscription = mAlertSubscription;
        // 0x9 is the contact methods bit (0x1) or the full-rebind bit (0x8). For example, after
        // only setPresenter the bits are 0x2, and 0x2 & 0x9 = 0, so the channel rows are left as
        // they are.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null contact methods presenter hands null to every row's binder.
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getPushPresenter(), channelPush);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getEmailPresenter(), channelEmail);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getSmsPresenter(), channelSms);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getHomePhonePresenter(), channelHomePhone);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getBusinessPhonePresenter(), channelBusinessPhone);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getInboxPresenter(), channelActivityFeed);
        }
        // 0xa is the presenter bit (0x2) or the full-rebind bit. For example, a presenter property
        // change sets 0x2, and 0x2 & 0xa = 2, so this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            // No presenter counts as off: the switch shows unchecked and the channel container is
            // removed from the layout with GONE.
            boolean activated = presenter != null && presenter.isAlertActivated();
            alertActivationSwitch.setChecked(activated);
            alertChannels.setVisibility(activated ? View.VISIBLE : View.GONE);
            componentManageCategories.setVisibility(presenter != null && presenter.isSpendCategoriesVisible() ? View.VISIBLE : View.GONE);
            // Without a presenter the subtitle keeps its previous text.
            if (presenter != null) {
                alertSpendCategoriesView.setSubtitle(presenter.getManageSpendCategoriesSubtitle(getRoot().getContext()));
            }
        }
        // 0xc is the alert subscription bit (0x4) or the full-rebind bit.
        if ((dirtyFlags & 0xcL) != 0) {
            // The amount shows for alerts with an input value (a threshold); what the user types
            // goes back into the subscription.
            boolean hasInput = alertSubscription != null && alertSubscription.getInputField() != null;
            currencyComponent.setVisibility(hasInput ? View.VISIBLE : View.GONE);
            // The view is written only when the stored value differs from the amount it shows. For
            // example, typing 50 stores getAmount() into the field through the watcher; a later
            // pass finds the two equal and leaves the typed text alone. A null stored value also
            // leaves the view untouched.
            if (hasInput && alertSubscription.getInputField().getValue() != null
                    && !alertSubscription.getInputField().getValue().equals(currencyComponent.getAmount())) {
                currencyComponent.setContentAmount(alertSubscription.getInputField().getValue(), null);
            }
        }
    }
}
