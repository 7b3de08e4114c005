/*
 * Keeps one eagerly built factory in a static final field for shared access.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideClientTypeFactory;

public abstract class ClientTypeHolder {
    public static final AppModule_ProvideClientTypeFactory factory =
            new AppModule_ProvideClientTypeFactory();
}
