package com.welrolix.convesationui.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolix.convesationui.abstractViewsAndListeners.ScrollableView;

/**
 * The conversation's "scroll down" button: shown while the newest item of the list is out of sight,
 * hidden once it shows again; a tap sends the list to its end.
 */
public class ChatScrollDownView extends RecyclerView.OnScrollListener {

    private final View scrollerView;
    private final LinearLayoutManager layoutManager;
    private final ScrollableView scrollable;

    public ChatScrollDownView(@NonNull View scrollerView, @NonNull LinearLayoutManager layoutManager,
                              @NonNull ScrollableView scrollable) {
        this.scrollerView = scrollerView;
        this.layoutManager = layoutManager;
        this.scrollable = scrollable;
        scrollerView.setVisibility(View.GONE);
        scrollerView.setOnClickListener(v -> {
            scrollable.scrollToEnd();
            scrollerView.setVisibility(View.GONE);
        });
    }

    public View getView() {
        return scrollerView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
        boolean atEnd = count == 0 || lastVisible == RecyclerView.NO_POSITION || lastVisible >= count - 1;
        scrollerView.setVisibility(atEnd ? View.GONE : View.VISIBLE);
    }
}
