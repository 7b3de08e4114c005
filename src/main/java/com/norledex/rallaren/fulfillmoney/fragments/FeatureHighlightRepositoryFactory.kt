package com.norledex.rallaren.fulfillmoney.fragments

import android.content.Context
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightRepository

/** The feature highlights of the fulfil-request pages, read from the app's raw resources. */
object FeatureHighlightRepositoryFactory {
    fun createRepository(context: Context): FeatureHighlightRepository = FeatureHighlightRepository(context)
}
