package weblinks;

import android.app.Activity;

/** Opens, from the screen it is made for, the links a web page leads to. */
public class WebLinkHandler {

    public final Activity activity;

    public WebLinkHandler(Activity activity) {
        this.activity = activity;
    }
}
