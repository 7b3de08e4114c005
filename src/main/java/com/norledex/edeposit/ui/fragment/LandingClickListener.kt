package com.norledex.edeposit.ui.fragment

import android.view.View
import com.norledex.android.mobi.banking.deprecated.ChequeImage

/**
 * The cheque buttons of the deposit form, by [action]: 3 takes the front picture, 4 reviews it,
 * 5 takes the back picture, 6 reviews it.
 */
class LandingClickListener(
    private val fragment: EDepositLandingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            TAKE_FRONT -> fragment.startChequeCapture(ChequeImage.ChequeImageType.FRONT)
            REVIEW_FRONT -> fragment.startReviewChequeCapture(true)
            TAKE_BACK -> fragment.startChequeCapture(ChequeImage.ChequeImageType.BACK)
            REVIEW_BACK -> fragment.startReviewChequeCapture(false)
        }
    }

    companion object {
        const val TAKE_FRONT = 3
        const val REVIEW_FRONT = 4
        const val TAKE_BACK = 5
        const val REVIEW_BACK = 6
    }
}
