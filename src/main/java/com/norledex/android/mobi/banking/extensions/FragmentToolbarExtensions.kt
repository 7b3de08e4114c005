package com.norledex.android.mobi.banking.extensions

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.component.masthead.MastheadNavigationType

/**
 * Sets up a fragment's own toolbar: the title (left as it is when null) and the navigation button
 * of the type. The button runs onNavigate; without one it does what the type says: BACK goes back
 * (through the banking screen's back navigation when there is one), CLOSE closes the screen,
 * DRAWER toggles the side panel. NONE shows no button.
 */
fun Fragment.setupToolbar(
    toolbar: Toolbar,
    title: CharSequence? = null,
    navigationType: MastheadNavigationType = MastheadNavigationType.BACK,
    onNavigate: ((View) -> Unit)? = null
) {
    title?.let { toolbar.title = it }
    when (navigationType) {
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
        if (onNavigate != null) {
            onNavigate(view)
            return@setNavigationOnClickListener
        }
        val activity = activity ?: return@setNavigationOnClickListener
        when (navigationType) {
            MastheadNavigationType.DRAWER -> (activity as? BankingActivity)?.drawerController?.togglePanel()
            MastheadNavigationType.BACK ->
                if (activity is BankingActivity) activity.onBackNavigate(view)
                else activity.onBackPressedDispatcher.onBackPressed()
            MastheadNavigationType.CLOSE -> activity.finish()
            MastheadNavigationType.NONE -> Unit
        }
    }
}
