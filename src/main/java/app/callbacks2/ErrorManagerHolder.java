/*
 * Holds one shared factory instance in a static final field, created at class initialization.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideErrorManagerFactory;

public abstract class ErrorManagerHolder {
    public static final AppModule_ProvideErrorManagerFactory factory =
            new AppModule_ProvideErrorManagerFactory();
}
