/*
 * Holds composable lambdas built once, each wrapping a block from ErrorScreenLambdas or
 * ErrorCardLambdas with its own fixed integer key, so every reader, such as ErrorScreenContent's
 * Card, gets the same instance across recompositions.
 */
package com.norledex.threeds.ui.screens.error

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.ErrorCardLambdas
import lambdas.ErrorScreenLambdas

internal object ErrorScreenComposableSingletons {

    //region [ lambda ]

    val body: @Composable () -> Unit =
        composableLambdaInstance(1518319017, false, ErrorScreenLambdas.body) as @Composable () -> Unit

    val header: @Composable () -> Unit =
        composableLambdaInstance(1765433072, false, ErrorScreenLambdas.header) as @Composable () -> Unit

    val primary: @Composable () -> Unit =
        composableLambdaInstance(66385450, false, ErrorScreenLambdas.primary) as @Composable () -> Unit

    val footer: @Composable () -> Unit =
        composableLambdaInstance(1883533571, false, ErrorScreenLambdas.footer) as @Composable () -> Unit

    /**
     * Typed with a ColumnScope receiver so it fits Card's content parameter, unlike the four
     * entries above, which have no receiver.
     */
    val cardContent: @Composable ColumnScope.() -> Unit =
        composableLambdaInstance(-2089657206, false, ErrorCardLambdas.cardContent) as @Composable ColumnScope.() -> Unit

    //endregion

}
