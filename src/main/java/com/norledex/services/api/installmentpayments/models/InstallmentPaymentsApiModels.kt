package com.norledex.services.api.installmentpayments.models

import com.norledex.services.ebclient.models.ProblemApiData
import kotlinx.serialization.Serializable

/** One plan term offered: its code, number of months, rate and monthly amount. */
@Serializable
data class TermsData(
    val termCode: String = "",
    val months: Int = 0,
    val interestRate: Double = 0.0,
    val monthlyPayment: Double = 0.0,
    val totalCost: Double = 0.0,
)

/** A card transaction that can become an installment plan. */
@Serializable
data class EligibleTransaction(
    val fitId: String = "",
    val description: String = "",
    val amount: Double = 0.0,
    val transactionDate: String = "",
    val eligibility: String = "",
)

/** An installment plan. */
@Serializable
data class InstallmentPayment(
    val planId: String = "",
    val fitId: String = "",
    val status: String = "",
    val activeTermCode: String? = null,
    val amount: Double = 0.0,
    val terms: List<TermsData> = emptyList(),
)

/** The body of a plan creation: the transaction and the chosen term among the offered ones. */
@Serializable
data class CreateInstallmentPaymentRequestApiData(
    val accountId: String = "",
    val fitId: String = "",
    val termCode: String = "",
    val terms: List<TermsData> = emptyList(),
)

@Serializable
data class InstallmentPaymentsApiData(
    val fitId: String = "",
    val terms: List<TermsData> = emptyList(),
)

@Serializable
data class InstallmentPaymentsTermsApiData(
    val terms: List<TermsData> = emptyList(),
)

@Serializable
data class InstallmentPaymentsEligibleTransactionsApiData(
    val eligibleTransactions: List<EligibleTransaction> = emptyList(),
)

@Serializable
data class InstallmentPaymentsAllEligibleTransactionsApiData(
    val eligibleTransactions: List<EligibleTransaction> = emptyList(),
    val hasNext: Boolean = false,
)

/** The client's plans, and the problems of the plans that could not be read. */
@Serializable
data class InstallmentPaymentsPlanApiData(
    val installmentPayments: List<InstallmentPayment> = emptyList(),
    val problems: List<ProblemApiData> = emptyList(),
)
