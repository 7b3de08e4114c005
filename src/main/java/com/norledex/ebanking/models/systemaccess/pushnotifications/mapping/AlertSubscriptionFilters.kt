package com.norledex.ebanking.models.systemaccess.pushnotifications.mapping

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType

/**
 * Whether the subscription is a fraud alert on a debit or credit card.
 */
fun isDebitOrCreditCardFraudAlert(subscription: AlertSubscription): Boolean =
    subscription.alertType == AlertType.ALERT_TYPE_FRAUD &&
        (subscription.productCategory == AlertSubscriptionProductCategory.DEBIT_CARD ||
            subscription.productCategory == AlertSubscriptionProductCategory.CREDIT_CARD)
