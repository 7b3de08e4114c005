package com.norledex.rallaren.domain.models

/** The texts of the e-Transfer limits sheet: its title, the explanation and the error shown. */
data class RallarenDynamicLimitsBottomSheetUiContent(
    val title: String,
    val description: String,
    val errorMessage: String
)
