package com.norledex.network.model

import com.google.gson.annotations.SerializedName

/**
 * The categories the alerts service sorts alerts into, by the code it sends: reminders, balance
 * (low-balance alerts, shown under reminders), spending, deposits, transactions, security,
 * statements and insights. Unknown stands for any code the app does not know.
 */
enum class AlertCategories(val code: String) {
    @SerializedName("REMINDER")
    Reminder("REMINDER"),

    @SerializedName("BALANCE")
    Balance("BALANCE"),

    @SerializedName("SPEND")
    Spend("SPEND"),

    @SerializedName("DEPOSIT")
    Deposit("DEPOSIT"),

    @SerializedName("TRANSACTION")
    Transaction("TRANSACTION"),

    @SerializedName("SECURITY")
    Security("SECURITY"),

    @SerializedName("STATEMENTS")
    Statements("STATEMENTS"),

    @SerializedName("INSIGHTS")
    Insights("INSIGHTS"),

    @SerializedName("UNKNOWN")
    Unknown("UNKNOWN");

    companion object {
        /** The category of the code given, ignoring case; Unknown for null or unknown codes. */
        @JvmStatic
        fun fromCode(code: String?): AlertCategories =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: Unknown
    }
}
