/*
 * Creates view holders for the stories list. Type STORY_PREVIEW_ROW gets a StoryPreviewViewHolder
 * built from the story preview layout, and any other type is passed to the parent factory. The
 * adapter tags its rows with this same constant, so the values must stay equal.
 */
package com.norledex.stories.factories

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl
import com.norledex.stories.ResourceIds
import com.norledex.stories.viewholders.StoryPreviewViewHolder

class StoriesViewHolderFactory : ViewHolderFactoryImpl() {


    override fun getViewHolderForType(parent: ViewGroup, viewHolderType: Int): RecyclerView.ViewHolder? {
      return when(viewHolderType){
            STORY_PREVIEW_ROW ->{
                val storyPreviewViewHolder = StoryPreviewViewHolder(parent, ResourceIds.layout.holder_story_preview)
                // Default listener setup is turned off for story rows before the holder is
                // returned.
                storyPreviewViewHolder.setUseDefaultListenerSetup(false)
                storyPreviewViewHolder
            }
            else -> super.getViewHolderForType(parent, viewHolderType)
        }
    }
    @Keep
    companion object {
        /**
         * The adapter reads this value as each row's type.
         */
        val STORY_PREVIEW_ROW = 410
    }
}
