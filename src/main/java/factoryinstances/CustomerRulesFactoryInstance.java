package factoryinstances;

import com.norledex.billpayment.di.BillPaymentModule_ProvideCustomerRulesFactory;

/** The one customer rules factory of the bill payment module: it holds no state. */
public final class CustomerRulesFactoryInstance {
    public static final BillPaymentModule_ProvideCustomerRulesFactory INSTANCE = new BillPaymentModule_ProvideCustomerRulesFactory();

    private CustomerRulesFactoryInstance() {
    }
}
