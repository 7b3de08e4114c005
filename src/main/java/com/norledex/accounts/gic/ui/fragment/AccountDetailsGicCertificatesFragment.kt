package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.dispatch.DispatchedAction
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R

/**
 * The account's GIC certificates (MyGicsScreen), one row each. Picking one makes it the selected
 * certificate and opens its details. On a tablet or larger the screen is shown as a dialog, and a
 * pick closes it instead.
 */
class AccountDetailsGicCertificatesFragment : Fragment() {

    val viewModel by activityViewModels<AccountDetailsGicViewModel>()

    @JvmField
    val analyticsTracking = GicAnalyticsTracking()

    /** True on a tablet or larger. */
    private val isDialogMode: Boolean by lazy { DispatchedAction(this, 24).invoke() as Boolean }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val navController = findNavController()
            // The content: the banking theme around MyGicsScreen, with the view
            // model's state (AccountDetailsThemeContent, MyGicsScreenContent).
            setContent {
                AccountDetailsThemeContent(this@AccountDetailsGicCertificatesFragment, navController).invoke(currentComposer, 0)
            }
        }

    companion object {
        @JvmStatic
        fun `_access$isDialogMode`(fragment: AccountDetailsGicCertificatesFragment): Boolean = fragment.isDialogMode
    }
}
