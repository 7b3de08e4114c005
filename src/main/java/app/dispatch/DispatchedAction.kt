/*
 * Runs one deferred action chosen by an integer. Each instance holds an untyped target and a kind.
 * invoke switches on the kind, casts the target to the type that branch expects, and then does one
 * of two things: it performs a screen or view-model side effect and returns Unit, or it computes
 * and returns a value such as a string, flag, list or factory. A target of the wrong type fails
 * with a ClassCastException at the cast.
 */
package app.dispatch

import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicCertificatesFragment
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicTransactionsFragment
import com.norledex.accounts.gic.ui.fragment.BottomSheetFragmentGic
import com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageRenewalFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTransactionsFragment
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageRenewalViewModelFactory
import com.norledex.android.mobi.banking.chrometab.ChromeTabActivity
import com.norledex.android.mobi.banking.chrometab.UnauthenticatedChromeTabActivity
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.fragments.ErrorDialogFragment
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.web.marketingpreference.MarketingPreferencesFragment
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.component.selection.radio.RadioSelectionAppearanceModel
import com.norledex.component.selection.radio.RadioSelectionComponentBindingModel
import com.norledex.component.selection.radio.RadioSelectionPresenter
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity
import com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.tools.BurntToast
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.openbanking.OpenBankingActivity
import com.norledex.openbanking.legacy.OpenBankingFragment
import com.norledex.otvc.R
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragment
import com.norledex.otvc.presenter.OtvcBaseValidationPresenter
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet
import java.io.File
import providers.DispatchingProvider
import suppliers.DispatchingFunction

/** Runs one of several no-argument actions on [target], picked by [kind]. */
public class DispatchedAction(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    /**
     * Kind must match the runtime type of target, because every branch casts it unchecked. Numbers
     * without a branch of their own, including the gaps noted below, reach the last branch and so
     * expect a mortgage transactions fragment.
     */
    public override fun invoke(): Any? = when (kind) {
        0 -> navigateBackFromMarketingPreferences()
        1 -> confirmLinkAccountSlot()
        2 -> exitRewardsHub()
        // 3: time source read is Kotlin stdlib (kotlin.time) internals, held by that library.
        4 -> trackConsumerDrivenBankingSelected()
        5 -> closeOpenBanking()
        6 -> showOtvcRegisterPushError()
        7 -> showOtherNotificationChannels()
        8 -> sortDeliveryChannels()
        9 -> superBackPressedAutodepositSettings()
        10 -> dismissDynamicLimitsSheet()
        // 11, 12, 13: descriptor building and hashing are kotlinx-serialization internals, held by that library.
        14 -> chromeTabUrl()
        15 -> unauthenticatedChromeTabUrl()
        16 -> hasTextOrExpanded()
        17 -> startNewCardSignOn()
        18 -> navigateToMyAccounts()
        19 -> errorMessage()
        20 -> createRadioSelectionPresenter()
        // 21, 22: image request and bitmap decoding are Coil internals, held by that library.
        23 -> file()
        24 -> isGicCertificatesTablet()
        25 -> isGicTransactionsTablet()
        26 -> isGicBottomSheetTablet()
        27 -> isGicSearchOptionsTablet()
        28 -> createMortgageRenewalViewModelFactory()
        else -> mortgageTransactionsParentFragment()
    }

    /**
     * Picks where to go in three ordered cases. As task root there is no screen behind, so it
     * launches settings for a signed-in user and sign-on otherwise. When opened from the
     * marketing-preferences deep link it launches my accounts. In any other case it just finishes
     * the activity.
     */
    private fun navigateBackFromMarketingPreferences(): Any? {
        val t = target as MarketingPreferencesFragment
        if (t.requireActivity().isTaskRoot) {
            val action = if (t.sessionInfo.isUserLoggedIn) {
                "com.norledex.mobi.android.SETTINGS_USER"
            } else {
                "com.norledex.mobi.android.SIGN_ON"
            }
            t.requireActivity().navigateLauncherAction(action)
        } else if (t.requireActivity().intent.getStringExtra("EXTRA_DEEP_LINK") == "com.norledex.mobi.android.MARKETING_PREFERENCES") {
            t.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        } else {
            t.requireActivity().finish()
        }
        return Unit
    }

    private fun confirmLinkAccountSlot(): Any? {
        (target as LinkAccountViewModel).onConfirmSlot()
        return Unit
    }

    private fun exitRewardsHub(): Any? {
        (target as RewardsHubFragment).exitToLauncher()
        return Unit
    }

    private fun trackConsumerDrivenBankingSelected(): Any? {
        (target as OpenBankingActivity).getAnalyticsTrackingManager().securityHubPackage.trackConsumerDrivenBankingSelectedAction()
        return Unit
    }

    private fun closeOpenBanking(): Any? {
        (target as OpenBankingFragment).closeScreen()
        return Unit
    }

    /**
     * Shows a long toast, then finishes the host activity; the safe call skips finishing when the
     * fragment has no activity.
     */
    private fun showOtvcRegisterPushError(): Any? {
        val t = target as OtvcRegisterPushFragment
        BurntToast.makeText(t.context, R.string.otvc_register_push_nickname_securityhub_toast_error, Toast.LENGTH_LONG).show()
        t.activity?.finish()
        return Unit
    }

    private fun showOtherNotificationChannels(): Any? {
        (target as OtvcValidationPushFragment).getViewModel().getShowingOtherNotificationChannels().postValue(true)
        return Unit
    }

    private fun sortDeliveryChannels(): Any? {
        val t = target as OtvcBaseValidationPresenter
        // Sorts by the type's natural order into a new list holding the same channel objects, so
        // the preferred flag changed below also changes the channel inside the authentication
        // response.
        val deliveryChannels = t.authenticationSource.getAuthenticationResponse().getDeliveryChannels().sortedBy { it.getType() }
        // first() throws NoSuchElementException when there are no channels. Only the head is
        // checked, so a push channel loses preference only when it sorts first; the sorted list is
        // returned either way.
        val resp = deliveryChannels.first()
        if (resp.getType() == DeliveryChannelType.PUSH) {
            resp.setPreferred(false)
        }
        return deliveryChannels
    }

    private fun superBackPressedAutodepositSettings(): Any? {
        (target as RallarenAutodepositSettingsActivity).superOnBackPressed()
        return Unit
    }

    private fun dismissDynamicLimitsSheet(): Any? {
        val t = target as DynamicLimitsBottomSheetFragment
        // Dismisses the sheet first, then runs the error-dialog callback and the close callback in
        // that order.
        t.dismiss()
        t.onErrorDialogDismiss.invoke()
        t.onBottomSheetClose.invoke()
        return Unit
    }

    /**
     * Returns an empty string instead of null when the URL extra is absent.
     */
    private fun chromeTabUrl(): Any? = (target as ChromeTabActivity).intent.getStringExtra("ChromeTabActivity.EXTRA_URL") ?: ""

    private fun unauthenticatedChromeTabUrl(): Any? = (target as UnauthenticatedChromeTabActivity).intent.getStringExtra("ChromeTabActivity.EXTRA_URL") ?: ""

    // True when the field holds text or is expanded.
    private fun hasTextOrExpanded(): Any? {
        val t = target as CollapsibleTextFieldBindingModel
        // The cast throws if text holds a non-CharSequence. Traced: null or empty text with
        // expanded null or false gives false; text "a" gives true; empty text with expanded true
        // gives true, since only an explicit true counts.
        val value = t.text.getValue() as CharSequence?
        return !((value == null || value.length <= 0) && t.expanded.getValue() != true)
    }

    /**
     * Replaces the chosen card with a fresh CardProfile, then picks the form. With no saved cards
     * it shows the no-saved-cards form and dismisses the sheet; otherwise it shows the new-card
     * form and keeps the sheet open. The list adapter is notified in both cases.
     */
    private fun startNewCardSignOn(): Any? {
        val t = target as SignOnSwitchCardBottomSheet
        t.viewModel.selectedSavedCardProfile = CardProfile()
        if (t.viewModel.savedCardProfiles.isEmpty()) {
            t.viewModel.signOnFormTypeLiveData.setValue(SignOnFormFragment.FormType.NO_SAVED_CARDS)
            t.dismiss()
        } else {
            t.viewModel.signOnFormTypeLiveData.setValue(SignOnFormFragment.FormType.NEW_CARD)
        }
        (t.contentBinding.savedCardsListView.adapter as RecyclerView.Adapter<*>).notifyDataSetChanged()
        return Unit
    }

    private fun navigateToMyAccounts(): Any? {
        (target as FrameworkActivity).navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        return Unit
    }

    private fun errorMessage(): Any? {
        val t = target as ErrorDialogFragment
        // A missing arguments bundle or missing "message" key falls back to the generic error
        // text.
        return t.arguments?.getString("message") ?: t.requireContext().getString(com.norledex.android.mobi.banking.R.string.error_text)
    }

    private fun createRadioSelectionPresenter(): Any? {
        val t = target as RadioSelectionComponentBindingModel
        // Every property must hold a value, since the Boolean and Number casts throw on null.
        // Primary values form the first appearance and secondary values the second, each in fill,
        // pressed, text, stroke order.
        val selected = t.selected.getValue() as Boolean
        val primaryColor = (t.primaryColor.getValue() as Number).toInt()
        val primaryPressedColor = (t.primaryPressedColor.getValue() as Number).toInt()
        val primaryTextColor = (t.primaryTextColor.getValue() as Number).toInt()
        val primaryStrokeColor = (t.primaryStrokeColor.getValue() as Number).toInt()
        val secondaryColor = (t.secondaryColor.getValue() as Number).toInt()
        val secondaryPressedColor = (t.secondaryPressedColor.getValue() as Number).toInt()
        val secondaryTextColor = (t.secondaryTextColor.getValue() as Number).toInt()
        val secondaryStrokeColor = (t.secondaryStrokeColor.getValue() as Number).toInt()
        return RadioSelectionPresenter(selected, RadioSelectionAppearanceModel(primaryColor, primaryPressedColor, primaryTextColor, primaryStrokeColor), RadioSelectionAppearanceModel(secondaryColor, secondaryPressedColor, secondaryTextColor, secondaryStrokeColor))
    }

    /**
     * The non-null cast throws when target is null or not a File.
     */
    private fun file(): Any? = target as File

    private fun isGicCertificatesTablet(): Any? {
        // The four tablet checks differ only in the fragment type cast to; requireContext throws
        // when the fragment is not attached.
        val context = (target as AccountDetailsGicCertificatesFragment).requireContext()
        return DisplayUtils(context).isTabletOrLarger
    }

    private fun isGicTransactionsTablet(): Any? {
        val context = (target as AccountDetailsGicTransactionsFragment).requireContext()
        return DisplayUtils(context).isTabletOrLarger
    }

    private fun isGicBottomSheetTablet(): Any? {
        val context = (target as BottomSheetFragmentGic).requireContext()
        return DisplayUtils(context).isTabletOrLarger
    }

    private fun isGicSearchOptionsTablet(): Any? {
        val context = (target as SearchOptionsGicFragment).requireContext()
        return DisplayUtils(context).isTabletOrLarger
    }

    private fun createMortgageRenewalViewModelFactory(): Any? {
        val t = target as AccountDetailsMortgageRenewalFragment
        // Passes status and product from the navigation arguments, followed positionally by three
        // dispatching objects built with fixed numbers.
        return AccountDetailsMortgageRenewalViewModelFactory(t.navArgs.mortgageStatus, t.navArgs.mortgageProduct, DispatchingFunction(23), DispatchingProvider(20), DispatchingProvider(21))
    }

    private fun mortgageTransactionsParentFragment(): Any? {
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment.
        val parentFragment = (target as AccountDetailsMortgageTransactionsFragment).requireParentFragment()
        return parentFragment
    }
}
