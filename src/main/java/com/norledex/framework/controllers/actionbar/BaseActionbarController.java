package com.norledex.framework.controllers.actionbar;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norledex.framework.R;

/**
 * The plain action bar: the layout's Toolbar (id {@code actionbar}) becomes the support action bar
 * showing the activity's title, with a back button when asked for one.
 */
public class BaseActionbarController<T extends AppCompatActivity> implements ActionbarController<T> {

    public boolean hasBackButton;
    public T activity;

    public void setHasBackButton(boolean hasBackButton) {
        this.hasBackButton = hasBackButton;
        applyHomeButton();
    }

    @Override
    public void setup(T activity) {
        this.activity = activity;
        Toolbar toolbar = activity.findViewById(R.id.actionbar);
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(activity.getTitle());
        }
        applyHomeButton();
    }

    void applyHomeButton() {
        if (activity == null || activity.getSupportActionBar() == null) {
            return;
        }
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(hasBackButton);
    }

    /** The home button goes back when this controller shows a back button. */
    @Override
    public boolean onOptionsItemSelected(T activity, MenuItem item) {
        if (hasBackButton && item.getItemId() == android.R.id.home) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(CharSequence title) {
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }
}
