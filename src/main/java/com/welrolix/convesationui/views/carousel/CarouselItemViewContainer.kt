/*
 * Declares the image, reset and margin calls for a carousel item; all but setMargins default to
 * empty bodies.
 */
package com.welrolix.convesationui.views.carousel

import android.graphics.Bitmap
import com.welrolix.convesationui.R

interface CarouselItemViewContainer {

     fun setDefaultImage(defaultImage: Int? = R.drawable.placeholder) {}
     fun setImage(bitmap: Bitmap?) {}
     fun clear() {}
     fun setMargins(start: Int, top: Int, end: Int, bottom: Int)
}
