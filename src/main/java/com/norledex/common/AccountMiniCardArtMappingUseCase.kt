package com.norledex.common

import javax.inject.Inject

/**
 * Picks the small card picture of an account card; the picture depends on the brand and on
 * whether the client is in the Imperial Service segment.
 */
class AccountMiniCardArtMappingUseCase @Inject constructor(
    private val imperialServiceSegmentProviderUseCase: ImperialServiceSegmentProviderUseCase,
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
)
