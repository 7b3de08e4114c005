package com.norledex.edesauthmobile.data

/** The side-panel entry that matches the EDES flow on screen. */
sealed class NavigationDrawerItem {
    data object SingOn : NavigationDrawerItem()
    data object Register : NavigationDrawerItem()
    data object ResetPassword : NavigationDrawerItem()
}
