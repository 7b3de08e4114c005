package com.norledex.knowyourclientbannerdomain.domain.repositories

import com.norledex.knowyourclientbannerdomain.domain.models.KnowYourClientBannerData
import kotlinx.coroutines.flow.Flow

/** The KYC banner's content: fetched on demand, published through [kycBannerData]. */
interface KnowYourClientBannerRepository {
    /** The banner last fetched; null before a fetch, after a failed one or when unreadable. */
    val kycBannerData: Flow<KnowYourClientBannerData?>

    /** Fetches the banner's content document; returns when the fetch has finished. */
    suspend fun fetchKycBannerDataContent()
}
