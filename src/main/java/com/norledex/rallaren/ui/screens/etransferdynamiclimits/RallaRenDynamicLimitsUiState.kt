package com.norledex.rallaren.ui.screens.etransferdynamiclimits

import com.norledex.rallaren.domain.models.RallaRenDynamicLimits

/** The e-Transfer limits as shown: being read, read ([limits]), or not readable ([hasError]). */
data class RallaRenDynamicLimitsUiState(
    val loading: Boolean = false,
    val limits: RallaRenDynamicLimits? = null,
    val hasError: Boolean = false
)
