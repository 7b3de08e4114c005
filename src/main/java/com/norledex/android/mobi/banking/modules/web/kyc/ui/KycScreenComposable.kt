/*
 * Sets up the hosting activity's window and action bar from the fragment's view-model state, then
 * renders KycScreenContent inside BankingTheme. Because this setup sits in the composable body
 * rather than in an effect, it runs again on each recomposition caused by a new uiState, so the
 * title follows kycContent.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui

import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.booleanResource
import androidx.lifecycle.ScreenHelpers
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupSupportActonBarAttributes
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.theme.BankingTheme

class KycScreenComposable(
    private val fragment: KycFragment
) {

    @Composable
    operator fun invoke() {
        // Each new state emission re-runs this whole body, including the activity setup calls
        // below.
        val uiState = fragment.viewModel.uiState.collectAsState()
        val activity = fragment.requireParityActivity()
        val window = activity.window
        window.statusBarColor = activity.getColor(R.color.white)

        // The title is empty while kycContent is null, for example before the content loads.
        val topBarTitle = uiState.value.kycContent?.webviewTitle ?: ""

        activity.setupUpdatedSupportActionBar(
            true,
            topBarTitle,
            KycFragmentCallbackFunction(fragment),
            alternateNavigationType = MastheadNavigationType.CLOSE

        )
        activity.setupSupportActonBarAttributes(
            R.color.white,
            homeAsUpIndicatorId = R.drawable.close_button_red,
            titleText = uiState.value.kycContent?.webviewTitle ?: ""
        )
        activity.findViewById<View>(R.id.navigation_logo).visibility = View.GONE

        // Keyed on Unit, so the callback is registered once per composition and not on every
        // recomposition; onDispose removes it so a departed composable no longer calls
        // fragmentBack.
        DisposableEffect(Unit) {
            val callback = activity.onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) {
                fragment.fragmentBack()
            }
            onDispose { callback.remove() }
        }

        BankingTheme(
            isCibcBuild = booleanResource(id = R.bool.build_variant_cibc),
            isTabletScreen = ScreenHelpers.isTablet(),
            isLandscapeScreen = ScreenHelpers.isLandscape()
        ) {
            KycScreenContent(fragment, uiState)
        }
    }
}
