/*
 * Handles a tap on a profile landing row by asking the fragment's view model to open that row's
 * edit screen, or by signing out.
 */
package com.norledex.profile.ui.fragment

import android.view.View
import com.norledex.profile.ui.ProfileActivity

class ProfileLandingClickListener(
    private val fragment: ProfileLandingFragment,
    private val index: Int
) : View.OnClickListener {
    /**
     * Signing out casts the activity, so the fragment must be hosted by ProfileActivity; any other
     * host throws ClassCastException.
     */
    override fun onClick(v: View) {
        // index picks the tapped profile row; any other value signs out
        when (index) {
            0 -> fragment.viewModel.navigateToAddress()
            1 -> fragment.viewModel.navigateToPhone()
            2 -> fragment.viewModel.navigateToProfileEmail()
            3 -> fragment.viewModel.navigateToProfileOccupation()
            else -> (fragment.requireActivity() as ProfileActivity).signOut()
        }
    }
}
