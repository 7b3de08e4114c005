package com.norledex.android.mobi.banking.modules.web.supportHub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.config.solutions.SolutionLink
import supporthubui.SupportHubFragmentArgs

/**
 * WebActivity's support hub: hosts the support hub's page (com.norledex.supporthub's
 * SupportHubFragment) on the solution link of the arguments, or on the hub's own page without one.
 */
class SupportHubFragment : Fragment() {

    /** Leaves the support hub (the page has no earlier entry). */
    fun exitToLauncher() {
        navigateBack()
    }

    companion object {
        /** The solution (a SolutionLink) the hub opens on. */
        const val ARG_SOLUTION_LINK = "ARG_SOLUTION_LINK"
    }

    /**
     * Leaves the page. When this screen is the task root, the launcher screen is opened first so
     * the client stays in the app: accounts when signed on, sign-on otherwise.
     */
    fun navigateBack() {
        val activity = requireActivity()
        if (activity.isTaskRoot) {
            activity.navigateLauncherAction(
                if (BANKING.getSessionInfo().isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            )
        }
        activity.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.support_hub_page }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        val link = arguments?.getSerializable(ARG_SOLUTION_LINK) as? SolutionLink
        val url = link?.linkUrl?.localizedValue ?: getString(R.string.support_hub_url)
        childFragmentManager.beginTransaction()
            .replace(view.id, com.norledex.supporthub.SupportHubFragment().apply {
                arguments = SupportHubFragmentArgs(url).toBundle()
            })
            .commit()
    }
}
