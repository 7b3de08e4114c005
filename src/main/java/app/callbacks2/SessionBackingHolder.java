/*
 * Publishes one shared factory instance via a static final field, created once at class load.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;

public abstract class SessionBackingHolder {
    public static final AppModule_ProvideSessionBackingFactory factory =
            new AppModule_ProvideSessionBackingFactory();
}
