@file:JvmName("PasteOnlyActionMode")

package com.norledex.tools.basic

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * A text selection action mode offering paste only: a number that must be typed (or pasted) by
 * the client, such as a bank account number to confirm, can't be copied or cut from the field.
 */
fun getPasteOnlyActionModeCallback(): ActionMode.Callback = object : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        keepPasteOnly(menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        keepPasteOnly(menu)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) = Unit

    private fun keepPasteOnly(menu: Menu?) {
        menu ?: return
        for (index in menu.size() - 1 downTo 0) {
            val item = menu.getItem(index)
            if (item.itemId != android.R.id.paste) {
                menu.removeItem(item.itemId)
            }
        }
    }
}

/** A paste-only selection action mode ([getPasteOnlyActionModeCallback]), new on each read. */
val pasteOnlyActionModeCallback: ActionMode.Callback
    @JvmName("pasteOnlyActionModeCallback")
    get() = getPasteOnlyActionModeCallback()
