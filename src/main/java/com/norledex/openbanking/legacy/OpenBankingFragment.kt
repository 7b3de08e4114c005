package com.norledex.openbanking.legacy

import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction

/**
 * The earlier open banking screen (a fragment of its host activity): leaving it either closes the
 * host or goes back to the accounts.
 */
class OpenBankingFragment : Fragment() {

    /** Closes the host screen. */
    fun closeScreen() {
        requireActivity().finish()
    }

    /** Goes back to the accounts (the launcher's first screen) and closes the host screen. */
    fun exitToLauncher() {
        with(requireActivity()) {
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS", null, 0)
            finish()
        }
    }
}
