package com.norledex.rallaren.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import com.norledex.rallaren.domain.models.RallarenDynamicLimitsBottomSheetUiContent
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsUiState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Hosts a Compose bottom sheet whose state, content and callbacks are fixed at construction. The
 * defaults give the system the no-argument constructor it makes the sheet again with; such a sheet
 * has lost what it showed, so it closes.
 */
@StabilityInferred(parameters = 0)
class DynamicLimitsBottomSheetFragment(
    private val uiState: RallaRenDynamicLimitsUiState = RallaRenDynamicLimitsUiState(),
    private val content: RallarenDynamicLimitsBottomSheetUiContent = RallarenDynamicLimitsBottomSheetUiContent("", "", ""),
    internal val onErrorDialogDismiss: () -> Unit = {},
    internal val onBottomSheetClose: () -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                DynamicLimitsBottomSheet(
                    content = content,
                    uiState = uiState,
                    onErrorDialogDismiss = onErrorDialogDismiss,
                    onClose = { dismiss() }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the view is torn down, whether from the close action or from any other
        // dismissal.
        onBottomSheetClose()
    }
}
