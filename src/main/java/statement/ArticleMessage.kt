package statement

import com.welrolix.sdkcore.model.StatementScope
import core.ChatMessage

/** The client's message that opens an article (an article picked from a list): its text and the article's id. */
class ArticleMessage @JvmOverloads constructor(
    text: String?,
    val articleId: Long,
    timestamp: Long = System.currentTimeMillis(),
    scope: StatementScope? = StatementScope.NanoBotScope
) : ChatMessage(text, timestamp, scope)
