package intents;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intents that open one of the app's own links. The flags are the launch flags the
 * intent gets (3: FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION).
 */
public final class IntentBuilder {

    private final int flags;

    public IntentBuilder(int flags) {
        this.flags = flags;
    }

    public Intent forUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(flags);
        return intent;
    }
}
