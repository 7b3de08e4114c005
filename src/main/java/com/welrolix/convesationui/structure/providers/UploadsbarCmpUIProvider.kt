/*
 * Builds the uploads strip. The factory creates the adapter, a plain UploadsStrip by default, and
 * create() runs configure on it. The base styling set in init therefore lands before any
 * configuration assigned later. The data element type is Unit because no per-item data drives this
 * component.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.UploadsCmpAdapter
import com.welrolix.convesationui.views.UploadsStrip
import com.welrolix.nanoengine.model.configuration.StyleConfig

internal class UploadsbarCmpUIProvider(context: Context) : UIProvider<UploadsbarCmpUIProvider.UploadFactory, UploadsCmpAdapter, Unit>() {

    override var overrideFactory: UploadFactory = UploadFactory.Default()

    init {

        // Colors are read through the constructor's context captured here, not through the context
        // later passed to create.
        baseConfig = {

            this.setBackground(ColorDrawable(context.resources.getColor(R.color.system_message_back)))
            this.setTextStyle(StyleConfig(12, context.resources.getColor(R.color.colorTextLight)))
            this.setPadding(12, 0, 12, 0)
            this.gravity(Gravity.CENTER)
            this.layoutGravity(Gravity.BOTTOM)
            this.setFloating(false)
            this.setShowNotifications(false)

            this
        }
    }

    fun create(context: Context) = overrideFactory.create(context).configure()

    interface UploadFactory {

        // Implementers that don't override create still get a plain UploadsStrip through Default.
        fun create(context: Context): UploadsCmpAdapter = Default().create(context)

        open class Default : UploadFactory {
            override fun create(context: Context): UploadsCmpAdapter {
                return UploadsStrip(context)
            }
        }
    }
}
