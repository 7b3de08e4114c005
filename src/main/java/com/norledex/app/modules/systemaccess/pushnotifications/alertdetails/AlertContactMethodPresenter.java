/*
 * Builds the display state for one alert contact channel (push, inbox, email, SMS, home or
 * business phone) of an alert subscription and exposes it to data binding. The constructor works
 * out visibility, editability and enabled state from the supported channel and the user, and reads
 * the first checked value from the subscription's delivery channel. It then fills the subtitle and
 * message text, which both read enabled and editable. updateUser repeats this work for a new user
 * and notifies only the values that changed. A checked channel that ends up hidden or disabled but
 * still editable is unchecked through the listener with shouldRemoveError false.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.alertdetails;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.app.R;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

public class AlertContactMethodPresenter extends BaseObservable {

    public final boolean formatPhoneNumbers;
    public final AlertSubscriptionMapping.SupportedChannel supportedChannel;
    public final AlertContactType type;
    public boolean checked;
    public boolean editable;
    public boolean enabled;
    public boolean visible;
    public String subtitleText;
    public int contentText;
    public Listener listener;
    public int messageText;
    public final AlertSubscription subscription;
    /**
     * True when the subscription's purpose code equals "59"; it changes the SMS and push subtitles
     * and the message text.
     */
    public boolean purposeCode59 = false;

    /**
     * Called on each checked change made through setChecked or setCheckedReactionary;
     * shouldRemoveError is true only for setChecked.
     */
    public interface Listener {
        void onCheckedChanged(boolean checked, AlertContactType type, boolean shouldRemoveError);
    }

    public AlertContactMethodPresenter(Context context, AlertContactType type, @Nullable AlertSubscriptionMapping.SupportedChannel supportedChannel, @Nullable AlertSubscription subscription, @Nullable User user, Listener listener, boolean formatPhoneNumbers) {
        this.type = type;
        this.supportedChannel = supportedChannel;
        this.listener = listener;
        this.formatPhoneNumbers = formatPhoneNumbers;
        this.subscription = subscription;
        if(subscription.getPurposeCode().equals("59")){
            purposeCode59 = true;
        }

        // With no supported channel the row is hidden, and editable, enabled and checked keep
        // their false defaults.
        if (supportedChannel == null) {
            visible = false;
        } else if (AlertContactType.PUSH_TYPE.equals(supportedChannel.getName())) {
            // A push row is hidden when the user has customer info with an empty Braze id; with no
            // user or no customer info it takes the visible branch.
            if (user != null && user.getCustomerInfo() != null && StringUtils.isEmpty(user.getCustomerInfo().getBrazeId())) {
                visible = false;
            } else {
                visible = true;
                editable = supportedChannel.isEditable();
                // updateEnabled must run before updateSubtitleText and updateMessageText below,
                // because both read enabled.
                updateEnabled(user);
                if (subscription != null) {
                    AlertSubscriptionDeliveryChannel deliveryChannel = subscription.getDeliveryChannelByType(type);
                    if (deliveryChannel != null) {
                        // checked stays false when the subscription has no delivery channel of
                        // this type.
                        checked = deliveryChannel.isSelected();
                    }
                }
            }
        } else {
            visible = true;
            editable = supportedChannel.isEditable();
            updateEnabled(user);
            if (subscription != null) {
                AlertSubscriptionDeliveryChannel deliveryChannel = subscription.getDeliveryChannelByType(type);
                if (deliveryChannel != null) {
                    checked = deliveryChannel.isSelected();
                }
            }
        }

        // Title string resource for each contact channel
        switch (type) {
            case PUSH_TYPE:
                contentText = R.string.manage_alerts_channel_push;
                break;
            case INBOX_TYPE:
                contentText = R.string.manage_alerts_channel_inbox;
                break;
            case EMAIL_TYPE:
                contentText = R.string.manage_alerts_channel_email;
                break;
            case SMS_TYPE:
                contentText = R.string.manage_alerts_channel_sms;
                break;
            case HOME_TYPE:
                contentText = R.string.manage_alerts_channel_home_phone;
                break;
            case BUSINESS_TYPE:
                contentText = R.string.manage_alerts_channel_business_phone;
                break;
        }

        // The subtitle is set before visibility, so updateVisibility can still hide the business
        // row after its subtitle is filled.
        updateSubtitleText(context, user, formatPhoneNumbers);
        updateMessageText();
        updateVisibility(user);

        // Example: an SMS row that is checked in the subscription, for a user with no mobile
        // number, gets enabled false; if it is editable it is unchecked and the listener receives
        // false with shouldRemoveError false. Non-editable rows keep their checked value.
        if (checked && ((!visible || !enabled)) && editable) {
            setCheckedReactionary(false);
        }
    }
    /**
     * Acts only on the business phone row: it is hidden when the work phone has a non-empty
     * extension, and otherwise shown again if a supported channel exists. Other types keep their
     * visibility.
     */
    public final void updateVisibility(User user){
        if(AlertContactType.BUSINESS_TYPE.equals(type)) {
            if (user != null && user.hasCustomerInfo()
                    && user.getCustomerInfo().getContactInfo() != null
                    && user.getCustomerInfo().getContactInfo().getWorkPhone() != null
                    && StringUtils.isNotEmpty(user.getCustomerInfo().getContactInfo().getWorkPhone().getExtension())) {
                visible = false;
            }else if (supportedChannel != null) {
                visible = true;
            }
        }
    }

    /**
     * With no user, enabled keeps its previous value (false at construction). Push is always
     * enabled and inbox never is; the other types need their matching contact value to be
     * non-empty.
     */
    public final void updateEnabled(User user) {
        if (user == null) {
            return;
        }

        switch (type) {
            case PUSH_TYPE:
                enabled = true;
                break;
            case INBOX_TYPE:
                enabled = false;
                break;
            case EMAIL_TYPE:
                enabled = StringUtils.isNotEmpty(user.getCustomerEmail());
                break;
            case SMS_TYPE:
                enabled = StringUtils.isNotEmpty(user.getCustomerMobilePhoneNumber());
                break;
            case HOME_TYPE:
                enabled = user.hasCustomerInfo() && user.getCustomerInfo().getContactInfo() != null
                        && user.getCustomerInfo().getContactInfo().getHomePhone() != null
                        && StringUtils.isNotEmpty(user.getCustomerInfo().getContactInfo().getHomePhone().getFullNumber());
                break;
            case BUSINESS_TYPE:
                enabled = user.hasCustomerInfo() && user.getCustomerInfo().getContactInfo() != null
                        && user.getCustomerInfo().getContactInfo().getWorkPhone() != null
                        && StringUtils.isNotEmpty(user.getCustomerInfo().getContactInfo().getWorkPhone().getFullNumber());
                break;
        }
    }

    /**
     * Picks one message in priority order: the purpose code "59" notice for push and SMS, then the
     * mandatory notice for non-editable rows, then the add-in-profile notice for disabled rows. If
     * none applies, messageText keeps its earlier value, which is 0 at construction.
     */
    public final void updateMessageText() {
        if(subscription.getPurposeCode().equals("59") && (type.equals(AlertContactType.PUSH_TYPE) || type.equals(AlertContactType.SMS_TYPE))){
            messageText = R.string.manage_alerts_channel_unavailable_for_alert;
        }else if (!editable) {
            messageText = R.string.manage_alerts_channel_mandatory;
        } else if (!enabled) {
            messageText = R.string.manage_alerts_channel_add_in_profile;
        }
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * An editable but disabled row always shows the tap-to-add prompt. Otherwise a missing user
     * gives the not-on-file text, except for inbox, whose subtitle needs no user.
     */
    public final void updateSubtitleText(Context context, User user, boolean formatPhoneNumbers) {
        if (!enabled && editable) {
            subtitleText = context.getString(R.string.manage_alerts_channel_tap_to_add);
            return;
        }

        AlertContactType type = this.type;
        if (user == null && type != AlertContactType.INBOX_TYPE) {
            subtitleText = context.getString(R.string.manage_alerts_contact_not_on_file);
            return;
        }

        switch (type) {
            case BUSINESS_TYPE:
                if (user.getCustomerInfo() != null && user.getCustomerInfo().getContactInfo() != null
                        && user.getCustomerInfo().getContactInfo().getWorkPhone() != null) {
                    subtitleText = PhoneNumberUtils.formatPhoneNumber(user.getCustomerInfo().getContactInfo().getWorkPhone().getFullNumber(), formatPhoneNumbers);
                } else {
                    subtitleText = context.getString(R.string.manage_alerts_contact_not_on_file);
                }
                break;
            case HOME_TYPE:
                if (user.getCustomerInfo() != null && user.getCustomerInfo().getContactInfo() != null
                        && user.getCustomerInfo().getContactInfo().getHomePhone() != null) {
                    subtitleText = PhoneNumberUtils.formatPhoneNumber(user.getCustomerInfo().getContactInfo().getHomePhone().getFullNumber(), formatPhoneNumbers);
                } else {
                    subtitleText = context.getString(R.string.manage_alerts_contact_not_on_file);
                }
                break;
            case SMS_TYPE:
                // For purpose code "59", the rates notice is appended to the formatted mobile
                // number.
                subtitleText = PhoneNumberUtils.formatPhoneNumber(user.getCustomerMobilePhoneNumber(), formatPhoneNumbers);
                if(purposeCode59){
                    subtitleText = subtitleText + context.getString(R.string.manage_alerts_channel_sms_rates);
                }
                break;
            case EMAIL_TYPE:
                subtitleText = user.getCustomerEmail();
                break;
            case INBOX_TYPE:
                subtitleText = context.getString(R.string.manage_alerts_channel_inbox_subtitle);
                break;
            // Push has no contact value to show, so its subtitle is always a fixed string.
            case PUSH_TYPE:
                if(purposeCode59){
                    subtitleText = context.getString(R.string.manage_alerts_channel_push_unavailable);
                }else {
                    subtitleText = context.getString(R.string.manage_alerts_contact_not_on_file);
                }
                break;
        }
    }

    public int getContentText() {
        return contentText;
    }

    @Bindable
    public int getMessageText() {
        return messageText;
    }

    @Bindable
    public CharSequence getSubtitleText() {
        return subtitleText;
    }

    public AlertContactType getType() {
        return type;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public boolean isEditable() {
        return editable;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    // Numeric arguments to notifyPropertyChanged are data binding property ids
    public void setChecked(boolean checked) {
        // This is the path for user-made changes: it reports shouldRemoveError true, while
        // setCheckedReactionary reports false when the presenter unchecks a row itself.
        this.checked = checked;
        notifyPropertyChanged(54);

        if (listener != null) {
            listener.onCheckedChanged(checked, type, true);
        }
    }

    /**
     * Updates the bound value without calling the listener, so callers can set the state without
     * causing onCheckedChanged.
     */
    public void setCheckedNoListener(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(54);
    }

    public void setCheckedReactionary(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(54);

        if (listener != null) {
            listener.onCheckedChanged(checked, type, false);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void updateUser(Context context, @Nullable User user) {
        // Saves the old visible, enabled and subtitle values so that only the properties that
        // changed are notified below.
        boolean wasVisible = visible;
        boolean wasEnabled = enabled;
        String oldSubtitle = subtitleText;
        // Here visibility comes only from the supported channel and the business-phone rule;
        // editable and the subscription's checked value are kept as they were.
        visible = supportedChannel != null;
        if (visible) {
            // enabled is refreshed only for visible rows; hidden rows keep their last enabled
            // value.
            updateEnabled(user);
        }
        updateSubtitleText(context, user, formatPhoneNumbers);
        updateVisibility(user);

        if (wasVisible != visible) {
            notifyPropertyChanged(342);
        }
        if (wasEnabled != enabled) {
            notifyPropertyChanged(96);
        }
        // The message is recomputed only when the subtitle text changed, so a change in enabled
        // that leaves the subtitle the same keeps the old message.
        if (Utils.notEquals(oldSubtitle, subtitleText)) {
            notifyPropertyChanged(317);
            updateMessageText();
            notifyPropertyChanged(219);
        }

        // The same unchecking rule as in the constructor, applied once the new state is known.
        if (checked && ((!visible || !enabled)) && editable) {
            setCheckedReactionary(false);
        }

        // Id 54 is notified on every call, even when checked did not change.
        notifyPropertyChanged(54);
    }
}
