package resolvers;

import android.content.Context;

import strings.StringProvider;

/**
 * Resolves a service key to the app's text for it: an error code's message is the string
 * "error_<code>_message"; a key with no text resolves to itself.
 */
public final class StringResolver implements StringProvider {

    private final Context context;

    public StringResolver(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String resolve(String key) {
        if (key == null) {
            return null;
        }
        int id = context.getResources().getIdentifier("error_" + key + "_message", "string", context.getPackageName());
        return id != 0 ? context.getString(id) : key;
    }
}
