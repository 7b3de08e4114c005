package weblinks;

import android.net.Uri;

import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.R;

/**
 * Routes a web page's link: a link of the app's own scheme opens the app's screen for it (as the
 * app's deep links do); any other address is left to the caller, which loads it in its web view.
 */
public class LinkRouter {

    /** True when the link was the app's own and was opened. */
    public boolean route(String url, WebLinkHandler handler) {
        if (url == null || !(handler.activity instanceof ParityActivity)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = handler.activity.getString(R.string.deeplink_url_base);
        if (uri.getScheme() == null || !uri.getScheme().equals(scheme)) {
            return false;
        }
        return new DeepLinkHelper().launchDeepLinkInternal((ParityActivity) handler.activity, uri);
    }
}
