package com.norledex.composeui.data

/** The brand check in the call form some callers use: checker.isSimplii(). */
fun SimpliiBrandChecker.isSimplii(): Boolean = isSimplii
