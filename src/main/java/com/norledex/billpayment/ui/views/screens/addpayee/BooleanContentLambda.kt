/*
 * Renders one lazy-list header cell: a full-width white box holding bold, dark text that states
 * how many merchants the current search returned. The class is itself the two-argument composable
 * lambda that the list calls with its LazyItemScope and an index. Neither argument is read, so the
 * output depends only on searchPayee. The count is passed as the format argument of a plural-free
 * string resource.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ThemeDimensionHelper
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.theme.spacing

// Sticky header showing how many merchants the search found.
public class BooleanContentLambda(
    val searchPayee: AddPayeeUiState.SearchPayee,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The opaque white background covers whatever the list draws behind this box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // The count is merchantList.size at composition time, so an empty result shows 0, and
            // the text refreshes only when a recomposition supplies a new searchPayee.
            Text(
                modifier = ThemeDimensionHelper.themedTextModifier(MaterialTheme, currentComposer, 0, Modifier),
                text = stringResource(
                    id = R.string.billpayment_addpayee_text_search_results_found,
                    searchPayee.merchantList.size
                ),
                color = colorResource(id = R.color.text_dark),
                fontSize = MaterialTheme.spacing.textSize.textSizeRef14,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
