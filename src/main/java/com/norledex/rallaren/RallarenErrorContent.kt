package com.norledex.rallaren

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.norledex.composeui.screens.FullScreenErrorData
import com.norledex.composeui.screens.FullScreenErrorScreen

/**
 * The full page error of the Interac e-Transfer flow, as a composable lambda: the error of
 * [errorData], whose button takes the client to their accounts.
 */
@Suppress("UNCHECKED_CAST")
class RallarenErrorContent(
    @JvmField val activity: RallarenActivity,
    @JvmField val errorData: FullScreenErrorData,
) : Function2<Any?, Any?, Any?> {

    // Called as a composable lambda: the arguments are the composer and its change mask.
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val body: @Composable () -> Unit = {
            FullScreenErrorScreen(data = errorData, onButtonClick = { activity.launchMyAccounts() })
        }
        (body as (Composer, Int) -> Unit).invoke(composerObject as Composer, (changedObject as Number).toInt())
        return Unit
    }
}
