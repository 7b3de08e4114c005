package styles

import com.welrolix.convesationui.R

/** The attributes a speech view reads from its layout (textRef: the view that shows what was heard). */
object SpeecherStyleable {

    @JvmField
    val attrs: IntArray = R.styleable.speecherView
}
