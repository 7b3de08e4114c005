package com.norledex.app.modules.systemaccess.pushnotifications.localrequests;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.AccountGroups;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.types.Segments;
import com.norledex.framework.services.RequestHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Alert subscription work done on the device, without a service call: loading the alerts mapping
 * bundled with the app (used when the mapping service fails) and reducing fetched subscriptions to
 * the ones the mapping offers for the client's accounts. Results go to the attached
 * {@link ProcessLoadCallback} (attachCallback), or to the activity when it implements it.
 */
public class AlertSubscriptionsLocalRequestHelper extends RequestHelper {

    public interface ProcessLoadCallback {
        void handleLoadSubscriptionsMappingSuccess(AlertSubscriptionsMapping alertSubscriptionsMapping);

        void handleProcessingSubscriptionsSuccess(AlertSubscriptions processedAlertSubscriptions);
    }

    /**
     * Reads the bundled mapping (res/raw/failsafe_alert_subscriptions_mapping.json) and hands it to
     * the callback. An unreadable file gives a null mapping. Does nothing while detached.
     */
    public void loadMapping() {
        if (activity == null) {
            return;
        }
        AlertSubscriptionsMapping mapping = null;
        try (InputStream stream = activity.getResources().openRawResource(R.raw.failsafe_alert_subscriptions_mapping);
             Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            mapping = new Gson().fromJson(reader, AlertSubscriptionsMapping.class);
        } catch (IOException | JsonParseException e) {
            mapping = null;
        }
        ProcessLoadCallback callback = getCallback(ProcessLoadCallback.class);
        if (callback != null) {
            callback.handleLoadSubscriptionsMappingSuccess(mapping);
        }
    }

    /**
     * Joins the subscriptions of each alert group given (null groups are skipped) into one set
     * (the caller may pass them split by alert type or all in one group), keeping only those the
     * mapping offers: the purpose code must be mapped for the subscription's
     * alert type (for product-type alerts, for its product type too), and a subscription tied to
     * an account is kept only while that account is among the client's account groups. The
     * spending thresholds are those of the first group that has them. The segment is taken for
     * the callers' sake: the mapping carries no per-segment entries, so it does not filter.
     */
    public void processAlertSubscriptions(AlertSubscriptions reminderAlerts,
                                          AlertSubscriptions fraudAlerts,
                                          AlertSubscriptions transactionAlerts,
                                          AlertSubscriptions insightAlerts,
                                          AlertSubscriptions lowBalanceAlerts,
                                          ManageAlertSubscriptionsRules rules,
                                          Segments userSegment,
                                          AccountGroups accountGroups) {
        AlertSubscriptions[] groups = {reminderAlerts, fraudAlerts, transactionAlerts, insightAlerts, lowBalanceAlerts};
        Set<String> accountIds = collectAccountIds(accountGroups);
        AlertSubscriptionsMapping mapping = rules != null ? rules.mapping : null;

        List<AlertSubscription> kept = new ArrayList<>();
        AlertSubscriptionSpendCategoryAndThreshold thresholds = null;
        for (AlertSubscriptions group : groups) {
            if (group == null) {
                continue;
            }
            if (thresholds == null) {
                thresholds = group.getThresholds();
            }
            for (AlertSubscription subscription : group.getSubscriptions()) {
                if (subscription != null && isOffered(subscription, mapping) && isOnClientAccount(subscription, accountIds)) {
                    kept.add(subscription);
                }
            }
        }

        ProcessLoadCallback callback = getCallback(ProcessLoadCallback.class);
        if (callback != null) {
            callback.handleProcessingSubscriptionsSuccess(new AlertSubscriptions(kept, thresholds));
        }
    }

    private static boolean isOffered(AlertSubscription subscription, AlertSubscriptionsMapping mapping) {
        if (mapping == null) {
            return false;
        }
        AlertType type = subscription.getAlertType();
        String purposeCode = subscription.getPurposeCode();
        if (type == null || purposeCode == null) {
            return false;
        }
        // The planning tools' insight alerts are mapped apart from the other alerts.
        AlertSubscriptionMapping[] entries = type == AlertType.ALERT_TYPE_IGNITE
                ? mapping.getIgniteInsightsAlerts() : mapping.getMappingsByType(type);
        for (AlertSubscriptionMapping entry : entries) {
            if (entry != null && purposeCode.equals(entry.getPurposeCode())
                    && (entry.getAlertLevel() != AlertSubscriptionLevel.PRODUCT_TYPE
                        || entry.containsProductType(subscription.getProductType()))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isOnClientAccount(AlertSubscription subscription, Set<String> accountIds) {
        String accountId = subscription.getAccountId();
        return accountId == null || accountIds.contains(accountId);
    }

    private static Set<String> collectAccountIds(AccountGroups accountGroups) {
        Set<String> ids = new HashSet<>();
        if (accountGroups == null) {
            return ids;
        }
        for (AccountGroup group : accountGroups) {
            if (group == null || group.getAccounts() == null) {
                continue;
            }
            for (Account account : group.getAccounts()) {
                addAccount(account, ids);
            }
        }
        return ids;
    }

    private static void addAccount(Account account, Set<String> ids) {
        if (account == null) {
            return;
        }
        if (account.getAccountId() != null) {
            ids.add(account.getAccountId());
        }
        if (account.getChildren() != null) {
            for (Account child : account.getChildren()) {
                addAccount(child, ids);
            }
        }
    }
}
