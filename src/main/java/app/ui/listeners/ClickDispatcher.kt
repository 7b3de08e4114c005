/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. The kind given at
 * construction picks a branch in onClick, and that branch casts host, payload and extra to the
 * types it expects. Nothing is checked when the listener is built, so a kind paired with the wrong
 * objects fails with a ClassCastException only when the view is clicked. Alert branches dismiss
 * the SimpleAlertFragment first and then read the clicked view's id to decide whether to run a
 * follow-up. Any kind not matched, including 2, 9, 10 and 12, falls into the else branch, which
 * handles the branch-details alert.
 */
package app.ui.listeners

import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.norledex.app.R
import com.norledex.profile.analytics.getProfileAnalyticsTracking

// Shared click listener; kind picks which screen's handler runs
class ClickDispatcher(
    val host: Any?,
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : android.view.View.OnClickListener {

    /**
     * Reorders its arguments into the primary constructor, so the alert fragment becomes host
     * while payload and extra keep their roles.
     */
    constructor(payload: Any?, fragment: com.norledex.framework.fragments.alert.SimpleAlertFragment, extra: Any?, kind: Int) : this(fragment, kind, payload, extra)

    // Two-button alert: the positive listener is kept in extra, the negative one in payload
    constructor(fragment: com.norledex.framework.fragments.alert.SimpleAlertFragment, positiveListener: android.view.View.OnClickListener?, negativeListener: android.view.View.OnClickListener?) : this(fragment, 6, negativeListener, positiveListener)

    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                val companion = com.norledex.otvc.OtvcViewProvider.Companion
                (host as com.norledex.framework.fragments.alert.SimpleAlertFragment).dismiss()
                // The dialog is dismissed for either button. Only the positive id goes on to clear
                // the banking session, reset auto-login and then run the listener in extra, so
                // that listener already sees the session removed.
                if (view.id == com.norledex.otvc.R.id.positive) {
                    ((payload as com.norledex.android.mobi.banking.main.activities.BankingActivity).sessionInfo).removeSession()
                    com.norledex.android.mobi.banking.integration.BANKING.utilities.autoLoginManager.reset()
                    (extra as android.view.View.OnClickListener).onClick(view)
                }
            }

            // Passes the chosen delivery channel, together with the radio component it came from,
            // to the validation fragment.
            1 -> {
                (host as com.norledex.otvc.fragment.OtvcBaseValidationFragment).onDeliveryChannelSelected(
                    payload as com.norledex.ebanking.models.nga.DeliveryChannel,
                    extra as com.norledex.component.selection.radio.RadioSelectionComponent,
                )
            }

            // 2: in-app message button click is Braze UI internals (DefaultInAppMessageViewWrapper), held by that library.

            3 -> {
                // The GIC help tap logs an interaction first and then navigates to the info
                // screen.
                val fragment = host as com.norledex.accounts.gic.ui.fragment.AccountDetailsGicFragment
                val tracking = fragment.analyticsTracking
                // The first argument is true only when the view model's current state has the RRIF
                // subtype. A null anywhere in the account-type chain turns into the string "null"
                // through toString. The title is lower-cased with spaces replaced, so "About Term"
                // becomes "about-term".
                val eventProps = fragment.analyticsTracking.trackInteraction(
                    (fragment.viewModel.uiState.value as com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel.UiState).accountGicSubtype == com.norledex.accounts.gic.data.model.GicSubtype.GicRrif,
                    (payload as com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel.UiState).accountDetails?.accountTypeInfo?.accountType?.lowercase().toString(),
                    fragment.getString(R.string.gic_info_title).lowercase().replace(" ", "-"),
                    "-help",
                )
                // The properties returned by trackInteraction are what gicInteraction sends.
                tracking.gicInteraction(eventProps)
                val bundle = android.os.Bundle().apply {
                    putString("gicInfoTitle", fragment.getString(R.string.gic_info_title))
                    putString(
                        "gicInfoSubtitle",
                        when ((payload as com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel.UiState).accountGicSubtype) {
                            // Only GicNonRegistered gets the non-registered subtitle; every other
                            // subtype, RRIF included, gets the registered text.
                            com.norledex.accounts.gic.data.model.GicSubtype.GicNonRegistered -> fragment.getString(R.string.gic_info_subtitle_non_registered)
                            else -> fragment.getString(R.string.gic_info_subtitle_registered)
                        },
                    )
                }
                (extra as androidx.navigation.NavController).navigate(com.norledex.app.modules.accounts.R.id.action_detal_graphics_open_gic_info, bundle)
            }

            4 -> {
                val adapter = host as com.norledex.app.modules.accounts.adapters.CreditCardTransactionAdapter
                // With no listener set on the adapter, the click does nothing.
                adapter.onClickListener?.let { clickListener ->
                    // The list's first row is not a transaction, so positions are shifted by one
                    val rowIndex = adapter.listItems.indexOf(payload as com.norledex.ebanking.models.Transaction) + 1
                    // If the transaction is not in listItems, indexOf returns -1, so rowIndex
                    // becomes 0 and points at the first row.
                    val itemId = adapter.getItemId(rowIndex)
                    // The listener receives the holder's row view, not the view that was clicked.
                    clickListener.onClick(
                        (extra as com.norledex.app.modules.accounts.adapters.CreditCardTransactionHolder).rowView,
                        rowIndex,
                        itemId,
                    )
                }
            }

            // The presenter in payload turns the transaction in extra into a link. If the sheet
            // has no listener, the safe call skips the call and getLink is never evaluated.
            5 -> (host as com.norledex.app.modules.accounts.fragments.FeeTransparencyBottomSheet).listener?.onFeeLinkClickAction(
                (payload as com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter).getLink(extra as com.norledex.ebanking.models.Transaction),
            )

            6 -> {
                (host as com.norledex.framework.fragments.alert.SimpleAlertFragment).dismiss()
                // Both listeners are nullable. A view whose id is neither positive nor negative
                // only dismisses the dialog.
                if (view.id == com.norledex.framework.R.id.positive) (extra as android.view.View.OnClickListener?)?.onClick(view)
                if (view.id == com.norledex.framework.R.id.negative) (payload as android.view.View.OnClickListener?)?.onClick(view)
            }

            7 -> {
                val companion = com.norledex.profile.ui.fragment.ProfileAddressValidationFragment.Companion
                // selectedPos indexes the address list held as host; a position outside that list
                // throws.
                val pos = (payload as com.norledex.profile.ui.adapter.ProfileAddressAlternativesAdapter).selectedPos
                val customerAddress = (host as List<*>)[pos] as com.norledex.profile.data.models.CustomerAddress
                val fragment = extra as com.norledex.profile.ui.fragment.ProfileAddressValidationFragment
                // The same string serves as both the result key and the bundle entry name, so the
                // receiving screen must read it under that key.
                val key = if (fragment.validationArgs.value.otherAddress) "otherAddressValidationKey" else "addressValidationKey"
                fragment.setFragmentResult(key, androidx.core.os.bundleOf(key to customerAddress))
                fragment.getProfileAnalyticsTracking().trackUserProfileAlternateAddressState()
                // The result is set before the pop, so it is already waiting when the previous
                // screen resumes.
                fragment.findNavController().popBackStack()
            }

            // Removes a saved card profile. The sign-on fields are cleared and the removal is
            // tracked before the profile is deleted by id; the callback in extra runs last.
            8 -> {
                val keyDcoAttempted = com.norledex.welcome.WelcomeActivity.KEY_DCO_ATTEMPTED
                val activity = host as com.norledex.welcome.WelcomeActivity
                activity.signOnViewModel.clearPassword.invoke()
                activity.signOnViewModel.clearCardNumber.invoke()
                activity.signOnAnalytics.trackRemovedYesAction()
                activity.utilities.cardProfilesManager.remove((payload as com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile).id, true)
                // Re-reading from the manager after the removal keeps savedCardProfiles in step
                // with what the manager now holds.
                activity.signOnViewModel.savedCardProfiles = activity.utilities.cardProfilesManager.get()
                (extra as () -> Unit).invoke()
            }

            // 9, 10: consent list item clicks of the OneTrust-style consent SDK (com.lansano), held by that SDK.

            11 -> {
                (payload as () -> Unit).invoke()
                (host as com.norledex.framework.fragments.alert.SimpleAlertFragment).dismiss()
                (extra as com.norledex.rallaren.RallarenActivity).initializeNavigation(com.norledex.rallaren.R.id.rallarenLandingFragment)
            }

            // 12: content card click is Braze UI internals (BaseContentCardView), held by that library.

            13 -> {
                val fragment = host as com.norledex.connect.findus.fragments.BranchDetailsFragment
                val rowData = payload as androidx.constraintlayout.core.motion.utils.InfoRowData
                // The comparison is case-sensitive, so only a title of exactly "Email" is tracked
                // as email; any other row is tracked as a call with its content.
                if ((rowData.title as String).equals("Email")) {
                    com.norledex.connect.findus.fragments.BranchDetailsFragment.getAnalytics().trackFindUsEmailAction()
                } else {
                    com.norledex.connect.findus.fragments.BranchDetailsFragment.getAnalytics().trackFindUsCallAction(rowData.content as String)
                }
                // The intent in extra is started only after tracking.
                fragment.startActivity(extra as android.content.Intent)
            }

            else -> {
                // The cast of payload happens before the dismiss, so a wrong payload throws while
                // the dialog is still showing. The intent starts only for the positive button.
                val fragment = payload as com.norledex.connect.findus.fragments.BranchDetailsFragment
                (host as com.norledex.framework.fragments.alert.SimpleAlertFragment).dismiss()
                if (view.id == com.norledex.connect.R.id.positive) {
                    fragment.startActivity(extra as android.content.Intent)
                }
            }
        }
    }
}
