package com.norledex.framework.controllers.multiuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.FrameworkResources;

/**
 * A {@link BaseFragment} showing one RecyclerView. Subclasses supply the adapter through
 * createAdapter and may supply the layout manager through createLayoutManager; hosts may also set
 * both from outside.
 */
public class RecyclerBaseFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private View emptyView;

    /**
     * The message the list shows when it has nothing to show; set, it is shown in the empty view
     * (when that is a text view).
     */
    public final MutableLiveData<String> noResultsMessage = new MutableLiveData<>();

    /**
     * Returns the current adapter, null by default, so subclasses override it to supply one.
     */
    public RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    /**
     * A vertical list by default.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * The adapter the recycler view shows now, falling back to the kept one before the view
     * exists.
     */
    public RecyclerView.Adapter currentAdapter() {
        if (recyclerView != null && recyclerView.getAdapter() != null)
            return recyclerView.getAdapter();
        return adapter;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(FrameworkResources.layout.fragment_recycler, container, false);
    }

    @Override
    public void onDestroyView() {
        // The adapter and layout manager are kept and attached again to the next view; they are
        // released from the old recycler view so that it can go.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }
        super.onDestroyView();
    }

    /**
     * Called as the list scrolls vertically: true while it moves up (a negative delta), false
     * while it moves down.
     */
    public void onRecyclerViewScroll(boolean scrollUp) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base attaches the view models first, so createAdapter below can read them.
        super.onViewCreated(view, savedInstanceState);

        recyclerView = findRecyclerView(view);
        emptyView = view.findViewById(FrameworkResources.id.empty);

        if (recyclerView == null)
            return;

        if (layoutManager == null)
            layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        if (adapter == null)
            adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));

        noResultsMessage.observe(getViewLifecycleOwner(), message -> {
            if (emptyView instanceof android.widget.TextView) {
                ((android.widget.TextView) emptyView).setText(message);
                emptyView.setVisibility(message == null ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Before the view exists, this only stores the adapter. onViewCreated attaches it later.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;

        if (recyclerView != null)
            recyclerView.setAdapter(adapter);
    }

    /**
     * Before the view exists, this only stores the layout manager. onViewCreated attaches it
     * later.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;

        if (recyclerView != null)
            recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The root may be the list itself, contain one with the framework list id, or contain one
     * under another id; the first one found in layout order is used then.
     */
    public static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView)
            return (RecyclerView) view;

        View list = view.findViewById(FrameworkResources.id.list);
        if (list instanceof RecyclerView)
            return (RecyclerView) list;

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
