package com.norledex.knowyourclientbannerdomain.data.datasources

import com.norledex.knowyourclientbannerdomain.domain.models.KnowYourClientBannerData
import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.routing.router.FeatureRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Reads the banner from the content document [CONTENT_NAME] through [remoteResourceRepository].
 * While the fetch runs the app's blocking loader is on (through [featureRouter]'s parent). A
 * success stores the document in [contentData]; a failure clears it; a step-up demand is
 * rethrown to the caller.
 */
class KnowYourClientBannerRepositoryImpl(
    private val remoteResourceRepository: RemoteResourceRepository,
    val featureRouter: FeatureRouter,
) : KnowYourClientBannerRepository {

    val contentData: MutableStateFlow<ContentFile?> = MutableStateFlow(null)

    override val kycBannerData: Flow<KnowYourClientBannerData?> = contentData.map { file ->
        file?.let { runCatching { it.decode<KnowYourClientBannerData>() }.getOrNull() }
    }

    override suspend fun fetchKycBannerDataContent() {
        remoteResourceRepository.getContentFile(CONTENT_NAME).collect { state ->
            if (state is NetworkResultState.Success) {
                contentData.value = state.data
            }
            if (state is NetworkResultState.Loading) {
                featureRouter.parent.trackBlockingLoading(state.id, true)
            } else {
                featureRouter.parent.trackBlockingLoading(state.id, false)
                if (state is NetworkResultState.Failure) {
                    contentData.value = null
                } else if (state is NetworkResultState.StepUpFailure) {
                    throw state.exception
                }
            }
        }
    }

    companion object {
        const val CONTENT_NAME = "kycBanner"
    }
}
