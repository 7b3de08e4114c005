package com.norledex.common.smartsearch

import com.norledex.android.mobi.banking.integration.BANKING
import javax.inject.Inject

/**
 * Answers whether smart search (the search entry of the masthead) is offered: the SmartSearch
 * feature.
 */
class SmartSearchUseCase @Inject constructor() {

    operator fun invoke(): Boolean = BANKING.getRules().hasFeature(FEATURE_SMART_SEARCH)

    companion object {
        const val FEATURE_SMART_SEARCH = "SmartSearch"
    }
}
