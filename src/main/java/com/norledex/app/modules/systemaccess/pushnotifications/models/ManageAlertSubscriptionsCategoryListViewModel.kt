package com.norledex.app.modules.systemaccess.pushnotifications.models

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsRules
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class ManageAlertSubscriptionsCategoryListViewModel : ManageAlertSusbcriptionsBaseViewModel() {
    val alertSubscriptionRowsLiveData: LiveData<ArrayList<TitleSubtitleDescriptionActionIconData>>
        get() = manageAlertSubscriptionRowsData

    // low balance data used to build the description text of the low balance row
    // (number of enabled alerts)
    private var lowBalanceAlertSubscriptions: AlertSubscriptions? = null
    private var lowBalanceMapping: AlertSubscriptionsMapping? = null

    private val deeplinkAlertPurposeCodeData: MutableLiveData<String?> = MutableLiveData()

    private val manageAlertSubscriptionRowsData  = MutableLiveData<ArrayList<TitleSubtitleDescriptionActionIconData>>()


    /**
     * This is null until the first list is delivered. postValue applies later, so reading right
     * after setManageAlertSubscriptionRows may still return the previous list.
     */
    val manageAlertSubscriptionRows: ArrayList<TitleSubtitleDescriptionActionIconData>?
        get() = manageAlertSubscriptionRowsData.value

    fun setManageAlertSubscriptionRows(manageAlertSubscriptionRows: ArrayList<TitleSubtitleDescriptionActionIconData>) {
        // postValue can be called off the main thread. Observers only get the latest value posted
        // before dispatch.
        manageAlertSubscriptionRowsData.postValue(manageAlertSubscriptionRows)
    }

    var deeplinkAlertPurposeCode: String?
        get() = deeplinkAlertPurposeCodeData.value
        set(value) {
            // setValue must run on the main thread.
            deeplinkAlertPurposeCodeData.value = value
        }

    var alertSubscriptionType: AlertType? = null

    // whether this screen was opened from the customized alerts list
    var isFromCustomizedAlert: Boolean = false

 /**
     * returns the title for the master switch
     *  for Insights alerts, It is in the format of: Your <product to manage>
     *  for other alerts, it is Turn on <product category>
     */
    fun setMasterSwitchTitle(): Int {
        // Only Insights gets the "Your Spend" title. Every other type, including null, gets the
        // turn-on title.
        return if (AlertType.ALERT_TYPE_INSIGHTS == alertSubscriptionType) {
            R.string.alert_Your_Spend
        } else {
            R.string.manage_alerts_TurnOnAlerts
        }
    }

    /**
     * returns the visibility of the master switch...
     * for Ignite & Insights alerts it is visible
     * for other alerts it is gone
     */
    fun isMasterSwitchVisible(): Int {
        // A null type hides the master switch.
        return if ((AlertType.ALERT_TYPE_INSIGHTS == alertSubscriptionType) or (AlertType.ALERT_TYPE_IGNITE == alertSubscriptionType)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * stores the low balance alert data used to build the description text of the low balance row
     */
    fun setLowBalanceAlertData(
        alertSubscriptions: AlertSubscriptions,
        alertSubscriptionsMapping: AlertSubscriptionsMapping
    ) {

        this.lowBalanceAlertSubscriptions = alertSubscriptions
        this.lowBalanceMapping = alertSubscriptionsMapping
    }

    /**
     * returns the text for the low balance row. It indicates how many of the low balance alerts are turned on
     * eg: "3 of 5 accounts are set to send alerts"
     */
    fun getLowBalanceDescriptionText(context: Context): String {
        var lowBalanceSummaryString = ""
        val alertSubscriptionsMapping = lowBalanceMapping
        val alertSubscriptions = lowBalanceAlertSubscriptions

        // This returns an empty string until setLowBalanceAlertData is called, and again after
        // clearLowBalance.
        if (alertSubscriptionsMapping != null && alertSubscriptions != null) {
            val rules = ManageAlertSubscriptionsRules(alertSubscriptionsMapping)
            val alertNumbers =
                rules.getEnabledAlertNumbers(AlertType.ALERT_TYPE_LOW_BALANCE, alertSubscriptions)
            val enabledAlerts = alertNumbers.first
            val allAlerts = alertNumbers.second
            // Order matters. Zero is checked first, so 0 of 0 shows the zero message. "All" is
            // checked before one, so 1 of 1 shows the all message rather than "1 of 1".
            if (enabledAlerts == 0) { // no alerts enabled
                lowBalanceSummaryString =
                    context.getString(R.string.manage_lb_alert_number_enabled_all_zero)
            } else if (enabledAlerts == allAlerts) {
                // All marked
                lowBalanceSummaryString = context.getString(R.string.manage_lb_alert_desc_all)
            } else if (enabledAlerts == 1) {  // one alert enabled
                // Formatted with enabled and total counts, e.g. 1 and 5.
                lowBalanceSummaryString = context.getString(
                    R.string.manage_lb_alert_desc_on,
                    alertNumbers.first,
                    alertNumbers.second
                )
            } else { // some alerts enabled
                // Reached only for 2 or more enabled but fewer than all, e.g. 3 of 5.
                lowBalanceSummaryString = context.getString(
                    R.string.manage_lb_alert_desc_off,
                    alertNumbers.first,
                    alertNumbers.second
                )
            }
        }
        return lowBalanceSummaryString
    }

    /**
     * returns true if there is at least one low balance alert
     */
    fun isLowBalanceEnabled(): Boolean {
        val lowBalanceAlertSubscriptionsSR = lowBalanceAlertSubscriptions?.lowBalanceAlerts

        // This only checks that low-balance alerts exist, not that any are enabled. It is false
        // before data is set or after clearLowBalance.
        return if (lowBalanceAlertSubscriptionsSR == null || lowBalanceAlertSubscriptionsSR.isEmpty()) {
            false
        } else
            true
    }


    /**
     * After this, getLowBalanceDescriptionText returns "" and isLowBalanceEnabled returns false.
     */
    fun clearLowBalance() {
        lowBalanceAlertSubscriptions = null
        lowBalanceMapping = null
    }
}
