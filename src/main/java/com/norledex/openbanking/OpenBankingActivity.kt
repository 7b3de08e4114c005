package com.norledex.openbanking

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import app.compose.content.ComposeContentLambda
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.openbanking.screen.OpenBankingRoute
import com.norledex.openbanking.screen.OpenBankingViewModel
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The open banking (consumer driven banking) screen, in Compose. The masthead button opens the
 * side panel, or closes the screen when the lower navigation bar is on.
 */
@AndroidEntryPoint
class OpenBankingActivity : Hilt_OpenBankingActivity() {

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    val viewModel: OpenBankingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BankingTheme {
                Column {
                    // The masthead's button (the menu, or the close button with the lower navigation bar).
                    CenterTopAppBar(
                        title = "",
                        navigationIcon = ComposeContentLambda(1, this@OpenBankingActivity, LocalFocusManager.current) as @Composable () -> Unit
                    )
                    OpenBankingRoute(viewModel = viewModel, onBack = { finish() })
                }
            }
        }
    }

    /** The close button of the masthead leaves the screen. */
    fun onCloseButtonClick() {
        finish()
    }
}
