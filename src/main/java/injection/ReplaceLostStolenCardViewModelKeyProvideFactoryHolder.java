package injection;

import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The one instance of the replace lost or stolen card view model's Hilt key factory, which
 * {@link ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory#create()} hands out.
 */
public final class ReplaceLostStolenCardViewModelKeyProvideFactoryHolder {

    public static final ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new ReplaceLostStolenCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private ReplaceLostStolenCardViewModelKeyProvideFactoryHolder() {
    }
}
