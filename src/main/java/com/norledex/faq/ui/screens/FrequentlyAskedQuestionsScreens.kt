/*
 * Closed set of FAQ navigation routes; the details route declares a path argument named by
 * CATEGORY_DETAILS.
 */
package com.norledex.faq.ui.screens

sealed class FrequentlyAskedQuestionsScreens (
    val route: String
) {
    object ExpandableQuestionAndAnswersScreen : FrequentlyAskedQuestionsScreens("expandable_question_and_answers_screen/{$CATEGORY_DETAILS}") {
        /**
         * For example, position 3 gives expandable_question_and_answers_screen/3.
         */
        fun openDetailsFor(position: Int) = "expandable_question_and_answers_screen/$position"
    }

    object FaqListScreen : FrequentlyAskedQuestionsScreens("faq_list_screen")
}
