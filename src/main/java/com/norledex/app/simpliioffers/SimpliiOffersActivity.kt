/*
 * Hosts the Simplii offers Compose screen: onCreate builds the content, feeds the view model's
 * state into SetupSimpliiOffers and collects its one-off events while the activity is at least
 * STARTED. UI callbacks are small function objects keyed by an integer.
 * SimpliiOffersActivityAction picks a navigation, drawer, analytics or link action, and
 * SimpliiOffersEventHandler reacts to closed in-app messages or to loader visibility changes. Both
 * reach into the activity's view model, logger and injected fields, so they are only valid after
 * injection. Composition locals hand the content-card logger, a null user profile and a fresh
 * analytics tracker to the composed tree.
 */
package com.norledex.app.simpliioffers

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.braze.models.inappmessage.IInAppMessage
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.appboy.LazyAppBoy
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModelFactory
import com.norledex.app.simpliioffers.ui.views.SetupSimpliiOffers
import com.norledex.common.UrlLaunchUseCase
import com.norledex.composeui.components.brazeCards.LocalBrazeContentCardLogger
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.home.contentCards.BrazeCardAppBoyLogger
import com.norledex.framework.controllers.actionbar.ActionbarController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class SimpliiOffersActivity : Hilt_SimpliiOffersActivity() {

    /**
     * The view model is created lazily on first read, and the factory lambda is evaluated then.
     * The injected factory must already be set by that point, which Hilt does during
     * super.onCreate.
     */
    private val viewModel: SimpliiOffersViewModel by viewModels { simpliiOffersViewModelViewModelFactory }

    /**
     * This is built at construction with the kind-0 handler. Whenever an in-app message view
     * closes, the content-card branch of SimpliiOffersEventHandler runs.
     */
    private val appBoyLogger: LazyAppBoy = appBoyLogger(
        afterInAppMessageViewClosedHook = SimpliiOffersEventHandler(this, 0)
    )

    override fun getSidePanelSelection(): SidePanelDrawerItem? = SidePanelDrawerType.SIMPLII_OFFERS

    override fun hasDrawer(): Boolean = true

    override fun hasActionBarBack(): Boolean = false

    override fun hasMessageCentre(): Boolean = false

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val windowSize = rememberWindowSizeClass()
            // System back behaves like action 3: it finishes this screen and opens the accounts
            // launcher action instead of simply popping.
            BackHandler { SimpliiOffersActivityAction(this, 1).invoke() }
            // Unit as the key runs this once per composition. Launching into lifecycleScope ties
            // collection to the activity rather than the composition. repeatOnLifecycle cancels
            // collection below STARTED and restarts it on return, so events are not handled while
            // the screen is stopped.
            LaunchedEffect(Unit) {
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.eventFlow.collect(
                            SimpliiOffersEventCollector(this@SimpliiOffersActivity)
                        )
                    }
                }
            }
            // collectAsState recomposes the screen each time stateFlow emits a new value.
            val state = viewModel.stateFlow.collectAsState()
            CompositionLocalProvider(
                LocalBrazeContentCardLogger provides BrazeCardAppBoyLogger(appBoyLogger.value),
                // No signed-on profile is held for this screen, so the empty state leaves out the
                // logged-in line.
                LocalSimpliiUserInfoProvider provides null,
                LocalSimpliiOffersAnalytics provides SimpliiOffersAnalyticsTracking(),
            ) {
                // The five lambdas map, in order, to actions 2 through 6. The deeplink extra is
                // null when the launching intent does not carry it. The kind-1 handler receives
                // loader visibility changes from the screen.
                SetupSimpliiOffers(
                    state.value,
                    viewModel,
                    { SimpliiOffersActivityAction(this, 2).invoke() },
                    { SimpliiOffersActivityAction(this, 3).invoke() },
                    { SimpliiOffersActivityAction(this, 4).invoke() },
                    { SimpliiOffersActivityAction(this, 5).invoke() },
                    { SimpliiOffersActivityAction(this, 6).invoke() },
                    intent.getStringExtra("KEY_SIMPLII_OFFER_MOD_DEEPLINK"),
                    windowSize,
                    SimpliiOffersEventHandler(this, 1),
                )
            }
        }
    }

    @Inject
    lateinit var simpliiOffersViewModelViewModelFactory: SimpliiOffersViewModelFactory

    @Inject
    lateinit var urlLaunchUseCase: UrlLaunchUseCase

    /** Runs one of the activity's UI actions, chosen by [action]. */
    class SimpliiOffersActivityAction(
        private val activity: SimpliiOffersActivity,
        private val action: Int,
    ) : () -> Any {
        override fun invoke(): Any {
            return when (action) {
                0 -> activity.simpliiOffersViewModelViewModelFactory
                // Finish runs before the launch, so this activity does not stay on the back stack
                // under the accounts screen.
                1 -> {
                    activity.finish()
                    activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                    Unit
                }
                2 -> {
                    // If drawerController is null, the toggle is silently skipped.
                    activity.drawerController?.togglePanel()
                    Unit
                }
                3 -> {
                    activity.finish()
                    activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                    Unit
                }
                4 -> {
                    // Actions 4 and 5 only log a custom event and do not navigate.
                    activity.appBoyLogger.value.logCustomAppBoyEvent(
                        "ExclusiveOffersSimpliiOffersCampaign"
                    )
                    Unit
                }
                5 -> {
                    activity.appBoyLogger.value.logCustomAppBoyEvent(
                        "ExclusiveOffersPartnerOffersCampaign"
                    )
                    Unit
                }
                else -> {
                    // The else branch handles action 6 and any other number not matched above,
                    // opening the configured more-about URL.
                    activity.urlLaunchUseCase.invoke(activity.getString(R.string.undetermined_content_card_eligibility_more_about_url))
                    Unit
                }
            }
        }
    }

    /** Handles in-app messages (kind 0) and loader visibility changes (any other kind). */
    class SimpliiOffersEventHandler(
        private val activity: SimpliiOffersActivity,
        private val kind: Int
    ) : (Any?) -> Unit {

        override fun invoke(value: Any?) {
            when (kind) {
                0 -> {
                    // For kind 0 the value must be an IInAppMessage; anything else throws a
                    // ClassCastException here.
                    val inAppMessage = value as IInAppMessage
                    // Only messages carrying the contentCardActivitySync extra are acted on: hide
                    // the loader, show a toast, then pass the extra's string to
                    // disableInteractedContentCard. Messages without it are ignored.
                    val activitySyncCard = inAppMessage.extras["contentCardActivitySync"] as String?
                    activitySyncCard?.let {
                        activity.viewModel.manipulateLoader(false)
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.undetermined_link_opened_browser_generic),
                            Toast.LENGTH_SHORT
                        ).show()
                        activity.viewModel.disableInteractedContentCard(it)
                    }
                }
                else -> {
                    // For any other kind the value must be a Boolean, which is passed straight to
                    // manipulateLoader.
                    val isNeedShow = value as Boolean
                    activity.viewModel.manipulateLoader(isNeedShow)
                }
            }
        }
    }
}
