/*
 * Turns a nullable list of story previews into the row models that the base recycler adapter
 * renders, all of one row type built by StoriesViewHolderFactory. prepare adds one model per story
 * into the shared cells list, and notifyContentRowsChanged rebuilds that list from the current
 * storiesLandingRows. To show new stories, replace storiesLandingRows and then call
 * notifyContentRowsChanged.
 */
package com.norledex.stories.adapters

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.StoryPreviewData
import com.norledex.stories.factories.StoriesViewHolderFactory

class StoriesLandingAdapter(
    var storiesLandingRows : ArrayList<StoryPreviewData>?
) : BaseFactoryRecyclerAdapter() {

    init {
        // Set at construction so the base adapter creates rows through the stories factory.
        factory = StoriesViewHolderFactory()
    }

    fun notifyContentRowsChanged(){
        // Clearing first stops prepare from adding a second copy of each story.
        cells.clear()
        prepare(cells)
        // A null list sends no change notice even though the cells were cleared.
        storiesLandingRows?.size?.let {
            // The changed range starts at position 0, so every story row is reported as changed.
            notifyItemRangeChanged(0, it) }
    }

    override fun prepare(cells: MutableList<ViewHolderModel>) {
        storiesLandingRows?.let {
                data ->
            if(data.size > 0 ) {
                for (storyData in data) {
                    cells.add(
                        ViewHolderModelImpl(
                            StoriesViewHolderFactory.STORY_PREVIEW_ROW,
                            storyData.customId,
                            storyData
                        )
                    )
                }
            }
        }
    }
}
