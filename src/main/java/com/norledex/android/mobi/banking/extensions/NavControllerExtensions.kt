package com.norledex.android.mobi.banking.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.R

/**
 * The navigation controller of the activity's navigation host, the fragment container with the id
 * nav_host_fragment. Throws when the activity has no such host.
 */
val FragmentActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
        ?: throw IllegalStateException("$this has no navigation host")

/**
 * The navigation controller that shows this fragment, or null when the fragment is not shown by a
 * navigation host (or is no longer attached).
 */
val Fragment.navController: NavController?
    get() = if (isAdded) {
        try {
            findNavController()
        } catch (e: IllegalStateException) {
            null
        }
    } else {
        null
    }
