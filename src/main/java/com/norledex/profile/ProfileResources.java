package com.norledex.profile;

/**
 * The profile resources under the name the profile bindings and screens use them by. Each value
 * is the resource id of the merged R class.
 */
public final class ProfileResources {

    private ProfileResources() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_profile_search = R.drawable.ic_profile_search;
    }

    public static final class id {
        private id() {
        }

        public static final int appBarLayout = R.id.appBarLayout;
        public static final int buttons = R.id.buttons;
        public static final int content = R.id.content;
        public static final int description_title = R.id.description_title;
        public static final int loadingView = R.id.loadingView;
        public static final int navigation_title = R.id.navigation_title;
        public static final int title = R.id.title;
        public static final int toolbar = R.id.toolbar;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_profile_other_address = R.layout.fragment_profile_other_address;
        public static final int fragment_profile_phone = R.layout.fragment_profile_phone;
        public static final int fragment_profile_email = R.layout.fragment_profile_email;
        public static final int fragment_profile_occupation = R.layout.fragment_profile_occupation;
    }

    public static final class string {
        private string() {
        }

        public static final int menu_smart_search = R.string.menu_smart_search;
    }
}
