package com.welrolix.sdkcore.utils

import android.view.View

/** The view itself when it carries [id], else its descendant with that id; null when there is none. */
fun findOptionalViewIncSelf(view: View, id: Int): View? =
    if (view.id == id) view else view.findViewById(id)
