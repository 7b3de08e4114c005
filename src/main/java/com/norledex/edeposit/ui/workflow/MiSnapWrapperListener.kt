package com.norledex.edeposit.ui.workflow

import android.content.Intent

/**
 * Told by [EDepositMiSnapWrapper] what the capture session did: a picture was taken (the result
 * intent carries the image and how it was taken), or a frame failed one of the analysis checks.
 */
interface MiSnapWrapperListener {

    fun imageCaptured(intent: Intent)

    fun onFailedCheck(frameCheckEvent: EDepositMiSnapWrapper.FrameCheck)
}
