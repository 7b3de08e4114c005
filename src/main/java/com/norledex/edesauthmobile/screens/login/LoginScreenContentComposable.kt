/*
 * Connects the sign-on screen content to LoginViewModel. It resolves the greeting text and wraps
 * the view model's event handler, then passes both through with the caller's state and card data.
 */
package com.norledex.edesauthmobile.screens.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

/**
 * The content of [LoginScreen]: [LoginScreenContent] for [uiState], greeting by the time of day,
 * every user event handed to [viewModel].
 */
@Composable
internal fun LoginScreenContentComposable(
    viewModel: LoginViewModel,
    lastUsedCard: String,
    listOfSavedCardInfo: List<SavedCardInfo>,
    biometricResult: BiometricResults,
    modifier: Modifier = Modifier,
    marketingContent: (@Composable (Modifier) -> Unit)?,
    uiState: LoginViewModel.LoginScreenUiState,
) {
    // The view model supplies a string resource id, which is resolved here in the current locale
    // on each recomposition.
    val greeting = stringResource(viewModel.getGreetingResId())
    // The lambda is remembered per view-model instance. LoginScreenContent therefore receives the
    // same callback object across recompositions, and a new one only when the view model changes.
    val onUserInputEvent = remember(viewModel) { { event: LoginScreenUserEvent -> viewModel.onUserInputEvent(event) } }
    LoginScreenContent(
        uiState = uiState,
        lastUsedCard = lastUsedCard,
        listOfSavedCardInfo = listOfSavedCardInfo,
        biometricResult = biometricResult,
        greeting = greeting,
        modifier = modifier,
        marketingContent = marketingContent,
        userInputEvent = onUserInputEvent,
    )
}
