package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

/**
 * Applies the user's changes to an alert that can be delivered over several channels at once:
 * each channel is turned on or off on its own; turning the alert on picks the channels the user
 * can receive it on when none is chosen yet, and an alert left with no channel is turned off.
 */
public class AlertSubscriptionChangeHandlerMultiChannel {

    public final AlertSubscriptionMapping mapping;
    public final User user;

    public AlertSubscriptionChangeHandlerMultiChannel(AlertSubscriptionMapping mapping, User user) {
        this.mapping = mapping;
        this.user = user;
    }

    public void changeContactMethod(AlertSubscription subscription, AlertContactType type, boolean checked,
            AlertContactMethodsPresenter presenters) {
        if (subscription == null) {
            return;
        }
        AlertSubscriptionDeliveryChannel channel = subscription.getDeliveryChannelByType(type);
        if (channel != null) {
            channel.setSelected(checked);
        }
        if (checked && !subscription.isSelected()) {
            setActive(subscription, true);
        } else if (!checked && !hasSelectedChannel(subscription)) {
            setActive(subscription, false);
        }
    }

    public void changeAlertSubscription(AlertSubscription subscription, boolean activated,
            AlertContactMethodsPresenter presenters) {
        if (subscription == null) {
            return;
        }
        setActive(subscription, activated);
        if (activated && !hasSelectedChannel(subscription) && presenters != null) {
            // Every channel the user can get the alert on is chosen; the rows show it without
            // coming back here.
            for (AlertContactType type : AlertContactType.values()) {
                AlertContactMethodPresenter presenter = presenters.getPresenterByType(type);
                AlertSubscriptionDeliveryChannel channel = subscription.getDeliveryChannelByType(type);
                if (presenter != null && channel != null && presenter.isVisible() && presenter.isEnabled()) {
                    channel.setSelected(true);
                    presenter.setCheckedNoListener(true);
                }
            }
        }
    }

    public static boolean hasSelectedChannel(AlertSubscription subscription) {
        for (AlertContactType type : AlertContactType.values()) {
            AlertSubscriptionDeliveryChannel channel = subscription.getDeliveryChannelByType(type);
            if (channel != null && channel.isSelected()) {
                return true;
            }
        }
        return false;
    }

    public static void setActive(AlertSubscription subscription, boolean active) {
        subscription.setSelected(active);
        subscription.setStatus(active ? AlertSubscriptionStatus.ACTIVE_STATUS.getStatus()
                : AlertSubscriptionStatus.SUSPEND_STATUS.getStatus());
    }
}
