/*
 * Hosts the bill-payments navigation graph and serves as the PaymentCallbacks target for its
 * fragments. Each navigate method puts a BillPaymentDestination into a bundle under
 * "BILL_PAYMENT_DESTINATION" and follows a navigation action. onCreate marks the drawer tab before
 * the base class runs, records the landing page analytics, and returns early when
 * ScreenFlags.isRedirected is set. On that early return, the layout, the nav controller and
 * analytics registration are all skipped.
 */
package com.norledex.app.modules.movemoney.billpayments.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.BillPaymentsLandingAnalyticsTracking
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.tools.BillPaymentDestination
import com.pcfinancial.mobile.R
import com.norledex.app.modules.movemoney.billpayments.fragments.PaymentCallbacks
import analytics.AnalyticsListener
import analytics.AnalyticsRegistrar
import services.AppServiceLocator
import drawer.TabSwitcher

class BillPaymentLandingActivity : AppBoyActivity(), PaymentCallbacks, AnalyticsListener {

    /**
     * Assigned only in a non-redirected onCreate, so the navigate methods must not run before that
     * point.
     */
    lateinit var navController: NavController

    /**
     * Lazy, so the analytics package is looked up on first use inside onCreate rather than when
     * the activity object is constructed.
     */
    private val billPaymentsLandingAnalyticsTracking: BillPaymentsLandingAnalyticsTracking by lazy {
        getAnalyticsPackages().billPaymentsLandingAnalyticsTracking
    }

    /**
     * All three conditions must hold, and they are checked left to right with short-circuiting:
     * the feature flag, then an authenticated session, then whether the session's segments are
     * restricted.
     */
    override fun isMessageCentreEnabled(): Boolean =
        AppServiceLocator.getRules().isFeatureEnabled("MessageCentre") &&
            AppServiceLocator.getSessionInfo().isAuthenticated() &&
            !AppServiceLocator.getRules().getSegmentRestrictions().isRestricted(AppServiceLocator.getSessionInfo().getSegments())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Written into the intent before super.onCreate, so the drawer id is already present while
        // the base class's onCreate executes.
        intent.putExtra("drawer", TabSwitcher.BILL_PAYMENTS.id)
        super.onCreate(savedInstanceState)
        billPaymentsLandingAnalyticsTracking.let {
            it.updatePage(it.analyticsData.landingPageState.page)
            it.trackState()
        }
        // The page state has already been tracked by this point, so a redirected launch is still
        // reported even though no content is shown.
        if (ScreenFlags.isRedirected) {
            return
        }
        setContentView(R.layout.activity_bill_payment_landing)
        // The cast requires the nav_host_fragment container in this layout to hold a
        // NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        AnalyticsRegistrar.register(this, this, "payments")
    }

    override fun navigateToUpcomingBills() {
        val bundle = Bundle()
        bundle.putSerializable("BILL_PAYMENT_DESTINATION", BillPaymentDestination.UPCOMING_BILLS)
        navController.navigate(R.id.action_billPaymentLandingFragment_to_upcomingTransactionsActivity, bundle)
    }

    override fun navigateToManagePayees() {
        val bundle = Bundle()
        bundle.putSerializable("BILL_PAYMENT_DESTINATION", BillPaymentDestination.MANAGE_PAYEES)
        // Manage payees and pay a bill follow the same action; only the destination in the bundle
        // tells the target which screen to show.
        navController.navigate(R.id.action_billPaymentLandingFragment_to_billPaymentActivity, bundle)
    }

    override fun navigateToPayABill() {
        val bundle = Bundle()
        bundle.putSerializable("BILL_PAYMENT_DESTINATION", BillPaymentDestination.PAY_A_BILL)
        navController.navigate(R.id.action_billPaymentLandingFragment_to_billPaymentActivity, bundle)
    }
}
