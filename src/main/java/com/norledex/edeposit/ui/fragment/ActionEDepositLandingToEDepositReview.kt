package com.norledex.edeposit.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.edeposit.R

/**
 * The landing screen's route to the review of a cheque picture, carrying which side is reviewed
 * (the review screen's "front" argument).
 */
data class ActionEDepositLandingToEDepositReview(val front: Boolean) : NavDirections {

    override val actionId: Int = R.id.action_eDepositLanding_to_eDepositReview

    override val arguments: Bundle
        get() = Bundle().apply { putBoolean("front", front) }
}
