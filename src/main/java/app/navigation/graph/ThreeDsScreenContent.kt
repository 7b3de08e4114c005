/*
 * Holds the composables of a three-step flow: sign-on, verification, then a result or error
 * screen. Each screen collects its view models' StateFlows as Compose state and reacts to
 * navigation events in an effect keyed on the current event. The verification screen reads the
 * transaction that the sign-on view model holds, which is how the purchase is handed forward.
 * Every screen also watches a moveToRegularSignOn flag, and when it becomes true the hosting
 * activity is finished, which ends the flow. The verification screen clears the sign-on and
 * verification screens from the back stack when it navigates on.
 */
package app.navigation.graph

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.biometric.BiometricHelper
import com.norledex.biometric.BiometricResult
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.findActivity
import com.norledex.threeds.R
import com.norledex.threeds.ui.navigation.ThreeDsScreenRoutes
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationScreenEvent
import com.norledex.threeds.ui.screens.verification.VerificationViewModel

/*
 * The screens of the 3-D Secure graph (see NavGraphLambda kind 0): sign-on, the verification of
 * the purchase, and the result (confirmation or error). On a compact window the content takes the
 * whole width; on larger ones it keeps side margins.
 */

private fun WindowSize.sideMargin() = if (this == WindowSize.Compact) 16.dp else 64.dp

/** Leaves the 3-D Secure flow once a view model asks for the regular sign-on. */
@Composable
private fun LeaveOnRegularSignOn(moveToRegularSignOn: Boolean) {
    // The context is captured during composition, because the effect below runs outside it.
    val context = LocalContext.current
    // The effect restarts whenever the flag changes, so it acts the first time the flag turns
    // true.
    LaunchedEffect(moveToRegularSignOn) {
        // If no activity can be found from the context, nothing happens and the flow stays open.
        if (moveToRegularSignOn) context.findActivity()?.finish()
    }
}

/**
 * Sign-on with the card the push was sent for: card number (a saved card matching the push is
 * picked up) and password. A successful sign-on goes to the verification screen, a failure
 * without a message to the error screen.
 */
@Composable
internal fun SignOnScreenContent(
    viewModel: SignOnViewModel,
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    windowSize: WindowSize,
) {
    // Each StateFlow is read through collectAsState, so any change recomposes the screen.
    val state by viewModel.uiState.collectAsState()
    val navigation by viewModel.navigationEvent.collectAsState()
    val moveToRegularSignOn by viewModel.moveToRegularSignOn.collectAsState()
    // The field values are held by the view model. The text fields show them and send edits back
    // as events, so typing changes the fields only through the view model.
    val cardNumber by viewModel.cardNumberInput
    val password by viewModel.passwordInput

    // Keyed on the entry's id, so this runs once when the screen is entered. It tracks the screen,
    // then checks the push's card number only when transaction data exists.
    LaunchedEffect(backStackEntry.id) {
        viewModel.trackSignOnState()
        viewModel.transactionData?.let { viewModel.checkNotificationPayloadCardNumber(it.cardNumber) }
    }
    // Runs each time the navigation event changes value. If the same event is emitted twice in a
    // row, it does not navigate twice.
    LaunchedEffect(navigation) {
        when (navigation) {
            LoginScreenEvent.Navigate.GoToVerificationScreen ->
                navController.navigate(ThreeDsScreenRoutes.ThreeDsVerificationScreen.route)
            LoginScreenEvent.Navigate.GoToErrorScreen ->
                navController.navigate(ThreeDsScreenRoutes.ThreeDsErrorScreen.route)
            // This does not navigate. It calls the view model, and the activity is finished only
            // once moveToRegularSignOn turns true and LeaveOnRegularSignOn sees it.
            LoginScreenEvent.Navigate.GoToRegularSignOn -> viewModel.moveToRegularSignOn()
            LoginScreenEvent.Navigate.Nothing -> {}
        }
    }
    LeaveOnRegularSignOn(moveToRegularSignOn)
    // This only starts a collector. The prompt itself appears only when the view model emits true
    // while a card is selected.
    BiometricSignOnPrompt(viewModel)

    // The dialog is drawn on top of the form, and the form's Sign on button is disabled while the
    // request is expired.
    if (state.isExpired) {
        // Because it sits inside the if, this effect runs when the dialog enters composition. If
        // isExpired goes false and then true again, it runs again.
        LaunchedEffect(Unit) { viewModel.onUserInputEvent(LoginScreenEvent.Action.OnSessionExpiredDialogVisible) }
        // The dismiss request is ignored, so tapping outside the dialog or pressing back does not
        // close it. Only OK closes the flow, by sending GoToRegularSignOn as a user event.
        AlertDialog(
            onDismissRequest = {},
            text = { Text("This request has expired. Sign on to continue.") },
            confirmButton = {
                TextButton(onClick = { viewModel.onUserInputEvent(LoginScreenEvent.Navigate.GoToRegularSignOn) }) {
                    Text("OK")
                }
            },
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = windowSize.sideMargin(), vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Verify your purchase", style = MaterialTheme.typography.h5)
        // The purchase line appears only when there is transaction data, for example "Shop: 12.50
        // EUR".
        viewModel.transactionData?.let {
            Text("${it.merchantName}: ${it.transactionAmount} ${it.transactionCurrencyCode}")
        }
        // Each edit sends only cardNumber in OnTextFieldsChange. The field is disabled while
        // loading.
        OutlinedTextField(
            value = cardNumber,
            onValueChange = { viewModel.onUserInputEvent(LoginScreenEvent.Action.OnTextFieldsChange(cardNumber = it)) },
            label = { Text("Card number") },
            enabled = !state.isLoading,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        // The password is masked on screen and uses the password keyboard. Like the card field, it
        // sends only its own value.
        OutlinedTextField(
            value = password,
            onValueChange = { viewModel.onUserInputEvent(LoginScreenEvent.Action.OnTextFieldsChange(password = it)) },
            label = { Text("Password") },
            enabled = !state.isLoading,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth(),
        )
        // When showError is set but errorMessage is null, an empty error line is shown.
        if (state.showError) {
            Text(state.errorMessage.orEmpty(), color = MaterialTheme.colors.error)
        }
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // UpdateErrorState is sent before OnSignOn, which carries the values the fields show at
        // the moment of the click.
        Button(
            onClick = {
                viewModel.onUserInputEvent(LoginScreenEvent.Action.UpdateErrorState)
                viewModel.onUserInputEvent(LoginScreenEvent.Action.OnSignOn(cardNumber, password))
            },
            enabled = !state.isLoading && !state.isExpired,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Sign on") }
        // Cancel stays enabled while loading and while expired, so the request can always be
        // cancelled.
        OutlinedButton(
            onClick = { viewModel.onUserInputEvent(LoginScreenEvent.Action.CancelRequest) },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Cancel") }
    }
}

/**
 * Sign-on with a saved card that uses biometrics: the view model asks for the device's prompt
 * (showBiometricPrompt), which unlocks the card's password kept encrypted in its profile; the
 * password signs on for the request with the card's bank value.
 */
@Composable
private fun BiometricSignOnPrompt(viewModel: SignOnViewModel) {
    // When the context does not lead to a FragmentActivity, the function returns early and no
    // prompt is ever shown.
    val activity = LocalContext.current.findActivity() as? FragmentActivity ?: return
    // Keyed on the view model, so a single collector lives as long as this composable and that
    // view model stay the same.
    LaunchedEffect(viewModel) {
        viewModel.showBiometricPrompt.collect { show ->
            val card = viewModel.uiState.value.selectedCard
            // A false emission, or no selected card, shows nothing.
            if (show && card != null) {
                // A new helper is built for each prompt. The card's stored alias, IV and value
                // make up the object to decrypt.
                BiometricHelper.newInstance(activity).decrypt(
                    activity,
                    BiometricHelper.BiometricPromptContent(
                        activity.getString(R.string.biometric_authentication_signon_title),
                        activity.getString(R.string.biometric_authentication_signon_confirm_text),
                        "",
                        activity.getString(R.string.biometric_authentication_signon_cancel_button),
                    ),
                    BiometricHelper.DecryptObject(card.hashedAlias, card.hashedIV, card.hashedValue),
                    object : BiometricResult.BiometricDecryptResult<String> {
                        // On success, the decrypted value goes to cardNumberCheckBeforeSignOn,
                        // which continues the sign-on.
                        override fun onDecrypt(value: String) = viewModel.cardNumberCheckBeforeSignOn(value)
                        // If the prompt is cancelled, the view model is told to hide it.
                        override fun onBiometricAuthenticationCancel() = viewModel.hideBiometricPrompt()
                    },
                )
            }
        }
    }
}

/**
 * The purchase to confirm or reject, from the transaction the sign-on kept. The answer leads to
 * the confirmation screen (merchant and outcome as route arguments) or to the error screen.
 */
@Composable
internal fun VerificationScreenContent(
    backStackEntry: NavBackStackEntry,
    signOnViewModel: SignOnViewModel,
    verificationViewModel: VerificationViewModel,
    navController: NavHostController,
    windowSize: WindowSize,
) {
    val state by verificationViewModel.uiState.collectAsState()
    val navigation by verificationViewModel.navigationEvent.collectAsState()
    val moveToRegularSignOn by verificationViewModel.moveToRegularSignOn.collectAsState()

    // Runs once per entry. The transaction is copied from the sign-on view model, and the amount
    // is joined with its currency, so 12.50 and "EUR" load as "12.50 EUR". Without transaction
    // data nothing is loaded, but the tracking still runs.
    LaunchedEffect(backStackEntry.id) {
        signOnViewModel.transactionData?.let {
            verificationViewModel.setTransactionData(it)
            verificationViewModel.loadData(
                merchantName = it.merchantName,
                transactionAmount = "${it.transactionAmount} ${it.transactionCurrencyCode}",
                uuid = it.uuid,
            )
        }
        verificationViewModel.trackTransactionDetailsState()
    }
    // `event` is a local copy of the delegated value, so the smart cast to GoToConfirmationScreen
    // works for reading its fields.
    LaunchedEffect(navigation) {
        when (val event = navigation) {
            is VerificationScreenEvent.Navigate.GoToConfirmationScreen -> navController.navigate(
                ThreeDsScreenRoutes.ThreeDsConfirmationScreen.route + "/" + Uri.encode(event.merchantName) + "/" + event.isVerified
            ) {
                // Popping up to the sign-on screen, inclusive, removes both sign-on and
                // verification, so back from the result does not return to them. For example,
                // merchant "A/B Shop" verified true gives ".../A%2FB%20Shop/true", because
                // Uri.encode escapes the slash and the space.
                popUpTo(ThreeDsScreenRoutes.ThreeDsSignOnScreen.route) { inclusive = true }
            }
            // Unlike the sign-on screen's error navigation, this one also clears the sign-on and
            // verification screens.
            VerificationScreenEvent.Navigate.GoToErrorScreen -> navController.navigate(ThreeDsScreenRoutes.ThreeDsErrorScreen.route) {
                popUpTo(ThreeDsScreenRoutes.ThreeDsSignOnScreen.route) { inclusive = true }
            }
            VerificationScreenEvent.Navigate.None -> {}
        }
    }
    // The Done button on the result screen leads here, because it calls moveToRegularSignOn on
    // this same view model.
    LeaveOnRegularSignOn(moveToRegularSignOn)

    // The dialog cannot be dismissed from outside. Its OK sends ExpiredAlertDialogButton, leaving
    // what follows to the view model.
    if (state.isExpired) {
        LaunchedEffect(Unit) { verificationViewModel.onUserInputEvent(VerificationScreenEvent.Action.OnSessionExpiredDialogVisible) }
        AlertDialog(
            onDismissRequest = {},
            text = { Text("This request has expired. Sign on to continue.") },
            confirmButton = {
                TextButton(onClick = { verificationViewModel.onUserInputEvent(VerificationScreenEvent.Action.ExpiredAlertDialogButton) }) {
                    Text("OK")
                }
            },
        )
    }
    // The dialog shows only while isRejectAlertVisible. Dismissing it counts the same as Cancel,
    // and only the Reject button sends RejectAlertPositive.
    if (state.isRejectAlertVisible) {
        AlertDialog(
            onDismissRequest = { verificationViewModel.onUserInputEvent(VerificationScreenEvent.Action.RejectAlertNegative) },
            text = { Text("Reject this purchase?") },
            confirmButton = {
                TextButton(onClick = { verificationViewModel.onUserInputEvent(VerificationScreenEvent.Action.RejectAlertPositive) }) {
                    Text("Reject")
                }
            },
            dismissButton = {
                TextButton(onClick = { verificationViewModel.onUserInputEvent(VerificationScreenEvent.Action.RejectAlertNegative) }) {
                    Text("Cancel")
                }
            },
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = windowSize.sideMargin(), vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Did you make this purchase?", style = MaterialTheme.typography.h5)
        Text("Merchant: ${state.merchantName}")
        Text("Amount: ${state.transactionAmount}")
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // Confirm and Reject share the same enabled rule: both are off while loading or expired.
        Button(
            onClick = { verificationViewModel.onUserInputEvent(VerificationScreenEvent.Action.ConfirmButton) },
            enabled = !state.isLoading && !state.isExpired,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Confirm") }
        // This button only sends RejectButton. The purchase is rejected through the dialog's
        // positive button.
        OutlinedButton(
            onClick = { verificationViewModel.onUserInputEvent(VerificationScreenEvent.Action.RejectButton) },
            enabled = !state.isLoading && !state.isExpired,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Reject") }
    }
}

/**
 * The end of the flow: the confirmation (the route carries the merchant and whether the purchase
 * was verified) or, on the error route, the error. Done leaves the flow.
 */
@Composable
internal fun ResultScreenContent(
    windowSize: WindowSize,
    verificationViewModel: VerificationViewModel,
    backStackEntry: NavBackStackEntry,
) {
    val moveToRegularSignOn by verificationViewModel.moveToRegularSignOn.collectAsState()
    LeaveOnRegularSignOn(moveToRegularSignOn)

    // The result route carries isVerified and merchantName as arguments. The error route carries
    // neither, so its absence of isVerified selects the error text.
    val arguments = backStackEntry.arguments
    val isResult = arguments?.containsKey("isVerified") == true
    val message = when {
        !isResult -> "Something went wrong and your answer could not be sent. Try again later."
        // Reached only when isResult is true, which needs non-null arguments. For example,
        // isVerified false and merchantName "Shop" give "You rejected the purchase at Shop. It
        // will not be approved." A missing merchantName gives an empty name.
        arguments!!.getBoolean("isVerified") -> "You confirmed your purchase at ${arguments.getString("merchantName").orEmpty()}."
        else -> "You rejected the purchase at ${arguments.getString("merchantName").orEmpty()}. It will not be approved."
    }
    // This column has no vertical scroll, unlike the sign-on and verification screens.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = windowSize.sideMargin(), vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(if (isResult) "Thank you" else "Error", style = MaterialTheme.typography.h5)
        Text(message)
        // Done calls moveToRegularSignOn on the verification view model. The activity closes once
        // that flag turns true and LeaveOnRegularSignOn above sees it.
        Button(
            onClick = { verificationViewModel.moveToRegularSignOn() },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Done") }
    }
}
