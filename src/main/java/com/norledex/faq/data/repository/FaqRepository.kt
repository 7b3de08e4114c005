package com.norledex.faq.data.repository

import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.faq.data.FaqService
import javax.inject.Inject
import javax.inject.Named

/**
 * The frequently asked questions of a feature, from [FaqService] for the brand's content.
 */
class FaqRepository @Inject constructor(
    private val faqService: FaqService,
    @Named("brand") private val brand: String,
    private val resourceFactory: ResourceFactory,
)
