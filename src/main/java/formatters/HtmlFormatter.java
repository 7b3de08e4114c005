package formatters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns a text written with HTML markup (the strings that carry &lt;b&gt; and the like) into the
 * styled text a TextView shows.
 */
public final class HtmlFormatter {

    private HtmlFormatter() {
    }

    /** The styled text; the context is the view's, for texts that name resources. */
    /** Closes the keyboard that typing into the view opened. */
    public static void hideKeyboard(android.view.View view) {
        com.norledex.tools.basic.Utils.hideKeyboard(view);
    }

    public static Spanned toHtml(String text, Context context) {
        return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY);
    }
}
