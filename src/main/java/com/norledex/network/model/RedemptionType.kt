package com.norledex.network.model

/** What the points of a promotion are redeemed against, as the promote points service names it. */
enum class RedemptionType(val code: String) {
    CREDIT_CARD("CREDIT_CARD"),
}
