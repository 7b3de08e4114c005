package com.norledex.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.actionbar.SystemActionbarController;
import com.pcfinancial.mobile.R;

import actionbar.ActionBarConfiguration;
import actionbar.ButtonActionBarConfiguration;
import requesthelpers.SessionManager;

/**
 * The screen base the native live chat (OmniChatActivity) is written against: the app's screen
 * (ParityActivity) with a masthead the screen configures (getToolbarConfig: its menu, and a button
 * with its words and icon at its end, under the screen's title), the screen's part of the session
 * (sessionManager: its request helpers, whether a chat runs), and its view model set up once the
 * screen is created (initViewModel).
 */
public abstract class OmniChatBaseActivity extends ParityActivity {

    public final SessionManager sessionManager = new SessionManager(null);

    /** The masthead's own views: the title and the button. */
    public Masthead actionBarController = new Masthead(null, null);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager.requestHelpers = getRequestHelpers();
        initViewModel();
    }

    /** Sets up the screen's view model; runs once the screen is created. */
    public void initViewModel() {
    }

    @NonNull
    public ActionBarConfiguration<?> getToolbarConfig() {
        return new ButtonActionBarConfiguration();
    }

    public boolean isHeaderVisible() {
        return true;
    }

    public boolean shouldAllowBack() {
        return true;
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    @Override
    public ActionbarController createActionbarController() {
        final ActionBarConfiguration<?> config = getToolbarConfig();
        final SystemActionbarController<ParityActivity> controller = new SystemActionbarController<>();
        if (config.menuRes != 0) {
            controller.setMenuId(config.menuRes);
        }
        controller.setHasDrawer(false);
        controller.setShowLogo(false);
        controller.setHasBackButton(config.backEnabled && shouldAllowBack());
        return controller;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        actionBarController = new Masthead(findViewById(R.id.masthead_title), findViewById(R.id.masthead_button));
        updateActionBar();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (actionBarController.titleView != null) {
            actionBarController.titleView.setText(title);
        }
    }

    /** Shows the masthead as the screen's configuration now says. */
    public void updateActionBar() {
        final ActionBarConfiguration<?> config = getToolbarConfig();
        final TextView title = actionBarController.titleView;
        if (title != null) {
            title.setText(getTitle());
            title.setVisibility(isHeaderVisible() ? View.VISIBLE : View.GONE);
        }
        final Button button = actionBarController.button;
        if (button != null) {
            if (config instanceof ButtonActionBarConfiguration && ((ButtonActionBarConfiguration) config).buttonTextRes != 0) {
                final ButtonActionBarConfiguration buttonConfig = (ButtonActionBarConfiguration) config;
                button.setText(buttonConfig.buttonTextRes);
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        buttonConfig.iconVisible ? buttonConfig.iconRes : 0, 0, 0, 0);
                button.setOnClickListener(view -> buttonConfig.onButtonClick(this));
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }

    /** Takes the masthead back to the screen's configuration, with its menu. */
    public void resetActionBar() {
        updateActionBar();
        invalidateOptionsMenu();
    }

    public static final class Masthead {
        @Nullable
        final TextView titleView;
        @Nullable
        final Button button;

        Masthead(@Nullable TextView titleView, @Nullable Button button) {
            this.titleView = titleView;
            this.button = button;
        }

        /** The title (a view placed in the masthead's relative layout). */
        public View getTitleView() {
            return titleView;
        }
    }
}
