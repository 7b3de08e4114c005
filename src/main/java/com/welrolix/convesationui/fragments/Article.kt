package com.welrolix.convesationui.fragments

import channels.ChannelsContainer
import model.StatementResponse

/** What the article screen shows: a title, an HTML body and the channels under it. */
open class Article(val title: String?, val body: String?, val channels: ChannelsContainer?)

/** A bot answer shown as an article: the client's statement it answers as title, its text as body. */
class ChanneledResponse @JvmOverloads constructor(response: StatementResponse, channels: ChannelsContainer? = null) :
    Article(response.statement, response.text, channels)
