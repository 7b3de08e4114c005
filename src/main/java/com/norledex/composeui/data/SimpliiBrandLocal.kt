package com.norledex.composeui.data

/** LocalSimpliiBrandChecker under its lower-case name. */
val localSimpliiBrandChecker get() = LocalSimpliiBrandChecker
