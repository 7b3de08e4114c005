package com.norledex.edesauthmobile.ui.views.components

/** The navigation icon at the start of the EDES title bar. */
enum class NavigationIconType { NONE, BACK, HAMBURGER }
