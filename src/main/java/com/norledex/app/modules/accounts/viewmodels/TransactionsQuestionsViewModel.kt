package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.extensions.FeatureProvider
import com.norledex.app.modules.accounts.holders.models.LinkItems
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The questions about a transaction (help topics of the transaction details), read from the content documents.
 */
@HiltViewModel
class TransactionsQuestionsViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val featureProvider: FeatureProvider,
) : ViewModel() {

    /** The questions document: one list for deposit accounts, one for every other account. */
    data class QuestionsDocument(
        val depositAccountQuestions: List<LinkItems>? = null,
        val otherAccountQuestions: List<LinkItems>? = null,
    )

    private val questionItems = MutableLiveData<List<LinkItems>>()

    /** The questions shown; an empty list when the document can't be read. */
    val questions: LiveData<List<LinkItems>> = questionItems

    /** Reads the questions of deposit accounts, or of the other accounts, from the document. */
    fun loadQuestions(isDepositAccount: Boolean) {
        viewModelScope.launch(dispatcher.io) {
            val items = when (val result = remoteContentRepository.getText(QUESTIONS_DOCUMENT)) {
                is Either.Right -> runCatching { Gson().fromJson(result.value, QuestionsDocument::class.java) }
                    .getOrNull()
                    ?.let { if (isDepositAccount) it.depositAccountQuestions else it.otherAccountQuestions }
                    .orEmpty()
                is Either.Left -> emptyList()
            }
            questionItems.postValue(items)
        }
    }

    companion object {
        const val QUESTIONS_DOCUMENT = "transaction-questions.json"
    }
}
