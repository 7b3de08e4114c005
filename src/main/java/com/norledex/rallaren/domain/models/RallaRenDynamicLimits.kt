package com.norledex.rallaren.domain.models

import java.math.BigDecimal

/**
 * The client's Interac e-Transfer limits: those of the e-Transfers sent by email or text message
 * and those of the transfers sent into a bank account, each per period with what is left of it.
 */
data class RallaRenDynamicLimits(
    val eTransferLimits: List<RallaRenLimit> = emptyList(),
    val bankAccountLimits: List<RallaRenLimit> = emptyList()
)

/** One limit: the [period] it covers ("DAILY", "WEEKLY", "MONTHLY"...), its amount and what is left. */
data class RallaRenLimit(
    val period: String,
    val limit: BigDecimal,
    val remaining: BigDecimal
)
