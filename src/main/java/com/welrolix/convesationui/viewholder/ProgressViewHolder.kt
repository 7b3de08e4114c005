package com.welrolix.convesationui.viewholder

import android.view.View
import com.welrolix.convesationui.viewholder.base.ChatComponentViewHolder

/** The conversation's waiting row: a progress indicator while an answer or history loads. */
class ProgressViewHolder(view: View) : ChatComponentViewHolder(view)
