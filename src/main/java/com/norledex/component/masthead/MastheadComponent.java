package com.norledex.component.masthead;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.norledex.framework.controllers.actionbar.ActionbarController;

/**
 * The masthead of the upgraded screens: an app bar holding the screen's toolbar. A screen whose
 * action bar is a masthead counts as having the upgraded action bar. Given to an activity as its
 * action bar controller, it becomes the activity's support action bar, with the back navigation
 * icon and description its {@link Model} holds; the navigation button goes back.
 */
public class MastheadComponent extends AppBarLayout implements ActionbarController<AppCompatActivity> {

    /** What the masthead's back navigation shows. */
    public static class Model {
        @DrawableRes
        private int backNavigationIcon;
        @Nullable
        private CharSequence backNavigationContentDescription;
        @Nullable
        private Toolbar toolbar;

        @DrawableRes
        public int getBackNavigationIcon() {
            return backNavigationIcon;
        }

        /** The icon of the navigation button (0 keeps the toolbar's own). */
        public void setBackNavigationIcon(@DrawableRes int backNavigationIcon) {
            this.backNavigationIcon = backNavigationIcon;
            apply();
        }

        @Nullable
        public CharSequence getBackNavigationContentDescription() {
            return backNavigationContentDescription;
        }

        public void setBackNavigationContentDescription(@Nullable CharSequence description) {
            this.backNavigationContentDescription = description;
            apply();
        }

        void attach(Toolbar toolbar) {
            this.toolbar = toolbar;
            apply();
        }

        private void apply() {
            if (toolbar == null) {
                return;
            }
            if (backNavigationIcon != 0) {
                toolbar.setNavigationIcon(backNavigationIcon);
            }
            if (backNavigationContentDescription != null) {
                toolbar.setNavigationContentDescription(backNavigationContentDescription);
            }
        }
    }

    private final Toolbar toolbar;
    private final Model model = new Model();

    public MastheadComponent(Context context) {
        this(context, null);
    }

    public MastheadComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        model.attach(toolbar);
    }

    public Model getModel() {
        return model;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void setup(AppCompatActivity activity) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        model.apply();
        toolbar.setNavigationOnClickListener(view -> activity.getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }
}
