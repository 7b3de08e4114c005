/*
 * Resolves names from a fixed map of nine upper-case product codes, each paired with an English
 * and a French name.
 */
package com.norledex.services.accountcatalogue

import com.norledex.services.utilities.Locale

/** The catalogue of the common product codes, in the language of [locale]. */
class AccountCatalogueImpl(
    private val locale: Locale,
    private val brand: String,
) : AccountCatalogue {

    private val names: Map<String, Pair<String, String>> = mapOf(
        "CHEQUING" to ("Chequing Account" to "Compte de chèques"),
        "SAVINGS" to ("Savings Account" to "Compte d'épargne"),
        "TFSA" to ("Tax-Free Savings Account" to "Compte d'épargne libre d'impôt"),
        "RRSP" to ("Registered Retirement Savings Plan" to "Régime enregistré d'épargne-retraite"),
        "GIC" to ("Guaranteed Investment Certificate" to "Certificat de placement garanti"),
        "CREDIT_CARD" to ("Credit Card" to "Carte de crédit"),
        "MORTGAGE" to ("Mortgage" to "Prêt hypothécaire"),
        "LOAN" to ("Loan" to "Prêt"),
        "LINE_OF_CREDIT" to ("Line of Credit" to "Marge de crédit"),
    )

    /**
     * The code is upper-cased first, so "savings" finds SAVINGS. A locale.lang of "fr" picks the
     * French name and any other language picks the English one. An unknown code gives null, which
     * the interface's fallback overload replaces.
     */
    override fun getProductName(productCode: String): String? =
        names[productCode.uppercase()]?.let { if (locale.lang == "fr") it.second else it.first }
}
