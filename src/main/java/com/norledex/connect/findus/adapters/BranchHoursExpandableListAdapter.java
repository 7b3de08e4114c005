/*
 * Feeds an expandable list: the header list fixes the order and count of groups, and each group's
 * rows come from the map entry whose key equals that header's text. Group views report taps to the
 * supplied listener with their position and show their expanded state as activated. Row views show
 * a day and either its open and close times or the closed text. Positions serve as ids.
 */
package com.norledex.connect.findus.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norledex.connect.R;
import com.norledex.ebanking.models.BranchLocation;

import java.util.List;
import java.util.Map;

/**
 * The hours of a branch as expandable groups (opening hours, teller hours): each group header
 * opens a list of days with their opening and closing times.
 */
public class BranchHoursExpandableListAdapter extends BaseExpandableListAdapter {

    /** Told when a group header is tapped, with the group's position. */
    public interface OnHeaderClickedListener {
        void onClick(View view, int position);
    }

    private final Context context;
    private final List<String> headers;
    /**
     * Keyed by header text, so two equal headers share one list of rows.
     */
    private final Map<String, List<BranchLocation.BranchTime>> children;
    private final OnHeaderClickedListener onHeaderClickedListener;

    public BranchHoursExpandableListAdapter(Context context, List<String> headers,
            Map<String, List<BranchLocation.BranchTime>> children, OnHeaderClickedListener onHeaderClickedListener) {
        this.context = context;
        this.headers = headers;
        this.children = children;
        this.onHeaderClickedListener = onHeaderClickedListener;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no map entry counts as a group with zero rows rather than failing.
        List<BranchLocation.BranchTime> times = children.get(headers.get(groupPosition));
        return times == null ? 0 : times.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public BranchLocation.BranchTime getChild(int groupPosition, int childPosition) {
        // No null check here: getChildrenCount gives zero rows for a header without an entry, so
        // the list only asks for rows that exist.
        return children.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change whenever the data does; false tells the list not to
        // rely on them.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_findus_branch_hours_header, parent, false);
        TextView title = view.findViewById(R.id.branch_hours_header_title);
        title.setText(getGroup(groupPosition));
        // Activated mirrors the expanded flag, so state-based drawables in the header layout can
        // style an open group.
        view.setActivated(isExpanded);
        // Set on every call, since a recycled header may have shown another group; tapping the
        // second header reports position 1.
        view.setOnClickListener(v -> onHeaderClickedListener.onClick(v, groupPosition));
        return view;
    }

    /** A day with its hours ("08:30 - 16:00"), or the closed text when the day has no hours. */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_findus_branch_hours_day, parent, false);
        BranchLocation.BranchTime time = getChild(groupPosition, childPosition);
        TextView day = view.findViewById(R.id.branch_hours_day);
        TextView hours = view.findViewById(R.id.branch_hours_time);
        day.setText(time.getDay());
        // Both times are needed: an open time of 08:30 with an empty close time still shows the
        // closed text.
        if (TextUtils.isEmpty(time.getTimeOpen()) || TextUtils.isEmpty(time.getTimeClose())) {
            hours.setText(R.string.findus_branchdetails_hours_closed);
        } else {
            hours.setText(context.getString(R.string.findus_branchdetails_hours_format, time.getTimeOpen(), time.getTimeClose()));
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
