package com.norledex.app.home

import app.callbacks.DispatchingObserver
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.tools.viewmanager.PopupManager
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModelFactory
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.common.UrlLaunchUseCase
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.dtos.TCMExclusiveOffer
import com.norledex.ebanking.helpers.TargetedOfferRequestHelper
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.PushedOffer
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.home.analytics.HomePageAnalyticsTracking
import com.norledex.home.ui.HomeViewModel
import com.norledex.home.ui.HomeViewModelFactory
import com.norledex.home.ui.LandingViewModel
import com.norledex.home.ui.MessageCentreViewModel
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.more.ui.MoreViewModel
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The signed-on home: one compose screen with the masthead, the Home / Move Money / Advice / More
 * tabs of the bottom navigation and the chat button ([LandingRootContent] and the pieces beside
 * it). The tabs' view models come from the injected factories; the drawer, smart search, message
 * centre and sign-out are the banking activity's own.
 */
@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity() {

    @Inject
    lateinit var homeViewModelViewModelFactory: HomeViewModelFactory

    @Inject
    lateinit var urlLaunchUseCase: UrlLaunchUseCase

    @Inject
    lateinit var simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase

    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    @Inject
    lateinit var manageCardViewModelFactory: ManageCardViewModelFactory

    @Inject
    lateinit var moreScreenAnalyticsTracking: MoreScreenAnalyticsTracking

    @Inject
    lateinit var moveMoneyScreenAnalyticsTracking: MoveMoneyScreenAnalyticsTracking

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /** Chat, message centre counts, accounts loading and consents of the landing screen. */
    val landingViewModel: LandingViewModel by viewModels()

    /** The Home tab's cards, quick actions and action sheet. */
    val homeViewModel: HomeViewModel by viewModels { homeViewModelViewModelFactory }

    /** The More tab's sections. */
    val moreViewModel: MoreViewModel by viewModels()

    /** The Move Money tab's entries. */
    val moveMoneyViewModel: MoveMoneyViewModel by viewModels()

    /** The action sheet opened from the Home tab belongs to the Home tab's view model. */
    val actionSheetViewModel: HomeViewModel
        get() = homeViewModel

    /** The landing's message centre: the new-message notice and the opening of the centre. */
    val messageCentreViewModel: MessageCentreViewModel by viewModels()

    /** The landing's pop-ups (pushed offer, e-consent...), shown one at a time. */
    val viewManager: PopupManager = PopupManager()

    /** The offer pushed to the client at sign-on, once loaded ([fetchPushOfferOrHandleFailure]). */
    var pushOffer: PushedOffer? = null

    /** The signed-on client's display name, as the masthead's profile button reads it. */
    val profileName: String
        get() = BANKING.sessionInfo.user?.customerDisplayName.orEmpty()

    @JvmField
    val homeScreenAnalyticsTracking: HomePageAnalyticsTracking = HomePageAnalyticsTracking()

    val homeScreenAnalytics: HomePageAnalyticsTracking
        get() = homeScreenAnalyticsTracking

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val root = remember(this) { LandingRootContent(this) }
            root.invoke(currentComposer, 0)
        }
        if (moreViewModel.rules.drawerItemRules.hasTargetedOffer()) {
            moreViewModel.session.cibcOfferCount.observe(this, DispatchingObserver(moreViewModel, 17))
        }
        collectMessageCentreEvents()
        collectHomeEvents()
        messageCentreViewModel.checkNewMessages()
    }

    /**
     * Shows the bottom navigation's [tab]: one copy of each tab on the back stack, each keeping
     * its state, with Home at the bottom.
     */
    fun navigateToTab(navController: NavController, tab: BottomNavItem) {
        navController.navigate(tab.route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }

    /** Opens the screen of a side panel (or More tab) entry. */
    fun handleSideNavNavigation(item: SidePanelDrawerItem, extra: Any?) {
        val controller = sidePanelDrawerController
        if (controller != null) {
            controller.launch(item)
        } else {
            navigateLauncherAction(this, item.action, extra as? Bundle)
        }
    }

    /** Opens the screen of a Move Money tab entry; the pick is tracked first. */
    fun handleSideNavNavigationMoveMoney(item: SidePanelDrawerItem, extra: Any?) {
        moveMoneyScreenAnalyticsTracking.trackMoveMoneyScreenInteractionBottomNav(item.action.orEmpty())
        handleSideNavNavigation(item, extra)
    }

    /** True in the CIBC build, which has the bottom navigation; Simplii has the drawer. */
    fun isCIBC(): Boolean = resources.getBoolean(R.bool.build_variant_cibc)

    /** The exclusive offers the targeted content manager chose for the client (session), if loaded. */
    private fun tcmExclusiveOffers(): TCMExclusiveOffer? =
        BANKING.sessionInfo.getFromSession(TargetedOfferRequestHelper.KEY_TCM_EXCLUSIVE_OFFERS) as? TCMExclusiveOffer

    /**
     * Whether the pushed offers of the main brand ([cibcBuildVariant]) hold a CRTEX-placed offer,
     * whose content then opens inside the app.
     */
    suspend fun fetchIsCrtex(cibcBuildVariant: Boolean): Boolean {
        if (!cibcBuildVariant) return false
        return tcmExclusiveOffers()?.offers.orEmpty().any { it.location.equals(LOCATION_CRTEX, ignoreCase = true) }
    }

    /**
     * Takes the first offer pushed to the client (main brand only) into [pushOffer]; without one,
     * the drawer's offer entry is updated as for a failed offers load.
     */
    suspend fun fetchPushOfferOrHandleFailure(cibcBuildVariant: Boolean) {
        val offer = if (cibcBuildVariant) tcmExclusiveOffers()?.offers.orEmpty().firstOrNull { !it.contentUrl.isNullOrEmpty() } else null
        if (offer == null) {
            pushOffer = null
            handleFetchOffersCountFailed(false)
            return
        }
        pushOffer = PushedOffer().apply {
            offerId = offer.offerId
            contentUrl = offer.contentUrl
        }
    }

    /**
     * Shows the pushed [offer] in a pop-up whose button opens its content: inside the app's web
     * view for a CRTEX offer ([isCrtex]), else through the Home tab. The view manager is told
     * when the pop-up closes; without an offer nothing shows.
     */
    fun showProductOffer(offer: PushedOffer?, isCrtex: Boolean) {
        if (offer == null || isFinishing) {
            viewManager.onViewDismissed()
            return
        }
        val builder = AlertFragmentFactory.Builder()
        offer.title?.let { builder.addTitle(it) } ?: builder.addTitle(R.string.home_pushed_offer_title)
        offer.description?.let { builder.addMessage(it) }
        offer.ctaText?.let { builder.addButton(R.id.right_button, it, 0) }
            ?: builder.addButton(R.id.right_button, R.string.home_pushed_offer_view, 0)
        builder.addButton(R.id.left_button, R.string.home_pushed_offer_close, 0)
        val alert = builder.create()
        alert.dismissListener = SimpleAlertFragment.DismissListener { viewManager.onViewDismissed() }
        alert.setClickListener(R.id.right_button) {
            alert.dismiss()
            if (isCrtex) {
                launchEmberWebView(offer.contentUrl, offer.title.orEmpty(), true)
            } else {
                homeViewModel.handlePushedOfferContentUrl(offer)
            }
        }
        alert.setClickListener(R.id.left_button) { alert.dismiss() }
        alert.show(supportFragmentManager, TAG_PUSHED_OFFER)
    }

    /**
     * The other actions of an account card, in a list to pick from: the pick goes to the Home
     * tab's view model; closing the list tells it the sheet was dismissed.
     */
    fun showTertiaryActionsSheet(options: List<Pair<String, AccountCardTertiaryOptions>>) {
        if (isFinishing) return
        val labels = options.map { getString(it.second.labelRes()) }.toTypedArray()
        var picked = false
        AlertDialog.Builder(this)
            .setItems(labels) { dialog, which ->
                picked = true
                dialog.dismiss()
                homeViewModel.launchTertiaryCardAction(options[which])
            }
            .setOnDismissListener { if (!picked) homeViewModel.actionSheetOptionsDismissed() }
            .show()
    }

    private fun AccountCardTertiaryOptions.labelRes(): Int = when (this) {
        AccountCardTertiaryOptions.TransferFundsTo -> R.string.home_tertiary_transfer_funds_to
        AccountCardTertiaryOptions.TransferFundsFrom -> R.string.home_tertiary_transfer_funds_from
        AccountCardTertiaryOptions.SendMoney -> R.string.home_tertiary_send_money
        AccountCardTertiaryOptions.PayBills -> R.string.home_tertiary_pay_bills
        AccountCardTertiaryOptions.EDeposit -> R.string.home_tertiary_e_deposit
        AccountCardTertiaryOptions.GlobalTransfer -> R.string.home_tertiary_global_transfer
        AccountCardTertiaryOptions.LockCard -> R.string.home_tertiary_lock_card
        AccountCardTertiaryOptions.UnlockCard -> R.string.home_tertiary_unlock_card
        AccountCardTertiaryOptions.ReportLostStolen -> R.string.home_tertiary_report_lost_stolen
        AccountCardTertiaryOptions.CreditCardProductSwitch -> R.string.home_tertiary_product_switch
        AccountCardTertiaryOptions.ReplaceDamage -> R.string.home_tertiary_replace_damage
        AccountCardTertiaryOptions.ChoosePin -> R.string.home_tertiary_choose_pin
        AccountCardTertiaryOptions.ManageMyCard -> R.string.home_tertiary_manage_my_card
    }

    private fun onSecurityGuaranteeClick() {
        homeViewModel.launchSecurityGuarantee()
    }

    /** The unlock offered for the debit card of account [accountId]. */
    fun onDebitCardUnlockClick(accountId: String) {
        onUnlockCard(AccountsManager.getInstance().getAccount(accountId))
    }

    /** Opens the card management, where the card of [account] is unlocked. */
    fun onUnlockCard(account: Account?) {
        val extras = Bundle()
        account?.let { extras.putSerializable(EXTRA_ACCOUNT, it) }
        navigateLauncherAction(this, ACTION_MANAGE_CARDS, extras)
    }

    companion object {
        const val ACTION_MANAGE_CARDS = "com.norledex.mobi.android.MANAGE_CARDS"
        const val EXTRA_ACCOUNT = "account"
        const val LOCATION_CRTEX = "crtex"
        const val TAG_PUSHED_OFFER = "pushed_offer"

        @JvmStatic
        fun `_access$getLandingViewModel`(activity: LandingActivity): LandingViewModel =
            activity.landingViewModel

        @JvmStatic
        fun `_access$isCIBC`(activity: LandingActivity): Boolean = activity.isCIBC()

        @JvmStatic
        fun `_access$onSecurityGuaranteeClick`(activity: LandingActivity) {
            activity.onSecurityGuaranteeClick()
        }
    }
}
