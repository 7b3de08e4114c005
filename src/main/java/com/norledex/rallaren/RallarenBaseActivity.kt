package com.norledex.rallaren

import android.os.Bundle
import androidx.activity.viewModels
import com.norledex.android.mobi.banking.extensions.getFormattedUrl
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenLandingPageAnalyticsTracking
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RallarenStatusAnalyticsTracking
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.component.ComponentState
import com.norledex.ebanking.helpers.EmtAutodepositSettingsRequestHelper
import com.norledex.ebanking.helpers.EmtFetchStatusListRequestHelper
import com.norledex.ebanking.helpers.EmtRecipientRequestHelper
import com.norledex.ebanking.helpers.EmtRequestMoneyStatusRequestHelper
import com.norledex.ebanking.helpers.EmtRequestMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.EmtSendMoneyStatusRequestHelper
import com.norledex.ebanking.helpers.EmtSendMoneyTransferRequestHelper
import com.norledex.ebanking.helpers.SystemContactsRequestHelper
import com.norledex.ebanking.helpers.rallaren.remittancedata.RallarenRemittanceDataRequestHelper
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo
import com.norledex.framework.FRAMEWORK
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel
import com.norledex.rallaren.tools.RallarenViewProvider

/**
 * Base of the e-Transfer activity: the request helpers of the e-Transfer services (registered by
 * the activity in onSetupServiceLayer), the remittance information of the status details, the
 * analytics of the status and landing pages, and the pages every e-Transfer screen can open (the
 * FAQ, the frequency and notification sheets). The activity builds its screen in
 * [onActivityCreate], called once the banking activity is created.
 */
abstract class RallarenBaseActivity : AppBoyActivity(), RallarenRemittanceDataRequestHelper.FetchRemittanceDataCallback {

    val remittanceInfoViewModel: RallarenRemittanceInfoViewModel by viewModels()

    val rallarenStatusAnalytics: RallarenStatusAnalyticsTracking
        get() = analyticsTrackingManager.getPackage(RallarenStatusAnalyticsTracking::class.java)

    val rallarenLandingPageAnalytics: RallarenLandingPageAnalyticsTracking
        get() = analyticsTrackingManager.getPackage(RallarenLandingPageAnalyticsTracking::class.java)

    val emtSendMoneyTransferRequestHelper: EmtSendMoneyTransferRequestHelper
        get() = requestHelpers.getHelper(EmtSendMoneyTransferRequestHelper::class.java)

    val emtRequestMoneyTransferRequestHelper: EmtRequestMoneyTransferRequestHelper
        get() = requestHelpers.getHelper(EmtRequestMoneyTransferRequestHelper::class.java)

    val emtSendMoneyStatusRequestHelper: EmtSendMoneyStatusRequestHelper
        get() = requestHelpers.getHelper(EmtSendMoneyStatusRequestHelper::class.java)

    val emtFetchStatusListRequestHelper: EmtFetchStatusListRequestHelper
        get() = requestHelpers.getHelper(EmtFetchStatusListRequestHelper::class.java)

    val emtRequestMoneyStatusRequestHelper: EmtRequestMoneyStatusRequestHelper
        get() = requestHelpers.getHelper(EmtRequestMoneyStatusRequestHelper::class.java)

    val emtRecipientRequestHelper: EmtRecipientRequestHelper
        get() = requestHelpers.getHelper(EmtRecipientRequestHelper::class.java)

    val systemContactRequestHelper: SystemContactsRequestHelper
        get() = requestHelpers.getHelper(SystemContactsRequestHelper::class.java)

    val autoDepositSettingsHelper: EmtAutodepositSettingsRequestHelper
        get() = requestHelpers.getHelper(EmtAutodepositSettingsRequestHelper::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onActivityCreate(savedInstanceState)
    }

    /** Builds the screen; called at the end of onCreate. */
    open fun onActivityCreate(savedInstanceState: Bundle?) {
    }

    override fun handleFetchRemittanceDataSuccess(remittanceInfo: RemittanceInfo) {
        remittanceInfoViewModel.setRemittanceInfo(remittanceInfo)
    }

    /** The details show the remittance section as failed, with the service's text for 6101. */
    override fun handleFetchRemittanceDataFailure() {
        remittanceInfoViewModel.setRemittanceInfoErrorState(
            listOf(State(FRAMEWORK.getFormat().getApiError("6101"), ComponentState.ERROR))
        )
    }

    /** Opens the e-Transfer FAQ in the browser, at the topic [faqIndex]. */
    fun launchEmtFAQ(faqIndex: Int) {
        launchWebsite(getFormattedUrl(getString(R.string.rallaren_emt_faq_url)) + "#faq-" + faqIndex, false)
    }

    /** Opens the frequency sheet of a recurring transfer from the page shown. */
    fun onFrequencySelect(moveMoneyType: RallarenMoveMoneyType, viewModel: RallarenMoveMoneyViewModel) {
        viewModel.rallarenMoveMoneyType = moveMoneyType
        navController.navigate(R.id.rallarenFrequencyBottomSheet)
    }

    fun launchRallarenRequestMoneyFrequencyFragment() {
        navController.navigate(R.id.rallarenFrequencyBottomSheet)
    }

    /** The choice of how the requester is notified, email or text message. */
    fun launchRallarenEmailSMSToggleFragment() {
        navController.navigate(R.id.rallarenNotificationPreferenceBottomSheetFragment)
    }

    /** Confirms the contact just added is the one the money goes to; shown once. */
    fun showAddContactDialog(viewModel: RallarenMoveMoneyViewModel) {
        RallarenViewProvider(this).showRallarenContactAddedSuccessConfirmation {
            viewModel.setShouldShowAddContactDialog(false)
        }
    }
}
