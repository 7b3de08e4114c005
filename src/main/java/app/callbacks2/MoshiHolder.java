/*
 * Keeps a single factory instance in a static final field, created during class initialization.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideMoshiFactory;

public abstract class MoshiHolder {
    public static final AppModule_ProvideMoshiFactory factory =
            new AppModule_ProvideMoshiFactory();
}
