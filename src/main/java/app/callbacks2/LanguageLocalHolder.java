/*
 * Provides one factory instance through a public static final field, built once at class load.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideLanguageLocalFactory;

public abstract class LanguageLocalHolder {
    public static final AppModule_ProvideLanguageLocalFactory factory =
            new AppModule_ProvideLanguageLocalFactory();
}
