/*
 * Immutable screen state: a loading flag plus an optional banner warning and problems.
 */
package com.norledex.signon.ui.viewmodels

import androidx.annotation.Keep

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.norledex.android.mobi.banking.service.models.Problems

@Keep
data class UiState(
    val loading: Boolean,
    val bannerWarning: DynamicContentV2?,
    val problems: Problems?
) {
    companion object {
        /**
         * Not loading, no banner, no problems.
         */
        val default = UiState(false, null, null)
    }
}
