package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.QueueBar
import com.welrolix.convesationui.views.QueueCmpAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * Makes the live chat's queue bar (shown while the chat waits for an agent); its factory can be
 * overridden, its look is set through configure, the base look first.
 */
internal class QueueCmpUIProvider(context: Context) : UIProvider<QueueCmpUIProvider.QueueFactory, QueueCmpAdapter, Unit>() {

    override var overrideFactory: QueueFactory = QueueFactory.Default()

    init {
        baseConfig = {
            this.setBackground(ColorDrawable(context.resources.getColor(R.color.system_message_back)))
            this.setTextStyle(StyleConfig(12, context.resources.getColor(R.color.colorTextLight)))
            this.layoutGravity(Gravity.TOP)
            this
        }
    }

    fun create(context: Context): QueueCmpAdapter = overrideFactory.create(context).configure()

    interface QueueFactory {

        fun create(context: Context): QueueCmpAdapter = Default().create(context)

        open class Default : QueueFactory {
            override fun create(context: Context): QueueCmpAdapter = QueueBar(context)
        }
    }
}
