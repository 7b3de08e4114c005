/*
 * Holds the fixed route strings for the bill payment screens, with one singleton object per
 * screen, and the sealed parent keeps the set closed so a when over these objects can be
 * exhaustive.
 */
package com.norledex.billpayment.ui.views.screens

internal sealed class BillPaymentScreensRoutes(val route: String) {

    /**
     * The route string carries a SetUp prefix that the object name lacks.
     */
    object BillPaymentLandingScreen : BillPaymentScreensRoutes("SetUpBillPaymentLandingScreen")

    object EditPayeeScreen : BillPaymentScreensRoutes("EditPayeeScreen")

    object SearchPayeeScreen : BillPaymentScreensRoutes("SearchPayeeScreen")

    object AddPayeeScreen : BillPaymentScreensRoutes("AddPayeeScreen")
    object MerchantBillSampleScreen : BillPaymentScreensRoutes("MerchantBillSampleScreen")

    object PayABillScreens : BillPaymentScreensRoutes("PayABillScreens")

    object ManagePayeesScreen : BillPaymentScreensRoutes("ManagePayeesScreen")

    object PayABillTabletScreens : BillPaymentScreensRoutes("PayABillTabletScreens")

    object PayABillFormForSelectedPayee : BillPaymentScreensRoutes("PayABillFormForSelectedPayee")

    object CancelBillPaymentsHistoryScreen : BillPaymentScreensRoutes("CancelBillPaymentsHistoryScreen")

    /**
     * This is the only route with a placeholder, and its query key is selectedTransaction while
     * the placeholder name is transaction.
     */
    object CancelBillPaymentsDetailsScreen :
        BillPaymentScreensRoutes("CancelBillPaymentsDetailsScreen/?selectedTransaction={transaction}")
}
