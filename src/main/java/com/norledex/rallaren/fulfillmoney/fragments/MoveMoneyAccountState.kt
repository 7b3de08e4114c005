package com.norledex.rallaren.fulfillmoney.fragments

import android.app.Activity
import com.norledex.ebanking.models.Account
import errors.ErrorHandler

/** The account of a money request being fulfilled, as the details page is told of it. */
sealed class MoveMoneyAccountState

/** An account was chosen; [model] is its display. */
class Success(val model: Any?) : MoveMoneyAccountState()

/** The accounts could not be had; [problems] are the bank's error codes. */
class Error(val problems: List<String>) : MoveMoneyAccountState()

/** The account shown in the details page's account row. */
class MoveMoneyAccountDisplay(val account: Account)

/** The first of the bank's error codes is the one shown. */
fun List<String>.toErrorHandler(): String? = firstOrNull()

/** Shows the bank's message for [errorCode] over [activity]; no code, nothing to show. */
fun logError(errorCode: String?, activity: Activity) {
    errorCode?.let { ErrorHandler.showError(activity, it) }
}
