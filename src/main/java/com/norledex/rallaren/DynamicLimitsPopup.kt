/*
 * Builds the e-Transfer limits sheet's texts from string resources and shows a
 * DynamicLimitsBottomSheetFragment in the activity's fragment manager, handing it the view model's
 * current state and routing the error dialog's dismissal back to the view model.
 */
package com.norledex.rallaren

import androidx.fragment.app.FragmentActivity
import com.norledex.rallaren.bottomsheet.DynamicLimitsBottomSheetFragment
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel

/**
 * The bank refused a transfer over the client's e-Transfer limit (error 0132): the limits are read
 * again and shown in the limits sheet.
 */
fun FragmentActivity.showPopupForRallarenDynamicLimitError0132(viewModel: RallaRenDynamicLimitsViewModel) {
    // Called before uiState is read below, so the sheet starts from the state as it stands after
    // this call.
    viewModel.consume()
    val content = RallarenDynamicLimitsBottomSheetUiContent(
        title = getString(R.string.rallaren_dynamic_limits_error_0132_title),
        description = getString(R.string.rallaren_dynamic_limits_error_0132_description),
        errorMessage = getString(R.string.rallaren_dynamic_limits_error)
    )
    DynamicLimitsBottomSheetFragment(
        uiState = viewModel.uiState.value,
        content = content,
        onErrorDialogDismiss = { viewModel.dismissError() },
        onBottomSheetClose = {}
    ).show(supportFragmentManager, TAG_DYNAMIC_LIMITS_SHEET)
}

const val TAG_DYNAMIC_LIMITS_SHEET = "TAG_DYNAMIC_LIMITS_SHEET"
