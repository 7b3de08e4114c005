package com.welrolix.convesationui.views.chatelement

import com.welrolix.convesationui.structure.ViewContainer
import com.welrolix.convesationui.structure.providers.QuickOptionUIProvider
import com.welrolix.convesationui.views.OptionActionListener
import model.ChatOption

/**
 * The container of an element's options: one row per option, each made by [factory]; a pick goes
 * to [listener].
 */
interface ChatElementOptionsAdapter : ViewContainer {

    fun setOptions(options: List<ChatOption>, factory: QuickOptionUIProvider.QuickOptionsFactory, listener: OptionActionListener?)
}
