/*
 * Renders a sign-on form: a card-number field, a password field and a submit button, separated by
 * spacers and dividers. It keeps no text state of its own. The caller passes the current field
 * values in and gets edits, the card field's next action, the password clear action and the submit
 * click back as LoginScreenEvent values through userInputEvent, then recomposes with the new
 * values. The submit button scrolls itself into view when it gains focus, using a remembered
 * coroutine scope and BringIntoViewRequester.
 */
package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ThemeDimensionHelper
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.threeds.R
import kotlinx.coroutines.launch

/**
 * Both field values are hoisted to the caller, so typing only shows up once the caller feeds the
 * new value back in; isLoading only affects the card field, whose error state is shown while not
 * loading.
 */
@Composable
fun CardPasswordVerificationScreen(
    modifier: Modifier = Modifier,
    cardNumberInputValue: String,
    passwordInputValue: String,
    isLoading: Boolean,
    userInputEvent: (event: LoginScreenEvent) -> Unit,
) {
    // bringIntoView is a suspend call, so it needs a scope; this one is tied to the composition
    // and is cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    // Remembered so the requester attached to the button and the one used by its focus callback
    // stay the same object across recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {

        // access card number
        SignOnTextField(
            modifier = modifier,
            showErrorState = !isLoading,
            label = stringResource(id = R.string.signon_label_access_card_number),
            onValueChanged = remember(userInputEvent) {
                { value ->
                    userInputEvent(LoginScreenEvent.OnCardNumberEntered(value))
                }
            },
            placeHolder = stringResource(id = R.string.signon_hint_card_number),
            trailingIconDrawableId = R.drawable.ic_list,
            keyBoardType = KeyboardType.Number,
            inputPassword = cardNumberInputValue,
            onNext = remember(userInputEvent){{userInputEvent(LoginScreenEvent.OnCardNumberEnteredNext)}},
            onClearValue = remember{{}},
        )

        // The vertical gap comes from padding on an empty Spacer, sized by the theme's section
        // spacing.
        Spacer(modifier = Modifier.padding(top = ThemeDimensionHelper.sectionSpacing(MaterialTheme)))

        HorizontalDivider(
            thickness = 1.dp,
            color = secureSysLightColorSurfaceTextSecondary
        )

        Spacer(modifier = Modifier.padding(top = ThemeDimensionHelper.sectionSpacing(MaterialTheme)))

        // password
        SignOnTextField(
            modifier = modifier,
            label = stringResource(id = R.string.signon_label_passwrod),
            onValueChanged = remember(userInputEvent){{userInputEvent(LoginScreenEvent.OnPasswordEntered(it))}},
            placeHolder = stringResource(id = R.string.signon_hint_password),
            trailingIconDrawableId = R.drawable.ic_hide_password,
            keyBoardType = KeyboardType.Password,
            isPasswordField = true,
            inputPassword = passwordInputValue,
            onNext = remember{{}},
            onClearValue = remember(userInputEvent){{userInputEvent(LoginScreenEvent.OnPasswordFieldClear)}},
        )

        Spacer(modifier = Modifier.padding(top = ThemeDimensionHelper.sectionSpacing(MaterialTheme)))

        HorizontalDivider(
            thickness = 1.dp,
            color = secureSysLightColorSurfaceTextSecondary
        )

        // Builds on the caller's modifier, which is also applied to the Column and both fields, so
        // anything in it also lands on the button, here with extra padding added.
        val augmentedModifier = modifier.padding(top = ThemeDimensionHelper.buttonTopSpacing(MaterialTheme), bottom = ThemeDimensionHelper.sectionSpacing(MaterialTheme))

        ButtonPrimary(
            modifier = augmentedModifier.bringIntoViewRequester(bringIntoViewRequester).onFocusEvent(
                remember(scope, bringIntoViewRequester) {
                    { focusState ->
                        if (focusState.isFocused) {
                            // Runs on every focus event where the button is focused, so each
                            // refocus scrolls it into view again.
                            scope.launch {
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    }
                }
            ),
            text = stringResource(id = R.string.signon_card_password),
            onClick = remember(userInputEvent, cardNumberInputValue, passwordInputValue){{
                // The remember keys include both input values, so the lambda is rebuilt when
                // either changes. Without them, it would send the values captured at first
                // composition.
                userInputEvent(
                    LoginScreenEvent.OnSignOnDetailsEntered(
                        cardNumberInputValue,
                        cardNumberInputValue,
                        passwordInputValue
                    )
                )
            }}
        )
    }
}
