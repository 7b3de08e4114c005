package factoryinstances;

import com.norledex.billpayment.di.BillPaymentModule_ProvideWarmCardsRuleFactory;

/** The one warm card rule factory of the bill payment module: it holds no state. */
public final class WarmCardsRuleFactoryInstance {
    public static final BillPaymentModule_ProvideWarmCardsRuleFactory INSTANCE = new BillPaymentModule_ProvideWarmCardsRuleFactory();

    private WarmCardsRuleFactoryInstance() {
    }
}
