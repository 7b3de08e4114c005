package com.norledex.android.mobi.banking.main.controllers

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.norledex.android.mobi.banking.R
import com.norledex.framework.controllers.actionbar.SystemActionbarController

/**
 * The banking screens' action bar: the system bar with the brand, the message centre entry and,
 * when a listener is set, the global search entry.
 */
class BrandingActionbarController : SystemActionbarController<AppCompatActivity>() {

    /**
     * Told when the global search entry is chosen.
     */
    fun interface GlobalSearchListener {
        fun onGlobalSearchClicked(item: MenuItem?)
    }

    var globalSearchListener: GlobalSearchListener? = null

    override fun onOptionsItemSelected(activity: AppCompatActivity, item: MenuItem): Boolean {
        val listener = globalSearchListener
        if (listener != null && item.itemId == R.id.menu_item_global_search) {
            listener.onGlobalSearchClicked(item)
            return true
        }
        return super.onOptionsItemSelected(activity, item)
    }
}
