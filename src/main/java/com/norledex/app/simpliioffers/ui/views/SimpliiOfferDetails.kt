package com.norledex.app.simpliioffers.ui.views

import com.norledex.models.ContentCardItem

/** One offer of the Simplii offers list: its content card, the deeplink it opens, its state. */
typealias SimpliiOfferDetails = ContentCardItem
