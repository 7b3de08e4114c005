/*
 * Loads transaction questions for either deposit or other accounts, parses a successful JSON
 * response into the private questions LiveData, and falls back to an empty list on error.
 */
package com.norledex.app.modules.viewmodels

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.coroutineScope
import repositories.TransactionQuestionsRepository
import api.ApiResult
import models.TransactionQuestionsData

class TransactionsQuestionsViewModel {
    private val repository = TransactionQuestionsRepository()
    private var questions = MutableLiveData<List<TransactionQuestionsData>>()
    suspend fun loadQuestions(isDepositAccount: Boolean) = coroutineScope<Unit> {
        when (val result = if (isDepositAccount) {
            repository.getDepositAccountQuestions()
        } else {
            repository.getOtherAccountQuestions()
        }) {
            is ApiResult.Error -> {
                questions.postValue(listOf())
            }
            is ApiResult.Success -> {
                val rawData = result.data
                // The anonymous TypeToken subclass keeps the generic element type that erasure
                // would lose, so Gson builds TransactionQuestionsData items.
                val listType = object : TypeToken<ArrayList<TransactionQuestionsData>>() {}.type
                val result = Gson().fromJson<List<TransactionQuestionsData>>(rawData, listType)
                // Setting value directly must happen on the main thread.
                questions.value = result
            }
        }
    }
}
