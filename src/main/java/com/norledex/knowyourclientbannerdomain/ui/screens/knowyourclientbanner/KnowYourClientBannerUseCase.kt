/*
 * Turns repository banner data into screen state. Each call starts a background fetch and returns
 * a flow that maps every emission to a fresh state, or to null while the repository holds no data.
 */
package com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner

import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.presenters.KnowYourClientBannerPresenter
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.services.utilities.kotlin.FlowWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * This use case class retrieves KYC banner data from the
 * [KnowYourClientBannerRepository] and maps it to UI state.
 *
 */
class KnowYourClientBannerUseCase(
    internal val locale: Locale,
    internal val knowYourClientBannerRepository: KnowYourClientBannerRepository,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The fetch is launched in coroutineScope rather than the collector's scope, so it starts at
     * call time even if the flow is never collected, and each call launches another fetch.
     */
    fun invoke(): Flow<KnowYourClientBannerUiState?> {
        // Trigger a fetch in the background; the banner data flow emits the result
        coroutineScope.launch { knowYourClientBannerRepository.fetchKycBannerDataContent() }
        return knowYourClientBannerRepository.kycBannerData.map { kycData ->
            kycData?.let {
                KnowYourClientBannerUiState(
                    knowYourClientBannerPresenter = KnowYourClientBannerPresenter(locale, kycData)
                )
            }
        }
    }

    /**
     * Consecutive equal states are dropped by data-class equality, which includes the presenter's
     * equals.
     */
    fun knowYourClientBannerUiStateWrapped(): FlowWrapper<KnowYourClientBannerUiState?> =
        invoke().distinctUntilChanged().asFlowWrapper()
}
