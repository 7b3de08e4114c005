package com.norledex.chat.livechat.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

/** Live chat with an agent, opened from the chat bot. Links sent in the chat open in the browser. */
class LiveChatActivity : AppCompatActivity() {

    /** Opens a link of the conversation; nothing when no app can open it. */
    fun launchUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: the link stays in the conversation.
        }
    }
}
