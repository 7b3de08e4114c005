/*
 * Keeps one factory instance in a public static final field, built when the class initializes.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideSessionInfoFactory;

public abstract class SessionInfoHolder {
    public static final AppModule_ProvideSessionInfoFactory factory =
            new AppModule_ProvideSessionInfoFactory();
}
