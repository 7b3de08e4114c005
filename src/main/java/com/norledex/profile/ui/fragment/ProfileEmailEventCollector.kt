/*
 * Reacts to events from the email-edit view model. A successful update hands the new emails back
 * to the previous screen and closes this one. A failure shows an error dialog and leaves the
 * screen open.
 */
package com.norledex.profile.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.profile.ui.viewmodel.ProfileEmailEvent
import kotlinx.coroutines.flow.FlowCollector

class ProfileEmailEventCollector(private val fragment: ProfileEmailFragment) :
    FlowCollector<ProfileEmailEvent> {

    override suspend fun emit(value: ProfileEmailEvent) {
        when (value) {
            is ProfileEmailEvent.Updated -> {
                // The request key and the bundle key are the same string, because
                // ProfileLandingResultListener looks the value up under the request key it
                // receives.
                fragment.setFragmentResult("emailUpdatedResultKey",
                    bundleOf("emailUpdatedResultKey" to value.emails))
                fragment.findNavController().popBackStack()
            }

            is ProfileEmailEvent.UpdateFailed -> {
                val legacyProblems = value.problems.asLegacyProblems()
                ProblemsErrorDialogFragment.show(legacyProblems, fragment.childFragmentManager)
            }
        }
    }
}
