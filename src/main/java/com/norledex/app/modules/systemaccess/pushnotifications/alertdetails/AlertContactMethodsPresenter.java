/*
 * Creates one AlertContactMethodPresenter for each contact type except UNKNOWN_TYPE, stores them
 * by type, and passes listener clearing and user updates on to each of them. With a null
 * subscription no presenters are created, so every getter returns null. hasMandatoryMethods is set
 * during construction when any presenter is visible and not editable, and updateUser does not
 * recompute it.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.alertdetails;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

import java.util.HashMap;

public class AlertContactMethodsPresenter {

    public boolean hasMandatoryMethods = false;
    public final HashMap<AlertContactType, AlertContactMethodPresenter> presenters = new HashMap<>();

    public AlertContactMethodsPresenter(Context context, AlertSubscriptionMapping mapping, @Nullable AlertSubscription subscription, @Nullable User user, AlertContactMethodPresenter.Listener listener, boolean formatPhoneNumbers) {
        for (AlertContactType type : AlertContactType.values()) {
            if (!AlertContactType.UNKNOWN_TYPE.equals(type) && subscription != null) {
                // If findSupportedChannel returns null, the presenter is still created and stored,
                // but hidden.
                AlertSubscriptionMapping.SupportedChannel findSupportedChannel = mapping.findSupportedChannel(type);
                AlertContactMethodPresenter presenter = new AlertContactMethodPresenter(context, type, findSupportedChannel, subscription, user, listener, formatPhoneNumbers);
                presenters.put(type, presenter);

                // Once the flag is true it stays true, and later presenters are not tested.
                if(!hasMandatoryMethods
                        && !presenter.isEditable() && presenter.isVisible()) {
                    hasMandatoryMethods = true;
                }
            }
        }
    }

    public void clearListener() {
        for (AlertContactMethodPresenter presenter : presenters.values()) {
            presenter.clearListener();
        }
    }

    public AlertContactMethodPresenter getBusinessPhonePresenter() {
        return presenters.get(AlertContactType.BUSINESS_TYPE);
    }

    public AlertContactMethodPresenter getEmailPresenter() {
        return presenters.get(AlertContactType.EMAIL_TYPE);
    }

    public AlertContactMethodPresenter getHomePhonePresenter() {
        return presenters.get(AlertContactType.HOME_TYPE);
    }

    public AlertContactMethodPresenter getInboxPresenter() {
        return presenters.get(AlertContactType.INBOX_TYPE);
    }

    /**
     * Returns null for UNKNOWN_TYPE, and for every type when no subscription was given.
     */
    public AlertContactMethodPresenter getPresenterByType(AlertContactType type) {
        return presenters.get(type);
    }

    public AlertContactMethodPresenter getPushPresenter() {
        return presenters.get(AlertContactType.PUSH_TYPE);
    }

    public AlertContactMethodPresenter getSmsPresenter() {
        return presenters.get(AlertContactType.SMS_TYPE);
    }

    public boolean isHasMandatoryMethods() {
        return hasMandatoryMethods;
    }

    public void updateUser(Context context, @Nullable User user) {
        // Only presenters created in the constructor are updated, and visibility changes here
        // leave hasMandatoryMethods unchanged.
        for (AlertContactMethodPresenter presenter : presenters.values()) {
            presenter.updateUser(context, user);
        }
    }
}
