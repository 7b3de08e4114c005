package com.norledex.edesauthmobile.theme

/** Brand whose colours the EDES theme uses. */
enum class Brand { CIBC, SIMPLII }
