package com.norledex.android.mobi.banking.tools

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.framework.controllers.actionbar.ActionbarController

/**
 * Activity hosting one navigation graph, named by the launching intent under [NAVIGATION_KEY]; the
 * intent's extras become the start destination's arguments. The title follows the current
 * destination's label.
 */
open class NavigationActivity : AppBoyActivity() {

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.DEFAULT

    override fun hasMessageCentre(): Boolean = true

    override fun hasActionBarBack(): Boolean = true

    override fun hasDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)
        // The graph is set on every creation; after recreation the navigation host keeps the back
        // stack it restored.
        val graphId = intent.getIntExtra(NAVIGATION_KEY, 0)
        require(graphId != 0) { "$NAVIGATION_KEY names no navigation graph" }
        navController.setGraph(graphId, intent.extras)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            title = destination.label
        }
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()
        registerHelpers()
    }

    /**
     * Registers the request helpers the graph's screens use, with the activity's request layer
     * set up. Hosts of a graph override it to add theirs; the base registers none of its own.
     */
    open fun registerHelpers() {
    }

    companion object {
        /** Intent extra holding the navigation graph resource id. */
        const val NAVIGATION_KEY = "NavigationActivity.NAVIGATION_KEY"
    }
}
