package com.norledex.threeds.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import app.compose.content.ComposeContentLambda
import com.norledex.composeui.utils.rememberWindowSizeClass
import com.norledex.theme.BankingTheme
import com.norledex.threeds.ThreeDsPushData
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The 3-D Secure purchase verification (Compose), opened from its push notification: the client
 * signs on, then confirms or declines the purchase the notification carries (see SetupNavGraph).
 */
@AndroidEntryPoint
class ThreeDsActivity : Hilt_ThreeDsActivity() {

    @Inject
    internal lateinit var tmxPageIdFactory: SignOnViewModel.TmxPageIdFactory

    /** The sign-on step; its TMX page is the login page. */
    internal val signOnViewModel: SignOnViewModel by viewModels {
        SignOnViewModel.factory(tmxPageIdFactory, getString(R.string.threat_metrix_login_page_id))
    }

    val verificationViewModel: VerificationViewModel by viewModels()

    override fun hasDrawer() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getSerializableExtra(EXTRA_PUSH_DATA) as ThreeDsPushData?)?.let { signOnViewModel.setTransactionData(it) }
        val isCibc = resources.getBoolean(R.bool.build_variant_cibc)
        setContent {
            val windowSize = rememberWindowSizeClass()
            BankingTheme(isCibc = isCibc) {
                (ComposeContentLambda(11, this, windowSize) as @Composable () -> Unit)()
            }
        }
    }

    companion object {
        const val EXTRA_PUSH_DATA = "EXTRA_THREE_DS_PUSH_DATA"

        /** The intent that opens the verification of the purchase a push notification carries. */
        @JvmStatic
        fun createIntent(context: Context, pushData: ThreeDsPushData): Intent =
            Intent(context, ThreeDsActivity::class.java).putExtra(EXTRA_PUSH_DATA, pushData)
    }
}
