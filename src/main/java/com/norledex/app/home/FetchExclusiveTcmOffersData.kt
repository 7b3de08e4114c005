/*
 * Loads the Crtex flag and the pushed offer concurrently in the caller's scope, waits for both,
 * then asks the activity's view manager to show the targeted-offer popup. The flag travels through
 * a shared Ref.BooleanRef that the first job writes and the popup listener reads.
 */
package com.norledex.app.home

import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.PopupListener
import com.norledex.android.mobi.banking.tools.viewmanager.models.ViewType
import com.norledex.ebanking.models.PushedOffer
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.fetchExclusiveTcmOffersData(
    activity: LandingActivity,
    isCrtex: Ref.BooleanRef,
    cibcBuildVariant: Boolean
) {
    val dataLoadingJobs = arrayListOf(
        async {
            // The result goes into the caller-supplied ref, so the listener below can read it
            // after the job ends.
            isCrtex.element = activity.fetchIsCrtex(cibcBuildVariant)
        },
        async {
            activity.fetchPushOfferOrHandleFailure(cibcBuildVariant)
        }
    )

    // Both the Crtex flag and the pushed offer must be loaded before the offer popup is shown
    dataLoadingJobs.awaitAll()
    // Tells the view manager the current view is dismissed before the new popup is requested.
    activity.viewManager.onViewDismissed()
    activity.viewManager.show(
        ViewType.ConsolidatedAccountsViewType.MobileTargetedOfferPushedOfferViewType(
            object : PopupListener<PushedOffer> {
                override fun show(item: PushedOffer?, dismissListener: SimpleAlertFragment.DismissListener) {
                    // The passed item and dismiss listener are not used; the offer comes from the
                    // activity's pushOffer property.
                    activity.showProductOffer(activity.pushOffer, isCrtex.element)
                }
            }
        )
    )
}
