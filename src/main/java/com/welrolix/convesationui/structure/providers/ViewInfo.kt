package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Information structure for the view factory, to define the view and type
 * @param layoutRes the layoutRes identifying the view layout
 * @param innerActiveViewId the data view id
 */
open class ViewInfo(
    val layoutRes:Int,
    val innerActiveViewId: Int = View.NO_ID) {

    /**
     * With attachToRoot false, parent only supplies layout params; with true, inflate returns
     * parent instead of the new view.
     */
    fun inflate(context: Context, parent: ViewGroup, attachToRoot:Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutRes, parent, attachToRoot)
    }
}
