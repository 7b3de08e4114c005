package com.norledex.composeui.components

/** Where a masthead places its title. */
enum class TitleAlignment { START, CENTER }
