package com.norledex.chat.chatbot

import android.os.Bundle
import com.norledex.chat.R
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat bot screen (the launcher action "com.norledex.mobi.android.CHAT"): the masthead over
 * the chat bot page. The page reads its context from this activity's intent extras.
 */
@AndroidEntryPoint
class ChatBotActivity : Hilt_ChatBotActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chatbot)
        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.chatbot_fragment_container, ChatBotWebViewFragment())
                .commit()
        }
    }

}
