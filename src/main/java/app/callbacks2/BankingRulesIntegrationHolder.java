/*
 * Holds a single factory instance in a static final field, built when the class first initializes.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideBankingRulesIntegrationFactory;

public abstract class BankingRulesIntegrationHolder {
    public static final AppModule_ProvideBankingRulesIntegrationFactory factory =
            new AppModule_ProvideBankingRulesIntegrationFactory();
}
