package com.norledex.tools.system;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Screen reader helpers: whether accessibility services run, announcements, and texts spelled
 * out so that numbers and codes are read one character at a time.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    @Nullable
    static AccessibilityManager manager(@Nullable Context context) {
        return context == null ? null : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static boolean isAccessibilityEnabled(@Nullable Context context) {
        AccessibilityManager manager = manager(context);
        return manager != null && manager.isEnabled();
    }

    /** True when a service that explores by touch (a screen reader) is on. */
    public static boolean isTouchAccessibilityEnabled(@Nullable Context context) {
        AccessibilityManager manager = manager(context);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** True when screen magnification is switched on in the system settings. */
    public static boolean isMagnificationDisplayEnabled(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        return Settings.Secure.getInt(context.getContentResolver(), "accessibility_display_magnification_enabled", 0) == 1;
    }

    /** Stops what the screen reader is saying. */
    public static void interrupt(@Nullable Context context) {
        AccessibilityManager manager = manager(context);
        if (manager != null && manager.isEnabled()) {
            manager.interrupt();
        }
    }

    /** Has the screen reader say the text; nothing happens while no service is on. */
    public static void makeAccessibilityAnnouncement(@Nullable Context context, @Nullable CharSequence text) {
        AccessibilityManager manager = manager(context);
        if (manager == null || !manager.isEnabled() || text == null) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setClassName(AccessibilityUtils.class.getName());
        event.setPackageName(context.getPackageName());
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }

    /** Has the screen reader say the text on behalf of the view. */
    public static void makeAccessibilityAnnouncement(@Nullable Context context, @Nullable CharSequence text, @Nullable View view) {
        if (view == null) {
            makeAccessibilityAnnouncement(context, text);
        } else if (text != null && isAccessibilityEnabled(context)) {
            view.announceForAccessibility(text);
        }
    }

    /** Tells accessibility services that the view's content changed in the given way. */
    public static void sendEvent(@Nullable View view, int contentChangeTypes) {
        if (view == null || !isAccessibilityEnabled(view.getContext())) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(contentChangeTypes);
        view.sendAccessibilityEventUnchecked(event);
    }

    /**
     * Keeps the view from announcing itself as a whole when its window appears, so the screen
     * reader starts from the focused element instead.
     */
    public static void setAccessibilityDelegate(@Nullable View view) {
        if (view == null) {
            return;
        }
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                if (eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                    super.sendAccessibilityEvent(host, eventType);
                }
            }
        });
    }

    /** The screen reader reads the text for the view in place of its own content. */
    public static void setAccessibilityDelegateText(@Nullable View view, @Nullable final CharSequence text) {
        if (view == null) {
            return;
        }
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(text);
            }
        });
    }

    /**
     * Shows the view and its content to accessibility services, or hides them; a null view does
     * nothing.
     */
    /** Marks a view as a heading (or not) for accessibility services. */
    public static void setAsHeading(@Nullable View view, boolean heading) {
        if (view != null) {
            androidx.core.view.ViewCompat.setAccessibilityHeading(view, heading);
        }
    }

    public static void setViewAccessibility(@Nullable View view, boolean accessible) {
        if (view == null) {
            return;
        }
        view.setImportantForAccessibility(accessible
                ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * Separates every character with a space so it is read on its own: "cibc" gives "c i b c".
     */
    public static String toCharactersReadIndividually(@Nullable CharSequence text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            if (Character.isWhitespace(character)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(character);
        }
        return builder.toString();
    }

    /**
     * Separates every digit with a space so numbers are read digit by digit; other characters
     * stay as they are: "ref 5837" gives "ref 5 8 3 7".
     */
    public static String toNumbersReadIndividually(@Nullable CharSequence text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            boolean digit = Character.isDigit(character);
            boolean previousDigit = i > 0 && Character.isDigit(text.charAt(i - 1));
            if (digit && previousDigit) {
                builder.append(' ');
            }
            builder.append(character);
        }
        return builder.toString();
    }

    /**
     * A masked card number as spoken text: each digit on its own and each mask character read as
     * "star" ("4500 **** 1234" gives "4 5 0 0 star star star star 1 2 3 4").
     */
    public static String getMaskedCardIndividualLetters(@Nullable Context context, @Nullable String maskedCard) {
        return getMaskedCardIndividualLettersWrapped(maskedCard);
    }

    /**
     * The same spoken form as getMaskedCardIndividualLetters, for callers without a context.
     */
    public static String getMaskedCardIndividualLettersWrapped(@Nullable String maskedCard) {
        if (maskedCard == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < maskedCard.length(); i++) {
            char character = maskedCard.charAt(i);
            if (Character.isWhitespace(character)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(character == '*' || character == '•' ? "star" : String.valueOf(character));
        }
        return builder.toString();
    }
}
