package com.norledex.rallaren.di

import app.functions.UiActionCallback
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The e-Transfer feature's Koin definitions (repository, feature router, dynamic limits view
 * model), as UiActionCallback's e-Transfer case declares them.
 */
fun rallarenDiModule(): Module = module {
    UiActionCallback(2).invoke(this)
}
