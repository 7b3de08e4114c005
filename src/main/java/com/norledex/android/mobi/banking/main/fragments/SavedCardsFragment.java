/*
 * Shows saved card profiles in a dialog list: tapping a row hands that profile to the login
 * screen, and tapping a row's remove control asks for confirmation before deletion.
 * setUserProfiles must run before the view is created, because it builds the adapter that
 * onViewCreated attaches. setListener supplies the login screen used by row taps and removals.
 * Confirmed removals go through ContentCardActionListener, which updates the manager and adapter
 * through this fragment's public fields.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SignOnAnalyticsTracking;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.framework.adapters.SimpleAdapter;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.fragments.alert.AlertFragment;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.system.AccessibilityUtils;
import app.listeners2.ViewClickDispatcher;

public class SavedCardsFragment extends BaseDialogFragment implements View.OnClickListener
{
	/**
	 * These public fields are read directly by the click listeners in this package.
	 */
	public LoginFragment loginFragment;
	public CardProfilesManager profilesManager;
	public SavedCardListAdapter adapter;
	public SecondaryButtonComponent noButton;

	public class SavedCardListAdapter extends SimpleAdapter<CardProfile>
	{
		public SavedCardListAdapter()
		{
			// Rows come from the manager's list as returned when the adapter is built.
			super(profilesManager.get());
			mainLayoutId = AppResources.layout.row_systemaccess_login_saved_card;
		}

		@Override
		public void setupItemView(View theView, CardProfile theItem)
		{
			// Rows that already carry a view holder reuse it and are bound again to this item
			SavedCardViewHolder aViewHolder;
			if (theView.getTag() instanceof SavedCardViewHolder)
				aViewHolder = (SavedCardViewHolder) theView.getTag();
			else
			{
				aViewHolder = new SavedCardViewHolder();
				aViewHolder.profileView = theView.findViewById(AppResources.id.profile);
				aViewHolder.nicknameView = theView.findViewById(AppResources.id.nickname);
				aViewHolder.cardNumberView = theView.findViewById(AppResources.id.card_number);
				aViewHolder.removeView = theView.findViewById(AppResources.id.remove);
			}

			StringBuilder aContentDescriptionBuilder = new StringBuilder();
			final String aNickname = theItem.getNickname();
			final String aCardNumber = theItem.getMaskedCard();
			// Without a nickname the masked number moves to the first line and the second is
			// cleared, so a reused row never shows a stale number; the spoken description then
			// holds only the card number.
			if(TextUtils.isEmpty(aNickname))
			{
				aViewHolder.nicknameView.setText(aCardNumber);
				aViewHolder.cardNumberView.setText("");
			}
			else
			{
				aViewHolder.nicknameView.setText(aNickname);
				aViewHolder.cardNumberView.setText(aCardNumber);

				aContentDescriptionBuilder.append(aNickname).append(", ");
			}
			// For a nickname of Travel the description reads "Travel, " followed by the card
			// number as formatted by getMaskedCardIndividualLetters.
			aContentDescriptionBuilder.append(AccessibilityUtils.getMaskedCardIndividualLetters(getContext(), aCardNumber));

			aViewHolder.profileView.setContentDescription(aContentDescriptionBuilder);
			aViewHolder.removeView.setContentDescription(getString(AppResources.string.accessibility_systemaccess_signon_savedcards_remove));


			// Every remove control shares this fragment as its click listener and carries its
			// row's profile under the profile id tag, which onClick reads back; the tag is set on
			// every bind because rows are reused.
			aViewHolder.removeView.setOnClickListener(SavedCardsFragment.this);
			aViewHolder.removeView.setTag(AppResources.id.profile, theItem);


			theView.setTag(aViewHolder);
		}
	}

	@Override
	public void getRootView(LayoutInflater inflater, ViewGroup viewGroup)
	{
		inflater.inflate(AppResources.layout.fragment_saved_cards, viewGroup, true);
	}

	@Override
	public void onClick(View aView)
	{
		CardProfile aProfile = (CardProfile) aView.getTag(AppResources.id.profile);
		String aMaskedCardName = aProfile.getMaskedCard();
		String aWrappedMaskedCardName = AccessibilityUtils.getMaskedCardIndividualLettersWrapped(aMaskedCardName);

		String aBody;
		// The confirmation text names the nickname only when one exists; both variants include the
		// wrapped masked number.
		if (TextUtils.isEmpty(aProfile.getNickname()))
		{
			aBody = getString(AppResources.string.systemaccess_signon_savedcards_delete_confirmation_message, aWrappedMaskedCardName);
		}
		else
		{
			aBody = getString(AppResources.string.systemaccess_signon_savedcards_delete_confirmation_message_with_nickname,
					aProfile.getNickname(), aWrappedMaskedCardName);
		}
		SimpleAlertFragment aDialog = new SimpleAlertFragment();
		aDialog.setArguments(AlertFragment.createArgs(
				getString(AppResources.string.systemaccess_signon_savedcards_delete_confirmation_title),
				aBody,
				getString(AppResources.string.transferfunds_button_no),
				getString(AppResources.string.transferfunds_button_yes)));
		// The left button only closes the dialog; the right one passes the profile and this dialog
		// to ContentCardActionListener mode 0, which removes the card and then dismisses.
		aDialog.setLeftButtonListener(view -> aDialog.dismiss());
		aDialog.setRightButtonListener(new ContentCardActionListener(this, 0, aProfile, aDialog));

		// With no attached activity the dialog is never shown.
		if(getActivity() != null)
		{
			aDialog.show(getActivity().getSupportFragmentManager(), "verify_dialog");
		}

		// If the manager already holds no profiles, the negative button is clicked at once, after
		// the dialog has been shown.
		if (profilesManager.get().isEmpty())
			noButton.performClick();
	}


	@Override
	public void onViewCreated(View theView, Bundle savedInstanceState)
	{
		super.onViewCreated(theView, savedInstanceState);

		ListView listView = theView.findViewById(android.R.id.list);
		// An adapter already on the list is kept; otherwise the one built by setUserProfiles is
		// attached.
		if (listView.getAdapter() == null)
		{
			listView.setAdapter(adapter);
		}

		// Lets focusable children, such as the remove control, take focus inside rows.
		listView.setItemsCanFocus(true);

		listView.setOnItemClickListener(new FragmentItemClickListener(this, 0));

		// The negative button also receives the clicks made in code when the list becomes empty,
		// so it must be found here before any removal.
		noButton = theView.findViewById(AppResources.id.negative);
		noButton.setOnClickListener(new ViewClickDispatcher(this, 18));
	}

	public SignOnAnalyticsTracking getSignOnAnalytics()
	{
		return BANKING.getUtilities().getAnalyticsTrackingManager().getSignOnPackage();
	}

	public void setListener(LoginFragment listener)
	{
		this.loginFragment = listener;
	}

	public void setUserProfiles(CardProfilesManager manager)
	{
		this.profilesManager = manager;
		adapter = new SavedCardListAdapter();
	}

}
