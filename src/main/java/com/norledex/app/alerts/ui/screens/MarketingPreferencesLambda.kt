/*
 * Bundles many one-argument callbacks into one class, chosen by an integer fixed at construction.
 * Most branches only cast their argument and return Unit. Some branches map view-model events to
 * indexed wrapper objects. The rest build a copied state, set a navigation pop-up flag, offset an
 * integer, inflate a view or turn a card number into text. Because invoke takes and returns Any?,
 * callers must pass the type the chosen branch casts to and must cast the result back.
 */
package com.norledex.app.alerts.ui.screens

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.PopUpToBuilder

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesEventWrapper
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateEventWrapper
import com.norledex.app.modules.accounts.viewmodels.InvestmentAccountEventWrapper
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

/**
 * `$arity` does not count parameters here; it selects which branch every call to invoke runs, and
 * it never changes after construction.
 */
class MarketingPreferencesLambda(val `$arity`: Int) : Function1<Any?, Any?> {
  /**
   * A wrong argument type for the selected branch throws a cast exception before anything else
   * happens.
   */
  public override fun invoke(p1: Any?): Any? {
    // Values 0 through 28 have their own branches. Any other value, including negatives, falls to
    // the final branch.
    when (`$arity`) {
      0 -> {
        // Non-null casts like this one throw on a null argument, so only a real Boolean gets
        // through to the Unit return.
        val hasSelected = p1 as Boolean
        return Unit
      }
      1 -> {
        val hasSelected = p1 as Boolean
        return Unit
      }
      2 -> {
        val it = p1 as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
        return Unit
      }
      3 -> {
        val it = p1 as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
        return Unit
      }
      4 -> {
        // The nullable cast lets null through, unlike the String casts in the later branches.
        val it = p1 as String?
        return Unit
      }
      5 -> {
        val it = p1 as Boolean
        return Unit
      }
      6 -> {
        val it = p1 as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
        return Unit
      }
      7 -> {
        val it = p1 as String?
        return Unit
      }
      8 -> {
        val it = p1 as MarketingPreferencesViewModel.MarketingPreferencesEvents
        // This when is an expression without an else, so every event subtype must have a branch;
        // adding a subtype stops compilation until it gets one. Each subtype gets its own wrapper
        // index from 0 to 22. The exception is MarketingPreferencesUpdate, which returns a new
        // MarketingPreferencesLambda(9) that the caller can later apply to a state.
        return when (it) {
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.LoadingStatusForMarketingPreferencesContent -> 
              MarketingPreferencesEventWrapper(it, 9)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.LoadingStatusForMarketingPreferences -> 
              MarketingPreferencesEventWrapper(it, 2)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.LoadingStatusForUpdatingMarketingPreferences -> 
              MarketingPreferencesEventWrapper(it, 6)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesContentLoaded
              -> MarketingPreferencesEventWrapper(it, 7)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.PreparedSubtopicsList ->
              MarketingPreferencesEventWrapper(it, 8)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.PreparedDeliveryChannelsList ->
              MarketingPreferencesEventWrapper(it, 10)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesPromotionsAndRecommendationsLoaded ->
              MarketingPreferencesEventWrapper(it, 11)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesEngagementAndNewFeaturesLoaded ->
              MarketingPreferencesEventWrapper(it, 12)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesPartnershipCommunicationsLoaded ->
              MarketingPreferencesEventWrapper(it, 13)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.SubtopicSelected ->
              MarketingPreferencesEventWrapper(it, 14)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.DeliveryChannelSelected ->
              MarketingPreferencesEventWrapper(it, 15)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.UpdateAlertChangesBannerCode ->
              MarketingPreferencesEventWrapper(it, 16)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.AlertChangesBannerDisplayStatus ->
              MarketingPreferencesEventWrapper(it, 17)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.ValidationDialogDisplayStatus ->
              MarketingPreferencesEventWrapper(it, 18)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.ConfirmationDialogDisplayStatus ->
              MarketingPreferencesEventWrapper(it, 19)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.PushNotificationPopupDisplayStatus ->
              MarketingPreferencesEventWrapper(it, 20)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.SubtopicParam ->
              MarketingPreferencesEventWrapper(it, 21)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.DeliveryChannelParam ->
              MarketingPreferencesEventWrapper(it, 22)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.ChannelTypeFromDeeplink ->
              MarketingPreferencesEventWrapper(it, 0)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.UserInfo ->
              MarketingPreferencesEventWrapper(it, 1)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesProblems ->
              MarketingPreferencesEventWrapper(it, 3)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesProblemsForAnalyticsTracking
              -> MarketingPreferencesEventWrapper(it, 4)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.MarketingPreferencesUpdate ->
              MarketingPreferencesLambda(9)
          is MarketingPreferencesViewModel.MarketingPreferencesEvents.UpdateSelectedDeliveryChannelStatus
              -> MarketingPreferencesEventWrapper(it, 5)
        }
      }
      // Reached through the MarketingPreferencesUpdate event above; given a state with
      // loadingUpdateMarketingPreferences true, the copy returned has it false and carries the
      // fixed banner code.
      9 -> {
        val state = p1 as MarketingPreferencesViewModel.MarketingPreferencesState
        // Only the update-loading flag and the banner code change; every other field keeps its value.
        return state.copy(
            loadingUpdateMarketingPreferences = false,
            updateAlertChangesBannerCode = "MSG5521")
      }
      10 -> {
        // With saveState true, the navigation library saves the state of the entries popped off
        // the back stack so that it can be restored later.
        val builder = p1 as PopUpToBuilder
        builder.saveState = true
        return Unit
      }
      11 -> {
        // Adds a fixed offset to the integer; for example, 2 becomes 50. This branch and the next
        // give the same result for the same input.
        return (p1 as Int) + 48
      }
      12 -> {
        return (p1 as Int) + 48
      }
      13 -> {
        // Takes the semantics receiver but sets no property on it.
        val receiver = p1 as SemanticsPropertyReceiver
        return Unit
      }
      14 -> {
        // Maps each investment-account event subtype to a wrapper with index 0 to 4, in the order
        // the branches are listed.
        val it = p1 as AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent
        return when (it) {
          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetInvestmentAccountDetails
              -> InvestmentAccountEventWrapper(it, 0)
          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetContentAccountDetails ->
              InvestmentAccountEventWrapper(it, 1)
          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.CipsAccountLoading ->
              InvestmentAccountEventWrapper(it, 2)
          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.CipsAccountUpError ->
              InvestmentAccountEventWrapper(it, 3)
          is AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetHeaderData ->
              InvestmentAccountEventWrapper(it, 4)
        }
      }
      15 -> {
        // Same pattern for gift-certificate events: five subtypes, wrapper indices 0 to 4.
        val it = p1 as GiftCertificateDetailsViewModel.GiftCertificateEvents
        return when (it) {
          is GiftCertificateDetailsViewModel.GiftCertificateEvents.Loading -> 
              GiftCertificateEventWrapper(it, 0)
          is GiftCertificateDetailsViewModel.GiftCertificateEvents.CertsLoaded ->
              GiftCertificateEventWrapper(it, 1)
          is GiftCertificateDetailsViewModel.GiftCertificateEvents.CurrentPage ->
              GiftCertificateEventWrapper(it, 2)
          is GiftCertificateDetailsViewModel.GiftCertificateEvents.SelectedCert ->
              GiftCertificateEventWrapper(it, 3)
          is GiftCertificateDetailsViewModel.GiftCertificateEvents.JanuaryBanner ->
              GiftCertificateEventWrapper(it, 4)
        }
      }
      16 -> {
        val it = p1 as Boolean
        return Unit
      }
      17 -> {
        val it = p1 as String
        return Unit
      }
      18 -> {
        val context_ = p1 as Context
        // Inflates with no parent and attachToRoot false. Without a parent, the inflater creates
        // no layout params from the layout's root, which is why they are set on the next line.
        val root_ = LayoutInflater.from(context_).inflate(2131559030, null, false)
        // The view fills its container's width and takes only the height its content needs.
        root_.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT))
        return root_
      }
      19 -> {
        val it = p1 as ManageCardViewModel.CardItem
        // Returns the card number as text, so two card items with equal numbers give equal
        // strings.
        return it.card.cardNumber.toString()
      }
      20 -> {
        val it = p1 as ManageCardViewModel.CardItem
        return it.card.cardNumber.toString()
      }
      21 -> {
        // Branches 16, 17 and 21 to 28 alternate between Boolean and String arguments, and all of
        // them only cast and return Unit.
        val it = p1 as Boolean
        return Unit
      }
      22 -> {
        val it = p1 as String
        return Unit
      }
      23 -> {
        val it = p1 as Boolean
        return Unit
      }
      24 -> {
        val it = p1 as String
        return Unit
      }
      25 -> {
        val it = p1 as Boolean
        return Unit
      }
      26 -> {
        val it = p1 as String
        return Unit
      }
      27 -> {
        val it = p1 as Boolean
        return Unit
      }
      28 -> {
        val it = p1 as String
        return Unit
      }
      else -> {
        // Any `$arity` outside 0 to 28 ends up here and treats the argument as a semantics
        // receiver.
        val receiver = p1 as SemanticsPropertyReceiver
        return Unit
      }
    }
  }
}
