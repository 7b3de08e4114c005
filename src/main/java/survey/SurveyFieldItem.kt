package survey

import kl.TextValue

/** A row of a survey field's options sheet: its words, whether it is the chosen one, its divider. */
interface SurveyFieldItem {
    val selected: Boolean
    val formField: TextValue
    val dividerVisibility: Int
}
