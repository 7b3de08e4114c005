package actions

import android.content.Context

/** The masthead previews' icon action under the actions package; see previewactions.MastheadIconAction. */
class MastheadIconAction(context: Context, variant: Int) :
    previewactions.MastheadIconAction(context, variant)
