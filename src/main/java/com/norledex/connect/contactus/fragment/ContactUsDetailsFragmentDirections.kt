package com.norledex.connect.contactus.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.connect.R

/**
 * Routes out of the contact us details screen.
 */
class ContactUsDetailsFragmentDirections private constructor() {
    companion object {
        /** To the find us dashboard; the route carries no arguments. */
        fun actionContactUsDetailsFragmentToContactUsFindUsDashboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_contactUsDetailsFragment_to_contactUsFindUsDashboardFragment)
    }
}
