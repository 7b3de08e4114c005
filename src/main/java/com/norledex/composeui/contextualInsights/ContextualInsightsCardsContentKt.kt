/*
 * Keeps two composable lambdas as shared singletons. Each one is built once from a fixed lambda
 * instance and a numeric key, and each has a getter that returns it typed as a (Composer, Int) ->
 * Unit function.
 */
package com.norledex.composeui.contextualInsights

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ContextualInsightsCardsContentKt` {

    @JvmField
    val cardsLambdaFirst: ComposableLambda = composableLambdaInstance(
        -535165682,
        false,
        InsightsCardLambda.INSTANCE
    )

    @JvmField
    val cardsLambdaSecond: ComposableLambda = composableLambdaInstance(
        1251097748,
        false,
        ConversationButtonLambda.INSTANCE
    )

    /**
     * Because of type erasure, this cast only checks at runtime that the object is a Function2.
     * The Composer and Int argument types are not verified.
     */
    fun `getLambda$_535165682$composeUi_simpliiRelease`(): Function2<Composer, Int, Unit> =
        cardsLambdaFirst as Function2<Composer, Int, Unit>

    fun `getLambda$1251097748$composeUi_simpliiRelease`(): Function2<Composer, Int, Unit> =
        cardsLambdaSecond as Function2<Composer, Int, Unit>
}
