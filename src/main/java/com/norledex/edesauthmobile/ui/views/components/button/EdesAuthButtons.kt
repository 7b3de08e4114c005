package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize

/**
 * The pair of actions at the bottom of an EDES screen: the primary action and the secondary one.
 * On a compact window they are stacked, primary on top; on wider windows they sit side by side,
 * secondary first.
 */
@Composable
fun EdesAuthButtons(
    modifier: Modifier = Modifier,
    primaryButtonState: ButtonState,
    onPrimaryClick: () -> Unit,
    secondaryButtonState: ButtonState,
    onSecondaryClick: () -> Unit,
    windowSize: WindowSize = EdesTheme.windowSize,
) {
    if (windowSize == WindowSize.Compact) {
        DualButtonsAlternate(modifier, primaryButtonState, onPrimaryClick, secondaryButtonState, onSecondaryClick)
    } else {
        DualButtons(modifier, primaryButtonState, onPrimaryClick, secondaryButtonState, onSecondaryClick)
    }
}

/** The two buttons side by side, sharing the width: secondary at the start, primary at the end. */
@Composable
fun DualButtons(
    modifier: Modifier,
    primaryButtonState: ButtonState,
    onPrimaryClick: () -> Unit,
    secondaryButtonState: ButtonState,
    onSecondaryClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(EdesTheme.spacing.paddingXs),
    ) {
        SecondaryButton(Modifier.weight(1f), secondaryButtonState, onSecondaryClick)
        PrimaryButton(Modifier.weight(1f), primaryButtonState, onPrimaryClick)
    }
}

/** The two buttons stacked: primary on top, secondary below. */
@Composable
fun DualButtonsAlternate(
    modifier: Modifier,
    primaryButtonState: ButtonState,
    onPrimaryClick: () -> Unit,
    secondaryButtonState: ButtonState,
    onSecondaryClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(EdesTheme.spacing.padding3Xs),
    ) {
        PrimaryButton(Modifier, primaryButtonState, onPrimaryClick)
        SecondaryButton(Modifier, secondaryButtonState, onSecondaryClick)
    }
}
