/*
 * Holds the rows of the low-balance alert screen as an insertion-ordered map from a string key to
 * a list of row data, exposed read-only as LiveData. The setter uses setValue, so it must be
 * called on the main thread, and observers receive the new map at once.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * View Model for the screen to maintain low balance alerts
 */
@StabilityInferred(parameters = 0)
class ManageAlertSubscriptionsLowBalanceAlertsViewModel : ManageAlertSusbcriptionsBaseViewModel() {

    private val mutableManageAlertSubscriptionRows= MutableLiveData<LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>>>()
    val manageAlertSubscriptionRows: LiveData<LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>>> = mutableManageAlertSubscriptionRows



    fun setManageAlertSubscriptionRows(manageAlertSubscriptionRows: LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>>) {
        this.mutableManageAlertSubscriptionRows.setValue(manageAlertSubscriptionRows)
    }
}
