/*
 * Runs a no-argument action chosen by `branch`, which the constructors set. The first constructor
 * fixes branch 0: it tracks a purchase interaction and launches the web activity with a URL chosen
 * by GIC subtype and the `success` flag. The second passes `branch` through and serves branches 1
 * and 2: it runs the success callback, or shows the default error alert for a failed config state.
 * The third fixes branch 3: it runs an optional callback on success and hands the chosen card's
 * metadata to a handler. Fields are untyped and cast inside `invoke`.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.appconfigration.AemConfigModelState
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.CardMetaData
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinItem
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES

/**
 * Runs the purchase, config-state or card-selection action selected by [branch].
 */
class GicPurchaseActionFunction private constructor(
    val success : Boolean,
    val target: Any?,
    val activity: Any?,
    val state: Any?,
    val branch: Int
) : Function0<Unit> {
    /**
     * The tracker is stored in `target` and the UI state in `state`.
     */
    constructor(
        gicAnalyticsTracking: GicAnalyticsTracking,
        uiState: AccountDetailsGicViewModel.UiState,
        success: Boolean,
        activity: FragmentActivity
    ) : this(
        success,
        gicAnalyticsTracking,
        activity,
        uiState,
        0
    )

    /**
     * The caller supplies the branch. Using 0 or 3 here requires the slots to hold what those
     * constructors would have placed in them.
     */
    constructor(
        success: Boolean,
        onSuccess: Function0<*>?,
        activity: FragmentActivity?,
        state: Any?,
        branch: Int
    ) : this(
        success,
        onSuccess as Any?,
        activity as Any?,
        state,
        branch
    )

    /**
     * The `ChoosePinItem` sits in the `activity` slot and the card metadata handler in the `state`
     * slot.
     */
    constructor(
        success: Boolean,
        onSuccess: (() -> Unit)?,
        errorHandler: ((CardMetaData) -> Unit)?,
        it: ChoosePinItem
    ) : this(
        success,
        onSuccess,
        it,
        errorHandler,
        3
    )

    override fun invoke(): Unit {
        when (branch) {
            0 -> {
                val uiState = state as AccountDetailsGicViewModel.UiState
                    // The purchase label depends only on whether the subtype is `GicRrif`.
                    val analyticsString = if (uiState.accountGicSubtype == GicSubtype.GicRrif) {
                        "cibc:olb:accounts:rrif:manage-account:purchase-rrif"
                    } else {
                        "cibc:olb:accounts:gics:manage-account:purchase-gic"
                    }
                    (target as GicAnalyticsTracking).gicInteraction(analyticsString)
                    val webViewBundle = Bundle()
                    // A registered subtype picks one of two string resources according to
                    // `success`; any other subtype uses a third. Every URL is the mobile web base
                    // URL followed by that string.
                    if (uiState.accountGicSubtype == GicSubtype.GicRegistered) {
                        if (success) {
                            webViewBundle.putString(
                                "ARG_URL",
                                SERVICES.environment.mobileWebBaseUrl + StringProvider.getString(
                                    2132019836
                                )
                            )
                        }else{
                            webViewBundle.putString(
                                "ARG_URL",
                                SERVICES.environment.mobileWebBaseUrl + StringProvider.getString(
                                    2132019835
                                )
                            )
                        }

                    } else {
                        webViewBundle.putString(
                            "ARG_URL",
                            SERVICES.environment.mobileWebBaseUrl + StringProvider.getString(
                                2132019834
                            )
                        )
                    }
                    // The web screen is launched as a generic web view with a close-style masthead
                    // and the default drawer, through the given launcher action.
                    webViewBundle.putSerializable(
                        "ARG_LAUNCH",
                        GenericWebView
                    )
                    webViewBundle.putSerializable(
                        "ARG_NAVIGATION_TYPE",
                        MastheadNavigationType.CLOSE
                    )
                    webViewBundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT)
                    (activity as FragmentActivity).navigateLauncherAction(
                        "com.norledex.mobi.android.WEB_ACTIVITY",
                        webViewBundle
                    )
            }

            // On success the error state is ignored. On failure, `state` must be an
            // `AppConfigState.ConfigError`, or the cast throws.
            1 -> {
                if (success) {
                    (target as Function0<*>).invoke()
                }else{
                    val error = (state as AppConfigState.ConfigError).error
                    ErrorAlertFactory.handleDefaultError(
                        activity as FragmentActivity,
                        error
                    )
                }
            }

            // This mirrors branch 1, except a failure requires an `AemConfigModelState.Error`.
            2 -> {
                if (success) {
                    (target as Function0<*>).invoke()
                } else {
                    val error = (state as AemConfigModelState.Error).error
                    ErrorAlertFactory.handleDefaultError(
                        activity as FragmentActivity,
                        error
                    )
                }
            }

            else -> {
                // This case handles every `branch` above 2. The callback runs only on success,
                // while the metadata handler, when present, runs whether or not `success` is true.
                if (success) {
                    (target as Function0<*>?)?.invoke()
                }
                (state as Function1<Any?, Any?>?)?.invoke((activity as ChoosePinItem).cardMetaData)

            }

        }
        // The explicit `Unit` matches the declared `Function0<Unit>` return.
        return Unit

    }

}
