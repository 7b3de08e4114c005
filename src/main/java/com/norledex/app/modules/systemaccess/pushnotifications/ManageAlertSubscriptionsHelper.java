package com.norledex.app.modules.systemaccess.pushnotifications;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;

/**
 * Lookups over alert subscriptions shared by the manage alerts screens.
 */
public final class ManageAlertSubscriptionsHelper {

    private ManageAlertSubscriptionsHelper() {
    }

    /**
     * The subscription with this purpose code, product type and product category (a null product
     * type or category matches only a null one); null when none matches.
     */
    public static AlertSubscription getAlertByPurpose(String purposeCode, AlertSubscriptionProductType productType,
                                                      AlertSubscriptionProductCategory productCategory, AlertSubscription[] alerts) {
        if (purposeCode == null || alerts == null) {
            return null;
        }
        for (AlertSubscription alert : alerts) {
            if (alert != null && purposeCode.equals(alert.getPurposeCode())
                    && alert.getProductType() == productType
                    && alert.getProductCategory() == productCategory) {
                return alert;
            }
        }
        return null;
    }
}
