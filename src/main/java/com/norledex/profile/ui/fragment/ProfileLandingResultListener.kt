/*
 * Receives the result an edit screen sends back and applies it to the landing view model, then
 * shows the edit confirmation. The index fixed at construction decides which kind of value the
 * bundle holds.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle
import com.norledex.profile.data.models.CustomerAddresses
import com.norledex.profile.data.models.CustomerEmails
import com.norledex.profile.data.models.CustomerPhones

class ProfileLandingResultListener(
    private val fragment: ProfileLandingFragment,
    private val index: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // The edited value is stored in the result bundle under the request key
        when (index) {
            0 -> bundle.getSerializable(
                requestKey
            )?.let {
                fragment.viewModel.updateAddressLocally(it as CustomerAddresses)
                fragment.showEditConfirmation()
            }

            1 -> bundle.getSerializable(
                requestKey
            )?.let {
                fragment.viewModel.updateEmailLocally(it as CustomerEmails)
                fragment.showEditConfirmation()
            }

            2 -> bundle.getString(
                requestKey
            )?.let {
                fragment.viewModel.updateOccupationLocally(it)
                fragment.showEditConfirmation()
            }

            else -> bundle.getSerializable(
                requestKey
            )?.let {
                fragment.viewModel.updatePhonesLocally(it as CustomerPhones)
                fragment.showEditConfirmation()
            }
        }
    }
}
