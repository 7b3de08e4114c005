package faq

/** An article of the chat bot's knowledge base: its id, title and answer text. */
class FaqAnswer {

    var id: Long = 0L

    var title: String? = null

    var body: String? = null
}
