/*
 * Builds a swipeable set of discovery cards and shows them in a pager with a page indicator.
 * onCreate creates three cards from string, drawable and color resources and keeps only those
 * whose feature flag is on. showDiscovery then fills each card's button text, URL and drawer
 * action and attaches the adapter. When the intent asks for back navigation, the drawer is still
 * built but disabled.
 */
package com.norledex.welcome.discovery;

import app.listeners2.ViewClickDispatcher;

import app.ui.callbacks2.ClickDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.framework.adapters.BaseFragmentPagerAdapter;
import com.norledex.framework.fragments.BasePagerAdapterCardFragment;
import com.norledex.welcome.ResourceIds;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class DiscoveryActivity extends ParityActivity {

	public ViewPager viewPager;
	public CirclePageIndicator pageIndicator;
	public Button actionButton;
	public ImageView titleImage;
	/**
	 * Filled in onCreate in the fixed order find-us, deposit, open-account, minus any card whose
	 * feature is off. The pager shows the cards in this order.
	 */
	public ArrayList<DiscoveryBoardingCard> boardingCards;
	public static final int FIRST_PAGE_INDEX = 0;
	public final ClickDispatcher navigationListener = new ClickDispatcher(this, 3);

	@Override
	public boolean hasDrawer() {
		// The drawer is shown unless the starting intent carries EXTRA_BACK_NAVIGATION set to
		// true. A missing extra counts as false, so by default the drawer is on.
		return !getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false);
	}

	@Override
	public boolean showParityDefaultActionBar() {
		return false;
	}

	@NonNull
	@Override
	public SidePanelDrawerItem getSidePanelSelection() {
		return SidePanelDrawerType.WELCOME;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceIds.layout.activity_discovery);
		viewPager = (ViewPager) findViewById(ResourceIds.id.discovery_pager);
		pageIndicator = (CirclePageIndicator) findViewById(ResourceIds.id.discovery_pager_indicator);
		actionButton = (Button)findViewById(ResourceIds.id.discovery_action_button);
		Button skipButton = (Button)findViewById(ResourceIds.id.discovery_skip_button);
		titleImage = (ImageView)findViewById(ResourceIds.id.discovery_title_image);

		skipButton.setOnClickListener(new ViewClickDispatcher(this, 7));

		this.boardingCards = new ArrayList<DiscoveryBoardingCard>();

		DiscoveryBoardingCard findUs = new DiscoveryBoardingCard(
				getString(ResourceIds.string.discovery_default_title),
				getString(ResourceIds.string.discovery_default_message),
				getString(ResourceIds.string.discovery_default_image_name),
				getString(ResourceIds.string.discovery_default_button),
				getString(ResourceIds.string.discovery_default_button_uri),
				getString(ResourceIds.string.discovery_find_us_analytics_tag),
				ResourceIds.drawable.onboarding_branch,
				ResourceIds.color.background_color_red_light
		);

		DiscoveryBoardingCard RDC = new DiscoveryBoardingCard(
				getString(ResourceIds.string.discovery_rdc_title),
				getString(ResourceIds.string.dicovery_rdc_message),
				getString(ResourceIds.string.discovery_rdc_image_name),
				getString(ResourceIds.string.discovery_rdc_button),
				getString(ResourceIds.string.discovery_rdc_button_uri),
				getString(ResourceIds.string.discovery_deposit_cheques_analytics_tag),
				ResourceIds.drawable.onboarding_edeposit,
				ResourceIds.color.background_color_violet
		);

		DiscoveryBoardingCard openAccount = new DiscoveryBoardingCard(
				getString(ResourceIds.string.discovery_open_an_account_title),
				getString(ResourceIds.string.dicovery_open_an_account_message),
				getString(ResourceIds.string.discovery_open_an_account_image_name),
				getString(ResourceIds.string.discovery_open_an_account_button),
				getString(ResourceIds.string.discovery_open_an_account_button_uri),
				getString(ResourceIds.string.discovery_open_account_analytics_tag),
				ResourceIds.drawable.onboarding_account,
				ResourceIds.color.background_color_blue_light
		);

		// The feature checks decide membership only. With all three flags off, the list stays
		// empty and showDiscovery leaves the pager without an adapter.
		if(this.hasFeature("FindUs")){
			this.boardingCards.add(findUs);
		}
		if(this.hasFeature("EDeposit")){
			this.boardingCards.add(RDC);
		}
		if(this.hasFeature("OpenAccount")){
			this.boardingCards.add(openAccount);
		}

		// Must run after the cards are added, because it reads the list once and builds the
		// adapter from it.
		showDiscovery();

		if (!hasDrawer()) {
			// we show the drawer, but keep it disabled
			drawerController = createDrawerController();
			drawerController.initDrawer(this, AppResources.layout.nav_drawer);
			disableDrawer();
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		getAnalyticsTrackingManager().getStartedPackage().trackGetStartedState();
	}

	public void showDiscovery(){
		if(this.boardingCards != null && this.boardingCards.size() > 0){
			for(int i = 0; i<this.boardingCards.size(); i++){
				DiscoveryBoardingCard boardingCard = this.boardingCards.get(i);
				// Copies the label and URL from the card's call-on-action object into the fields
				// the card shows and acts on.
				boardingCard.setActionButtonText(boardingCard.getCallOnAction().getLabel());
				boardingCard.setActionUrl(boardingCard.getCallOnAction().getUrl());
				// The URL is matched by substring in this order, and the first match wins. A URL
				// matching none of the three leaves the action item as it was.
				if(boardingCard.getActionUrl().contains("cibcbanking://findUs")){
					boardingCard.setActionItem(SidePanelDrawerType.FIND_US.getId());
				} else if (boardingCard.getActionUrl().contains("cibcbanking://signOn")){
					boardingCard.setActionItem(SidePanelDrawerType.SIGN_ON.getId());
				} else if (boardingCard.getActionUrl().contains("cibcbanking://openAccount")){
					boardingCard.setActionItem(SidePanelDrawerType.OPEN_ACCOUNT.getId());
				}
				boardingCard.setImageRes(boardingCard.getImageRes());
				boardingCard.setBackgroundColor(boardingCard.getBackgroundColor());
			}

			// The adapter holds the same list and shows each entry as a card fragment, in list
			// order.
			BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter<>(getSupportFragmentManager(), boardingCards, BasePagerAdapterCardFragment.class);
			viewPager.setAdapter(fragmentPagerAdapter);

			//show indicator only when there are more than 1 card
			if(boardingCards.size() == 1){
				// With exactly one card the indicator is removed from the layout (GONE), not just
				// made invisible.
				pageIndicator.setVisibility(View.GONE);
			} else pageIndicator.setVisibility(View.VISIBLE);

			pageIndicator.setViewPager(viewPager);
			// The page-change listener is set on the indicator rather than on the pager, and it
			// receives this activity and the adapter.
			pageIndicator.setOnPageChangeListener(new pager.PageChangeListener(this, fragmentPagerAdapter));
		}
	}
}
