/*
 * Hosts the micro mobile insights screen in a single frame container and adapts its toolbar and
 * back behaviour to how the screen was opened. onCreate reads the FROM_CONTEXTUAL_INSIGHTS extra
 * and picks a masthead navigation mode. onSetupServiceLayer places the container panel in
 * R.id.frameContainer. The fragments' support-listener callbacks then close the screen, redirect
 * elsewhere or rebuild the toolbar. The contextual flag is shared state that hides the app bar and
 * options menu and changes what back does. The panel manipulator is assigned only in
 * onSetupServiceLayer, so onConfigurationChanged depends on that call having run first.
 */
package com.norledex.app.modules.micromobileinsights.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.View
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.modules.appboy.LazyAppBoy
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.chat.getChatBotSession
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.modules.accounts.fragments.NavigationClickListener
import com.norledex.app.modules.micromobileinsights.fragments.MicroMobileInsightsRegistrationFragment
import com.norledex.app.modules.micromobileinsights.listeners.MicroMobileInsightsSupportListener
import com.norledex.app.modules.micromobileinsights.fragments.MicroMobileInsightsContainerFragment
import com.norledex.app.modules.micromobileinsights.tools.MicroMobileInsightsViewProvider
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsActivity
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.tools.BasePanelStateManipulator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Container for hosting the micro mobile insights fragments.
 */
@AndroidEntryPoint
class MicroMobileInsightsActivity: Hilt_MicroMobileInsightsActivity(), MicroMobileInsightsSupportListener {

    lateinit var appBar: View
    /**
     * Set once in onCreate from the launching intent, and false when the extra is absent.
     */
    private var fromContextualInsights : Boolean = false
    lateinit var navigationMode: MastheadNavigationType
    private lateinit var basePanelStateManipulator: BasePanelStateManipulator
    private val appBoyLogger: LazyAppBoy = appBoyLogger()

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    override fun hasMessageCentre() = true
    override fun hasActionBarBack() = true
    override fun hasDrawer() = true
    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MICRO_MOBILE_INSIGHTS
    /**
     * A session check is requested only while the user is logged in.
     */
    override fun hasSessionCheck() = getSessionInfo().isUserLoggedIn()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here skips setContentView, so appBar and navigationMode stay unassigned on
        // this path.
        if(isFinishingWithoutSession()){
            return
        }
        setContentView(R.layout.activity_micro_mobile_insights)

        fromContextualInsights   =   intent.getBooleanExtra("FROM_CONTEXTUAL_INSIGHTS", false)

        // There are three outcomes: with the ignitePlanner feature, CLOSE plus a click listener;
        // otherwise CLOSE or DRAWER depending on lowerNavigationBarUseCase, both with a null
        // listener.
        val close : View.OnClickListener?
        if (hasFeature("ignitePlanner", RolloutServices.Feature.IGNITE)) {
            close = NavigationClickListener(this, 1)
            navigationMode = MastheadNavigationType.CLOSE
        } else {
            if (lowerNavigationBarUseCase()) {
                navigationMode = MastheadNavigationType.CLOSE
            } else {
                navigationMode = MastheadNavigationType.DRAWER
            }
            close = null
        }

        setupSupportActionbar(
            title,
            close,
            navigationMode
        )

        appBar = findViewById(R.id.anchorAnalyticTool)
        // In the contextual flow the app bar starts hidden, and
        // setupToolbarAfterFetchMicroMobileInsightsWidgetUrl makes it visible again later.
        appBar.visibility = if (fromContextualInsights) View.GONE else View.VISIBLE

        appBoyLogger.value.logCustomAppBoyEvent( "MicroMobileInsightsLandingPageCampaign")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The toolbar menu is inflated only outside the contextual flow; returning true in both
        // cases still shows the menu, which may be empty.
        if(!fromContextualInsights){
            setupGenericToolbarMenu(this, R.menu.simple_toolbar, menu, menuInflater)

            /* Remove Chat if not active */
            if (!getChatBotSession(this).isChatActive) {
                menu.removeItem(R.id.menu_message)
            }

        }
        return true
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()

        MicroMobileInsightsViewProvider(this)
        // The manipulator works in non-dialog mode and targets frameContainer, the same id checked
        // below before any panel is shown.
        basePanelStateManipulator = BasePanelStateManipulator(supportFragmentManager)
        basePanelStateManipulator.setDialogMode(false)
        basePanelStateManipulator.setContainerId(R.id.frameContainer)
        // The screen's content: the container that asks the bank for the client's opt-in status
        // and shows the registration or the insights panel (once; kept across re-creation).
        if (supportFragmentManager.findFragmentById(R.id.frameContainer) == null) {
            basePanelStateManipulator.showPanel(basePanelStateManipulator.findOrCreateFragment(MicroMobileInsightsContainerFragment::class.java))
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The stack is popped only while more than one entry remains, so the last entry is left
        // for the fall-through path below.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
            return
        } else if(fromContextualInsights) {
            // callingActivity is non-null only when this activity was started for a result, so
            // this branch applies only when Manage Alerts launched it that way.
            if (ManageAlertSubscriptionsActivity::class.java.name == callingActivity?.className) {
                /* Switch to SETTINGS_MANAGE_MY_ALERT menu when returning to Manage Alerts screen. */
                val selection = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.SETTINGS_MANAGE_MY_ALERT)
                sidePanelDrawerController.resolveLauncher(this, selection)
                startActivity(selection)
            } else if (isTaskRoot) {

                /* Launch Home Page. */
                val MyAccounts = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
                sidePanelDrawerController.resolveLauncher(this, MyAccounts)
                startActivity(MyAccounts)
            } else {
                finish()
            }
        }
        // Runs after every branch above except a back-stack pop, including after a new launch or
        // finish().
        super.onBackPressed()
    }

    /**
     * Returning null means no ActionbarController is created; the toolbar is configured through
     * setupSupportActionbar instead.
     */
    public override fun createActionbarController(): ActionbarController<*>? = null

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val fragment = basePanelStateManipulator.getTopFragment()

        // Detaching and re-attaching destroys and rebuilds only the registration fragment's view,
        // so it is laid out again for the new configuration; any other top panel is left as it is.
        if (fragment is MicroMobileInsightsRegistrationFragment) {
            supportFragmentManager.beginTransaction().detach(fragment).attach(fragment).commit()
        }
    }

    /**
     * This makes the same three-way choice as the contextual back path, but it uses launcher
     * actions instead of side panel intents and does not check the back stack.
     */
    override fun onInsightsCloseClick() {
        if (ManageAlertSubscriptionsActivity::class.java.name == callingActivity?.className) {
            /* Return to the Manage Alerts screen. */
            navigateLauncherAction("com.norledex.mobi.android.MANAGE_ALERTS")
        } else if (isTaskRoot) {

            /* Launch Home Page. */
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        } else {
            finish()
        }
    }

    override fun onInsightsMyAccountsClick() {
        /* Launch Home Page. */
        navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
    }

    /**
     * This finishes without launching anything, so the user returns to whatever screen lies
     * beneath.
     */
    override fun onInsightsNotNowClick() {
        finish()
    }

    override fun setupToolbarAfterFetchMicroMobileInsightsWidgetUrl() {
        // The mode switches to CLOSE whatever onCreate chose, a new listener is passed, and the
        // app bar is shown even in the contextual flow.
        navigationMode = MastheadNavigationType.CLOSE
        setupSupportActionbar(
            title,
            NavigationClickListener(this, 0),
            navigationMode
        )

        appBar.visibility = View.VISIBLE
    }
}
