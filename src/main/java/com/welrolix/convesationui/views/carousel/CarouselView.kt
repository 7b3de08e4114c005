package com.welrolix.convesationui.views.carousel

import android.view.ViewGroup
import android.widget.LinearLayout

/** The chat's carousel: the layout defaults of its pieces. */
class CarouselView {

    object ViewsLayoutParams {
        /** Full width, wrapping its content; a new instance each time, so views never share one. */
        val infoDefaultLayoutParams: LinearLayout.LayoutParams
            get() = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }
}
