/*
 * Reads the account id and statement extras from the intent, asks the view model for that
 * account's certificates, and draws a Compose scaffold that redraws whenever the view model's
 * uiState changes. A tap on a certificate in the list goes to the view model's selection. A redeem
 * tap or a certificate action opens the barcode dialog instead. The masthead's back button and the
 * system back both run onBackPressed, so both take the redeem page back to the list before leaving
 * the screen.
 */
package com.norledex.app.modules.accounts.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.CurrentPage
import com.norledex.composeui.components.BackButton
import com.norledex.composeui.components.Masthead
import com.norledex.network.model.GiftCertificateDetails
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The gift certificates of a credit card account (opened from the transactions header with the
 * account id and the statement's day and product key): the list of certificates, then the redeem
 * details of the one picked. Back from the redeem details returns to the list.
 */
@AndroidEntryPoint
class GiftCertificateDetailsActivity : Hilt_GiftCertificateDetailsActivity() {

    /**
     * Built by the default view model factory, which the Hilt base class wraps, and scoped to this
     * activity, so the current page and the selected certificate survive a rotation.
     */
    val viewModel: GiftCertificateDetailsViewModel by viewModels()

    /**
     * Set only in onCreate from the intent. It stays null when the extra is absent, and then no
     * certificates are fetched.
     */
    var accountId: String? = null
        private set
    /**
     * 0 when the intent has no KEY_STATEMENT_DATE_DAY, the default given to getIntExtra.
     */
    var statementDateDay: Int = 0
        private set
    var statementProductKey: String? = null
        private set

    override fun getSidePanelSelection(): SidePanelDrawerItem = SidePanelDrawerType.MY_ACCOUNTS

    override fun hasDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before the extras are read and before any content is set, so a screen closing
        // for lack of a session fetches nothing and draws nothing.
        if (isFinishingWithoutSession) {
            return
        }
        accountId = intent.getStringExtra(KEY_ACCOUNT_ID)
        statementDateDay = intent.getIntExtra(KEY_STATEMENT_DATE_DAY, 0)
        statementProductKey = intent.getStringExtra(KEY_STATEMENT_PRODUCT_KEY)
        // This runs on every onCreate, including after a rotation, so the fetch is asked for again
        // with the same id.
        accountId?.let { viewModel.fetchCertificates(it) }

        setContent {
            BankingTheme {
                // collectAsState recomposes the scaffold on each new state, such as the page
                // change that selectCertificate or showCertificates causes.
                val uiState by viewModel.uiState.collectAsState()
                Scaffold(
                    topBar = {
                        Masthead(
                            navigationIcon = { BackButton(onClick = { onBackPressed() }) },
                            title = stringResource(R.string.gift_certificate_details_title),
                            isInverted = false,
                            isCompact = false,
                        )
                    }
                ) { padding ->
                    androidx.compose.foundation.layout.Box(Modifier.padding(padding)) {
                        // A list tap changes the page through the view model, while redeem and
                        // action taps open the dialog directly and leave the page as it is.
                        GiftCertificateDetailsScaffoldContent(
                            uiState = uiState,
                            onCertificateClick = { viewModel.selectCertificate(it) },
                            onRedeemClick = { showCertificate(it) },
                            onCertificateAction = { _, certificate -> showCertificate(certificate) },
                            formatString = stringResource(R.string.gift_certificate_year_format),
                            modifier = padding,
                        )
                    }
                }
            }
        }
    }

    /** The certificate itself (barcode and print), over this screen. */
    private fun showCertificate(certificate: GiftCertificateDetails) {
        // Shown as a dialog tagged with the fragment class's simple name, over whichever page is
        // current.
        GiftCertificateBarcodeDisplayFragment.newInstance(certificate)
            .show(supportFragmentManager, GiftCertificateBarcodeDisplayFragment::class.java.simpleName)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On the redeem details page, back calls showCertificates and the screen stays open on the
        // list. On the list page, back falls through to the default handling and the screen
        // closes.
        if (viewModel.uiState.value.currentPage == CurrentPage.REDEEM_DETAILS) {
            viewModel.showCertificates()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    /**
     * These keys are shared with the screen that starts this one. A missing day reads as 0 and a
     * missing id or product key reads as null.
     */
    companion object {
        const val KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID"
        const val KEY_STATEMENT_DATE_DAY = "KEY_STATEMENT_DATE_DAY"
        const val KEY_STATEMENT_PRODUCT_KEY = "KEY_STATEMENT_PRODUCT_KEY"
    }
}
