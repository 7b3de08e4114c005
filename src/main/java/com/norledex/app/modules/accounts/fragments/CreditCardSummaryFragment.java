/*
 * Shows a credit card summary: a RecyclerView list built by CreditCardSummaryAdapter, plus a
 * header with card art, card name, a lock overlay and a tablet-only reactivate link. Data reaches
 * the fragment in two ways. onCreate resolves the account and restores details from arguments or
 * saved state, and later updates arrive through public setters and LiveData observers on
 * AccountCreditViewModel. Each setter stores the value and, when the adapter exists, passes it on
 * and resets the adapter. The lifecycle order matters. onCreate sets creditCardActivity, and
 * onCreateView finds the header views and applies the lock visibility. onViewCreated then fetches
 * the view models, applies any card art received earlier, sets the title and registers the
 * observers. The fragment also starts the "manageMyCreditCardFeature" highlight.
 */
package com.norledex.app.modules.accounts.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.adapters.CreditCardSummaryAdapter;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileMerchantStatusType;
import com.norledex.app.modules.accounts.listeners.CreditCardSummaryHolderClickListener;
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener;
import com.norledex.app.modules.accounts.tools.AccountsDetailsTransactionListener;
import com.norledex.app.modules.accounts.tools.CreditCardSummaryFeatureHighlightCallback;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.ebanking.models.Funds;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights;
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.models.ValueGetter;
import com.norledex.tools.models.ValueSetter;
import com.norledex.tools.system.ViewModelProviders;
import com.google.gson.Gson;

import java.io.File;
import java.util.Objects;

import app.dispatch4.MultiCallbackRunnable;
import dispatch.ScrollToHighlightRunnable;
import app.listeners2.ViewClickDispatcher;

public class CreditCardSummaryFragment extends RecyclerBaseFragment implements CreditCardSummaryFeatureHighlightCallback {

    /**
     * The header view references are assigned in onCreateView. Several methods null-check them
     * because setters can run before the view exists.
     */
    public TextView titleView;
    public ImageView cardArtImageView;
    public TextView cardNameTextView;
    public TextView lockedButton;
    public RelativeLayout cardArtContainer;
    public View cardArtOverlay;
    public ImageView cardArtOverlayIcon;
    public ImageView cardArtActionIcon;
    public ComposeView composeView;
    /**
     * Must be non-null by the time onSaveInstanceState and setupObservers run, since both
     * dereference it.
     */
    public Account account;
    public CardProduct cardProduct;
    public DynamicContent cardImageUrl;
    public DynamicContent cardNameContent;

    public AccountDetailCredit accountDetailCredit;
    public File cardArtFile;
    public AccountCreditViewModel accountCreditViewModel;
    public Funds pendingTotal;
    /**
     * Kept only in this field, not in the Bundle. onCreate reapplies it only when the same
     * fragment object is created again.
     */
    public Parcelable savedLayoutManagerState;
    public AccountDetailsCreditCardActivity creditCardActivity;
    public ManageCardViewModel manageCardViewModel;
    public PositionSmoothScroller sessionHelper;

    @Override
    public CreditCardSummaryAdapter getAdapter() {
        // Casts the base adapter; this holds because createAdapter returns a
        // CreditCardSummaryAdapter.
        return (CreditCardSummaryAdapter) super.getAdapter();
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) super.getLayoutManager();
    }

    @Override
    public RecyclerView.Adapter createAdapter() {

        // The adapter takes the field values current at creation time. Later changes reach it only
        // through the setters that push the value and call reset.
        CreditCardSummaryAdapter adapter = new CreditCardSummaryAdapter(getContext(), account, accountDetailCredit, pendingTotal, cardProduct, CardOnFileMerchantStatusType.DEFAULT, this, accountCreditViewModel);
        adapter.setClickListener(new CreditCardSummaryHolderClickListener(getActivity()));
        adapter.prepare();
        return adapter;
    }

    @Override
    public void manageMyCardFeatureHighlight(int overlaySize, @NonNull View view) {
        // Follows the same pattern as the choose-PIN highlight, with a different resource and
        // element id, and is gated by the same view model flag.
        if (manageCardViewModel.getCreditChoosePinFeature()) {
            FeatureHighlight featureHighlight = FeatureHighlightExtensionsKt.currentFeatureHighlight(requireActivity()).getValue();
            boolean show = false;
            if (featureHighlight == null) {
                String json = Utils.loadResourceFile(getContext(), R.raw.manage_boolean_flag_update_feature_highlight_credit_manage_card);
                Gson gson = new Gson();
                FeatureHighlights flags = gson.fromJson(json, FeatureHighlights.class);
                FeatureHighlightExtensionsKt.createFeatureHighlight(requireActivity(), flags);
                if (FeatureHighlightExtensionsKt.startFeatureHighlight(requireActivity()) != null) {
                    show = true;
                }
            } else {
                show = "manageMyCreditCardFeature".equals(featureHighlight.getElementId());
            }
            if (show) {
                AccountDetailsCreditCardActivity parent = (AccountDetailsCreditCardActivity) requireActivity();
                // The notification bar header is made non-clickable before the highlight is
                // posted.
                parent.setNotificationBarHeaderClickable(false);

                // On tablets the overlay runnable is posted directly. On phones a
                // ScrollToHighlightRunnable gets the recycler's layout manager, the view and the
                // overlay size. Both branches wait 200 ms.
                if (DisplayUtils.isTablet()) {

                    new Handler().postDelayed(new MultiCallbackRunnable(this, overlaySize, view, 6), 200);
                } else {
                    RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                    new Handler().postDelayed(new ScrollToHighlightRunnable(overlaySize, 1, this, layoutManager, view), 200);
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The account id is read from arguments first. Saved state, when present, is read
        // afterwards and overrides it, and also restores the serialized details, content and
        // pending total.
        if (args != null) {
            String accountId = args.getString("KEY_ACCOUNT");
            account = AccountsManager.getInstance().getAccount(accountId);
        }
        if (savedInstanceState != null) {
            String accountId = savedInstanceState.getString("KEY_ACCOUNT");
            account = AccountsManager.getInstance().getAccount(accountId);
            accountDetailCredit = (AccountDetailCredit) savedInstanceState.getSerializable("CreditCardDetails");
            cardImageUrl = (DynamicContent) savedInstanceState.getSerializable("CardImageUrl");
            cardNameContent = (DynamicContent) savedInstanceState.getSerializable("CardName");
            pendingTotal = (Funds) savedInstanceState.getSerializable("CreditCardPendingTotal");
        }
        if (savedLayoutManagerState != null) {
            getLayoutManager().onRestoreInstanceState(savedLayoutManagerState);
        }
        // Assumes the host is an AccountDetailsCreditCardActivity. updateCardArtVisibility and
        // onRecyclerViewScroll both call through this field.
        creditCardActivity = (AccountDetailsCreditCardActivity) getActivity();

        // Requests offers for the "account_details_credit" placement on each creation.
        ProductsOffersModule.Instance.updateOffers(requireActivity(), new String[]{"account_details_credit"});
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_credit_card_recycler_view, container, false);
        titleView = view.findViewById(R.id.textView_title);

        cardArtImageView = view.findViewById(R.id.imageView_card_art);
        cardNameTextView = view.findViewById(R.id.textView_card_name);
        cardArtContainer = view.findViewById(R.id.layout_credit_card_container);
        cardArtOverlay = view.findViewById(R.id.layout_card_locked_mask);
        cardArtOverlayIcon = view.findViewById(R.id.imageView_card_blocked_mask);
        cardArtActionIcon = view.findViewById(R.id.imageView_card_action_icon);
        composeView = view.findViewById(R.id.composeView);
        lockedButton = view.findViewById(R.id.textView_credit_card_locked_button);
        // Runs before any card art is applied in onViewCreated, so with no art file the overlay
        // starts invisible.
        updateCardArtVisibility();
        return view;
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Detaches this fragment from the shared view model after the base class detaches its own
        // view models.
        accountCreditViewModel.detach(this);
    }

    @Override
    public void onRecyclerViewScroll(boolean show) {
        creditCardActivity.shouldShowFab(show);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones onCreate reads back, and account must be non-null here.
        outState.putString("KEY_ACCOUNT", account.getAccountId());
        outState.putSerializable("CreditCardDetails", accountDetailCredit);
        outState.putSerializable("CreditCardPendingTotal", pendingTotal);
        outState.putSerializable("CardImageUrl", cardImageUrl);
        outState.putSerializable("CardName", cardNameContent);
        super.onSaveInstanceState(outState);

        // Captured after the base class saves its state and held only in memory.
        savedLayoutManagerState = getLayoutManager().onSaveInstanceState();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        manageCardViewModel = ViewModelProviders.of(requireActivity()).get(ManageCardViewModel.class);
        accountCreditViewModel = ViewModelProviders.of(requireActivity()).get(AccountCreditViewModel.class);

        // Card art may have been set before the image view existed, in which case setCardArt
        // skipped the image. It is applied here from the stored file.
        if (cardArtFile != null) {
            final ValueGetter imageCardGetter = new ValueGetter.ImageGetterImpl(cardArtFile);

            if (cardArtImageView != null) {
                new ValueSetter.SimpleImpl().setImage(imageCardGetter, cardArtImageView);
                updateCardArtVisibility();
            }
        }

        if (titleView != null) {
            titleView.setText(R.string.credit_card_summary_title);
        }
        // accountCreditViewModel was assigned just above, so the null check in setupObservers
        // passes on this path.
        setupObservers();
        sessionHelper = new PositionSmoothScroller(requireContext(), 0);
    }

    /**
     * Shows the lock only when the activity has the "lockUnlockCard" feature and the card status
     * is BLOCKED. The container and action icon then become visible, and the overlay and its icon
     * appear only when a card art file exists. For example, with the feature on, status BLOCKED
     * and no art, the container shows but the overlay stays INVISIBLE. Otherwise the container is
     * GONE.
     */
    public final void updateCardArtVisibility() {
        if (cardArtContainer != null) {
            boolean isLockVisible = false;
            final BankingActivity bankingActivity = (BankingActivity) getActivity();
            if (bankingActivity != null && bankingActivity.hasFeature("lockUnlockCard")) {
                // Reads the status through creditCardActivity, which onCreate sets.
                final AccountQuickDetails.CreditCardStatus cardStatus = creditCardActivity.getAccount().getDetails().creditCardStatus;
                isLockVisible = AccountQuickDetails.CreditCardStatus.BLOCKED.equals(cardStatus);
            }
            if (isLockVisible) {
                cardArtContainer.setVisibility(View.VISIBLE);
                cardArtActionIcon.setVisibility(View.VISIBLE);
                if (cardArtFile != null) {
                    cardArtOverlay.setVisibility(View.VISIBLE);
                    cardArtOverlayIcon.setVisibility(View.VISIBLE);
                } else {
                    cardArtOverlay.setVisibility(View.INVISIBLE);
                    cardArtOverlayIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                cardArtContainer.setVisibility(View.GONE);
                cardArtActionIcon.setVisibility(View.INVISIBLE);
                cardArtOverlay.setVisibility(View.INVISIBLE);
                cardArtOverlayIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The value is stored even when no adapter exists yet, so a later createAdapter still receives
     * it.
     */
    public void refreshPendingTotal(Funds pendingTotal) {
        this.pendingTotal = pendingTotal;
        if (getAdapter() != null) {
            getAdapter().setPendingTotal(pendingTotal);
            getAdapter().reset();
        }
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountViewModel(final AccountCreditViewModel accountViewModel) {
        this.accountCreditViewModel = accountViewModel;
        if (getAdapter() != null) {
            getAdapter().setAccountViewModel(accountViewModel);
        }
    }

    /**
     * The file is stored even if the image view is null. onViewCreated then applies it from the
     * field.
     */
    public void setCardArt(File cardArtFile) {
        this.cardArtFile = cardArtFile;
        final ValueGetter imageCardGetter = new ValueGetter.ImageGetterImpl(cardArtFile);
        if (cardArtImageView != null) {
            new ValueSetter.SimpleImpl().setImage(imageCardGetter, cardArtImageView);
            updateCardArtVisibility();
        }
    }

    /**
     * Objects.equals accepts a null status, which maps to GONE. Only UNBLOCKED shows the button.
     */
    public void setCardLockedButtonVisibility(AccountQuickDetails.CreditCardStatus creditCardStatus) {
        final boolean shouldCheckChoosePinBenefit = Objects.equals(creditCardStatus, AccountQuickDetails.CreditCardStatus.UNBLOCKED);
        final int visibility = shouldCheckChoosePinBenefit ? View.VISIBLE : View.GONE;
        lockedButton.setVisibility(visibility);
    }

    /**
     * Unlike the other setters, this one dereferences getAdapter() without a null check, so the
     * adapter must already exist. The card name must be non-null when the text view is present.
     */
    public void setCardProduct(CardProduct cardProduct) {
        this.cardProduct = cardProduct;
        getAdapter().setCardProduct(cardProduct);
        getAdapter().reset();
        if (cardNameTextView != null) {
            cardNameTextView.setText(cardProduct.getCardName().getText());
            cardNameTextView.setContentDescription(cardProduct.getCardName().getLocalizedValueContentDescription());
        }
    }

    public void setupObservers() {
        if (accountCreditViewModel != null) {
            // Registers four observers here and a fifth below for the contextual insights widget,
            // told apart by an index. They are bound to the fragment's lifecycle.
            accountCreditViewModel.getCardBenefitsUiState().observe(this, new CreditCardSummaryObserver(this, 0));
            accountCreditViewModel.getAccountDetailMutableLiveData().observe(this, new CreditCardSummaryObserver(this, 1));
            accountCreditViewModel.getCardProductMutableLiveData().observe(this, new CreditCardSummaryObserver(this, 2));
            accountCreditViewModel.getCardArtImageMutableLiveData().observe(this, new CreditCardSummaryObserver(this, 3));
            accountCreditViewModel.setRefreshCardLockedMaskCallback(new RefreshCardLockedMaskCallback(this, 7));

            // The contextual insights state is observed only when the view model allows the widget
            // for this account.
            if (accountCreditViewModel.shouldShowContextualInsightsWidget(account)) {
                accountCreditViewModel.getContextualInsightsWidgetState().observe(this, new CreditCardSummaryObserver(this, 4));
            }

            BankingActivity bankingActivity;
            // The reactivate link is set up only when the view exists, the device is a tablet and
            // the activity has the "lockUnlockCard" feature. The activity is assigned inside the
            // condition.
            if (lockedButton != null && DisplayUtils.isTablet() && (bankingActivity = (BankingActivity) getActivity()) != null && bankingActivity.hasFeature("lockUnlockCard")) {
                setCardLockedButtonVisibility(account.getDetails().creditCardStatus);
                // The underline flag is OR-ed in, so any existing paint flags are kept.
                lockedButton.setPaintFlags(lockedButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                lockedButton.setText(R.string.reactivate_credit_card);
                lockedButton.setOnClickListener(new ViewClickDispatcher(this, 22));
            }

            // Also pushes the view model into the adapter if the adapter already exists.
            setAccountViewModel(accountCreditViewModel);
        }
    }

    /**
     * Implemented by the host activity. onRecyclerViewScroll calls shouldShowFab on it, and
     * launchLockMyCard defaults to doing nothing so implementers need not override it.
     */
    public interface Listener extends ListHeaderViewHolderListener, AccountsDetailsTransactionListener {

        void shouldShowFab(boolean visible);

        @Override
        default void launchLockMyCard() {

        }

    }
}
