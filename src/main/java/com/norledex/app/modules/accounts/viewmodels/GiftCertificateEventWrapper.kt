package com.norledex.app.modules.accounts.viewmodels

import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.GiftCertificateEvents
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.UiState

/**
 * The state change one gift certificate event brings, picked by [index] (the event's place in
 * [GiftCertificateEvents]: 0 loading, 1 certificates, 2 page, 3 selected certificate, 4 January
 * banner).
 */
class GiftCertificateEventWrapper(
    private val event: GiftCertificateEvents,
    private val index: Int,
) : (UiState) -> UiState {

    override fun invoke(state: UiState): UiState = when (index) {
        0 -> state.copy(loading = (event as GiftCertificateEvents.Loading).loading)
        1 -> state.copy(listOfCertificates = (event as GiftCertificateEvents.CertsLoaded).certificates)
        2 -> state.copy(currentPage = (event as GiftCertificateEvents.CurrentPage).page)
        3 -> state.copy(selectedCert = (event as GiftCertificateEvents.SelectedCert).certificate)
        4 -> state.copy(shouldShowJanuaryBanner = (event as GiftCertificateEvents.JanuaryBanner).show)
        else -> throw IllegalArgumentException("No gift certificate event at index $index")
    }
}
