/*
 * Holds constant web paths for universal deeplinks, each a path, a '#' and a fragment route, the
 * same path#fragment shape that DeeplinkManager.getUriPathAndFragment builds from an incoming uri.
 */
package com.norledex.android.mobi.banking

/**
 * Universal deeplink URI's which we have in package content.
 */
object DeeplinkURI{
    /**
     * These six entries share one web client page and differ only in the route after '#'.
     */
    const val DEEPLINK_URI_BILL_PAY = "/ebm-resources/public/client/web/index.html#/payments/new/details"
    const val DEEPLINK_URI_SIGN_ON = "/ebm-resources/public/client/web/index.html#/signon"
    const val DEEPLINK_URI_MY_ACCOUNTS = "/ebm-resources/public/client/web/index.html#/accounts"
    const val DEEPLINK_URI_TRANSFER_FUNDS = "/ebm-resources/public/client/web/index.html#/transfers/new/details"
    const val DEEPLINK_URI_MANAGE_MY_ALERTS = "/ebm-resources/public/client/web/index.html#/alerts/details"
    const val DEEPLINK_URI_REFER_A_FRIEND = "/ebm-resources/public/client/web/index.html#/refer-a-friend"
    const val DEEPLINK_URI_CREDIT_CARD_PRODUCT_SWITCH = ""
    const val DEEPLINK_URI_REWARDS_HUB = ""
    /**
     * Unlike the routes above, this one carries query parameters inside the fragment, including
     * channel=native and locale=en, the two parameters the web-view conversion in DeeplinkManager
     * adds when missing.
     */
    const val DEEPLINK_URI_DIGITAL_CART_CREDIT = "/ebm-resources/public/product-applications/simplii/credit-card/client/index.html#/apply/before-you-begin?productId=cashBackVisa&channel=native&locale=en&origination=explore_product"
    const val DEEPLINK_URI_DIGITAL_CART_SAVINGS = "/ebm-resources/public/product-applications/simplii/mobile-app/client/index.html#/products/deposit/apply/savings-account/before-begin?channel=native&locale=en&origination=explore_product"
    const val DEEPLINK_URI_DIGITAL_CART_USD_SAVINGS = "/ebm-resources/public/product-applications/simplii/mobile-app/client/index.html#/products/deposit/apply/usd-savings-account/before-begin?channel=native&locale=en&origination=explore_product"
    const val DEEPLINK_URI_DIGITAL_CART_CHEQUING = "/ebm-resources/public/product-applications/simplii/mobile-app/client/index.html#/products/deposit/apply/chequing-account/before-begin?channel=native&locale=en&origination=explore_product"
    /**
     * Same route as the chequing entry, with overdraft=true placed before the shared parameters.
     */
    const val DEEPLINK_URI_DIGITAL_CART_CHEQUING_WITH_OVERDRAFT = "/ebm-resources/public/product-applications/simplii/mobile-app/client/index.html#/products/deposit/apply/chequing-account/before-begin?overdraft=true&channel=native&locale=en&origination=explore_product"
}
