package hj

import android.view.Gravity
import android.view.View
import com.norledex.framework.ui.binding.InfoText

/**
 * What an options sheet shows around its content: the header's title and description
 * ([headerInfo]), aligned by [headerGravity] with [headerPadding] around them; the top row (the
 * close button) when [topVisibility] is VISIBLE; the drag bar described by [dragBarInfo]; the
 * bottom space when [bottomVisibility] is VISIBLE.
 */
class SheetModel {
    var headerInfo: InfoText? = null
    var headerGravity: Int = Gravity.START
    var headerPadding: Int = 0
    var topVisibility: Int = View.VISIBLE
    var dragBarInfo: InfoText? = null
    var bottomVisibility: Int = View.VISIBLE
}
