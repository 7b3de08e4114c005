package com.norledex.android.mobi.banking.modules.featurehighlight

import com.norledex.framework.controllers.featurediscovery.FeatureHighlight

/**
 * Connects the feature highlights of a page with the screen that shows them.
 */
class FeatureHighlightViewProvider {

    /**
     * Implemented by the host screen: decides which of the page's highlights it still shows.
     */
    interface Callback {
        fun shouldShowHighlight(featureHighlight: FeatureHighlight): Boolean
    }
}
