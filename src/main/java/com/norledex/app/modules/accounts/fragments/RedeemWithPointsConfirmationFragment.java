/*
 * Shows the result screen for a posted points redemption. It reads the active redemption from the
 * PointsRedemptionViewModel scoped to the parent. It binds the redemption's reference number and
 * data into a content layout nested inside an icon-header layout, and fills that header from a
 * frame model whose two actions receive this fragment. The host activity serves as the Listener
 * from attach until detach, and cancelling the dialog sends the user to transactions through it.
 * onViewCreated reads viewModel and redemption, so onAttachViewModels has to run before it.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentRedeemWithPointsConfirmationBinding;
import com.norledex.app.modules.accounts.PointsRedemptionViewModel;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsFrameGenerator;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderIconBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * Confirmation Component used to show a successful post of a points redemption
 *
 */
public class RedeemWithPointsConfirmationFragment extends BaseHeaderFragment
{
    /**
     * Obtained through ViewModelProviders.ofParent, the same call the details fragment uses, so
     * both fragments read the redemption from the view model held by their parent.
     */
    public PointsRedemptionViewModel viewModel;
    /**
     * Outer icon-header layout; its container holds the content binding, and its root is the view
     * this fragment returns.
     */
    public LayoutBindingDialogHeaderIconBinding headerBinding3;
    /**
     * Stays null when the host does not implement Listener, and is cleared again in onDetach.
     */
    public Listener listener;
    public PointsRedemption redemption;
    
    public FragmentRedeemWithPointsConfirmationBinding binding;
    
    @Override
    public void onAttach( Context activity ) {
        super.onAttach( activity );
        
        // Only a host that implements Listener is kept, so the listener is optional at attach
        // time. onCancel still calls it without a check, which means a host that cancels this
        // dialog must implement Listener.
        if ( activity instanceof Listener )
        {
            listener = ( Listener ) activity;
        }
    }
    
    /* (non-Javadoc)
     * @see com.norledex.framework.controllers.multiuse.BaseHeaderFragment#onAttachViewModels()
     */
    @Override
    public void onAttachViewModels() {
        viewModel = ViewModelProviders.ofParent( this ).get( PointsRedemptionViewModel.class );
        // The redemption is read once here. Later changes to the view model's active redemption do
        // not reach this field.
        redemption = viewModel.getActivePointsRedemption();
    }
    
    /**
     * @see com.norledex.framework.controllers.multiuse.BaseHeaderFragment#onCancel(android.content.DialogInterface)
     */
    @Override
    public void onCancel( DialogInterface dialog ) {
        
        // The host is told to open transactions before the base class handles the cancel.
        listener.launchTransactions();
        super.onCancel( dialog );
    }
    
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        
        // Without this call, onCreateOptionsMenu below would not be invoked for this fragment.
        setHasOptionsMenu( true );
    }
    
    /* (non-Javadoc)
     * @see com.norledex.framework.controllers.multiuse.BaseHeaderFragment#onCreateOptionsMenu(android.view.Menu, android.view.MenuInflater)
     */
    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater inflater ) {
        super.onCreateOptionsMenu( menu, inflater );
        
        // The menu is filled by the base class first, and only then is this item looked up by id
        // and hidden. The null check covers menus that do not contain the item.
        final MenuItem menuItem = menu.findItem( 2131364324 );
        if ( menuItem != null )
        {
            menuItem.setVisible( false );
        }
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        
        // Dropping the reference keeps the fragment from holding a detached activity.
        listener = null;
    }
    
    @Override
    public View onInflateContainer(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        headerBinding3 = LayoutBindingDialogHeaderIconBinding.inflate( inflater, container, attachToRoot );
        headerBinding3.container.setBackgroundResource( R.color.installment_payment_options_background );
        // The content layout is attached into the header's container (attach = true), so it
        // becomes a child of that container. The header root is what the framework receives.
        binding = FragmentRedeemWithPointsConfirmationBinding.inflate( getLayoutInflater(), headerBinding3.container, true );
        return headerBinding3.getRoot();
    }
    
    @Override
    public void onViewCreated( View view, Bundle bundle ) {
        super.onViewCreated( view, bundle );
        
        // The toolbar is shown and set up only for phone layouts; on other layouts it is left as
        // the layout defines it.
        if ( DisplayUtils.isPhoneLayout( getContext() ) )
        {
            Toolbar toolbar = view.findViewById( 2131362042 );
            
            if ( toolbar != null )
            {
                toolbar.setVisibility( View.VISIBLE );
                onSetupToolbar( toolbar );
            }
        }
        
        // redemption must be non-null here; its reference number feeds the shared reference-number
        // presenter.
        ReferenceNumberConfirmationPresenter presenter = new ReferenceNumberConfirmationPresenter( redemption.getReferenceNumber() );
        binding.setReferenceNumberPresenter( presenter );
        binding.setActiveDataModel( redemption );
        binding.setPresenter( new RedeemWithPointsPresenter( viewModel ) );
        
        RedeemWithPointsFrameGenerator frameGenerator = new RedeemWithPointsFrameGenerator();
        // Both frame actions hold this fragment, so taps in the header frame can act on it.
        BindingDialogHeaderIconModel frameModel = frameGenerator.prepareConfirmationFrame( new ConfirmationAccountsAction( this ), new ConfirmationTransactionsAction( this ) );
        
        headerBinding3.setModel( frameModel );
        
        setHeaderTitle( getString( 2132020955 ) );
    }
    
    /**
     * Listener interface for action to happen
     *
     */
    public interface Listener
    {
        /**
         * launch Accounts
         */
        void launchAccounts();
        
        /**
         * launch Transactions
         */
        void launchTransactions();
    }
    
}
