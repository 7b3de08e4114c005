package com.norledex.android.mobi.banking.extensions

import android.content.Context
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
