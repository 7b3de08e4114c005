package com.norledex.edesauthmobile.core.repository

/** The outcome of a CAH call: its answer, or the CAH error code it failed with. */
sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Failure(val errorCode: String) : ApiResult<Nothing>()
}
