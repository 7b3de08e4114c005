/*
 * Publishes a single factory instance through a static final field, created on class
 * initialization.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideDebugModeFactory;

public abstract class DebugModeHolder {
    public static final AppModule_ProvideDebugModeFactory factory =
            new AppModule_ProvideDebugModeFactory();
}
