package com.norledex.faq.data.repository

import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.ResourceResult
import com.norledex.faq.data.FaqService
import com.norledex.faq.ui.data.FaqCategory
import com.norledex.faq.ui.data.FaqType
import javax.inject.Inject
import javax.inject.Named

/**
 * The frequently asked questions of a feature, from [FaqService] for the brand's content.
 */
class FaqRepository @Inject constructor(
    private val faqService: FaqService,
    @Named("brand") private val brand: String,
    private val resourceFactory: ResourceFactory,
) {

    /**
     * The categories of one FAQ set, without the empty ones; an error when the service fails or
     * its answer cannot be read.
     */
    suspend fun getFaqCategories(type: FaqType): ResourceResult<List<FaqCategory>> =
        try {
            val content = faqService.getFaqContent(brand, type.key)
            ResourceResult.Success(content.categories.orEmpty().filter { !it.questions.isNullOrEmpty() })
        } catch (e: Exception) {
            ResourceResult.Error(e)
        }
}
