/*
 * Shows the details of the active points redemption, where the user ticks the terms checkbox and
 * submits. Each time the view models are attached, the terms flag is reset on the redemption held
 * by the parent-scoped view model. A frame model is built in onCreate, bound to a
 * description-header layout, and used for the header title. Clicks on the checkbox and on the
 * positive button arrive in onClick and are forwarded to the host's Listener.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentRedeemWithPointsSummaryBinding;
import com.norledex.app.modules.accounts.PointsRedemptionViewModel;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsFrameGenerator;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;
import com.norledex.ebanking.models.PointsRedemption;
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

import touchlisteners.MultiActionTouchListener;

/**
 * Shows the points redemption details, where the terms are accepted and the redemption is submitted
 *
 */
public class RedeemWithPointsDetailsFragment extends BaseHeaderFragment implements View.OnClickListener
{
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    public FragmentRedeemWithPointsSummaryBinding binding;
    public Listener listener;
    public PointsRedemptionViewModel viewModel;
    /**
     * Built in onCreate, before the view exists, and then reused in onViewCreated for the header
     * binding, the title and the left navigation.
     */
    protected BindingDialogHeaderIconModel frameModel;
    
    @Override
    public void onAttach( Context context ) {
        super.onAttach( context );
        
        if ( context instanceof Listener )
        {
            listener = ( Listener ) context;
        }
    }
    
    @Override
    public void onAttachViewModels() {
        viewModel = ViewModelProviders.ofParent( this ).get( PointsRedemptionViewModel.class );
        PointsRedemption activePointsRedemption = viewModel.getActivePointsRedemption();
        // Terms have to be accepted again each time the details are shown
        activePointsRedemption.setTermsAndConditionsAccepted( false );
        // The changed object is stored back, so the view model holds the reset state.
        viewModel.setActivePointsRedemption( activePointsRedemption );
    }
    
    @Override
    public void onClick( View view ) {
        // For the checkbox, isChecked already reflects the new state after the tap. The return
        // stops the click from also being tested against the positive button.
        if ( view.getId() == 2131365167 )
        {
            listener.handleTermsAndConditionsClicked( ( ( CheckBox ) view ).isChecked() );
            return;
        }
        // The positive button asks the host to submit the redemption. Any other id is ignored.
        if ( view.getId() == R.id.positive )
        {
            listener.handleRedeemWithPoints();
        }
    }
    
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        
        setHasOptionsMenu( true );
        // The frame receives a back listener and this fragment as its click handler, so clicks
        // routed by the frame land in onClick.
        frameModel = new RedeemWithPointsFrameGenerator().prepareFrame( getContext(), createBackListener(), this );
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        
        listener = null;
    }
    
    @Override
    public View onInflateContainer(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate( inflater, container, attachToRoot );
        headerBinding.scrollview.setBackgroundResource( R.color.installment_payment_options_background );
        // The content is placed inside the header's scroll view, so the details scroll under the
        // header.
        binding = FragmentRedeemWithPointsSummaryBinding.inflate( inflater, headerBinding.scrollview, true );
        // The touch listener is set on the root view, which wraps both the header and the content.
        headerBinding.getRoot().setOnTouchListener( new MultiActionTouchListener( 3 ) );
        return headerBinding.getRoot();
    }
    
    @Override
    public void onViewCreated( View view, Bundle bundle ) {
        super.onViewCreated( view, bundle );
        
        if ( DisplayUtils.isPhoneLayout( getContext() ) )
        {
            Toolbar toolbar = view.findViewById( 2131362042 );
            
            if ( toolbar != null )
            {
                toolbar.setVisibility( View.VISIBLE );
            }
        }
        
        // frameModel is bound into the header through its data-binding variable id.
        headerBinding.setVariable( 222, frameModel );
        binding.setPresenter( new RedeemWithPointsPresenter( viewModel ) );
        // Checkbox taps go through onClick, which reports the checked state to the host.
        binding.termsAndConditionsCheckbox.setOnClickListener( this );
        // The header title shown is the text already prepared in the frame model.
        setHeaderTitle( frameModel.headerTitle.getText() );
        frameModel.leftNavigation.setVisible( true );
    }
    
    /**
     * Listener interface for the redemption actions
     *
     */
    public interface Listener
    {
        void handleRedeemWithPoints();
        
        void handleTermsAndConditionsClicked( boolean checked );
    }
    
}
