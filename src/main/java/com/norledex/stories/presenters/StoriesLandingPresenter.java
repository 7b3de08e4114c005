package com.norledex.stories.presenters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.viewholders.model.StoryPreviewData;
import com.norledex.stories.adapters.StoriesLandingAdapter;
import com.norledex.stories.listeners.StoriesLandingListener;

import java.util.ArrayList;

/**
 * Shows the stories as rows of the landing list and reports a tapped row, by its position, to the
 * listener.
 */
public class StoriesLandingPresenter {

    public RecyclerView recyclerView;
    public StoriesLandingListener listener;
    private final StoriesLandingAdapter adapter = new StoriesLandingAdapter(new ArrayList<>());

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public StoriesLandingListener getListener() {
        return listener;
    }

    public void setListener(StoriesLandingListener listener) {
        this.listener = listener;
    }

    public StoriesLandingAdapter getAdapter() {
        return adapter;
    }

    /** Sets up the list; the recycler view must be set first. */
    public void initialize() {
        adapter.setClickListener((holder, view) -> {
            if (listener != null) {
                Object item = holder.getItem();
                listener.onStoryRowSelected(item instanceof StoryPreviewData
                        ? ((StoryPreviewData) item).getCustomId() : holder.getAdapterPosition());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /** Shows the rows given in place of the current ones. */
    public void setStoryRows(ArrayList<StoryPreviewData> rows) {
        adapter.setStoriesLandingRows(rows);
        adapter.notifyContentRowsChanged();
        adapter.notifyDataSetChanged();
    }
}
