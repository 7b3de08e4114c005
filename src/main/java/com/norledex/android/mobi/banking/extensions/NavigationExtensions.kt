package com.norledex.android.mobi.banking.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

/** Same as the activity's [navController]. */
fun FragmentActivity.getNavController(): NavController = navController

/** Same as the fragment's [navController]: null when no navigation host shows the fragment. */
fun Fragment.getNavController(): NavController? = navController
