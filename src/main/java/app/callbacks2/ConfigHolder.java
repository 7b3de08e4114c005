/*
 * Holds one factory instance, created at class load, in a public static final field.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideConfigFactory;

public abstract class ConfigHolder {
    public static final AppModule_ProvideConfigFactory factory =
            new AppModule_ProvideConfigFactory();
}
