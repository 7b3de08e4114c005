package com.norledex.android.mobi.banking.base.data

import com.norledex.android.mobi.banking.base.data.service.AemContentService

/**
 * Content documents of the AEM content server for the app's brand, with the bundled copies as
 * fallback (see [RemoteContentRepository]).
 */
class AemContentRepository(
    aemContentService: AemContentService,
    resourceFactory: ResourceFactory,
    brand: String,
    objectMapper: ObjectMapper
) : RemoteContentRepository(
    { fileName -> aemContentService.getResource(brand, fileName) },
    resourceFactory,
    brand,
    objectMapper
)
