package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.theme.CibcSecureRefColorCibcCharcoal
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

/*
 * Inner composable lambda to render the dialog confirm button.
 */
class ProblemDialogButton(
    val viewModel: TransferFundsViewModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Bits 0–1 of $changed equal 0b10 only when the caller reports no change. Rendering is
        // skipped only in that case and when the composer allows skipping. Otherwise the row and
        // button are emitted again.
        if ((`$changed` and 0x3) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2015617191,
                    `$changed`,
                    -1,
                    "com.norledex.transferfunds.ui.screen.SetupMainView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransferFundsScreen.kt:212)"
                )
            }
            val bottomPadding = androidx.lifecycle.l_2.r(MaterialTheme, composer, 0)
            val modifier = Modifier.padding(
                end = MiraTorLandingUtils.getGenericSpacing32(MaterialTheme, composer, 0),
                bottom = Dp(bottomPadding)
            ).fillMaxWidth()
            val rowMeasurePolicy = rowMeasurePolicy(
                Arrangement.End,
                Alignment.Top,
                composer,
                6
            )
            // The key hash and composition locals are captured before the node is created or
            // reused, because they are applied to that node right after.
            val currentCompositeKeyHash = composer.compositeKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializeModifier = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            // A new layout node is created only while inserting. On recomposition the existing
            // node is reused, so the row keeps its identity.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Applies the measure policy and composition locals to the row node
            val setCompositeKeyHash = androidx.activity.result.b_2.x(
                ComposeUiNode.Companion, composer, rowMeasurePolicy, composer, currentCompositionLocalMap
            )
            // The key hash is written on first insertion, or when it differs from the remembered
            // one. An unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                androidx.activity.result.b_2.B(setCompositeKeyHash, composer, currentCompositeKeyHash, currentCompositeKeyHash)
            }
            androidx.activity.result.b_2.A(ComposeUiNode.Companion, composer, materializeModifier, composer, 5004770)
            // The click lambda is rebuilt only when viewModel is a different instance or nothing
            // is remembered yet. Otherwise Button receives the same callback object on each
            // recomposition.
            val z = composer.changedInstance(viewModel)
            var value = composer.rememberedValue()
            if (z || value == Composer.Empty) {
                value = ViewModelActionLambda(viewModel, 9)
                composer.updateRememberedValue(value)
            }
            composer.endReplaceGroup()
            Button(
                value as Function0<Unit>,
                null,
                false,
                null,
                ButtonDefaults.buttonColors(
                    Color.Transparent, CibcSecureRefColorCibcCharcoal, 0L, 0L, composer, ButtonDefaults.`$stable` shl 12 or 6, 12
                ), null, null, null, null,
                `ComposableSingletons$TransferFundsScreenKt`.`lambda$-799688787`,
                composer,
                805306368,
                494
            )
            // Closes the row node opened by startReusableNode. The Button above is emitted as its
            // child.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return
    }
}
