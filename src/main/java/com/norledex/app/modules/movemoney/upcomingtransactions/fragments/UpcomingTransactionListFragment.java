/*
 * Lists the host activity's upcoming transactions, and the host must implement Listener. The
 * adapter gets two click handlers. The action handler checks the user's entitlement for the
 * transaction's category before forwarding, and the row handler records the selected row, checks
 * it and reports it. The listener reference is cleared on detach.
 */
package com.norledex.app.modules.movemoney.upcomingtransactions.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norledex.ebanking.models.UpcomingTransaction;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Entitlements;
import com.pcfinancial.mobile.R;

import java.util.ArrayList;

import adapters.UpcomingTransactionAdapter;

import session.AppServiceLocator;

import alerts.ErrorCodeAlert;

import payments.MoveMoneyBaseListFragment;

/**
 * Provides a list view to display  in a scheduled list of upcoming transactions.
 */
public class UpcomingTransactionListFragment extends MoveMoneyBaseListFragment
{
    public ListView listView;
    public Listener listener;
    public UpcomingTransaction selectedTransaction;
    public int selectedPosition;
    public UpcomingTransactionAdapter adapter;

    public interface Listener
    {
        ArrayList<UpcomingTransaction> getTransactions();

        void onTransactionSelected( UpcomingTransaction transaction );

        void onTransactionAction( UpcomingTransaction selectedTransaction );
    }

    @Override
    public View onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
    {
        return inflater.inflate( R.layout.fragment_upcomingtransactions_list, container, false );
    }

    @Override
    public void onAttach( final Context context )
    {
        super.onAttach( context );
        try
        {
            // A host that does not implement Listener fails here with a message naming the host.
            listener = ( Listener ) context;
        }
        catch ( ClassCastException e )
        {
            throw new ClassCastException( context.toString() + " must implement UpcomingTransactionListFragment.Listener" );
        }
    }

    @Override
    public void onViewCreated( final View view, final Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        listView = view.findViewById( android.R.id.list );
        // The transactions are fetched from the host once, when the view is created.
        adapter = new UpcomingTransactionAdapter( listener.getTransactions(), getContext(), actionClickListener, rowClickListener );
        listView.setAdapter( adapter );
        listView.setChoiceMode( ListView.CHOICE_MODE_SINGLE );
        View emptyView = view.findViewById( R.id.no_upcoming_transactions );
        listView.setEmptyView( emptyView );
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    public View.OnClickListener actionClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick( View v )
        {
            // Action views carry their transaction as the view tag.
            final UpcomingTransaction transaction = ( UpcomingTransaction ) v.getTag();

            final User user = AppServiceLocator.getInstance().getUser();

            // Payments need PAY_BILLS and transfers need MAKE_TRANSFERS. Other categories always
            // pass, and a missing entitlement shows error code 0011 instead of forwarding.
            if ( ( transaction.getCategory() == UpcomingTransaction.TransactionCategory.PAYMENT && !user.hasEntitlement( Entitlements.PAY_BILLS ) ) ||
                    ( transaction.getCategory() == UpcomingTransaction.TransactionCategory.TRANSFER && !user.hasEntitlement( Entitlements.MAKE_TRANSFERS ) ) )
            {
                ErrorCodeAlert.showError( getActivity(), "0011" );
            }
            else
            {
                listener.onTransactionAction( transaction );
            }
        }
    };

    public View.OnClickListener rowClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick( final View target )
        {
            // The position is resolved from the clicked view, and a null item is stored but not
            // reported.
            int position = listView.getPositionForView( target );
            UpcomingTransaction transaction = ( UpcomingTransaction ) listView.getItemAtPosition( position );
            selectedTransaction = transaction;
            selectedPosition = position;
            if ( transaction != null )
            {
                listener.onTransactionSelected( transaction );
            }
            // In single-choice mode, checking this row unchecks the row checked before it, even
            // when the item is null.
            listView.setItemChecked( position, true );
        }
    };

}
