package com.norledex.composeui.utils

/** This mini-card art value when it names a drawable (a resource id), else null. */
fun String?.getMiniCard(): String? = miniCardDrawable(this)?.toString()
