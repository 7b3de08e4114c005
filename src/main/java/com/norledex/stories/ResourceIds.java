/*
 * Gives the stories screens their action bar id, layouts and strings as constants, grouped like R
 * into id, layout and string, so callers write ResourceIds.layout.fragment_story_slide. Each field
 * equals the R field of the same name, and the private constructors keep the outer class and each
 * nested class from being instantiated.
 */
package com.norledex.stories;

/**
 * Ids of the stories resources, as the stories screens name them. The values are the merged app
 * resources' ids.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class id {
        private id() {
        }

        /**
         * This is the same id that FragmentStoriesLandingBindingImpl maps to its toolbar slot.
         */
        public static final int actionbar = R.id.actionbar;
    }

    public static final class layout {
        private layout() {
        }

        /**
         * These two layouts are the ones DataBinderMapperImpl resolves to bindings;
         * holder_story_preview has no case there, so getDataBinder returns null for it.
         */
        public static final int fragment_stories_landing = R.layout.fragment_stories_landing;
        public static final int fragment_story_slide = R.layout.fragment_story_slide;
        public static final int holder_story_preview = R.layout.holder_story_preview;
    }

    public static final class string {
        private string() {
        }

        public static final int myaccounts_stories_landing_page_title = R.string.myaccounts_stories_landing_page_title;
        public static final int spotlight_error_page_title = R.string.spotlight_error_page_title;
        public static final int spotlight_details_page_logo_content_description = R.string.spotlight_details_page_logo_content_description;
        public static final int spotlight_details_page_previous_story = R.string.spotlight_details_page_previous_story;
        public static final int spotlight_details_page_previous_slide = R.string.spotlight_details_page_previous_slide;
        public static final int spotlight_details_page_next_story = R.string.spotlight_details_page_next_story;
        public static final int spotlight_details_page_next_slide = R.string.spotlight_details_page_next_slide;
        public static final int spotlight_details_page_progress = R.string.spotlight_details_page_progress;
        public static final int spotlight_landing_page_close = R.string.spotlight_landing_page_close;
        public static final int spotlight_landing_page_seen = R.string.spotlight_landing_page_seen;
        public static final int spotlight_landing_page_new = R.string.spotlight_landing_page_new;
    }
}
