package com.norledex.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

/**
 * An expandable list laid out inside a scrolling screen: it takes the full height of its rows
 * ({@link #setExpandableListViewHeight()}), and reports each group expanded or collapsed.
 */
public class BaseExpandableListView extends ExpandableListView {

    /** Told when a group is expanded or collapsed. */
    public interface OnGroupInteractionListener {
        void onGroupInteraction(int groupPosition, boolean expanded);
    }

    @Nullable
    private OnGroupInteractionListener onGroupInteractionListener;

    public BaseExpandableListView(Context context) {
        this(context, null);
    }

    public BaseExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnGroupExpandListener(groupPosition -> notifyInteraction(groupPosition, true));
        setOnGroupCollapseListener(groupPosition -> notifyInteraction(groupPosition, false));
    }

    public void setOnGroupInteractionListener(@Nullable OnGroupInteractionListener listener) {
        this.onGroupInteractionListener = listener;
    }

    /** Expands the group when collapsed, collapses it when expanded. */
    public void toggleExpand(int groupPosition) {
        if (isGroupExpanded(groupPosition)) {
            collapseGroup(groupPosition);
        } else {
            expandGroup(groupPosition);
        }
    }

    /**
     * Sets the height to the sum of the visible rows (groups, the children of expanded groups and
     * the dividers), so the whole list shows without scrolling of its own.
     */
    public void setExpandableListViewHeight() {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : 0,
                getWidth() > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        int rows = 0;
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            View groupView = adapter.getGroupView(group, isGroupExpanded(group), null, this);
            groupView.measure(widthSpec, heightSpec);
            height += groupView.getMeasuredHeight();
            rows++;
            if (isGroupExpanded(group)) {
                for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                    View childView = adapter.getChildView(group, child, child == adapter.getChildrenCount(group) - 1, null, this);
                    childView.measure(widthSpec, heightSpec);
                    height += childView.getMeasuredHeight();
                    rows++;
                }
            }
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height + getDividerHeight() * Math.max(rows - 1, 0) + getPaddingTop() + getPaddingBottom();
            setLayoutParams(params);
        }
        requestLayout();
    }

    /** A null state (nothing saved yet) leaves the list as it is. */
    @Override
    public void onRestoreInstanceState(android.os.Parcelable state) {
        if (state != null) {
            super.onRestoreInstanceState(state);
        }
    }

    private void notifyInteraction(int groupPosition, boolean expanded) {
        if (onGroupInteractionListener != null) {
            onGroupInteractionListener.onGroupInteraction(groupPosition, expanded);
        }
    }
}
