package com.norledex.models

/** The shortcuts of the home screen's quick-links section, in the order they are offered. */
enum class QuickActions {
    MoveMoney,
    BillPayments,
    ETransfers,
    PlansInsight,
    More,
}
