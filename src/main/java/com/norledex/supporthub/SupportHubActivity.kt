/*
 * Hosts the support hub navigation graph, opened with a SolutionLink passed as a serializable
 * intent extra and handed to the graph as its start arguments. The drawer and home-up are turned
 * off, navigation and the toolbar are turned on, and no navigation host is given.
 */
package com.norledex.supporthub

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import bl.SolutionLinkArgs
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.pcfinancial.mobile.supporthub.R
import r6.DrawerSelection
import th.NavigationHost

class SupportHubActivity : ParityActivity() {

    override fun isDrawerEnabled() = false

    fun isNavigationEnabled() = true

    fun isToolbarEnabled() = true

    fun isHomeUpEnabled() = false

    fun getNavigationHost(): NavigationHost<AppCompatActivity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // This is set before super.onCreate, so the extra is already in the intent when the base
        // class runs. It is skipped when there is no intent.
        intent?.putExtra("drawer", DrawerSelection.DEFAULT_VALUE.value)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_securityhub)

        val navController =
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // The cast throws if the extra is missing or is not a SolutionLink.
        val solutionLook = (intent.getSerializableExtra("SupportHubActivity_ARG_SOLUTIONLINK") as SolutionLink)
        navController.setGraph(
                R.navigation.navigation_support_hub,
                SolutionLinkArgs(solutionLook).toBundle()
        )
    }

}
