/*
 * Holds the screen state for tier data: loading and error flags plus tier content, ranges and the
 * raw source data. The UiState loading and error hooks change this instance and return it, so
 * callers keep the same object.
 */
package com.norledex.services.api.mirator.models

import com.norledex.services.networking.utils.UiState

data class MiraTorUiState(

    var isLoading: Boolean = false,
    var isError: Throwable? = null,
    var isSuccess: Boolean = false,

    val userTierType: AccountTierType = AccountTierType.NO_TIER,
    val content: MiraTorContentPresenter = MiraTorContentPresenter.EMPTY,
    val tierProgressRange: TierProgressRange? = TierProgressRange.EMPTY,
    val rebatesCardData: TierRebatesCardData? = null,
    val tierSliderAmountRanges: List<TierSliderAmountRange> = emptyList(),
    val rawTierInfo: TierInfoData? = null,
    val rawUserTiers: UserMiraTorData? = null,
    val isStaffAccount: Boolean = false,
    val isPrivateWealthAccount: Boolean = false,
    val isSeniorAccount: Boolean = false,
    )
    : UiState<MiraTorUiState>
{
    // Updates this state in place rather than producing a copy
    override fun loading(id: String, loading: Boolean): MiraTorUiState {
        isLoading = loading
        return this
    }

    override fun error(id: String, error: Throwable?): MiraTorUiState {
        // An error ends loading, while isSuccess is left as it was.
        isLoading = false
        isError = error
        return this
    }

    companion object {
        /**
         * A single shared instance built from the defaults.
         */
        val empty = MiraTorUiState()
    }
}
