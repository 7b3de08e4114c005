/*
 * Fixed strings the bill-payment tracker writes as the conversion product, the form names and the
 * link-to-pay interaction name, visible only within this module.
 */
@file:JvmName("BillPaymentsAnalyticsTrackingKt")

package com.norledex.billpayment.analytics.tracking

 internal const val CONVERSION_PRODUCT_VALUE = "pay_bill"
internal const val ADD_PAYMENTS_FORM = "add-payments"
internal const val NEW_PAYMENTS_FORM = "new-payments"
internal const val REMOVE_PAYMENTS_FORM = "remove-payments"
internal const val DELETE_PAYMENTS_FORM = "delete-payments"
internal const val LINK_TO_PAY = "link-to-pay"
