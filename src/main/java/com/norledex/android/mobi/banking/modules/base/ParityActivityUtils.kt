/*
 * Checks for a single delivery channel case.
 */
package com.norledex.android.mobi.banking.modules.base

import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.framework.services.tasks.Request

class ParityActivityUtils {
    /**
     * Returns true only for a non-null list of exactly one channel, request code 363, and that
     * channel's resId equal to InActiveCode. It sets nothing.
     */
    fun checkAndSetSingleOtvcChannel(request: Request<Any>, ngaResponse: NgaResponse, InActiveCode: Int): Boolean {
        return ngaResponse.deliveryChannels != null && ngaResponse.deliveryChannels.size == 1 && request.requestCode == SERVICE_REQUEST_SEND && ngaResponse.deliveryChannels[0].type.resId == InActiveCode
    }

    companion object {
        const val SERVICE_REQUEST_SEND = 363
    }
}
