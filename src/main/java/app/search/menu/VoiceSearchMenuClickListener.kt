/*
 * Starts the platform speech recognizer when a search menu item is clicked, with a titled prompt.
 * The fragment then receives the recognition result in its activity result callback.
 */
package app.search.menu

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.MenuItem
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.globalsearch.GlobalSearchFragment

class VoiceSearchMenuClickListener(val fragment: GlobalSearchFragment) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, fragment.getString(R.string.globalsearch_voice_search_dialog_title))
        // Request code for the speech recognition result
        fragment.startActivityForResult(intent, 1001)
        // Returning true tells the menu that this click was handled.
        return true
    }
}
