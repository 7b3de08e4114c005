package com.norledex.common

import com.norledex.ebanking.integration.SessionInfo
import com.norledex.ebanking.types.Segments
import javax.inject.Inject

/**
 * The segment of the signed-on customer (personal banking, Imperial Service, private wealth...).
 */
class UserSegmentProviderUseCase @Inject constructor(private val sessionInfo: SessionInfo) {

    operator fun invoke(): Segments = sessionInfo.userSegment ?: Segments.DEFAULT
}
