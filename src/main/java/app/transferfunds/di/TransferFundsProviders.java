/*
 * Holds one shared warm cards rule factory, created once when the class is first loaded.
 */
package app.transferfunds.di;

import com.norledex.transferfunds.di.TransferFundsModule_ProvideWarmCardsRuleFactory;

public abstract class TransferFundsProviders {
    public static final TransferFundsModule_ProvideWarmCardsRuleFactory warmCardsRuleFactory = new TransferFundsModule_ProvideWarmCardsRuleFactory();
}
