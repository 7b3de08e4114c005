/*
 * Binds one carousel item into a recycled row: its title and body text, the position tag on the
 * options container, and option rows built by a per-holder CarouselItemOptionsAdapter using the
 * current option layout. Image, margin and clear calls reach the item view only when it is a
 * CarouselItemViewContainer, and do nothing otherwise.
 */
package com.welrolix.convesationui.views.carousel

import android.graphics.Bitmap
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import carousel.CarouselItem
import com.welrolix.convesationui.R
import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest
import core.ChatError
import core.HttpResponse
import core.RequestHandler
import model.ChatOption
import rw.l

class CarouselItemHolder(view:View) : RecyclerView.ViewHolder(view), CarouselItemsAdapter{

    /**
     * Read on every bind, so overrideOptionsLayoutResource must run before bindData to change the
     * option rows.
     */
    var optionLayoutRes: Int = R.layout.c_item_inner_option_view

    private val optionsAdapter = CarouselItemOptionsAdapter()

    internal fun bindData(carouselDataItem: CarouselItem, itemProperties: CarouselItemsViewAdapter.ItemProperties, position: Int) {

        // The holder is recycled, so the previous item's text is replaced, or cleared where this
        // item has none.
        itemView.findViewById<AppCompatTextView>(R.id.c_item_title).text = carouselDataItem.title
        itemView.findViewById<AppCompatTextView>(R.id.c_item_description).text = carouselDataItem.body

        itemView.findViewById<LinearLayout>(R.id.c_item_options_container).tag = position

        // Items after the first with null or empty options get one default ChatOption. The list is
        // stored back on the item, so later binds see one option. Position 0 keeps whatever it
        // has.
        if (position > 0 && (carouselDataItem.options?.size ?: 0) == 0)
            carouselDataItem.options = listOf(ChatOption())

        optionsAdapter.setOptions(itemView.findViewById<LinearLayout>(R.id.c_item_options_container),
                            carouselDataItem.options, optionLayoutRes, itemProperties)

        loadImage(null)
    }

    override fun clear() {
        (itemView as? CarouselItemViewContainer)?.clear()
    }

    private fun loadImage(imageUrl: String?) {

        if (imageUrl == null) return

        DataManager.fetchData(HttpRequest(imageUrl, imageUrl, null, true), object: RequestHandler.ResponseCallback<Bitmap> {

            override fun onError(error: ChatError) {

                // The callback may arrive after the holder was rebound to another item, so only an
                // error for this request's URL changes the view.
                if (error.url == imageUrl)
                    (itemView as? CarouselItemViewContainer)?.setDefaultImage()
            }

            override fun onResponse(response: HttpResponse<Bitmap>) {

               if (l.l(response.request.url, imageUrl, false, 2)) {

                    (itemView as? CarouselItemViewContainer)?.setImage(response.data)
                }
            }
        })
    }

    fun setItemMargins(leftMargin: Int, rightMargin: Int) {

        (itemView as? CarouselItemViewContainer)?.setMargins(leftMargin, 0, rightMargin, 0)
    }

    /**
     * A null resource leaves the current one in place.
     */
    override fun overrideOptionsLayoutResource(layoutRes: Int?) {
        layoutRes?.let {
            optionLayoutRes = it
        }
    }
}
