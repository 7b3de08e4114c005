package com.norledex.openbanking

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.norledex.common.LowerNavigationBarUseCase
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
                OpenBankingRoute(viewModel = viewModel, onBack = { finish() })
            }
        }
    }

    /** The close button of the masthead leaves the screen. */
    fun onCloseButtonClick() {
        finish()
    }
}
