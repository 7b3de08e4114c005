/*
 * Collects transaction search criteria for one account: keyword, date range, amount limits, type,
 * method and, for credit cards only, a posting status. It hands them to the host through Listener.
 * The account id and the earlier TransactionSearchParameters arrive in the arguments built by
 * createArgs. onViewCreated resolves the account, wires the views, computes the allowed date
 * window and restores the saved range and status. applyParameters pushes a full parameter set into
 * the views. performSearch copies the views back and calls onSearch, while notifyCancelled and
 * onDismiss report onCancel. Both exits clear listener before dismissing, so onDismiss sends no
 * second onCancel.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.app.modules.accounts.adapters.TransactionLocationAdapter;
import com.norledex.app.modules.accounts.adapters.TxMethodAdapter;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.SessionConfig;
import com.norledex.ebanking.models.TransactionMethod;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.TransactionType;
import com.norledex.ebanking.tools.CreditCardTransactionStatus;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.callbacks.DispatchingObserver;
import ui.clicklisteners.MultiActionClickListener;

@AndroidEntryPoint
public class SearchTransactionFragment extends SearchTransactionFragmentHiltBase implements View.OnClickListener
{
    /**
     * Stores the account id under "account" and the parameters under "search"; onViewCreated reads
     * both keys back.
     */
    public static Bundle createArgs( final Account account, final TransactionSearchParameters searchParameters )
    {
        final Bundle args = new Bundle();
        args.putSerializable( "account", account.getAccountId() );
        args.putSerializable( "search", searchParameters );
        return args;
    }
    
    /**
     * Bounds of the searchable window, in epoch milliseconds, computed in onViewCreated.
     */
    public long minDate;
    public long maxDate;
    
    public Account account;
    
    public TransactionSearchParameters searchParameters;
    
    /**
     * Radio button id of the checked credit card status. performSearch maps it back to a
     * CreditCardTransactionStatus.
     */
    public int selectedStatusId;
    
    /**
     * Radio button id of the chosen range. selectDateRange never stores the custom range, but
     * onViewCreated can set it from the saved parameters.
     */
    public int selectedDateRangeId;
    
    public View keywordContainer;
    
    public SimpleComponentView keywordView;
    
    public RadioGroup dateRangeGroup;
    
    public DateComponentView fromDateView;
    
    public DateComponentView toDateView;
    
    public RadioGroup statusGroup;
    
    public CurrencyComponentView lowerLimitView;
    
    public CurrencyComponentView upperLimitView;
    
    public SpinnerComponentView typeSpinner;
    
    public SpinnerComponentView methodSpinner;

    public TransactionType selectedType;
    
    public TransactionMethod selectedMethod;
    
    public TxMethodAdapter methodAdapter;
    public TransactionLocationAdapter locationAdapter;
    
    public Listener listener;
    /**
     * elapsedRealtime of the last click onClick accepted. Starting at 0 lets the first click
     * through.
     */
    public long lastClickTime = 0;
    public SearchTransactionFragmentViewModel viewModel;

    @Override
    public void onAttach( final Context context )
    {
        super.onAttach( context );

        // The unchecked cast requires the host to implement Listener; any other host makes attach
        // throw ClassCastException.
        listener = (Listener)context;
    }

    @Override
    public void onViewCreated( final View view, final Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        ViewModelProvider provider = new ViewModelProvider(this);
        // The view model is scoped to this fragment, not to the host, so it survives configuration
        // changes without being shared.
        viewModel = provider.get(SearchTransactionFragmentViewModel.class);
        
        final String accountId = getArguments() != null ? getArguments().getString( "account" ) : null;
        // The account is looked up by id, and the lines below use it without a null check, so the
        // id in the arguments must resolve to an account.
        account = AccountsManager.getInstance().getAccount( accountId );
        searchParameters = ( TransactionSearchParameters ) getArguments().getSerializable( "search" );
        
        keywordContainer = view.findViewById( R.id.keyword_search_container );
        keywordView = view.findViewById( R.id.search );
        keywordView.getTitleView().setVisibility( View.GONE );
        
        lowerLimitView = view.findViewById( R.id.lowerLimit );
        // One currency symbol, taken from the account's currency code, is applied to both limit
        // fields.
        String currencySymbol = CurrencyUtils.Currency.getCurrencyByCode( account.getCurrencyCode() ).getSymbol();
        lowerLimitView.setCurrencySymbol( currencySymbol );
        upperLimitView = view.findViewById( R.id.upperLimit );
        upperLimitView.setCurrencySymbol( currencySymbol );
        typeSpinner = view.findViewById( R.id.transactionType );
        typeSpinner.getSpinner().setPrompt( getString( R.string.search_transactions_type ) );
        methodSpinner = view.findViewById( R.id.transactionMethod );
        methodSpinner.getSpinner().setPrompt( getString( R.string.search_transactions_method ) );

        fromDateView = view.findViewById( R.id.fromDateComponent );
        fromDateView.setDateListener(dateListener);
        fromDateView.setDatePickerOverrideTitle(getString(R.string.search_transactions_from_date));
        fromDateView.setDatePickerOverrideNext(getString(R.string.search_transactions_next));
        
        toDateView = view.findViewById( R.id.toDateComponent );
        toDateView.setDateListener(dateListener);
        toDateView.setDatePickerOverrideTitle(getString(R.string.search_transactions_to_date));
        toDateView.setDatePickerOverrideNext(getString(R.string.search_transactions_next));
        
        RadioButton customDateRadio = view.findViewById(R.id.design_radio_filtered_transactions_custom_range);
        customDateRadio.setOnClickListener( this );

        ButtonBarComponent buttonBar = view.findViewById( R.id.buttonbar );
        buttonBar.setButtonListener( R.id.negative, new ButtonActionListener( this, 0 ) );
        buttonBar.setButtonListener( R.id.buttonbar_clear, new MultiActionClickListener(25,  this, view ) );
        buttonBar.setButtonListener( R.id.positive, new ButtonActionListener( this, 1 ) );
        
        maxDate = SessionConfig.Defaults.MAX_TRANSACTION_SEARCH_DATE.getTime();
        Calendar calendar = DateUtils.setTimeToStartOfDay( Calendar.getInstance() );
        // The month count depends on whether the account is a credit card. With a count of 12,
        // minDate becomes today's start of day moved back 12 months.
        int numOfMonths = SERVICES.getConfig().getMaximumDateRangeInMonths( account.isCreditCard() );
        calendar.add( Calendar.MONTH, numOfMonths * -1 );
        minDate = calendar.getTime().getTime();

        // Locations are requested for the account type. Results come back through the UI state
        // observed just below.
        viewModel.fetchTransactionLocations( getAccount().getType() );

        // The view is the lifecycle owner, so updates stop once the view is destroyed.
        viewModel.getUiState().observe(getViewLifecycleOwner(), new DispatchingObserver(this, 12));

        
        dateRangeGroup = view.findViewById( R.id.date_range_radio_group );
        // The selection is cleared before the listener is attached, so clearing it is not
        // reported. The later check at the saved range happens after attachment, so the listener
        // does see it.
        dateRangeGroup.check( -1 );
        dateRangeGroup.setOnCheckedChangeListener( new SearchTransactionRadioListener( this, 1 ) );

         setupRadioButton(R.id.design_radio_filtered_transactions_4_weeks, view);
         setupRadioButton(R.id.design_radio_filtered_transactions_3_months, view);
         setupRadioButton(R.id.design_radio_filtered_transactions_6_months, view);
         setupRadioButton(R.id.design_radio_filtered_transactions_12_months, view);

         setupRadioButton(R.id.design_radio_filtered_transactions_custom_range, view);

         // For the custom range, the stored from and to dates are reloaded, because
         // selectDateRange computes no dates for that choice.
         dateRangeGroup.check( searchParameters.getDateRange().radioButtonId );
         selectedDateRangeId = searchParameters.getDateRange().radioButtonId;
         if ( selectedDateRangeId == DateRange.CUSTOM.radioButtonId )
         {
         toDateView.setDate( new Date( searchParameters.getToDate() ) );
         fromDateView.setDate( new Date( searchParameters.getFromDate() ) );
         }

        if ( BANKING.getRules().getAccountRules().canSearchByKeyword( account ) )
        {
            keywordContainer.setVisibility( View.VISIBLE );
        }
        else
        {
            keywordContainer.setVisibility( View.GONE );
        }
        
        View statusContainer = view.findViewById( R.id.credit_card_transaction_type_selector_holder );
        // The status section is wired only for credit cards. For other accounts statusGroup stays
        // null, which performSearch checks before reading it.
        if ( account.isCreditCard() )
        {
            statusContainer.setVisibility( View.VISIBLE );
            
            RadioGroup radioGroup = view.findViewById( R.id.credit_card_transaction_status_radio_group );
            statusGroup = radioGroup;
            radioGroup.check( -1 );
            radioGroup.setOnCheckedChangeListener( new SearchTransactionRadioListener( this, 0 ) );
            
            setupRadioButton( R.id.credit_card_transaction_status_all, view );
            setupRadioButton( R.id.credit_card_transaction_status_pending, view );
            setupRadioButton( R.id.credit_card_transaction_status_posted, view );
            
            CreditCardTransactionStatus status = searchParameters.getCreditCardTransactionStatus();
            
            radioGroup.check( status.radioButtonId );
            // The id is read back from the group rather than copied from the status, so the field
            // matches what the group actually checked.
            selectedStatusId = radioGroup.getCheckedRadioButtonId();
        }
        else
        {
            statusContainer.setVisibility( View.GONE );
        }

        BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage().trackOnlineStatementSearchState();
    }
    
    public final void setupRadioButton( int id, View view )
    {
        // The id must exist in the given view; the button is reset to the normal typeface and
        // shares one checked-change listener.
        RadioButton radioButton = view.findViewById( id );
        radioButton.setTypeface( null, Typeface.NORMAL );
        radioButton.setOnCheckedChangeListener( radioListener );
        
    }
    
    /**
     * Field initializers run at construction, so this listener and dateListener exist before
     * onViewCreated uses them.
     */
    public final BoldToggleCheckedListener radioListener = new BoldToggleCheckedListener();
    
    @Override
    public void onCreate( @Nullable Bundle bundle )
    {
        super.onCreate( bundle );
        dfaActivityClass = AccountDfaHelperActivity.class;
    }
    
    @Override
    public String getDescriptionTitle()
    {
        return getString( R.string.search_transactions_title );
    }
    
    /**
     * The whole screen comes from the layout inflated in getRootView, so nothing is added here.
     */
    @Override
    public void getContentView( LayoutInflater inflater, ViewGroup container )
    {
    
    }
    
    @Override
    public void getRootView( LayoutInflater inflater, ViewGroup container )
    {
        inflater.inflate( R.layout.fragment_accounts_details_search_transactions, container, true );
    }
    
    /**
     * Replaces the searchParameters reference, then sets every view from the new object. The views
     * and both adapters must already be set up by onViewCreated.
     */
    public final void applyParameters( TransactionSearchParameters newSearchParameters )
    {
        searchParameters = newSearchParameters;
        if ( StringUtils.isEmpty( newSearchParameters.getKeyword() ) )
        {
            keywordView.reset();
        }
        else
        {
            keywordView.setContent( newSearchParameters.getKeyword() );
        }
        
        dateRangeGroup.check( newSearchParameters.getDateRange().radioButtonId );
        
        fromDateView.setDate( new Date( newSearchParameters.getFromDate() ) );
        toDateView.setDate( new Date( newSearchParameters.getToDate() ) );
        
        // A zero limit is shown as an empty field
        BigDecimal lowerLimit = newSearchParameters.getLowerLimit();
        // Example: a limit of 0.00 gives doubleValue 0.0 and leaves the field blank, while 25.50
        // is shown as an amount in the account's currency.
        if ( lowerLimit.doubleValue() != 0.0 )
        {
            lowerLimitView.setContentAmount( lowerLimit, account.getCurrencyCode() );
        }
        else
        {
            lowerLimitView.setContent( "" );
        }
        BigDecimal upperLimit = newSearchParameters.getUpperLimit();
        if ( upperLimit.doubleValue() != 0.0 )
        {
            upperLimitView.setContentAmount( upperLimit, account.getCurrencyCode() );
        }
        else
        {
            upperLimitView.setContent( "" );
        }
        
        TransactionType transactionType = searchParameters.getTransactionType();
        
        if(transactionType!=null){
            // Types are matched against the location adapter's items by getValue. The index stays
            // -1 when no item matches.
            final List<TransactionType> typeAdapterItems = locationAdapter.getItems();
            TransactionType selectedType = searchParameters.getTransactionType();
            int selectedIndex = -1;
            for ( TransactionType type : typeAdapterItems )
            {
                if ( type.getValue().equals(selectedType.getValue() ) )
                {
                    selectedIndex = typeAdapterItems.indexOf( type );
                    break;
                }
            }
            typeSpinner.getSpinner().setSelection( selectedIndex );
        } else
        {
            // With no saved type, the spinner goes back to its first item, but only while it is
            // visible.
            if ( typeSpinner.getVisibility() == View.VISIBLE ) {
                typeSpinner.getSpinner().setSelection( 0 );
            }
        }

        if(searchParameters.getTransactionMethod()!=null){
            final List<TransactionMethod> methodItems = methodAdapter.getItems();
            TransactionMethod selectedMethod = searchParameters.getTransactionMethod();
            int selectedIndex = -1;
            for ( TransactionMethod method : methodItems )
            {
                if ( method.getValue().equals(selectedMethod.getValue() ) )
                {
                    selectedIndex = methodItems.indexOf( method );
                    break;
                }
            }
            methodSpinner.getSpinner().setSelection( selectedIndex );
        }
        else
        {
            if ( methodSpinner.getVisibility() == View.VISIBLE )
            {
                methodSpinner.getSpinner().setSelection( 0 );
            }
        }

        final Bundle extras = getArguments();
        // The flag is read from the arguments and defaults to false. For a custom range with the
        // flag unset, the from-date picker opens so the user can pick the dates.
        final boolean customDatePicker = extras.getBoolean("KEY_CUSTOM_DATE_RANGE",false);

        if(searchParameters.getDateRange() == DateRange.CUSTOM && !customDatePicker){
            fromDateView.show();
        }

    }
    
    public Account getAccount()
    {
        return account;
    }

    @Override
    public void onClick( View v )
    {
        // Ignore clicks that follow the previous one within 200 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 200 )
        {
            return;
        }
        // The time is updated only for accepted clicks. Example: a click at 1000 ms is accepted,
        // one at 1150 ms is ignored, and one at 1210 ms is accepted because it is measured from
        // 1000.
        lastClickTime = SystemClock.elapsedRealtime();
        switch ( v.getId() )
        {

            case R.id.design_radio_filtered_transactions_custom_range:
                // Only the custom-range radio registers this click listener. Each tap opens the
                // from-date picker, even when the button is already checked.
                fromDateView.show();
                break;
            default:
                break;
        }
    }
    
    public final void selectDateRange( int radioGroupId )
    {
        // The custom range keeps the dates picked by the user
        if ( radioGroupId == R.id.design_radio_filtered_transactions_custom_range )
        {
            return;
        }
        
        // The chosen id is stored before the dates are computed. An id that matches none of the
        // four branches leaves the start at today's start of day.
        selectedDateRangeId = radioGroupId;

        Calendar calendar = DateUtils.setTimeToStartOfDay( Calendar.getInstance() );
        
        if(radioGroupId == R.id.design_radio_filtered_transactions_4_weeks)
        {
            calendar.add( Calendar.WEEK_OF_YEAR, -4 );
        }
        else if ( radioGroupId == R.id.design_radio_filtered_transactions_3_months )
        {
            calendar.add( Calendar.MONTH, -3);
        }
        else if ( radioGroupId == R.id.design_radio_filtered_transactions_6_months )
        {
            calendar.add( Calendar.MONTH, -6 );
        }
        else if ( radioGroupId == R.id.design_radio_filtered_transactions_12_months )
        {
            calendar.add( Calendar.YEAR, -1 );
        }

        Calendar calendarEnd = DateUtils.setTimeToEndOfDay( Calendar.getInstance() );

        // The end is always today's end of day plus 5 days. Example: the 3-month option yields
        // today's start of day minus three months through the end of the fifth day after today.
        calendarEnd.add( Calendar.DAY_OF_YEAR, 5 );

        fromDateView.setDate( calendar.getTime() );
        toDateView.setDate( calendarEnd.getTime() );
        
    }
    
    public static void notifyCancelled( SearchTransactionFragment fragment )
    {
        // The host is told first, then listener is cleared, so the onDismiss triggered by dismiss
        // sends no second onCancel. The listener must still be set when this runs.
        fragment.listener.onCancel();
        fragment.listener = null;
        
        if ( fragment.isDialog )
        {
            fragment.dismiss();
        }
    }
    
    public final DateSelectionListener dateListener = new DateSelectionListener(this);

    @Override
    public void onDetach()
    {
        super.onDetach();
        
        // Clearing the listener on detach means a later dismissal reports nothing to a departed
        // host.
        listener = null;
    }
    
    @Override
    public void onDismiss( DialogInterface dialog )
    {
        super.onDismiss( dialog );
        
        // This runs only when no search or cancel has been reported yet, since both of those paths
        // clear listener before dismissing.
        if ( listener != null )
        {
            listener.onCancel();
            listener = null;
        }
    }
    
    public static void performSearch( SearchTransactionFragment fragment )
    {

            // The existing searchParameters object is updated in place and then passed to
            // onSearch.
            final String keyword = fragment.keywordView.getContent();
            fragment.searchParameters.setKeyword( keyword );

            // The range is derived from whichever radio button is currently checked, not from
            // selectedDateRangeId.
            final DateRange range = DateRange.getDateRangeByRadioButtonId( fragment.dateRangeGroup.getCheckedRadioButtonId() );
            fragment.searchParameters.setDateRange( range );

            Date date = fragment.fromDateView.getDate();
            // Both date views must hold a date here; their epoch milliseconds become the from and
            // to bounds.
            fragment.searchParameters.setFromDate( ( date.getTime() ) );

            date = fragment.toDateView.getDate();
            fragment.searchParameters.setToDate( ( date.getTime() ) );

            fragment.searchParameters.setLowerLimit( fragment.lowerLimitView.getAmount() );
            fragment.searchParameters.setUpperLimit( fragment.upperLimitView.getAmount() );

            // A hidden spinner leaves the previous type or method in the parameters untouched.
            if ( fragment.typeSpinner.getVisibility() == View.VISIBLE )
            {
                fragment.searchParameters.setTransactionType( fragment.selectedType );
            }
            if ( fragment.methodSpinner.getVisibility() == View.VISIBLE )
            {
                fragment.searchParameters.setTransactionMethod( fragment.selectedMethod );
            }

            // The status is written only when the credit card group was wired up and is showing.
            if ( fragment.statusGroup != null && fragment.statusGroup.getVisibility() == View.VISIBLE)
            {
                fragment.searchParameters.setCreditCardTransactionStatus(CreditCardTransactionStatus.getTransactionStatusByRadioButtonId( fragment.selectedStatusId ));
            }

            fragment.listener.onSearch( fragment.searchParameters );


            BANKING.getUtilities().getAnalyticsTrackingManager().getMyAccountDsrPackage().trackOnlineStatementClickAction( fragment.getAccount().getType().code );
            // The listener is cleared before dismissing, so onDismiss does not also send onCancel.
            fragment.listener = null;
            if( fragment.isDialog )
            {
                fragment.dismiss();
            }

    }


    /**
     * Listener
     *
     */
    public interface Listener
    {
        
        void onSearch( TransactionSearchParameters searchParameters );
        
        void onCancel();

    }
}
