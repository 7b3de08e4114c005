package com.norledex.stories.models;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norledex.framework.viewholders.model.StoryPreviewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The stories of the landing list, shared by the stories screens of one activity.
 */
public class StoriesViewModel extends ViewModel {

    private final MutableLiveData<Stories> storiesLiveData = new MutableLiveData<>();

    public MutableLiveData<Stories> getStoriesLiveData() {
        return storiesLiveData;
    }

    /**
     * The landing rows, one per story in order; each row's id is the story's position. Empty while
     * no stories were given.
     */
    public ArrayList<StoryPreviewData> getStoryPreviewDataList() {
        ArrayList<StoryPreviewData> rows = new ArrayList<>();
        Stories stories = storiesLiveData.getValue();
        if (stories == null) {
            return rows;
        }
        List<Story> list = stories.getStories();
        for (int i = 0; i < list.size(); i++) {
            Story story = list.get(i);
            rows.add(new StoryPreviewData(i, story.getTitle().getLocalizedValue(),
                    story.getPreviewImageUri().getLocalizedValue(), story.isSeen()));
        }
        return rows;
    }
}
