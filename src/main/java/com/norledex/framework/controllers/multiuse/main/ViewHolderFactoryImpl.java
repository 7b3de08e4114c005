package com.norledex.framework.controllers.multiuse.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.viewholders.IconTextViewHolder;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;
import com.norledex.framework.viewholders.BlankViewHolder;
import com.norledex.tools.system.Log;

/**
 * The framework's own row types. Factories of the screens extend this one, handle their types
 * (400 and above) and pass any other type here. A type nobody handles gets an empty row.
 */
public class ViewHolderFactoryImpl implements ViewHolderFactory {

    /** A heading text. */
    public static final int TYPE_HEADING = 100;
    /** A secondary heading text. */
    public static final int TYPE_HEADING_SECONDARY = 101;
    /** A heading with a message under it. */
    public static final int TYPE_HEADING_MESSAGE = 102;
    /** A light heading with a message under it. */
    public static final int TYPE_HEADING_MESSAGE_A_LIGHT = 103;
    /** A section heading of a list. */
    public static final int TYPE_HEADING_SECTION = 104;
    /** An icon over its label, as in a grid. */
    public static final int TYPE_ICON_TEXT = 110;
    /** The last entry of a menu grid, leading to the rest of the menu. */
    public static final int TYPE_MENU_MORE = 112;
    /** A menu entry in a grid. */
    public static final int TYPE_MENU_GRID = 113;
    /** A menu entry in a list. */
    public static final int TYPE_MENU_LIST = 115;
    /** A title over its content. */
    public static final int TYPE_TITLE_CONTENT = 120;
    /** A light title over its content. */
    public static final int TYPE_TITLE_CONTENT_LIGHT = 121;

    private static final String TAG = "ViewHolderFactory";

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewHolderType) {
        switch (viewHolderType) {
            case TYPE_HEADING:
            case TYPE_HEADING_SECTION:
                return new TextViewHolder(parent, R.layout.viewholder_framework_heading);
            case TYPE_HEADING_SECONDARY:
                return new TextViewHolder(parent, R.layout.viewholder_framework_heading_secondary);
            case TYPE_HEADING_MESSAGE:
            case TYPE_HEADING_MESSAGE_A_LIGHT:
            case TYPE_TITLE_CONTENT:
            case TYPE_TITLE_CONTENT_LIGHT:
                return new TextViewHolder(parent, R.layout.viewholder_framework_title_content);
            case TYPE_ICON_TEXT:
            case TYPE_MENU_GRID:
            case TYPE_MENU_MORE:
                return new IconTextViewHolder(parent, R.layout.viewholder_framework_icon_text);
            case TYPE_MENU_LIST:
                return new IconTextViewHolder(parent, R.layout.viewholder_framework_icon_text_row);
            default:
                Log.w(TAG, "No view holder for type ", viewHolderType);
                View empty = new View(parent.getContext());
                empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new BlankViewHolder(empty);
        }
    }
}
