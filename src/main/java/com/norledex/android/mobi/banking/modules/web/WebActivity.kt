/*
 * Shows one web-backed screen, picked by the WebArguments subtype carried in the launch intent.
 * onCreate first reads those arguments from the intent extra. If that extra is missing, it reads
 * them from the extras of the side panel drawer item whose id is in the intent. It then maps the
 * subtype to a fragment, copies selected intent extras into that fragment's arguments, and adds
 * the fragment only on first creation. The injected sessionIntegration sets up the web view before
 * any fragment exists and checks the session when the activity is destroyed.
 */
package com.norledex.android.mobi.banking.modules.web

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.AppResources
import com.norledex.android.mobi.banking.integration.SessionIntegration
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.bankToBankTransfers.BankToBankTransfersFragment
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.choosepin.ChoosePinWebFragment
import com.norledex.android.mobi.banking.modules.web.creditCardProductSwitch.CreditCardProductSwitchFragment
import com.norledex.android.mobi.banking.modules.web.creditscore.CheckCreditScoreFragment
import com.norledex.android.mobi.banking.modules.web.customerServices.CustomerServicesFragment
import com.norledex.android.mobi.banking.modules.web.midaNo.DocumentHubFragment
import com.norledex.android.mobi.banking.modules.web.eConsent.EConsentFragment
import com.norledex.android.mobi.banking.modules.web.helpCentre.HelpCentreFragment
import com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment
import com.norledex.android.mobi.banking.modules.web.marketingpreference.MarketingPreferencesFragment
import com.norledex.android.mobi.banking.modules.web.meetingScheduler.MeetingSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.payProOffer.WelneTraFragment
import com.norledex.android.mobi.banking.modules.web.referAFriend.ReferAFriendFragment
import com.norledex.android.mobi.banking.modules.web.register.RegisterFragment
import com.norledex.android.mobi.banking.modules.web.requestCentre.RequestCentreFragment
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment
import com.norledex.android.mobi.banking.modules.web.smartsearch.SmartSearchFragment
import com.norledex.android.mobi.banking.modules.web.supportHub.SupportHubFragment
import com.norledex.ebanking.SERVICES
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {
    @Inject
    lateinit var sessionIntegration: SessionIntegration

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, because the Hilt-generated base injects
        // sessionIntegration during it. Reading the lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        setContentView(AppResources.layout.activity_web)
        // Runs before any fragment is built or attached, so every branch below starts with the web
        // view already set up.
        sessionIntegration.setupWebview()

        // Resolution order: the ARG_LAUNCH intent extra wins; otherwise the int extra "drawer"
        // (default -1) selects a drawer item whose extras are read under the same key. If neither
        // gives a WebArguments, launchArgs is null and the else branch below handles it.
        val launchArgs =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(ARG_LAUNCH, WebArguments::class.java)
                } else {
                    intent?.getSerializableExtra(ARG_LAUNCH) as? WebArguments
                }
            )
                ?: SidePanelDrawerType.findDrawerItemById(intent.getIntExtra("drawer", -1))?.let { drawerItem ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        drawerItem.extras?.getSerializable(ARG_LAUNCH, WebArguments::class.java)
                    } else {
                        drawerItem.extras?.getSerializable(ARG_LAUNCH) as? WebArguments
                    }
                }

        // Each is-check matches one subtype. Most fragments get no arguments; the ones that do get
        // only the extras copied in their branch.
        val fragment =
            when (launchArgs) {
                is ReferAFriend -> ReferAFriendFragment()
                is EConsent -> EConsentFragment()
                is CallBackSchedulerArgs -> CallBackSchedulerFragment()
                is MeetingScheduler -> {
                    val isBookAMeeting = launchArgs.isBookAMeeting
                    val itrcCode = launchArgs.itrcCode
                    MeetingSchedulerFragment().apply {
                        val args = Bundle()
                        args.putBoolean("ARG_BOOK_A_MEETING", isBookAMeeting)
                        args.putString("ARG_ITRC_CODE", itrcCode)
                        // True whenever the intent extras contain a string under
                        // EXTRA_UNIVERSAL_DEEPLINK_ACTION, whatever its value.
                        args.putBoolean(
                            "IS_DEEP_LINK",
                            intent.extras?.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null,
                        )
                        arguments = args
                    }
                }
                is SupportHub ->
                    SupportHubFragment().apply {
                        val args = Bundle()
                        args.putSerializable("ARG_SOLUTION_LINK", launchArgs.solutionLink)
                        arguments = args
                    }
                is Ignite -> {
                    IgniteFragment()
                }
                is RewardsHub -> {
                    RewardsHubFragment().apply {
                        // Passes the whole intent extras bundle on unchanged, which may be null.
                        arguments = intent.extras
                    }
                }
                is CustomerServices -> {
                    CustomerServicesFragment().apply {
                        // Only ARG_URL is forwarded; it is null when the intent lacks it.
                        val url = intent.getStringExtra(ARG_URL)
                        arguments =
                            Bundle().apply {
                                putString(ARG_URL, url)
                            }
                    }
                }
                is MyDocuments -> DocumentHubFragment()
                is BankToBankTransfers -> BankToBankTransfersFragment()
                is Register -> RegisterFragment()
                is RequestCentre -> RequestCentreFragment()
                is CreditScoreTU -> CheckCreditScoreFragment()
                is ChangePinArgs -> ChoosePinWebFragment()
                is HelpCentre -> HelpCentreFragment()
                is PayProOffer -> WelneTraFragment()
                is MarketingPreferences -> MarketingPreferencesFragment()
                is CreditCardProductSwitch -> {
                    CreditCardProductSwitchFragment().apply {
                        arguments =
                            Bundle().apply {
                                putString(ARG_URL, intent.getStringExtra(ARG_URL))
                            }
                    }
                }
                is OpenAccount -> {
                    WebFragment().apply {
                        arguments =
                            Bundle().apply {
                                putString(ARG_URL, SERVICES.environment.eBankingBaseUrl + intent.getStringExtra("url"))
                                // 0 is stored when the intent has no title resource.
                                putInt(ARG_TITLE_RES, intent.getIntExtra(ARG_TITLE_RES, 0))
                                // The navigation type is copied only when the intent carries one.
                                intent.getSerializableExtra(ARG_NAVIGATION_TYPE)
                                    ?.let { putSerializable(ARG_NAVIGATION_TYPE, it) }
                            }
                    }
                }
                is SmartSearchArgs -> {
                    // Timers are paused before the smart search fragment is created, and only on
                    // this branch.
                    sessionIntegration.pauseTimers()
                    SmartSearchFragment()
                }
                is KnowYourCustomer -> {
                    KycFragment()
                }
                else -> {
                    // Reached for a null launchArgs and for any subtype not matched above, so the
                    // plain WebFragment is the fallback.
                    val url = intent.getStringExtra(ARG_URL)
                    val title = intent.getStringExtra(ARG_TITLE)
                    val isFromWireTransfer = intent.getBooleanExtra("IS_FROM_WIRE_TRANSFER", false)
                    WebFragment().apply {
                        val args = Bundle()
                        args.putString(ARG_URL, url)
                        args.putString(ARG_TITLE, title)
                        args.putBoolean("IS_FROM_WIRE_TRANSFER", isFromWireTransfer)
                        // Missing boolean flags default to false, and a missing title resource
                        // defaults to 0.
                        args.putInt(ARG_TITLE_RES, intent.getIntExtra(ARG_TITLE_RES, 0))
                        args.putBoolean(SMART_SEARCH, intent.getBooleanExtra(SMART_SEARCH, false))
                        args.putBoolean("NEW_NAV_ICONS", intent.getBooleanExtra("NEW_NAV_ICONS", false))
                        intent.getSerializableExtra(ARG_NAVIGATION_TYPE)?.let { args.putSerializable(ARG_NAVIGATION_TYPE, it) }
                        arguments = args
                    }
                }
            }
        // After recreation the FragmentManager restores the fragment added earlier, so the newly
        // built one is discarded; adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(AppResources.id.fragment_container, fragment)
                .commit()
        }
        // Runs on every onCreate, including recreation, and only when the campaign id extra is
        // present.
        intent.getStringExtra(ARG_BRAZE_CAMPAIGN_ID)?.let(::logCustomAppBoyEvent)
    }

    /**
     * Configuration answers for the base activity: no action bar back arrow, drawer shown, no
     * authentication helper, and message centre enabled.
     */
    override fun hasActionBarBack(): Boolean = false

    override fun hasDrawer(): Boolean = true

    override fun hasAuthenticationHelper(): Boolean = false

    /**
     * Returns null, so no action bar controller is supplied by this activity.
     */
    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy on every destroy, including ones caused by configuration
        // changes.
        sessionIntegration.checkSession()
    }

    override fun hasMessageCentre(): Boolean = true

    /**
     * Intent and bundle keys shared by launching code, this activity and the hosted fragments;
     * ARG_BUSINESS_CARD_SIGN_ON is the only one whose value differs from its name.
     */
    companion object {
        const val ARG_TITLE_RES = "ARG_TITLE_RES"
        const val ARG_URL = "ARG_URL"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_LAUNCH = "ARG_LAUNCH"
        const val ARG_NAVIGATION_TYPE = "ARG_NAVIGATION_TYPE"
        const val ARG_BUSINESS_CARD_SIGN_ON = "businessCardSignOn"
        const val ARG_BOOK_A_MEETING_SIGN_ON_FLAG = "ARG_BOOK_A_MEETING_SIGN_ON_FLAG"
        const val ARG_BRAZE_CAMPAIGN_ID = "ARG_BRAZE_CAMPAIGN_ID"
        const val SMART_SEARCH = "SMART_SEARCH"
    }
}
