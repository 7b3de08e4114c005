/*
 * Renders a screen for editing one payee: the user can change its nickname, read its fixed name
 * and account number, look at recent payments, save, or delete the payee. EditPayeeScreen wraps
 * the content in a Scaffold, with LiveDataObserver as the top bar and EditPayeeDetailsScreen as
 * the body. The body collects editPayeeState from ManagePayeesViewModel and draws only while that
 * state is EditPayeeUiLoaded. Each user action goes back to the view model as a UiActionType
 * through editPayeeUiAction or editPayeeProblemAction. Results come back as flags on the state,
 * which the screen turns into a problem dialog, or into a toast followed by payeeStatusConsumed
 * and backPressed.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ScreenHelpers
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.analytics.tracking.localBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentDividerComponent
import com.norledex.billpayment.ui.views.components.PayASingleBillPhoneViewVerificationAlert
import com.norledex.billpayment.ui.views.components.RecentPaymentCard
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.framework.tools.BurntToast
import com.norledex.theme.neutralWhite
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.text
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString

/**
 * Full-screen entry point. isExpanded is passed on as isHighlighted, and isModal keeps its default
 * of false. The body therefore gets the CenterSubHeader with back navigation and the delete
 * button, but no Cancel button. The default viewModel() takes the ManagePayeesViewModel from the
 * current ViewModelStoreOwner, so callers in the same owner share one instance with the rest of
 * the manage-payees flow.
 */
@Composable
fun EditPayeeScreen(
    isExpanded: Boolean,
    messageCenterCount: MessageNotificationCounter,
    loadChatBot: (Boolean) -> Unit,
    viewModel: ManagePayeesViewModel =
        viewModel(),
    backPressed: () -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    payeeErrorAlertDismiss: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    // Splits the inputs by area. The chat, message-count and error-alert inputs go only to the top
    // bar. The view model, back action and expanded flag go only to the body.
    Scaffold(
        topBar = {
            LiveDataObserver(
                topBarNavigationButton,
                messageCenterCount,
                loadChatBot,
                liveChatEvent,
                chatBotEvent,
                payeeErrorAlertDismiss
            )
        },
        content = {
            EditPayeeDetailsScreen(
                viewModel,
                backPressed,
                isExpanded
            )
        }
    )
}

/**
 * Preview with fixed sample inputs: a counter of 5, no-op callbacks, the shared
 * liveChatSessionEvent, a ChatBotState built from false flags and an empty MutableLiveData, and no
 * error alert.
 */
@Preview
@Composable
fun EditPayeeScreenPreview() {
    // The first three arguments are positional (isExpanded = true, the counter, a no-op
    // loadChatBot). viewModel is left to its default.
    EditPayeeScreen(
        true,
        MessageNotificationCounter(5, "5", "Five"),
        {},
        backPressed = {},
        liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
        chatBotEvent = ChatBotState(
            false, false, MutableLiveData()
        ),
        payeeErrorAlertDismiss = null,
        topBarNavigationButton = {}
    )
}

/**
 * Serves both as a full screen and as a modal body. isModal = true swaps the CenterSubHeader for a
 * plain centred title, hides the delete button and adds a Cancel button beside Save.
 * modalBackAction defaults to a no-op, so in full-screen use Save only sends the edit action.
 * isHighlighted only changes the colour of the modal title.
 */
@Composable
fun EditPayeeDetailsScreen(
    viewModel: ManagePayeesViewModel =
        viewModel(),
    backPressed: () -> Unit,
    isHighlighted: Boolean,
    isModal: Boolean = false,
    modalBackAction: () -> Unit = {}
) {
    // collectAsState subscribes to the view model's StateFlow, so each new editPayeeState value
    // recomposes this function.
    val uiState = viewModel.editPayeeState.collectAsState()
    val context = LocalContext.current
    // Only UI state kept locally: whether the delete confirmation alert is open. remember keeps it
    // across recompositions but not across configuration changes, so a rotation closes the alert.
    var payeeVerification by remember { mutableStateOf(false) }
    // The analytics tracker comes from a CompositionLocal, so whoever sets
    // localBillPaymentsAnalytics higher in the tree decides where delete-step events go.
    val billPaymentsAnalytics = localBillPaymentsAnalytics.current

    // The inner uiState shadows the State wrapper and is smart-cast, which lets the loaded branch
    // read nickname, payee and the flags directly. Any other state falls to the else branch and
    // returns without drawing anything.
    when (val uiState = uiState.value) {

        is ManagePayeesUiState.EditPayeeUiLoaded -> {
            // The outer column fills the screen. Its first child has weight(1f) and takes all the
            // height the button Box does not need, which keeps the Save and Cancel row pinned to
            // the bottom.
            Column(
                modifier = Modifier
                    .background(neutralWhite)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // In modal mode the title is a plain Text with no back arrow, because closing
                    // goes through the Cancel button and modalBackAction. In full-screen mode
                    // CenterSubHeader gets backPressed.
                    if (isModal) {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .background(secureSysLightColorSurfaceDefault),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(id = R.string.bill_payment_subtitle_text_edit_payee_nickname),
                                modifier = Modifier.padding(vertical = ScreenHelpers.sectionGap(MaterialTheme)),
                                color = if (isHighlighted) {
                                    Color.Black
                                } else {
                                    text
                                },
                                fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    } else {
                        CenterSubHeader(
                            stringResource(id = R.string.bill_payment_subtitle_text_edit_payee_nickname),
                            backPressed,
                            true
                        )
                    }
                    // Only this inner column scrolls. A long list of recent payments scrolls under
                    // the fixed header, while the button Box outside the weighted column stays
                    // visible.
                    Column(
                        modifier = Modifier
                            .padding(
                                horizontal =
                                ScreenHelpers.sectionGap(
                                    MaterialTheme
                                ),
                                vertical = 0.dp
                            )
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Column(
                                modifier = Modifier
                                    .padding(
                                        top = ScreenHelpers.mediumPadding(MaterialTheme)
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(id = R.string.bill_payment_add_payee_nickname),
                                    modifier = Modifier.padding(
                                        horizontal = ScreenHelpers.mediumPadding(
                                            MaterialTheme
                                        )
                                    ),
                                    style = MaterialTheme.styles.fieldHeaderText
                                )
                                // Controlled field: it shows uiState.nickname, and each edit is
                                // sent as OnNicknameChanged. Typed text appears only after the
                                // view model emits a state with the new nickname. The field never
                                // shows an error (isError = false, empty message).
                                TextFieldComponent(
                                    null,
                                    uiState.nickname,
                                    { viewModel.editPayeeUiAction(UiActionType.OnNicknameChanged(it)) },
                                    0,
                                    stringResource(id = R.string.bill_payment_add_payee_nickname),
                                    message = {},
                                    isError = false,
                                    enabled = true,

                                )
                            }
                            Text(
                                text = stringResource(id = R.string.bill_payment_add_payee_details_label),
                                modifier = Modifier
                                    .padding(
                                        top = MaterialTheme.spacing.generic.sizeRef53,
                                        bottom =
                                        ScreenHelpers.neighbourGap(
                                            MaterialTheme
                                        )
                                    )
                                    .padding(
                                        horizontal = ScreenHelpers.mediumPadding(
                                            MaterialTheme
                                        )
                                    ),
                                style = MaterialTheme.styles.editPayeeSubHeader,
                            )
                            BillPaymentDividerComponent()
                            Column(
                                modifier = Modifier
                                    .padding(
                                        horizontal = MaterialTheme.spacing.generic.sizeRef16,
                                        vertical = MaterialTheme.spacing.generic.sizeRef10
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(id = R.string.bill_payment_add_payee_text_payee_name),
                                    style = MaterialTheme.styles.labelText,
                                )
                                // The payee is nullable on the state, so the name falls back to an
                                // empty string rather than failing. The account number below does
                                // the same.
                                Text(
                                    text = uiState.payee?.name ?: "",
                                    modifier = Modifier
                                        .padding(
                                            0.dp,
                                            MiraTorLandingUtils.getGenericSpacing5(MaterialTheme),
                                            0.dp,
                                            0.dp
                                        ),
                                    style = MaterialTheme.styles.fieldTextValue,
                                )
                            }
                            // Edge-padded grey divider between the payee name block and the
                            // account number block. A matching one follows the account number.
                            Divider(
                                modifier = Modifier
                                    .padding(
                                        horizontal = ScreenHelpers.edgeGap(
                                            MaterialTheme
                                        ),
                                        vertical = 0.dp
                                    ),
                                color = secureSysLightColorMidGrey
                            )
                            Column(
                                modifier = Modifier
                                    .padding(
                                        horizontal = ScreenHelpers.mediumPadding(
                                            MaterialTheme
                                        ),
                                        vertical = MaterialTheme.spacing.generic.sizeRef10
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(id = R.string.bill_payment_add_payee_account_number_label),
                                    style = MaterialTheme.styles.labelText,
                                )
                                Text(
                                    text = uiState.payee?.account ?: "",
                                    modifier = Modifier.padding(
                                        0.dp,
                                        MiraTorLandingUtils.getGenericSpacing5(MaterialTheme),
                                        0.dp,
                                        0.dp
                                    ),
                                    style = MaterialTheme.styles.fieldTextValue,
                                )
                            }
                            Divider(
                                modifier = Modifier
                                    .padding(
                                        horizontal = ScreenHelpers.edgeGap(
                                            MaterialTheme
                                        ),
                                        vertical = 0.dp
                                    ),
                                color = secureSysLightColorMidGrey
                            )
                            // The delete button is shown only in full-screen mode. The modal
                            // offers no way to delete.
                            if (!isModal) {
                                Spacer(
                                    modifier = Modifier
                                        .height(MaterialTheme.spacing.generic.sizeRef20)
                                )
                                Row(
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Tapping delete does not delete anything. It opens the
                                    // confirmation alert and reports the verification step to
                                    // analytics. The actual delete is sent only from the alert's
                                    // Yes action.
                                    CustomSecondaryButton(
                                        title = stringResource(id = R.string.billpayment_delete_payee_text_add),
                                        action = {
                                            payeeVerification = true
                                            billPaymentsAnalytics.trackDeletePayeeState(BillPaymentsAnalyticsTracking.DELETE_STATE_VERIFICATION)
                                        },
                                        containerWidth = 0.3f
                                    )
                                }
                            }
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = stringResource(id = R.string.bill_payment_edit_payee_recent_payments),
                                    modifier = Modifier
                                        .padding(
                                            top = MaterialTheme.spacing.generic.sizeRef34,
                                            bottom = ScreenHelpers.neighbourGap(
                                                MaterialTheme
                                            )
                                        )
                                        .padding(
                                            horizontal =
                                            ScreenHelpers.mediumPadding(
                                                MaterialTheme
                                            )
                                        ),
                                    style = MaterialTheme.styles.editPayeeSubHeader,
                                )
                            }
                            BillPaymentDividerComponent()

                            // Full-width container for the recent-payments list, or for the
                            // placeholder when there are none.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        vertical = ScreenHelpers.headerGap(
                                            MaterialTheme
                                        )
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // isNullOrEmpty treats null and an empty list the same. Three
                                // transactions produce three RecentPaymentCard rows. A null or
                                // empty list produces the "no previous payment" text followed by
                                // one divider.
                                if (!uiState.recentPaymentTransactions.isNullOrEmpty()) {
                                    uiState.recentPaymentTransactions?.forEach {
                                        RecentPaymentCard(it)
                                    }
                                } else {
                                    Text(
                                        text = stringResource(id = R.string.bill_payment_recent_payments_no_previous_payment),
                                        modifier = Modifier
                                            .padding(
                                                start = ScreenHelpers.rowPadding(
                                                    MaterialTheme
                                                ),
                                                end = ScreenHelpers.rowPadding(
                                                    MaterialTheme
                                                ),
                                                bottom =
                                                ScreenHelpers.rowPadding(
                                                    MaterialTheme
                                                )
                                            ),
                                        overflow = TextOverflow.Ellipsis,
                                        style = MaterialTheme.styles.labelValueText
                                    )
                                    Divider(
                                        modifier = Modifier
                                            .padding(
                                                horizontal =
                                                ScreenHelpers.rowPadding(
                                                    MaterialTheme
                                                ),
                                                vertical = 0.dp
                                            ),
                                        color = secureSysLightColorMidGrey
                                    )
                                }
                            }
                        }
                    }
                }
                // The button area sits outside the scroll and the weighted column, so it is always
                // laid out at the bottom of the screen.
                Box(
                    modifier = Modifier
                        .background(Color.Transparent),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier
                            .padding(
                                vertical = ScreenHelpers.itemPadding(
                                    MaterialTheme
                                )
                            )
                            .padding(
                                horizontal = ScreenHelpers.headerGap(
                                    MaterialTheme
                                )
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // In modal mode a half-width Cancel button comes first, then a 10-step
                        // spacer. Cancel calls only modalBackAction and sends nothing to the view
                        // model.
                        if (isModal) {
                            CustomSecondaryButton(
                                title = stringResource(id = R.string.cancel),
                                action = { modalBackAction() },
                                containerWidth = 0.5f
                            )
                            Spacer(
                                modifier = Modifier
                                    .width(MaterialTheme.spacing.generic.sizeRef10)
                            )
                        }
                        // Save sends OnEditPayeeAction and then calls modalBackAction right away.
                        // In modal mode the sheet closes without waiting for a result. The outcome
                        // arrives later through payeeUpdated, handled further down. In full-screen
                        // mode the second call is the no-op default.
                        CustomPrimaryButton(
                            title = stringResource(id = R.string.bill_payment_edit_payee_button_save),
                            action = {
                                viewModel.editPayeeUiAction(UiActionType.OnEditPayeeAction)
                                modalBackAction()
                            },
                            containerWidth = 1.0f
                        )
                    }
                }
            }
            // The dialog shows while the view model sets displayProblems. EditPayeeDialogContent
            // draws the text from the loaded state, and EditPayeeButtonContent draws the buttons
            // with the same view model. Tapping outside sends DismissError through
            // editPayeeProblemAction, which clears the flag.
            if (uiState.displayProblems) {
                AlertDialog(
                    modifier = Modifier.fillMaxWidth(),
                    text = { EditPayeeDialogContent(uiState = uiState) },
                    onDismissRequest = { viewModel.editPayeeProblemAction(type = UiActionType.DismissError) },
                    shape = RectangleShape,
                    buttons = { EditPayeeButtonContent(managePayeesViewModel = viewModel) },
                )
            }
            // The alert needs uiState.payee to be non-null, because the message is built with
            // payee!!.getFormattedPayeeName() and the non-null assertion throws when payee is
            // null.
            if (payeeVerification) {
                // The delete button's tap has reported "verification" as step 1. "confirmation"
                // follows as step 2 once the payee is deleted.
                val displayMessage = StringResource(
                    R.string.bill_payment_edit_payee_text_verification_delete,
                    uiState.payee!!.getFormattedPayeeName()
                ).getString(context)
                // Dismissing and No both flip the flag from true to false, which closes the alert.
                // Yes sends OnDeletePayeeAction with the current payee and leaves the flag set, so
                // the alert stays composed until the state changes or the screen is left.
                PayASingleBillPhoneViewVerificationAlert(
                    onDismissRequest = { payeeVerification = !payeeVerification },
                    message = displayMessage,
                    onNoClick = { payeeVerification = !payeeVerification },
                    onYesClick = { viewModel.editPayeeUiAction(UiActionType.OnDeletePayeeAction(uiState.payee)) }
                )
            }
            // The update result is checked before the delete result. If both flags were set at
            // once, only the update toast and navigation would run. Both branches run directly in
            // the composable body, not in an effect. payeeStatusConsumed is what stops later
            // recompositions from repeating the toast and the back navigation.
            if (uiState.payeeUpdated) {
                // The nickname check uses == true so that both null and "" pick the generic
                // message. A nickname such as "Hydro" is formatted into the confirmation text
                // instead.
                val toastMessage = if (uiState.payee?.nickname?.isNotEmpty() == true) {
                    StringResource(
                        R.string.bill_payment_edit_payee_toast_confirmation_update,
                        uiState.payee.nickname
                    ).getString(context)
                } else {
                    StringResource(
                        R.string.billpayment_edit_payee_toast_confirmation_update_without_nickname
                    ).getString(context)
                }
                // The order is: show the toast, clear the status through the view model, then
                // leave the screen with backPressed.
                BurntToast.makeText(
                    context, toastMessage, Toast.LENGTH_SHORT
                ).show()
                viewModel.payeeStatusConsumed()
                backPressed()
            } else if (uiState.payeeDeleted) {
                // Reports the confirmation step, numbered 2, with a null second argument and true.
                // Unlike the update branch, this branch uses the platform Toast with the string
                // resource id directly.
                billPaymentsAnalytics.trackDeletePayeeState("confirmation", null, true, 2)
                Toast.makeText(
                    context,
                    R.string.bill_payment_edit_payee_toast_confirmation_delete,
                    Toast.LENGTH_SHORT
                ).show()
                // As in the update branch, the status is cleared before backPressed so the delete
                // toast and navigation happen once.
                viewModel.payeeStatusConsumed()
                backPressed()
            }
        }

        else -> return
    }
}
