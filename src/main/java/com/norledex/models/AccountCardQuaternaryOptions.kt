package com.norledex.models

/**
 * The action of a notification banner shown for a whole section of accounts.
 */
enum class AccountCardQuaternaryOptions {
    /** Open the digital client onboarding tasks. */
    Dco,
}
