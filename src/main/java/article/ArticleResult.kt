package article

import core.ChatError
import faq.FaqAnswer

/** The outcome of fetching an article of the bot's knowledge base: the article, or the error. */
class ArticleResult(val article: FaqAnswer?, val error: ChatError?)
