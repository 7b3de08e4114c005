/*
 * Provides one factory object through a static final field; the abstract class itself cannot be
 * instantiated directly.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;

public abstract class BankingSessionInfoHolder {
    public static final AppModule_ProvideBankingSessionInfoFactory factory =
            new AppModule_ProvideBankingSessionInfoFactory();
}
