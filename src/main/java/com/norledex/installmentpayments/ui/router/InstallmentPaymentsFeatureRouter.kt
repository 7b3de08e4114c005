package com.norledex.installmentpayments.ui.router

import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureNavigator
import com.norledex.services.routing.router.FeatureRouter

/**
 * Feature router of the installment payments screens, registered under a fixed domain (the one of
 * its "installmentpayments-router" definition) and requiring authentication.
 */
class InstallmentPaymentsFeatureRouter(
    override val navigator: FeatureNavigator?,
    override val parent: ApplicationRouter
) : FeatureRouter {

    /** Domain key for this feature's routes. */
    override val domain: String = "installmentpayments"

    override val requiresAuth: Boolean = true
}
