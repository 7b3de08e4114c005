/*
 * Drives Compose screens and plain Android views in Robolectric tests the way a user would, by
 * finding what the screen shows by its words and then pressing, typing or scrolling. The
 * activity's windows are read from WindowManagerGlobal by reflection, kept only if they belong to
 * the activity, and searched for Compose roots whose unmerged semantics trees are walked
 * depth-first. A node's words are its text, editable text and content descriptions, and a match is
 * a substring test except in clickExact, which needs equality. Each action calls the node's own
 * semantics action or the view's performClick and then runs frames(), so the screen has settled
 * before the caller checks it.
 */
package com.norledex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The steps of a client working a Compose screen as a user does: finds what the screen shows by
 * its words (text or content description, as a screen reader reads them) and presses or types
 * into it through the semantics actions the screen itself gives it.
 */
@SuppressWarnings("unchecked")
final class ComposeSteps {

    /**
     * Holds only static steps, so it is never instantiated.
     */
    private ComposeSteps() {
    }

    /** Lets the screen draw its next frames and the app's answers arrive. */
    static void frames() {
        // Three passes give 900 ms of main-looper time in total, with Launcher.settle run after
        // each pass so that work it triggers can post new messages the next pass drains.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Launcher.settle();
        }
    }

    /** Presses what shows the words (the nearest node around them that can be pressed). */
    static void click(Activity activity, String words) {
        // Takes the first match in window order, top first, then depth-first; this may be a text
        // leaf that press climbs up from.
        SemanticsNode node = find(activity, words);
        if (node == null) {
            throw new AssertionError("the screen shows no \"" + words + "\"; it shows " + shown(activity));
        }
        press(node, words);
    }

    /** Presses the nth (from 0) node whose words are exactly these. */
    static void clickExact(Activity activity, String words, int nth) {
        List<SemanticsNode> all = new ArrayList<>();
        for (ViewRootForTest root : roots(activity)) {
            // Matches are collected root after root, so nth counts across all of the activity's
            // windows, top window first.
            exact(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), words, all);
        }
        // For example, nth 1 with a single match gives size 1 <= 1, which fails with the list of
        // everything shown.
        if (all.size() <= nth) {
            throw new AssertionError("the screen shows \"" + words + "\" " + all.size() + " times; it shows " + shown(activity));
        }
        press(all.get(nth), words);
    }

    /**
     * Collects every node in preorder that has at least one word containing the text; the break
     * keeps a node from being added once per matching word.
     */
    private static void containing(SemanticsNode node, String words, List<SemanticsNode> out) {
        for (String w : words(node.getConfig())) {
            if (w.contains(words)) {
                out.add(node);
                break;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            containing(child, words, out);
        }
    }

    private static void exact(SemanticsNode node, String words, List<SemanticsNode> out) {
        // A whole-word equality test, so "Pay" does not match a node showing "Pay now".
        if (words(node.getConfig()).contains(words)) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            exact(child, words, out);
        }
    }

    private static void press(SemanticsNode node, String words) {
        SemanticsNode target = node;
        // A text leaf is usually not clickable itself, so the walk goes up parents until a node
        // carries OnClick, or past the root to null.
        while (target != null && !target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            target = target.getParent();
        }
        if (target == null) {
            throw new AssertionError("\"" + words + "\" can't be pressed");
        }
        AccessibilityAction<Function0<Boolean>> action = target.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        // Lets the screen recompose and any app work run before the caller looks again.
        frames();
    }

    /** The words of the views the activity's windows show (text views), in order. */
    static List<String> viewTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View window : windows(activity)) {
            viewTexts(window, out);
        }
        return out;
    }

    private static void viewTexts(View view, List<String> out) {
        // A GONE view hides its whole subtree; INVISIBLE views are still read.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Empty TextViews are skipped so the list holds only words that show.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                viewTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Types the text into the field labelled by the words. */
    static void type(Activity activity, String words, String text) {
        // The first node showing the words inside a field (a label above the field shows them too).
        List<SemanticsNode> all = new ArrayList<>();
        for (ViewRootForTest root : roots(activity)) {
            containing(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), words, all);
        }
        // Matches are tried in tree order, and each climbs to its nearest ancestor with SetText; a
        // label outside the field reaches null and the next match is tried.
        SemanticsNode target = null;
        for (SemanticsNode node : all) {
            target = node;
            while (target != null && !target.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                target = target.getParent();
            }
            if (target != null) {
                break;
            }
        }
        if (target == null) {
            throw new AssertionError("the screen shows no field \"" + words + "\"; it shows " + shown(activity));
        }
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                target.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // SetText replaces the field's whole text with this one, built with no span or paragraph
        // styles.
        action.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        frames();
    }

    /**
     * Presses the view (of the activity's window or a window above it) that shows the words: the
     * nearest clickable view around the text.
     */
    static void clickView(Activity activity, String words) {
        // The view showing exactly the words comes first (a button), else one containing them.
        android.widget.TextView text = null;
        // First pass: an exact match in any window wins, so a button reading "Send" beats a
        // sentence containing "Send" in a higher window.
        for (View window : windows(activity)) {
            text = findText(window, words, true);
            if (text != null) {
                break;
            }
        }
        // Second pass, run only when no exact match was found: the first view whose text contains
        // the words.
        for (int i = 0; text == null && i < windows(activity).size(); i++) {
            text = findText(windows(activity).get(i), words, false);
        }
        if (text == null) {
            // The failure message dumps each window's view tree so the layout at failure can be
            // seen.
            StringBuilder tree = new StringBuilder();
            for (View window : windows(activity)) {
                tree(window, 0, tree);
            }
            throw new AssertionError("no view shows \"" + words + "\"; the views show " + viewTexts(activity) + "\n" + tree);
        }
        View target = text;
        // Climbs the view parents until one is clickable; the root's parent is not a View, so the
        // walk ends there as null.
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) {
            throw new AssertionError("\"" + words + "\" can't be pressed");
        }
        target.performClick();
        frames();
    }

    private static void tree(View view, int depth, StringBuilder out) {
        // Stops below depth 14, so at most fifteen levels are printed.
        if (depth > 14) {
            return;
        }
        // Each line is indented two spaces per level and shows the class, the visibility constant
        // and the laid-out width x height.
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(" v=").append(view.getVisibility())
                .append(" ").append(view.getWidth()).append("x").append(view.getHeight()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static android.widget.TextView findText(View view, String words, boolean exact) {
        // A drawer sliding open is laid out (invisible) before its first frame is drawn.
        if (view.getVisibility() == View.GONE) {
            return null;
        }
        if (view instanceof android.widget.TextView) {
            String shown = ((android.widget.TextView) view).getText().toString();
            // exact selects equality or a substring test; preorder returns the outermost matching
            // TextView first.
            if (exact ? shown.equals(words) : shown.contains(words)) {
                return (android.widget.TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findText(group.getChildAt(i), words, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the screen work (frames, the bank's answers) until it shows the words. */
    static void await(Activity activity, String words) {
        // A wall-clock limit of 20 seconds, not looper time, so a screen that never shows the
        // words fails instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        // Either the Compose semantics or a plain TextView may show the words, and either one ends
        // the wait.
        while (!shows(activity, words) && viewTexts(activity).stream().noneMatch(t -> t.contains(words))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen never showed \"" + words + "\"; it shows " + shown(activity)
                        + " " + viewTexts(activity));
            }
            frames();
        }
    }

    /** Scrolls the screen's lists and scrolling columns down until they show the words. */
    static void scrollTo(Activity activity, String words) {
        long end = System.currentTimeMillis() + 20000;
        // Only Compose semantics are checked here, so words shown by plain views never end the
        // loop before the limit.
        while (!shows(activity, words)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no scrolling showed \"" + words + "\"; the screen shows " + shown(activity));
            }
            // Every scrollable node in every root is scrolled on each pass, not only the one that
            // will hold the words.
            for (ViewRootForTest root : roots(activity)) {
                scrollDown(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
            }
            frames();
        }
    }

    private static void scrollDown(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
            AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scroll =
                    node.getConfig().get(SemanticsActions.INSTANCE.getScrollBy());
            if (scroll.getAction() != null) {
                // Scrolls by 0 horizontally and 200 pixels down; after five passes a column has
                // moved 1000 pixels, unless it hit its end.
                scroll.getAction().invoke(0f, 200f);
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            scrollDown(child);
        }
    }

    /** Whether the screen shows the words. */
    static boolean shows(Activity activity, String words) {
        return find(activity, words) != null;
    }

    /** All the words the screen shows, in order. */
    static List<String> shown(Activity activity) {
        List<String> out = new ArrayList<>();
        for (ViewRootForTest root : roots(activity)) {
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static SemanticsNode find(Activity activity, String words) {
        for (ViewRootForTest root : roots(activity)) {
            // Roots are searched top window first, so a dialog's match comes before the screen
            // beneath it.
            SemanticsNode found = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String words) {
        // A parent's own words are tested before its children, so the first node in preorder wins.
        for (String w : words(node.getConfig())) {
            if (w.contains(words)) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        // Adds a node's words before its children's, giving reading order in the tree.
        out.addAll(words(node.getConfig()));
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static List<String> words(SemanticsConfiguration config) {
        List<String> out = new ArrayList<>();
        // Text is a list, so a node merging several texts gives one entry for each.
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(s.getText());
            }
        }
        // A text field may give its current value here as well as its label under Text, so one
        // field can add two entries.
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            out.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            out.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
        }
        return out;
    }

    /** The Compose roots of the activity's window and of the windows above it (dialogs), top first. */
    private static List<ViewRootForTest> roots(Activity activity) {
        List<ViewRootForTest> out = new ArrayList<>();
        for (View window : windows(activity)) {
            roots(window, out);
        }
        return out;
    }

    /** The windows of the activity, top first. */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        try {
            // WindowManagerGlobal holds every window view added in the process in mViews; reading
            // it reaches dialogs and popups that the activity's own window does not contain.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            windows.addAll((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            // If reflection fails, only the activity's own decor view is searched, so dialogs are
            // not found.
            windows.add(activity.getWindow().getDecorView());
        }
        // Reversed so that later entries of the list come first.
        java.util.Collections.reverse(windows);
        List<View> out = new ArrayList<>();
        for (View window : windows) {
            // Keeps the activity's decor view and any window whose context unwraps to this
            // activity, dropping windows that belong to other activities.
            if (window == activity.getWindow().getDecorView() || unwrap(window.getContext()) == activity) {
                out.add(window);
            }
        }
        return out;
    }

    private static Object unwrap(android.content.Context context) {
        // Peels ContextWrapper layers until it reaches an Activity or a context that is not a
        // wrapper; the Activity test is needed because Activity is itself a ContextWrapper.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static List<ViewRootForTest> roots(View view, List<ViewRootForTest> out) {
        // A root is still descended into, so any Compose roots nested inside it are collected
        // after it.
        if (view instanceof ViewRootForTest) {
            out.add((ViewRootForTest) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                roots(group.getChildAt(i), out);
            }
        }
        return out;
    }
}
