/*
 * Builds the carousel area of a chat message. A factory creates the items adapter, and the style
 * block registered in init sets its look. The result is wrapped in a CarouselItemsHolder, which is
 * updated with the element. internal_getCarouselItemsArea runs these steps in order: factory,
 * configure, holder. A replaced overrideFactory therefore still goes through the same configure
 * step.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.elements.CarouselChatElement
import com.welrolix.convesationui.structure.elements.CarouselElementModel
import com.welrolix.convesationui.views.carousel.CarouselItemsAdapter
import com.welrolix.convesationui.views.carousel.CarouselItemsHolder
import com.welrolix.convesationui.views.carousel.CarouselItemsUIAdapter
import com.welrolix.convesationui.views.carousel.CarouselItemsView
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.sdkcore.utils.dpToPx

internal class CarouselItemsUIProvider() : UIProvider<CarouselItemsUIProvider.CarouselFactory,CarouselItemsUIAdapter,CarouselElementModel>() {

    init {
        // The block takes an adapter and sets its colours, text styles, alignments, option
        // padding, backgrounds, card style and minimum line counts. It resolves every colour and
        // drawable from the adapter's own uiContext, then returns that same adapter.
        setBaseConfig { adapter ->
            val resources = adapter.uiContext.resources
            adapter.setInfoTitleTextStyle(StyleConfig(16,  adapter.uiContext.getColor(R.color.carousel_items_info_foreground), Typeface.DEFAULT_BOLD))
            adapter.setInfoTextStyle(StyleConfig(14,  adapter.uiContext.getColor(R.color.carousel_items_info_foreground), Typeface.DEFAULT))
            adapter.setInfoTextAlignment(Gravity.LEFT)
            adapter.setInfoTextBackground(ColorDrawable(adapter.uiContext.getColor(R.color.carousel_items_back)) )
            adapter.setOptionsHorizontalAlignment(Gravity.START)
            adapter.setOptionsVerticalAlignment(Gravity.TOP)
            adapter.setOptionsPadding(6,6,6,6)
            adapter.setOptionsBackground(adapter.uiContext.getDrawable(R.drawable.c_item_option_back))
            adapter.setOptionsTextStyle(StyleConfig(15,  adapter.uiContext.getColor(R.color.carousel_items_inner_options_foreground), null))
            adapter.setItemBackground( ColorDrawable(adapter.uiContext.getColor(R.color.carousel_items_back)))
            // Both card values pass through dpToPx, so they reach the adapter in pixels. The
            // option padding values above are passed without conversion.
            adapter.setCardStyle(10.dpToPx(), 5.dpToPx())
            adapter.setInfoTitleMinLines(1)
            adapter.setInfoSubTitleMinLines(2)
            adapter
        }
    }

    /**
     * The element may be null and is passed unchanged to update on a new holder. Whatever update
     * returns becomes the result.
     */
    private fun getCarouselItemsHolder(element: CarouselChatElement?, adapter: CarouselItemsAdapter) =
        CarouselItemsHolder(adapter).update(element)

    fun internal_getCarouselItemsArea(context: Context, element: CarouselChatElement?) =
        getCarouselItemsHolder(element, configure(overrideFactory.createItemsAdapter(context)) as CarouselItemsAdapter)

    interface CarouselFactory {
        fun createItemsAdapter(context: Context) : CarouselItemsAdapter

    }

    /**
     * The default factory creates a CarouselItemsView. Assigning another factory changes the view
     * class but keeps the same styling path.
     */
    override var overrideFactory: CarouselFactory = object : CarouselFactory{
        override fun createItemsAdapter(context: Context): CarouselItemsAdapter {
            return CarouselItemsView(context)
        }

    }
}
