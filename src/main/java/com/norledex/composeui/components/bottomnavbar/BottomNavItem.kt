package com.norledex.composeui.components.bottomnavbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.composeui.R

/**
 * The tabs of the landing screen's bottom navigation, each with its route, label and icon.
 * Serializable, so the selected tab is kept in the saved state of the landing screen.
 */
sealed class BottomNavItem(
    val route: String,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
) : java.io.Serializable {
    data object Home : BottomNavItem("home", R.string.bottom_nav_home, R.drawable.ic_bottom_nav_home)
    data object MoveMoney : BottomNavItem("move_money", R.string.bottom_nav_move_money, R.drawable.ic_bottom_nav_move_money)
    data object Advice : BottomNavItem("advice", R.string.bottom_nav_advice, R.drawable.ic_bottom_nav_advice)
    data object More : BottomNavItem("more", R.string.bottom_nav_more, R.drawable.ic_bottom_nav_more)
}
