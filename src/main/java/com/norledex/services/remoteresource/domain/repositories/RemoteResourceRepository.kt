package com.norledex.services.remoteresource.domain.repositories

import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.data.models.ContentFile
import kotlinx.coroutines.flow.Flow

/** Content documents as flows of network states, for the features that show remote content. */
interface RemoteResourceRepository {
    /**
     * Loading, then Success with the document called [name] or Failure (StepUpFailure when the
     * server asks for a step-up). [id] names the call in those states.
     */
    fun getContentFile(name: String, id: String = name): Flow<NetworkResultState<ContentFile>>
}
