package presenters;

import viewmodels.PasswordResetCardInformationViewModel;

/** What the card-information step's layout binds: its view model's fields and errors. */
public final class PasswordResetCardInformationPresenter {

    public final PasswordResetCardInformationViewModel viewModel;

    public PasswordResetCardInformationPresenter(PasswordResetCardInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
