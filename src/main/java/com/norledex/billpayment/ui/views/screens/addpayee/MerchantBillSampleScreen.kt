/*
 * Shows a sample bill image for the merchant picked in the add-payee flow.
 * MerchantBillSampleScreen wraps the content in a Scaffold with the shared top bar and collects
 * the view model's UI state. MerchantBillSampleScreenView starts an image fetch once, then draws a
 * header, the image when the state is AddPayee, and a back button. SampleBillDisplay reads a
 * per-merchant PNG from the external cache directory and draws it with Glide only if that file
 * exists.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.compose.viewModel

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.ExperienceTopBar
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.theme.spacing

import java.io.File

import kotlin.Pair

/**
 * Preview with fixed counter values and no-op callbacks; remember keeps the lambdas the same
 * instance across recompositions, and model falls back to the default viewModel().
 */
@Preview
@Composable
fun MerchantBillSampleScreenPreview() {
    MerchantBillSampleScreen(
        messageCenterCount = MessageNotificationCounter(5, "5", "Five"),
        loadMessageCenter = remember { {} },
        loadChatBot = remember { { _: Boolean -> } },
        dismissOnBack = true,
        backPressed = remember { {} },
        liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
        chatBotEvent = ChatBotState(false, false, MutableLiveData()),
        closeAction = null,
        topBarNavigationButton = {}
    )
}


@Composable
fun MerchantBillSampleScreen(
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (openUrl: Boolean) -> Unit,
    dismissOnBack: Boolean,
    backPressed: () -> Unit,
    model: AddPayeeViewModel = viewModel(),
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    closeAction: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
){
    // The Scaffold's content padding is ignored (the `_` parameter), so the content is not inset
    // by the top bar's height.
    Scaffold(
        topBar = {
            ExperienceTopBar(
                navigationIcon = topBarNavigationButton,
                message = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                dismissOnBack = dismissOnBack,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                closeAction = closeAction
            )
        }
    ) { _ ->
        val addPayeeUiState by model.uiState.collectAsState()
        // onDismissDialog is a no-op and isDialog keeps its default of false, so both the header
        // and the button route to backPressed here.
        MerchantBillSampleScreenView(
            addPayeeUiState = addPayeeUiState,
            onBackPressed = backPressed,
            viewModel = model,
            onDismissDialog = {}
        )
    }
}

@Composable
fun MerchantBillSampleScreenView(
    addPayeeUiState: AddPayeeUiState,
    onBackPressed: () -> Unit = {},
    viewModel: AddPayeeViewModel,
    onDismissDialog: () -> Unit,
    isDialog: Boolean = false
) {
    // Keyed on Unit, so fetchImage runs once when this view enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchImage()
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The header's back action uses the same dialog-or-navigate choice as the button below.
        CenterSubHeader(
            stringResource(R.string.bill_payment_subtitle_text_sample_image),
            if (isDialog) onDismissDialog else onBackPressed,
            true
        )
        Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef20))
        // Any other state leaves out the image but still shows the header and the back button.
        if (addPayeeUiState is AddPayeeUiState.AddPayee) {
            SampleBillDisplay(addPayeeUiState)
        }
        // Inside the Column this spacer takes all the leftover height, pushing the button block to
        // the bottom.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef16,
                vertical = MaterialTheme.spacing.generic.sizeRef4
            )
        ) {
            CustomSecondaryButton(
                text = stringResource(R.string.bill_payment_back_button_label),
                // A dialog is dismissed, otherwise the screen navigates back
                onClick = { if (isDialog) onDismissDialog() else onBackPressed() }
            )
        }
    }
}

/**
 * GlideImage is marked experimental, so the opt-in is required to call it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SampleBillDisplay(addPayeeUiState: AddPayeeUiState.AddPayee) {
    // externalCacheDir can be null; java.io.File with a null parent treats the child path as
    // relative.
    val externalCacheDir = LocalContext.current.externalCacheDir
    // The AddPayee state must carry a selected merchant here; a null value throws.
    val selectedMerchant = addPayeeUiState.selectedMerchant!!
    // Sample bill image cached per merchant
    val file = File(externalCacheDir, "payees/${selectedMerchant.id}.png")
    // Checked on each recomposition; if the file is missing, nothing is drawn in its place.
    if (file.exists()) {
        Column(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef24)
        ) {
            // Full width at a fixed height of sizeRef400, loaded from the file's absolute path.
            GlideImage(
                model = file.absoluteFile,
                contentDescription = stringResource(R.string.bill_payment_payee_sample_bill_content_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(MaterialTheme.spacing.generic.sizeRef400)
            )
        }
    }
}
