package com.norledex.common

import com.norledex.android.mobi.banking.integration.BANKING

/**
 * Answers whether the signed-on customer is an Imperial Service client.
 */
class ImperialServiceSegmentProviderUseCase {

    operator fun invoke(): Boolean = BANKING.getRules().customerRules.isImperialService
}
