/*
 * Gives the framework's resource ids under nested classes named like R's own (dimen, drawable, id,
 * layout, string, style), each field copying R's field of the same name, so code can write
 * FrameworkResources.id.list where it would write R.id.list.
 */
package com.norledex.framework;

/**
 * The framework's own resources, by type, for the framework classes and the screens built on
 * them. The values are the merged app resources' ids.
 */
public final class FrameworkResources {

    /**
     * Private, so no instance can be made outside this class; it only holds static fields.
     */
    private FrameworkResources() {
    }

    public static final class dimen {
        public static final int fixed_width = R.dimen.fixed_width;
    }

    public static final class drawable {
        public static final int ic_bubble_perspective_on = R.drawable.ic_bubble_perspective_on;
    }

    /**
     * Each value is read from R when this class is first initialized, so it matches R's field of
     * the same name.
     */
    public static final class id {
        public static final int actionbar = R.id.actionbar;
        public static final int back_button = R.id.back_button;
        public static final int base_pager = R.id.base_pager;
        public static final int button = R.id.button;
        public static final int dialog_button_bar = R.id.dialog_button_bar;
        public static final int dialog_content = R.id.dialog_content;
        public static final int dialog_header = R.id.dialog_header;
        public static final int dialog_header_title = R.id.dialog_header_title;
        public static final int empty = R.id.empty;
        public static final int list = R.id.list;
        public static final int negative = R.id.negative;
        public static final int phone_number_listener = R.id.phone_number_listener;
        public static final int positive = R.id.positive;
        public static final int tab_layout = R.id.tab_layout;
        public static final int toolbar_base_fragment = R.id.toolbar_base_fragment;
    }

    /**
     * Layout ids; pass them to an inflater or to setContentView like any R.layout value.
     */
    public static final class layout {
        public static final int fragment_list = R.layout.fragment_list;
        public static final int fragment_pager = R.layout.fragment_pager;
        public static final int fragment_recycler = R.layout.fragment_recycler;
        public static final int layout_dialog_header_frame = R.layout.layout_dialog_header_frame;
    }

    public static final class string {
        public static final int framework_cancel = R.string.framework_cancel;
        public static final int placeholder_content_short = R.string.placeholder_content_short;
    }

    /**
     * Style ids, usable wherever an R.style value is taken, such as a theme or dialog style
     * argument.
     */
    public static final class style {
        public static final int AppTheme = R.style.AppTheme;
        public static final int BottomSheetDialog = R.style.BottomSheetDialog;
        public static final int DialogTheme = R.style.DialogTheme;
    }
}
