/*
 * Keeps an alert on at most one delivery channel chosen by the user and keeps the contact method
 * rows in step. changeContactMethod rewrites every channel's selection, mirrors the result onto
 * the other rows, then sets the alert's status through the multi-channel handler's static helpers.
 * changeAlertSubscription sets the status first and, when turning the alert on with no channel
 * chosen, selects the first usable channel in AlertContactType order.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

/**
 * Applies the user's changes to an alert delivered over one channel at a time: choosing a channel
 * drops the others, and turning the alert on without a channel picks the first one the user can
 * receive it on.
 */
public class AlertSubscriptionChangeHandlerSingleChannel {

    public final AlertSubscriptionMapping mapping;
    public final User user;

    public AlertSubscriptionChangeHandlerSingleChannel(AlertSubscriptionMapping mapping, User user) {
        this.mapping = mapping;
        this.user = user;
    }

    public void changeContactMethod(AlertSubscription subscription, AlertContactType type, boolean checked,
            AlertContactMethodsPresenter presenters) {
        if (subscription == null) {
            return;
        }
        for (AlertContactType other : AlertContactType.values()) {
            AlertSubscriptionDeliveryChannel channel = subscription.getDeliveryChannelByType(other);
            if (channel == null) {
                continue;
            }
            // Checking a type selects it and clears every other channel; unchecking it clears only
            // that one and leaves the others as they were. So checking type A while B is selected
            // leaves just A, while unchecking A leaves B untouched.
            boolean selected = other == type ? checked : (!checked && channel.isSelected());
            channel.setSelected(selected);
            // Only the other rows are updated here; the tapped row already shows the user's
            // change.
            if (other != type && presenters != null && presenters.getPresenterByType(other) != null) {
                presenters.getPresenterByType(other).setCheckedNoListener(selected);
            }
        }
        // Unlike the multi-channel handler, the second test also runs when checked is true:
        // checking a type the subscription has no channel for, on an active alert with no other
        // channel selected, suspends the alert.
        if (checked && !subscription.isSelected()) {
            AlertSubscriptionChangeHandlerMultiChannel.setActive(subscription, true);
        } else if (!AlertSubscriptionChangeHandlerMultiChannel.hasSelectedChannel(subscription)) {
            AlertSubscriptionChangeHandlerMultiChannel.setActive(subscription, false);
        }
    }

    public void changeAlertSubscription(AlertSubscription subscription, boolean activated,
            AlertContactMethodsPresenter presenters) {
        if (subscription == null) {
            return;
        }
        // The status is set before any channel is touched, and turning the alert off leaves the
        // channel selections as they were.
        AlertSubscriptionChangeHandlerMultiChannel.setActive(subscription, activated);
        if (activated && !AlertSubscriptionChangeHandlerMultiChannel.hasSelectedChannel(subscription) && presenters != null) {
            for (AlertContactType type : AlertContactType.values()) {
                AlertContactMethodPresenter presenter = presenters.getPresenterByType(type);
                AlertSubscriptionDeliveryChannel channel = subscription.getDeliveryChannelByType(type);
                // A channel needs its row to be present, visible and enabled. The return stops
                // after the first match, so only one channel is picked. If presenters is null or
                // no row qualifies, the alert stays active with no channel.
                if (presenter != null && channel != null && presenter.isVisible() && presenter.isEnabled()) {
                    channel.setSelected(true);
                    presenter.setCheckedNoListener(true);
                    return;
                }
            }
        }
    }
}
