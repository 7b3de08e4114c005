package com.welrolix.convesationui.views.autocomplete

import android.text.Spannable
import article.ArticleResult

/**
 * A suggestion the client picked while typing to the bot: the article it stands for, its text as
 * shown, and how to fetch that article (by its id; the result comes to the callback).
 */
class Selection(
    val articleId: String,
    val text: Spannable,
    val fetchArticle: (String, ((ArticleResult) -> Unit)?) -> Unit
)
