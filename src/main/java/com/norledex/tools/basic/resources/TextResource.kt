package com.norledex.tools.basic.resources

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text given by a string resource, resolved with [getText] so that styled resources keep their
 * styling.
 */
data class TextResource(@StringRes val id: Int) {
    fun getText(context: Context): CharSequence = if (id == 0) "" else context.getText(id)
}
