package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.view.Gravity
import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.TypingUIAdapter
import com.welrolix.convesationui.views.TypingView
import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * Makes the "agent is typing" indicator of the live chat (its factory can be overridden; its look is
 * set through configure, the base look first).
 */
internal class TypingUIProvider(context: Context) : UIProvider<TypingUIProvider.TypingFactory, TypingUIAdapter, Unit>() {

    override var overrideFactory: TypingFactory = TypingFactory.Default()

    init {
        baseConfig = {
            this.setTextStyle(StyleConfig(12, context.resources.getColor(R.color.colorTextLight)))
            this.layoutGravity(Gravity.START or Gravity.BOTTOM)
            this
        }
    }

    fun create(context: Context): TypingUIAdapter = overrideFactory.create(context).configure()

    interface TypingFactory {

        fun create(context: Context): TypingUIAdapter = Default().create(context)

        open class Default : TypingFactory {
            override fun create(context: Context): TypingUIAdapter = TypingView(context)
        }
    }
}
