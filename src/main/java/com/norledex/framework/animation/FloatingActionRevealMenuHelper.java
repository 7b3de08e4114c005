package com.norledex.framework.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Opens and closes a menu revealed from a floating action button: the reveal container (the
 * dimmed background) and the menu in it show or hide together, and the button switches between
 * its expand icon and its close icon. The menu opens as soon as the button is laid out; closing
 * it tells the listener, which usually dismisses the screen holding the menu.
 */
public class FloatingActionRevealMenuHelper {

    /** Told about the menu opening and closing. */
    public interface Listener {
        /** What accessibility services read for the button while the menu is open. */
        String getCloseButtonContentDescription();

        /** The menu finished closing. */
        void onFabRevealHelperClosed();

        /** The menu opened (true) or closed (false). */
        void onFabRevealHelperViewToggle(boolean open);
    }

    private static final long DURATION_MS = 200L;

    private final FloatingActionButton floatingActionButton;
    private final ViewGroup revealContainer;
    private final ViewGroup menuContainer;
    @DrawableRes
    private final int expandIconRes;
    @DrawableRes
    private final int closeIconRes;
    private final CharSequence expandContentDescription;

    private Listener listener;
    private boolean tapBackgroundToDismiss;
    private boolean open;

    public FloatingActionRevealMenuHelper(FloatingActionButton floatingActionButton, ViewGroup revealContainer,
            ViewGroup menuContainer, @DrawableRes int expandIconRes, @DrawableRes int closeIconRes) {
        this.floatingActionButton = floatingActionButton;
        this.revealContainer = revealContainer;
        this.menuContainer = menuContainer;
        this.expandIconRes = expandIconRes;
        this.closeIconRes = closeIconRes;
        this.expandContentDescription = floatingActionButton.getContentDescription();
        floatingActionButton.setOnClickListener(view -> toggle());
        revealContainer.setOnClickListener(view -> {
            if (tapBackgroundToDismiss && open) {
                showTransitionView(false);
            }
        });
        revealContainer.setVisibility(View.INVISIBLE);
        floatingActionButton.post(() -> showTransitionView(true));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Whether a tap on the background around the menu closes it. */
    public void setTapBackgroundToDismiss(boolean tapBackgroundToDismiss) {
        this.tapBackgroundToDismiss = tapBackgroundToDismiss;
    }

    public boolean isOpen() {
        return open;
    }

    /** Opens a closed menu, closes an open one. */
    public void toggle() {
        showTransitionView(!open);
    }

    /** Opens (true) or closes (false) the menu, fading the reveal container in or out. */
    public void showTransitionView(boolean show) {
        open = show;
        floatingActionButton.setImageResource(show ? closeIconRes : expandIconRes);
        floatingActionButton.setContentDescription(show && listener != null
                ? listener.getCloseButtonContentDescription() : expandContentDescription);
        revealContainer.animate().cancel();
        if (show) {
            revealContainer.setAlpha(0f);
            revealContainer.setVisibility(View.VISIBLE);
            menuContainer.setVisibility(View.VISIBLE);
            revealContainer.animate().alpha(1f).setDuration(DURATION_MS).start();
            if (listener != null) {
                listener.onFabRevealHelperViewToggle(true);
            }
        } else {
            revealContainer.animate().alpha(0f).setDuration(DURATION_MS).withEndAction(() -> {
                revealContainer.setVisibility(View.INVISIBLE);
                menuContainer.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onFabRevealHelperClosed();
                }
            }).start();
            if (listener != null) {
                listener.onFabRevealHelperViewToggle(false);
            }
        }
    }
}
