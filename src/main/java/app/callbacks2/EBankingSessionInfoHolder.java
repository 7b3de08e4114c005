/*
 * Exposes a single factory object, created once when the class initializes, via a public static
 * field.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideEBankingSessionInfoFactory;

public abstract class EBankingSessionInfoHolder {
    public static final AppModule_ProvideEBankingSessionInfoFactory factory =
            new AppModule_ProvideEBankingSessionInfoFactory();
}
