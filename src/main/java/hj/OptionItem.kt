package hj

import android.view.View
import com.norledex.tools.models.ValueGetter
import kl.TextValue
import survey.SurveyFieldItem

/**
 * One option of an options sheet, carrying [data] (what the option stands for, if anything): its
 * words, whether it is the chosen one, its text style and its dividers.
 */
class OptionItem(val data: Any?) : SurveyFieldItem {
    override var selected: Boolean = false
    var text: TextValue = TextValue(ValueGetter.TextGetterImpl(""))
    var style: Int = 0
    var topDividerVisibility: Int = View.GONE
    var bottomDividerVisibility: Int = View.VISIBLE

    override val formField: TextValue get() = text
    override val dividerVisibility: Int get() = bottomDividerVisibility
}
