/*
 * Maps an integer case index to a default object through a function type that returns Any?, so
 * callers must cast the result. Only indices 2, 7, 21, 23, 24 and 25 yield objects. Every other
 * index, including negatives and anything above 28, yields Unit.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.mutableStateOf
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger
import com.norledex.composeui.data.SimpliiBrandProviderImp
import com.norledex.connect.contactus.analytics.ContactUsAnalyticsTracking
import com.norledex.connect.contactus.rules.ContactUsRulesImpl

class DefaultProvider(private val caseIndex: Int) : () -> Any? {
    /**
     * Each call builds a new instance, so repeated calls share no state. For example,
     * DefaultProvider(7)() returns a fresh MutableState<Boolean> holding false, and indices 23 and
     * 24 both give a ContactUsAnalyticsTracking.
     */
    override fun invoke() = when (caseIndex) {
        0 -> Unit
        1 -> Unit
        2 -> BrazeContentCardLogger()
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> mutableStateOf(false)
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> SimpliiBrandProviderImp(false)
        22 -> Unit
        23 -> ContactUsAnalyticsTracking()
        24 -> ContactUsAnalyticsTracking()
        25 -> ContactUsRulesImpl()
        26 -> Unit
        27 -> Unit
        28 -> Unit
        else -> Unit
    }
}
