package com.norledex.edeposit.ui.fragment

/** The retake and done buttons of the review screen (see [EDepositReviewClickListener]). */
typealias ReviewClickListener = EDepositReviewClickListener
