package com.norledex.accounts.gic.data.model

/**
 * The screens a GIC account's bottom sheet can open on, by the route of its navigation graph (the
 * value passed under "gicOverlayRoute").
 */
enum class GicOverlayRoute(val routeName: String) {
    CERTIFICATES("certificates"),
    SEARCH_OPTIONS_TABLET("searchOptionsTablet"),
    VIEW_MATURITY_DETAILS("viewMaturityDetails"),
    INTEREST_RATE("interestRate");

    companion object {
        /** The route of that name, or null for an unknown name. */
        @JvmStatic
        fun fromRouteName(routeName: String?): GicOverlayRoute? = entries.firstOrNull { it.routeName == routeName }
    }
}
