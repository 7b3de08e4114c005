package com.norledex.android.mobi.banking.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Menu
import android.view.MenuInflater
import androidx.annotation.MenuRes
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R

/**
 * Rebuilds a toolbar's menu from one menu resource: the menu is cleared, then the resource (when
 * not 0) is inflated into it. A null inflater falls back to one for the context.
 */
fun setupGenericToolbarMenu(context: Context, @MenuRes menuRes: Int, menu: Menu, inflater: MenuInflater?) {
    menu.clear()
    if (menuRes != 0) {
        (inflater ?: MenuInflater(context)).inflate(menuRes, menu)
    }
    // The masthead's own actions (search, chat, messages) are the screen's: on a fragment's
    // toolbar too they reach the activity's onOptionsItemSelected, which handles them.
    var owner: Context? = context
    while (owner is ContextWrapper && owner !is Activity) {
        owner = owner.baseContext
    }
    val activity = owner as? Activity ?: return
    for (id in intArrayOf(R.id.menu_item_smart_search, R.id.menu_item_chat, R.id.menu_item_message_centre)) {
        menu.findItem(id)?.setOnMenuItemClickListener { item -> activity.onOptionsItemSelected(item); true }
    }
}

/**
 * The same for a fragment's toolbar; a null inflater falls back to the host activity's.
 */
fun Fragment.setupGenericToolbarMenu(@MenuRes menuRes: Int, menu: Menu, inflater: MenuInflater?) {
    setupGenericToolbarMenu(requireContext(), menuRes, menu, inflater ?: requireActivity().menuInflater)
}

/**
 * The same, with the fragment passed as the first argument.
 */
@JvmName("setupGenericToolbarMenuOfFragment")
fun setupGenericToolbarMenu(fragment: Fragment, @MenuRes menuRes: Int, menu: Menu, inflater: MenuInflater?) {
    fragment.setupGenericToolbarMenu(menuRes, menu, inflater)
}

/**
 * The fragment's masthead menu (the masthead action bar menu).
 */
fun Fragment.setupGenericToolbarMenu(menu: Menu, inflater: MenuInflater?) {
    setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
}
