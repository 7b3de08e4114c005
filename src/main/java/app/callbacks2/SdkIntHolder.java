/*
 * Holds one factory object in a static final field, created when the class initializes.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideSdkIntFactory;

public abstract class SdkIntHolder {
    public static final AppModule_ProvideSdkIntFactory factory =
            new AppModule_ProvideSdkIntFactory();
}
