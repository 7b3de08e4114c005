package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.listeners.ClickDispatcher
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The graph's GIC details screen: the Hilt host of [AccountDetailsGicInfoFragment], which loads the
 * account and draws the screen (AccountDetailsGicInfoContent).
 */
@AndroidEntryPoint
class AccountDetailsGicFragment : Hilt_AccountDetailsGicFragment()

/** The banking theme of the GIC screens, in the configured brand's colours. */
@Composable
internal fun GicTheme(content: @Composable () -> Unit) {
    BankingTheme(isCibc = isPrimaryBrand(), content = content)
}

/** True where the configured brand is the primary one (its colours and labels). */
internal fun isPrimaryBrand(): Boolean = SERVICES.getConfig().brandName.equals("cibc", true)

/** A spinner while [isLoading], else [error] when there is one, else [content]. */
@Composable
internal fun GicScreenState(isLoading: Boolean, error: String?, content: @Composable () -> Unit) {
    when {
        isLoading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        error != null -> Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
            Text(text = error, style = MaterialTheme.typography.body1)
        }
        else -> content()
    }
}

/** One label and its value; an unknown value shows "-". */
@Composable
internal fun GicValueRow(label: String, value: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, style = MaterialTheme.typography.body2)
        Text(text = value ?: "-", style = MaterialTheme.typography.body1)
    }
}
