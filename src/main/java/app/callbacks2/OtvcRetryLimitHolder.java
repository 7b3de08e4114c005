/*
 * Exposes one factory instance, built eagerly at class initialization, through a public static
 * final field.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideOtvcRetryLimitFactory;

public abstract class OtvcRetryLimitHolder {
    public static final AppModule_ProvideOtvcRetryLimitFactory factory =
            new AppModule_ProvideOtvcRetryLimitFactory();
}
