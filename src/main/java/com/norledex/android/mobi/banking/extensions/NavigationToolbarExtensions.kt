package com.norledex.android.mobi.banking.extensions

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.activities.FrameworkActivity

/**
 * Sets up a toolbar of the fragment's own layout as its masthead navigation button. Screens shown
 * with the lower navigation bar are reached from the bar, so there the button of
 * [lowerNavigationBarNavigationType] replaces the one of [navigationType]. DRAWER toggles the side
 * panel, BACK goes back, CLOSE closes the screen and NONE shows no button.
 */
fun Fragment.setupNavigationToolbar(
    toolbar: Toolbar,
    navigationType: MastheadNavigationType,
    lowerNavigationBarNavigationType: MastheadNavigationType,
    hasLowerNavigationBar: Boolean
) {
    val type = if (hasLowerNavigationBar) lowerNavigationBarNavigationType else navigationType
    when (type) {
        MastheadNavigationType.DRAWER -> {
            toolbar.setNavigationIcon(R.drawable.ic_menu)
            toolbar.setNavigationContentDescription(R.string.drawer_open)
        }
        MastheadNavigationType.BACK -> {
            toolbar.setNavigationIcon(R.drawable.ic_back_arrow)
            toolbar.setNavigationContentDescription(R.string.accessibility_button_go_back)
        }
        MastheadNavigationType.CLOSE -> {
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setNavigationContentDescription(R.string.close_button_content_description)
        }
        MastheadNavigationType.NONE -> {
            toolbar.navigationIcon = null
            return
        }
    }
    toolbar.setNavigationOnClickListener { view ->
        val activity = activity ?: return@setNavigationOnClickListener
        when (type) {
            MastheadNavigationType.DRAWER -> (activity as? FrameworkActivity)?.drawerController?.togglePanel()
            MastheadNavigationType.BACK ->
                (activity as? BankingActivity)?.onBackNavigate(view) ?: activity.onBackPressedDispatcher.onBackPressed()
            MastheadNavigationType.CLOSE -> activity.finish()
            MastheadNavigationType.NONE -> Unit
        }
    }
}

/**
 * The masthead of a screen that can be shown with the lower navigation bar, with the navigation
 * buttons named for where they show: [toolbarLeftNavigationType] without the bar and
 * [lowerNavigationBarLeftNavigationType] with it.
 */
fun BankingActivity.setupUpdatedSupportActionBar(
    hasLowerNavigationBar: Boolean,
    title: CharSequence?,
    toolbarLeftNavigationType: MastheadNavigationType,
    lowerNavigationBarLeftNavigationType: MastheadNavigationType
): ActionBar? = setupUpdatedSupportActionBar(
    hasLowerNavigationBar,
    title,
    null,
    toolbarLeftNavigationType,
    lowerNavigationBarLeftNavigationType
)
