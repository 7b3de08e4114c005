package com.norledex.edesauthmobile.theme

/**
 * Width class of the window the EDES screens are drawn in; layouts pick paddings and columns from
 * it.
 */
enum class WindowSize { Compact, Medium, Expanded }
