package services;

import com.norledex.android.mobi.banking.integration.BANKING;

import resolvers.StringResolver;
import strings.StringProvider;

/** The app's resources as the screens reach them outside a context. */
public final class ResourceServices {

    private ResourceServices() {
    }

    public static StringProvider getStringProvider() {
        return new StringResolver(BANKING.getApplicationContext());
    }
}
