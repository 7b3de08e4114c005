package presenters;

import webkit.WebPresenter;

/** The credit score module's web presenter: its score page opens in the screen's web view. */
public class CreditScorePresenter extends WebPresenter {
}
