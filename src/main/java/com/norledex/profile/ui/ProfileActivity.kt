package com.norledex.profile.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.profile.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The client's profile (launcher action MY_PROFILE: the landing's profile icon, the settings'
 * profile row): the profile's navigation graph, from its landing (ProfileLandingFragment) to the
 * address, phone, e-mail and occupation edits. Each screen of the graph shows its own toolbar.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    override fun hasActionBarBack() = true

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_PROFILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishingWithoutSession()) {
            return
        }
        setContentView(R.layout.activity_profile)
        val host = supportFragmentManager.findFragmentById(R.id.profile_nav_host_fragment) as NavHostFragment
        host.navController.setGraph(R.navigation.navigation_profile, intent.extras)
    }

    /** The landing's sign-out button: the session ends and the welcome screen opens. */
    fun signOut() {
        performLogout()
    }
}
