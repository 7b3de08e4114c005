package com.norledex.android.mobi.banking.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * The navigation controller that shows [fragment], or null when no navigation host shows it.
 */
fun getNavController(fragment: Fragment): NavController? = fragment.navController
