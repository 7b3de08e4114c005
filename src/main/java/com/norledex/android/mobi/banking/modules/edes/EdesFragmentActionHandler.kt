package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.data.ForcedErrorScreen

/**
 * One-parameter callbacks of the EDES auth UI, selected by [kind]:
 * 0 OTVC code, 1 AppBoy event, 2 analytics event, 3 auth event, otherwise forced error screen.
 */
class EdesFragmentActionHandler(private val fragment: EdesFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // A null or empty code is ignored, so the view model keeps its previous OTVC code.
            0 -> (p1 as String?)?.takeIf { it.isNotEmpty() }
                ?.let { fragment.viewModel.updateOtvcCode(it) }
            // Skipped when the activity is absent or not an AppBoyActivity; the cast then never
            // runs.
            1 -> (fragment.activity as? AppBoyActivity)?.logCustomAppBoyEvent(p1 as String)
            2 -> fragment.viewModel.logAnalytics(p1 as EdesAuthAnalytics)
            3 -> fragment.viewModel.onEvent(p1 as EdesAuthEvent)
            else -> fragment.viewModel.updateForceErrorState(p1 as ForcedErrorScreen)
        }
    }
}
