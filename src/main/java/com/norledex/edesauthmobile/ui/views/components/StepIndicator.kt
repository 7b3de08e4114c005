/*
 * Draws a progress header in three layers from top to bottom: a formatted "step of total" line, a
 * row of equal bars coloured by how far along the flow is, and the step title. The whole column is
 * merged into one accessibility node, so a screen reader announces the step text and title
 * together.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.ui.R

/**
 * Step [currentStep] of [totalSteps] of a registration or reset: "Step n of m", a bar per step
 * (done ones in the brand colour) and the step's [title].
 */
@Composable
fun StepIndicator(
    modifier: Modifier = Modifier,
    title: String,
    currentStep: Int,
    totalSteps: Int = 4,
    windowSize: WindowSize,
) {
    // The resource string is formatted with currentStep first and totalSteps second.
    val stepText = stringResource(R.string.edes_step_indicator).format(currentStep, totalSteps)
    // mergeDescendants folds the two Text children into this node, and the custom description
    // replaces their separate readings with "stepText, title".
    Column(modifier = modifier.fillMaxWidth().semantics(mergeDescendants = true) { contentDescription = "$stepText, $title" }) {
        Text(text = stepText, color = EdesTheme.colors.textSecondary, style = EdesTheme.typography.bodyS)
        Spacer(Modifier.height(EdesTheme.spacing.padding4Xs))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(EdesTheme.spacing.padding4Xs),
        ) {
            // A bar is lit when step <= currentStep. With currentStep 2 of 4, bars 1 and 2 are
            // brand-coloured and 3 and 4 use the border colour. With currentStep 0, no bar is lit.
            // A currentStep above totalSteps lights them all, and totalSteps 0 draws no bars.
            for (step in 1..totalSteps) {
                // weight(1f) gives each bar an equal share of the row width after the spacing.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(4.dp)
                        .background(if (step <= currentStep) EdesTheme.colors.primaryBrand else EdesTheme.colors.border),
                )
            }
        }
        // Compact windows get the smaller gap before the title.
        Spacer(Modifier.height(if (windowSize == WindowSize.Compact) EdesTheme.spacing.padding3Xs else EdesTheme.spacing.paddingXs))
        Text(text = title, color = EdesTheme.colors.textPrimary, style = EdesTheme.typography.heading)
    }
}
