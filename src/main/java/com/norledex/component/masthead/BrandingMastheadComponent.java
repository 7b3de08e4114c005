package com.norledex.component.masthead;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.norledex.composeui.R;
import com.norledex.framework.controllers.actionbar.ActionbarController;

/**
 * The branded masthead of the onboarding screens: an app bar whose toolbar shows the brand logo
 * (the view navigation_logo) in its centre.
 */
public class BrandingMastheadComponent extends AppBarLayout implements ActionbarController<AppCompatActivity> {
    private final Toolbar toolbar;

    public BrandingMastheadComponent(Context context) {
        this(context, null);
    }

    public BrandingMastheadComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        ImageView logo = new ImageView(context);
        logo.setId(R.id.navigation_logo);
        logo.setImageResource(R.drawable.default_logo);
        Toolbar.LayoutParams logoParams = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        toolbar.addView(logo, logoParams);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * As the activity's action bar: the toolbar becomes the support action bar, without a title
     * (the brand logo stands in its place).
     */
    @Override
    public void setup(AppCompatActivity activity) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Tints the toolbar's icons (navigation, overflow, menu items) and the activity's action bar
     * up arrow with [color], for a masthead drawn on a light or dark background.
     */
    public void setTintColor(@ColorInt int color, @Nullable AppCompatActivity activity) {
        Drawable navigation = toolbar.getNavigationIcon();
        if (navigation != null) {
            navigation.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        Drawable overflow = toolbar.getOverflowIcon();
        if (overflow != null) {
            overflow.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            Drawable icon = toolbar.getMenu().getItem(i).getIcon();
            if (icon != null) {
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        toolbar.setTitleTextColor(color);
        if (activity != null && activity.getSupportActionBar() != null && navigation != null) {
            activity.getSupportActionBar().setHomeAsUpIndicator(navigation);
        }
    }
}
