/*
 * Holds a single factory instance in a static final field, created at class load.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideUserAgentFactory;

public abstract class UserAgentHolder {
    public static final AppModule_ProvideUserAgentFactory factory =
            new AppModule_ProvideUserAgentFactory();
}
