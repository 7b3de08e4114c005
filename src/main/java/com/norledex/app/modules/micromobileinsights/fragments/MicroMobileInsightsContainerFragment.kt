/*
 * Hosts the insights hub and drives its server flow. onCreateView registers three request helpers,
 * attaches itself to each as the callback, reads launch flags from the activity intent, and then
 * either shows the registration panel or requests the opt-in status. An opted-in status leads to a
 * pulse widget URL fetch; success publishes the URL to the activity-scoped view model and opens
 * the insights panel, while error code "5947" opens the getting-ready panel and can start alert
 * setup. Alert setup runs mapping fetch (or local fallback), rules, insight subscription fetch,
 * local processing, then an optional one-time add. Panels are swapped into mastheadContentLayout
 * through basePanelStateManipulator.
 */
package com.norledex.app.modules.micromobileinsights.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.extensions.getAppendedUrl
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.modules.micromobileinsights.MxWebClientListener
import com.norledex.app.modules.micromobileinsights.MicroMobileInsightsRequestHelper
import com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsGuidedTourActivity
import com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsSettingsActivity
import com.norledex.app.modules.micromobileinsights.listeners.MicroMobileInsightsSupportListener
import com.norledex.app.modules.micromobileinsights.listeners.MicroMobileInsightsViewProviderListener
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsViewModel
import com.norledex.app.modules.micromobileinsights.tools.MicroMobileInsightsViewProvider
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsActivity
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules
import com.norledex.app.modules.systemaccess.pushnotifications.localrequests.AlertSubscriptionsLocalRequestHelper
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.helpers.systemaccess.pushnotifications.AlertSubscriptionRequestHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.managers.MicroMobileInsightsExternalSiteRegistrationManager
import com.norledex.ebanking.models.mmi.MicroMobileInsightsWidgetUrl
import com.norledex.ebanking.models.mmi.MicroMobileInsightsWidgetUrlType
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.fragments.webview.WebViewInterface
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.framework.tools.BasePanelStateManipulator

import java.util.Calendar

/**
 * Implements the callback interface of every helper it attaches to in onCreateView, so each
 * network response comes back to one of the handle methods below.
 */
@StabilityInferred(parameters = 0)
class MicroMobileInsightsContainerFragment : BaseFragment(),
    MicroMobileInsightsViewProviderListener,
    MicroMobileInsightsRequestHelper.MicroMobileInsightsFetchStatusCallback,
    MicroMobileInsightsRequestHelper.MicroMobileInsightsOptInCallback,
    MicroMobileInsightsRequestHelper.MicroMobileInsightsFetchWidgetUrlCallback,
    AlertSubscriptionRequestHelper.FetchAlertSubscriptionsMappingCallback,
    AlertSubscriptionRequestHelper.FetchInsightAlertSubscriptionsCallback,
    AlertSubscriptionsLocalRequestHelper.ProcessLoadCallback,
    AlertSubscriptionRequestHelper.AddSubscriptionCallback,
    AlertSubscriptionRequestHelper.DeleteSubscriptionCallback,
    MicroMobileInsightsGettingReadyFragment.Listener,
    MxWebClientListener,
    WebViewInterface {

    /**
     * Built in applySubscriptionsMapping; stays null until a mapping arrives, and while null
     * handleFetchInsightAlertSubscriptionsSuccess skips processing.
     */
    private var alertSubscriptionsRules: ManageAlertSubscriptionsRules? = null
    /**
     * Latest locally processed subscriptions; toggleAlertSubscriptionsMasterSwitch does nothing
     * while this is null.
     */
    private var alertSubscriptions: AlertSubscriptions? = null

    /**
     * Assigned in onCreateView; reading it or basePanelStateManipulator earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewProvider: MicroMobileInsightsViewProvider
    internal lateinit var basePanelStateManipulator: BasePanelStateManipulator
    private lateinit var viewModel: MicroMobileInsightsViewModel
    /**
     * Starts from the intent extra, is replaced by handleFetchStatusSuccess, is set true after the
     * guided tour returns, and is passed on to the settings screen and options panel.
     */
    private var optInStatus: Boolean = false
    /**
     * Read only on widget URL success, to decide whether the activity sets up its toolbar.
     */
    private var fromContextualInsights = false
    private var contextualInsightsTransition: Boolean = false

    lateinit var navigationMode: MastheadNavigationType

    /**
     * Each URL the view model emits on deeplinkUrlToOpen is opened through onLaunchWebsite.
     */
    private val deeplinkObserver = Observer { launchUrl: String ->
        onLaunchWebsite(launchUrl)
    }

    /**
     * Supplies no base URL through WebViewInterface.
     */
    override fun getBaseUrl(): String? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onOptionsItemSelected receives the settings menu item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity and outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(MicroMobileInsightsViewModel::class.java)
        // Registration must come before the attachCallback calls below, because the helper getters
        // look each helper up by class.
        requireBankingActivity().requestHelpers.registerHelper(MicroMobileInsightsRequestHelper::class.java)
        requireBankingActivity().requestHelpers.registerHelper(AlertSubscriptionRequestHelper::class.java)
        requireBankingActivity().requestHelpers.registerHelper(AlertSubscriptionsLocalRequestHelper::class.java)
        // Attaching this fragment routes each helper's results to the handle methods of this
        // class.
        microMobileInsightsRequestHelper.attachCallback(this)
        alertSubscriptionsLocalHelper.attachCallback(this)
        alertSubscriptionRequestHelper.attachCallback(this)
        viewProvider = MicroMobileInsightsViewProvider(requireBankingActivity())
        // Panels are placed into mastheadContentLayout as regular child fragments rather than
        // dialogs.
        basePanelStateManipulator = BasePanelStateManipulator(childFragmentManager).also {
            it.isDialogMode = false
            it.containerId = R.id.mastheadContentLayout
        }

        // Each flag defaults to false when the extra is missing.
        optInStatus = requireBankingActivity().intent.getBooleanExtra("KEY_MICRO_MOBILE_INSIGHTS_OPT_IN_STATUS", false)
        fromContextualInsights = requireBankingActivity().intent.getBooleanExtra("FROM_CONTEXTUAL_INSIGHTS", false)
        contextualInsightsTransition = requireBankingActivity().intent.getBooleanExtra("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", false)
        // Publishes the transition flag so other observers of the shared view model can read it.
        viewModel.isContextualInsightsTransitionState.value = contextualInsightsTransition

        // With an opted-in flag from the intent, the registration panel is shown at once and no
        // status request is made; otherwise handleFetchStatusSuccess chooses the panel once the
        // status returns.
        if (optInStatus) {
            viewProvider.launchMicroMobileInsightsRegistration(basePanelStateManipulator)
            analyticsTracking.trackOptInDetailState()
        } else {
            microMobileInsightsRequestHelper.fetchMicroMobileInsightsStatus()
        }

        // The visit time goes to the card profile preferences for a remembered user and to the
        // preference manager under a fixed key otherwise.
        if (BANKING.sessionInfo.isUserRemembered) {
            BANKING.sessionInfo.cardProfile.preferences.microMobileInsightsClickedTimeStamp = Calendar.getInstance().time
        } else {
            BANKING.utilities.preferenceManager
                .setObject("microMobileInsightsUnSavedCardTimeStamp", Calendar.getInstance().time)
        }

        analyticsTracking.trackDigitalMoneyManagementBottomNav(
            "digital-money-management",
            true,
        )
        // Observed with the fragment as lifecycle owner, so the observer is removed when the
        // fragment is destroyed.
        viewModel.deeplinkUrlToOpen.observe(
            this,
            deeplinkObserver,
        )

        return inflater.inflate(R.layout.fragment_micro_mobile_insights_container, container, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked here: any return from the guided tour pops the top panel,
        // marks the user opted in and fetches the pulse widget URL without a contextual GUID.
        if (requestCode == REQUEST_MICRO_MOBILE_INSIGHTS_CONFIRM) {
            basePanelStateManipulator.fragmentManager.popBackStack()
            optInStatus = true
            microMobileInsightsRequestHelper.fetchMicroMobileInsightWidgetUrls(MicroMobileInsightsWidgetUrlType.PULSE_WIDGET)
        }

        // Only a cancelled settings result pops the panel and re-fetches the status, so the hub
        // follows whatever status the server now reports.
        if (requestCode == REQUEST_MICRO_MOBILE_INSIGHTS_SETTINGS && resultCode == Activity.RESULT_CANCELED) {
            basePanelStateManipulator.fragmentManager.popBackStack()
            microMobileInsightsRequestHelper.fetchMicroMobileInsightsStatus()
        }
    }

    override fun onMicroMobileInsightsSignUpForInsights() {
        // Continues in handleOptInSuccess once the request succeeds.
        microMobileInsightsRequestHelper.optInMicroMobileInsights()
    }

    override fun onCancelMicroMobileInsights() {
        // The cast requires the activity to implement MicroMobileInsightsSupportListener;
        // otherwise it throws ClassCastException.
        requireBankingActivity().setResult(Activity.RESULT_CANCELED)
        (requireActivity() as MicroMobileInsightsSupportListener?)?.onInsightsNotNowClick()
    }

    override fun onClickLegalDisclaimerMicroMobileInsights() {
        val legalDisclaimerUrl = getString(R.string.micro_mobile_insights_legal_disclaimer_url)
        analyticsTracking.trackLegalDisclaimerAction()
        requireBankingActivity().launchWebsite(legalDisclaimerUrl, true)
    }

    override fun onClickLearnMoreMicroMobileInsights() {
        val faqLink = getString(R.string.micro_mobile_insights_settings_faq_url)
        requireBankingActivity().launchWebsite(faqLink, true)
    }

    override fun onCancelOptInDialog() {}

    override fun onMicroMobileInsightsOptInConfirm() {
        // Unlike handleOptInSuccess, the tour here is started without a request code, so its
        // return does not reach onActivityResult.
        viewModel.setShowInsightAlertsCustomization(
            hasFeature("AlertManagement") &&
                    hasFeature("MicroMobileInsightsAlerts"),
        )
        startActivity(MicroMobileInsightsGuidedTourActivity.createIntent(requireActivity()))
    }

    override fun onCancelOptOutDialog() {}

    override fun onMicroMobileInsightsOptOutConfirm() {}

    override fun onOptionsAboutInsights() {
        analyticsTracking.trackSettingsAboutInsightsAction()
        requireBankingActivity().launchWebsite(getString(R.string.more_about_insights_url), false)
    }

    override fun onOptionsMicroMobileInsightsSettings() {
        // The settings screen gets the current drawer selection and title, dialog mode and the
        // current opt-in status; its cancelled result is handled in onActivityResult.
        val extras = ArgsBuilder().setDrawerSelection(requireBankingActivity().drawerSelection)
            .addTitle(requireBankingActivity().title.toString())
            .args
        startActivityForResult(
            Intent(
                requireActivity(),
                MicroMobileInsightsSettingsActivity::class.java,
            ).also {
                it.putExtras(extras)
                it.putExtra("DIALOG_MODE", true)
                it.putExtra("KEY_MICRO_MOBILE_INSIGHTS_OPT_IN_STATUS", optInStatus)
            },
            REQUEST_MICRO_MOBILE_INSIGHTS_SETTINGS,
        )
        analyticsTracking.trackSettingsInsightsHubInjection()
    }

    override fun onOptionsManageMyAlerts() {
        analyticsTracking.trackSettingsManageInsightAlertsInjection()
        startActivity(ManageAlertSubscriptionsActivity.createIntent(requireActivity()))
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super call runs for every item, so its return value is what the menu sees.
        if (item.itemId == R.id.menu_settings) {
            viewProvider.showSettingsOptions(basePanelStateManipulator, this, optInStatus)
            analyticsTracking.trackSettingsInsightsHubState()
            analyticsTracking.trackSettingsInsightsHubInjection()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun launchAccounts() {
        (requireActivity() as MicroMobileInsightsSupportListener?)?.onInsightsMyAccountsClick()
    }

    override fun close() {
        (requireActivity() as MicroMobileInsightsSupportListener?)?.onInsightsCloseClick()
    }

    /**
     * Navigates to the accounts launcher action first, then finishes the hosting activity.
     */
    override fun finish() {
        requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS", null, 0)
        requireActivity().finish()
    }

    override fun handleFetchMicroMobileInsightsWidgetUrlSuccess(microMobileInsightsWidgetUrl: MicroMobileInsightsWidgetUrl) {
        // The non-null assertion throws if modelValidationPackage is null; a null widget URL is
        // passed as an empty string, and the callback writes the appended URL back into the same
        // object handed to the view model next.
        requireBankingActivity().analyticsTrackingManager.modelValidationPackage!!.getAppendedUrl(microMobileInsightsWidgetUrl.url ?: "", true) {
            microMobileInsightsWidgetUrl.url = it
        }
        viewModel.apply {
            setInsightWidgetUrls(microMobileInsightsWidgetUrl)
            fetchMicroMobileInsightsDeeplinks()
        }
        // The insights themselves: the hub panel loads the widget page just published.
        viewProvider.launchMicroMobileInsights(basePanelStateManipulator)
        // Only an entry from contextual insights asks the activity to set up its toolbar here.
        if (fromContextualInsights) (requireActivity() as MicroMobileInsightsSupportListener?)?.setupToolbarAfterFetchMicroMobileInsightsWidgetUrl()
    }

    override fun handleFetchMicroMobileInsightsWidgetUrlFailure(problems: Problems) {
        // The first branch whose condition is true runs, so only error code "5947" leads to the
        // getting-ready panel and every other problem gets the default error handling.
        when (true) {
            problems.hasErrorCode("5947") -> {
                viewProvider.launchMicroMobileInsightsGettingReady(basePanelStateManipulator)
                analyticsTracking.trackOptInGettingThingsReadyState()
                // Alert setup starts only when customization was enabled by an opt-in in this
                // session and the alerts feature is on; setting addInsightAlerts makes
                // handleProcessingSubscriptionsSuccess add the alerts later.
                if (viewModel.showInsightAlertsCustomization.value == true &&
                    hasFeature("MicroMobileInsightsAlerts")
                ) {
                    viewModel.setAddInsightAlerts(true)
                    alertSubscriptionRequestHelper.fetchAlertSubscriptionsMapping()
                }
                (requireActivity() as MicroMobileInsightsSupportListener?)?.setupToolbarAfterFetchMicroMobileInsightsWidgetUrl()
            }
            else -> {
                ErrorAlertFactory.handleDefaultError(requireBankingActivity(), problems)
            }
        }
    }

    override fun handleFetchStatusSuccess(optInStatus: Boolean) {
        this.optInStatus = optInStatus
        // Rebuilds the options menu so it reflects the new status.
        requireBankingActivity().invalidateOptionsMenu()
        if (optInStatus) {
            // Users already opted in get customization switched off, so the getting-ready branch
            // of the widget URL failure handler will not add alerts for them.
            viewModel.setShowInsightAlertsCustomization(false)
            microMobileInsightsRequestHelper.fetchMicroMobileInsightWidgetUrls(
                MicroMobileInsightsWidgetUrlType.PULSE_WIDGET,
                requireBankingActivity().intent.extras?.getString("KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID") ?: "",
            )
        } else {
            viewProvider.launchMicroMobileInsightsRegistration(basePanelStateManipulator)
            analyticsTracking.trackOptInDetailState()
        }
    }

    override fun handleOptInSuccess() {
        analyticsTracking.trackOptInConfirmationState()

        viewModel.setShowInsightAlertsCustomization(
            hasFeature("AlertManagement") &&
                    hasFeature("MicroMobileInsightsAlerts"),
        )
        // Marks the external site as registered in the shared cache before the view model updates
        // its registration.
        MicroMobileInsightsExternalSiteRegistrationManager.cache.isRegistered = true
        viewModel.updateMxRegistration()
        // The tour's return reaches onActivityResult with the confirm request code, which triggers
        // the widget URL fetch.
        startActivityForResult(
            MicroMobileInsightsGuidedTourActivity.createIntent(requireActivity()),
            REQUEST_MICRO_MOBILE_INSIGHTS_CONFIRM,
        )
    }

    override fun makeServiceRequest(
        serviceRequest: NetworkRequest<*>?,
        requestCode: Int,
    ) {
        // Service requests are run by the hosting banking activity.
        requireBankingActivity().makeServiceRequest(serviceRequest, requestCode)
    }

    /**
     * Each getter looks its helper up again on every access and needs the fragment to be attached,
     * since requireBankingActivity throws otherwise.
     */
    private val alertSubscriptionsLocalHelper get() = requireBankingActivity().requestHelpers.getHelper(AlertSubscriptionsLocalRequestHelper::class.java)

    private val alertSubscriptionRequestHelper get() = requireBankingActivity().requestHelpers.getHelper(AlertSubscriptionRequestHelper::class.java)

    private val analyticsTracking get() = requireBankingActivity().analyticsTrackingManager.microMobileInsightsPackage

    private val microMobileInsightsRequestHelper
        get() =
            requireBankingActivity()
                .requestHelpers
                .getHelper(
                    MicroMobileInsightsRequestHelper::class.java,
                )

    override fun handleFetchAlertSubscriptionsMappingFailure() {
        // Falls back to the locally stored mapping; both paths end in applySubscriptionsMapping.
        alertSubscriptionsLocalHelper.loadMapping()
    }

    override fun handleFetchAlertSubscriptionsMappingSuccess(alertSubscriptionsMapping: AlertSubscriptionsMapping?) {
        applySubscriptionsMapping(alertSubscriptionsMapping)
    }

    override fun handleLoadSubscriptionsMappingSuccess(alertSubscriptionsMapping: AlertSubscriptionsMapping?) {
        applySubscriptionsMapping(alertSubscriptionsMapping)
    }

    private fun applySubscriptionsMapping(alertSubscriptionsMapping: AlertSubscriptionsMapping?) {
        // Replaces any previous rules; with no purpose codes for the insights type, an empty array
        // is sent.
        alertSubscriptionsRules = ManageAlertSubscriptionsRules(alertSubscriptionsMapping)
        alertSubscriptionRequestHelper.fetchInsightAlertSubscriptions(alertSubscriptionsRules?.getPurposeCodesByType(AlertType.ALERT_TYPE_INSIGHTS) ?: arrayOf())
    }

    override fun handleFetchInsightAlertSubscriptionsFailure(errorCode: String?) {
        ErrorAlertFactory.showSingleErrorMessage(requireBankingActivity(), errorCode, null, null)
    }

    override fun handleFetchInsightAlertSubscriptionsSuccess(alertSubscriptions: AlertSubscriptions?) {
        if (alertSubscriptions != null && alertSubscriptionsRules != null) {
            // Only the insight subscriptions, the rules, the user segment and the account groups
            // are given; the other inputs are passed as null.
            alertSubscriptionsLocalHelper.processAlertSubscriptions(
                null,
                null,
                null,
                alertSubscriptions,
                null,
                alertSubscriptionsRules!!,
                BANKING.sessionInfo.userSegment,
                AccountsManager.getInstance().accountGroups,
            )
        }
    }

    override fun handleProcessingSubscriptionsSuccess(processedAlertSubscriptions: AlertSubscriptions?) {
        // A null result leaves the stored subscriptions unchanged.
        if (processedAlertSubscriptions != null) {
            alertSubscriptions = processedAlertSubscriptions
            // One-shot: the flag is cleared after the first add, so the re-fetch that follows an
            // add success processes the alerts again without adding them twice.
            if (viewModel.addInsightAlerts.value == true) {
                alertSubscriptionRequestHelper.addAlertSubscriptionsWithInboxAndPushDeliveryChannels(processedAlertSubscriptions.insightAlerts)
                viewModel.setAddInsightAlerts(false)
            }
        }
    }

    override fun toggleAlertSubscriptionsMasterSwitch(isChecked: Boolean) {
        // Uses the last processed insight alerts; switching on subscribes them with inbox and push
        // channels, switching off deletes them.
        val insightAlerts = alertSubscriptions?.insightAlerts
        if (insightAlerts != null) {
            if (isChecked) {
                alertSubscriptionRequestHelper.addAlertSubscriptionsWithInboxAndPushDeliveryChannels(insightAlerts)
                analyticsTracking.trackGettingThingsReadyInsightAlertsOnAction()
            } else {
                alertSubscriptionRequestHelper.deleteAlertSubscriptions(insightAlerts)
                analyticsTracking.trackGettingThingsReadyInsightAlertsOffAction()
            }
        }
    }

    override fun handleAddAlertSubscriptionsSuccess(addedAlertSubscriptions: Array<AlertSubscription>?) {
        // Re-fetches with the current rules so alertSubscriptions reflects the server state after
        // the add.
        alertSubscriptionRequestHelper.fetchInsightAlertSubscriptions(
            alertSubscriptionsRules?.getPurposeCodesByType(
                AlertType.ALERT_TYPE_INSIGHTS,
            ) ?: arrayOf(),
        )
    }

    override fun handleAddAlertSubscriptionsFailure(
        error: String?,
        addedAlertSubscriptions: Array<AlertSubscription>?,
    ) {
        ErrorAlertFactory.showSingleErrorMessage(requireBankingActivity(), error, null, null)
    }

    override fun handleDeleteAlertSubscriptionSuccess(deletedAlertSubscriptions: Array<AlertSubscription>?) {
        // Same re-fetch after a delete, keeping the stored subscriptions in step with the server.
        alertSubscriptionRequestHelper.fetchInsightAlertSubscriptions(
            alertSubscriptionsRules?.getPurposeCodesByType(
                AlertType.ALERT_TYPE_INSIGHTS,
            ) ?: arrayOf(),
        )
    }

    override fun initiateHeartBeatRequest() {
        // The heartbeat is delegated to the shared view model.
        viewModel.heartbeatRequest()
    }

    override fun onLaunchWebsite(url: String) {
        // Opens with the false flag, the same way as deep links from the view model.
        requireBankingActivity().launchWebsite(url, false)
    }

    override fun onLaunchInternalDeeplink(url: String) {
        // Internal deep links go through the parity activity, not the banking activity.
        requireParityActivity().launchInternalDeepLink(url)
    }

    override fun onPreLoadUrl() {}

    override fun onError(errorCode: String) {
        // Every error reported by the web client is tracked as the out-of-date app state before
        // the message is shown.
        analyticsTracking.trackCtaOutOfDateAppState()
        ErrorAlertFactory.showSingleErrorMessage(requireBankingActivity(), errorCode)
    }

    override fun showNetworkErrorDialog() {}

    /**
     * Request codes that onActivityResult uses to tell the guided tour result from the settings
     * result.
     */
    companion object {
        const val REQUEST_MICRO_MOBILE_INSIGHTS_CONFIRM = 1050
        const val REQUEST_MICRO_MOBILE_INSIGHTS_SETTINGS = 1051
    }
}
