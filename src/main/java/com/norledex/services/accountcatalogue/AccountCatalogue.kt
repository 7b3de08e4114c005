package com.norledex.services.accountcatalogue

/**
 * Display names of the account products, by product code, in the app's language and brand.
 */
interface AccountCatalogue {
    /** The product's display name, or null when the code is unknown. */
    fun getProductName(productCode: String): String?

    /** The product's display name, or [fallback] when the code is unknown. */
    fun getProductName(productCode: String, fallback: String): String = getProductName(productCode) ?: fallback
}
