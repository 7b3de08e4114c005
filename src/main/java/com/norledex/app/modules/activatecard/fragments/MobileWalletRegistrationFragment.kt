package com.norledex.app.modules.activatecard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.compose.content.ComposeContentLambda
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MobileWalletRegistrationAnalyticsTracking
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.faq.ui.components.CustomPrimaryButton
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.theme.BankingTheme

/**
 * Offered once a card is activated: add the card to a mobile wallet (Google Pay) now, or later.
 * The content is composed by ComposeContentLambda, which themes the screen and shows
 * [MobileWalletRegistrationScreen] with this fragment's three actions.
 */
class MobileWalletRegistrationFragment : Fragment() {

    private val analyticsTracking = MobileWalletRegistrationAnalyticsTracking()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val composeView = this
            setContent {
                ComposeContentLambda(KIND_MOBILE_WALLET_REGISTRATION, this@MobileWalletRegistrationFragment, composeView)
                    .invoke(currentComposer, 0)
            }
        }

    /** Opens the Google Pay set-up for the client's eligible cards. */
    fun onSetupMobileWalletClicked() {
        analyticsTracking.mobileWalletRegistrationAction("cibc:olb:mobile-wallet-prompt:add-to-google-pay")
        startActivity(GooglePushPayLandingActivity.createIntent(requireContext()))
        requireActivity().finish()
    }

    /** Leaves the prompt for My Accounts. */
    fun onNotNowClicked() {
        analyticsTracking.mobileWalletRegistrationAction("cibc:olb:mobile-wallet-prompt:not-now")
        requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        requireActivity().finish()
    }

    /** Closes the prompt the same way as "not now". */
    fun onCloseClicked() {
        analyticsTracking.mobileWalletRegistrationAction("cibc:olb:mobile-wallet-prompt:close")
        requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        requireActivity().finish()
    }

    private companion object {
        /** ComposeContentLambda composes this screen for any kind past its numbered ones. */
        const val KIND_MOBILE_WALLET_REGISTRATION = 15
    }
}

/**
 * The mobile wallet prompt: a headline, what a wallet gives, and the add and not-now buttons.
 * [isWideLayout] (any window wider than compact) narrows the buttons to half the width.
 */
@Composable
fun MobileWalletRegistrationScreen(
    modifier: Modifier = Modifier,
    onSetupMobileWallet: () -> Unit,
    onNotNow: () -> Unit,
    onClose: () -> Unit,
    isWideLayout: Boolean,
) {
    val widthFraction = if (isWideLayout) 0.5f else 1f
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(R.string.digital_wallet_offer_headline),
            style = BankingTheme.typography.headingLarge,
            color = BankingTheme.colors.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.digital_wallet_offer_subtitle_text),
            style = BankingTheme.typography.heading,
            color = BankingTheme.colors.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.digital_wallet_offer_saving_card_text),
            style = BankingTheme.typography.caption,
        )
        Spacer(modifier = Modifier.weight(1f))
        CustomPrimaryButton(
            text = stringResource(R.string.digital_wallet_offer_primary_button_text),
            onClick = onSetupMobileWallet,
            widthFraction = widthFraction,
        )
        CustomSecondaryButton(
            text = stringResource(R.string.digital_wallet_offer_skip_button_text),
            onClick = onNotNow,
            widthFraction = widthFraction,
        )
        CustomSecondaryButton(
            text = stringResource(R.string.ada_label_close),
            onClick = onClose,
            widthFraction = widthFraction,
        )
    }
}
