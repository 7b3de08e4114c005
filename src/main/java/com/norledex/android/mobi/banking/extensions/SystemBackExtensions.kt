package com.norledex.android.mobi.banking.extensions

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * The system back button of a screen hosting a navigation graph goes back through the graph; on
 * the graph's start destination it closes the screen.
 */
fun AppCompatActivity.setupSystemBackButtonHandling() {
    onBackPressedDispatcher.addCallback(this) {
        val host = supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment?
        if (host == null || !host.navController.popBackStack()) {
            finish()
        }
    }
}
