/*
 * Shows the details of one branch location in a dialog. Its arguments are built by createArgs and
 * read back in onViewCreated, which builds a contact tab and a features tab. It then fills the
 * contact rows, the hours list, and the service, language and ABM rows from the BranchLocation. It
 * also starts a cached street image download whose result comes back through
 * onCompleteServiceRequest under request type 1100. The selected tab is saved in
 * onSaveInstanceState and restored on the next onViewCreated. The add-to-contacts button builds a
 * contact intent that is passed, with a confirmation dialog, to a ClickDispatcher.
 */
package com.norledex.connect.findus.fragments;

import app.ui.listeners.ClickDispatcher;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.core.motion.utils.InfoRowData;

import com.norledex.connect.R;
import com.norledex.connect.findus.adapters.BranchHoursExpandableListAdapter;
import com.norledex.connect.findus.analytics.FindUsAnalytics;
import com.norledex.connect.findus.helpers.FindUsHelper;
import com.norledex.connect.findus.tools.StreetviewImage;
import com.norledex.connect.integration.CONNECT;
import com.norledex.connect.onlinebooking.FindUsBranchDetailsOnlineBookingViewHolder;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.framework.controllers.tabs.SystemTabController;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.views.BaseExpandableListView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;
import com.norledex.tools.system.ViewModelProviders;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.findus.BranchDetailsClickListener;
import app.findus.BranchDetailsTabListener;
import app.findus.BranchHoursClickListener;

public class BranchDetailsFragment extends BaseDialogHeaderFragment implements View.OnClickListener, FragmentServiceResultListener,
                                                                               FindUsBranchDetailsOnlineBookingViewHolder.Callback {

    /**
     * Used once per view creation, to decide whether the closure message container is shown for
     * branchLocation.
     */
    public final FindUsHelper findUsHelper = new FindUsHelper();

    /**
     * Registered on the tab layout only at the end of onViewCreated, after every panel has been
     * filled.
     */
    public final BranchDetailsTabListener tabSelectedListener = new BranchDetailsTabListener(this);

    public ImageView logoView;

    /**
     * Null until onViewCreated reads it from the arguments, so getters and callbacks that run
     * earlier see null.
     */
    public BranchLocation branchLocation;
    /**
     * Created in onViewCreated before the download starts, so that onCompleteServiceRequest always
     * has a target for the downloaded file or the placeholder.
     */
    public StreetviewImage streetviewImage;
    /**
     * Read from the arguments alongside the branch, and not used further in the code shown here.
     */
    public Location currentLocation;

    public ViewGroup contactInfoContent;
    public ViewGroup abmInfoContent;
    public ViewGroup servicesInfoContent;
    public ViewGroup languagesContent;
    /**
     * Holds the saved expansion state of the hours list, which is applied each time the list gets
     * a new adapter.
     */
    public BranchDetailsViewModel viewModel;
    public BaseExpandableListView branchHoursList;
    /**
     * Its tab keys CONTACT and FEATURE must match the strings used by the save and restore logic.
     */
    public SystemTabController tabController;
    public TextView addressTitle;
    public TextView locationType;
    public TextView distance;
    /**
     * Looked up from the parent chain on each attach and set to null on detach, so it is null
     * whenever the fragment is detached.
     */
    public Listener listener;
    public ImageView streetviewImageView;
    public View contactInfoGroup;
    public View servicesInfoGroup;
    public View languagesInfoGroup;
    public View abmInfoGroup;
    public SimpleComponentView financialAdvisorsButton;
    public SimpleComponentView mortgageAdvisorsButton;

    // Handle Arguments
    // =========================================================================================================================================

    public static Bundle createArgs(BranchLocation branchLocation, Location currentLocation) {
        // The two keys written here are the ones onViewCreated reads back, so the two methods must
        // change together.
        Bundle args = new Bundle();
        args.putSerializable("ARG_BRANCH_LOCATION", branchLocation);
        args.putParcelable("current_location", currentLocation);
        return args;
    }

    /**
     * Returns null before onViewCreated has run, because the field is only filled there.
     */
    public BranchLocation getBranchLocation() {
        return branchLocation;
    }

    // Overrides
    @Override
    public String getTitle() {
        return getString(R.string.systemaccess_findus_drawer);
    }

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup container) {
        // Clears the container's top, left and right padding but keeps its bottom padding, then
        // inflates the layout directly into the container.
        container.setPadding(0, 0, 0, container.getPaddingBottom());
        inflater.inflate(R.layout.fragment_findus_branchdetails, container, true);
    }

    @Override
    public int toolbarLocation() {
        return 0;
    }

    @Override
    public boolean hasDrawer() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = Utils.findAssignableParentListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel, such as a tap outside the dialog, takes the same path as the system back key.
        onSystemBackKeyPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores true while the CONTACT tab is selected, and false when FEATURE is selected.
        outState.putBoolean("SAVE_ABOUT_TAB", tabController.isTab("CONTACT"));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model has to exist before the hours list is built, because the list restores
        // its expansion state from it.
        viewModel = ViewModelProviders.of(this).get(BranchDetailsViewModel.class);

        // Requires arguments built by createArgs, because getArguments is dereferenced without a
        // null check.
        branchLocation = (BranchLocation) getArguments().getSerializable("ARG_BRANCH_LOCATION");
        currentLocation = getArguments().getParcelable("current_location");

        contactInfoGroup = view.findViewById(R.id.contact_info_group);
        contactInfoContent = view.findViewById(R.id.contact_info_content);

        servicesInfoGroup = view.findViewById(R.id.services_info_group);
        servicesInfoContent = view.findViewById(R.id.services_info_content);

        languagesInfoGroup = view.findViewById(R.id.languages_info_group);
        languagesContent = view.findViewById(R.id.languages_content);

        abmInfoGroup = view.findViewById(R.id.abm_info_group);
        abmInfoContent = view.findViewById(R.id.abm_info_content);

        streetviewImageView = view.findViewById(R.id.streetview_image);
        logoView = view.findViewById(R.id.logo);
        addressTitle = view.findViewById(R.id.address_title);
        locationType = view.findViewById(R.id.location_type);
        distance = view.findViewById(R.id.distance);

        final View detailsPanel = view.findViewById(R.id.panel_features);
        final View aboutPanel = view.findViewById(R.id.panel_about);

        financialAdvisorsButton = view.findViewById(R.id.button_financial_advisors);
        mortgageAdvisorsButton = view.findViewById(R.id.button_mortgage_advisors);
        branchHoursList = view.findViewById(R.id.branch_details_expandable_list);

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabController = new SystemTabController(tabLayout);
        // CONTACT is added first with the true flag and FEATURE second with false, and complete is
        // called only after both groups are registered.
        tabController.addTabGroup("CONTACT", R.string.findus_branchdetails_tab_contact, aboutPanel, true);
        tabController.addTabGroup("FEATURE", R.string.findus_branchdetails_tab_features, detailsPanel, false);
        tabController.complete();

        // The default of true means that a missing key keeps CONTACT, so only an explicit false
        // saved from the FEATURE tab switches tabs on restore.
        if (savedInstanceState != null
                && !savedInstanceState.getBoolean("SAVE_ABOUT_TAB", true)) {
            tabController.selectTab("FEATURE");
        }
        tabController.activateAnimatingChanges((LinearLayout) view.findViewById(R.id.tabs_container));

        View addContactButton = view.findViewById(R.id.add_to_contacts);
        // A resource flag decides whether the button is wired to onClick or removed from the
        // layout, so the add_to_contacts branch of onClick can only run when the flag is true.
        if (getResources().getBoolean(R.bool.findus_branchdetails_show_branch_add_contact)) {
            addContactButton.setOnClickListener(this);
        } else {
            addContactButton.setVisibility(View.GONE);
        }

        // For a closed branch, the hidden container is shown and filled with the branch's location
        // message.
        if (findUsHelper.isBranchClosed(branchLocation)) {
            view.findViewById(R.id.closure_message_container).setVisibility(View.VISIBLE);

            TextView message = view.findViewById(R.id.closure_message);
            message.setText(branchLocation.getLocationMessage());
        }

        // Setup the OSAB container for this fragment.
        View findUsBranchDetailsOnlineBookingContainer = view.findViewById(R.id.contact_us_details_osab_container);
        // The booking container may be absent from the layout, in which case no holder is built.
        // When it is present, the host activity is cast to OnlineSalesAppointmentBookingListener
        // and must implement it.
        if (findUsBranchDetailsOnlineBookingContainer != null) {
            FindUsBranchDetailsOnlineBookingViewHolder holder = new FindUsBranchDetailsOnlineBookingViewHolder(findUsBranchDetailsOnlineBookingContainer, this);
            holder.setListener((OnlineSalesAppointmentBookingListener) getActivity());
            holder.bind(CONNECT.getRules().getFindUsRules());
        }

        // Created unconditionally, but it only receives a file when the branch has an address,
        // because only then is a download started.
        streetviewImage = new StreetviewImage(streetviewImageView, branchLocation);
        BranchLocation.Address address = branchLocation.getAddress();
        if (address != null) {
            FileOptions fileOptions = new FileOptions();
            fileOptions.url = streetviewImage.generateUrl();
            fileOptions.directory = "street";
            // The cache file name is the street, city and postal code joined by spaces. For
            // example, street "1 Main St", city "Halifax" and postal "B3H" give "1 Main St Halifax
            // B3H.jpg" under the street directory. Because replaceExisting is false, the same
            // address reuses the cached file.
            fileOptions.fileName = address.streetName + " " + address.city + " " + address.zipOrPostal;
            fileOptions.fileType = "jpg";
            fileOptions.storageType = StorageType.CACHE;
            fileOptions.replaceExisting = false;
            DownloadFileRequest fileRequest = new DownloadFileRequest(null, fileOptions);
            fileRequest.setFlag(1, false);
            fileRequest.setFlag(911, false);
            FileLoader fileLoader = new FileLoader();
            // Request type 1100 is the value matched in onCompleteServiceRequest, so the two must
            // stay the same.
            fileLoader.makeRequest(getActivity(), fileRequest, 1100);
        }

        branchLocation.applyFormattedLogo(logoView);
        addressTitle.setText(branchLocation.getTransitDesignation());
        locationType.setText(branchLocation.getBranchType());
        // The distance is placed into a format string resource rather than shown raw.
        distance.setText(getString(R.string.findus_branchdetails_format_distance, branchLocation.getDistance()));

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        // The contact group is always visible, unlike the services, languages and ABM groups,
        // which only appear once they hold at least one row.
        contactInfoGroup.setVisibility(View.VISIBLE);
        if (branchLocation.getAddress() != null) {
            String title = getString(R.string.findus_branchdetails_label_address);
            String formattedAddress = branchLocation.getFormattedAddress();
            Integer button = R.drawable.ic_direction;

            View addressField = layoutInflater.inflate(R.layout.row_findus_branchdetails_address, contactInfoContent, false);
            TextView mapButton = addressField.findViewById(R.id.view_in_map_button);
            // The map and directions buttons get listeners with codes 0 and 1. The same code-1
            // listener is also put on the address row's action icon, so tapping the icon behaves
            // like the directions button.
            mapButton.setOnClickListener(new BranchDetailsClickListener(this, 0));
            TextView directionButton = addressField.findViewById(R.id.get_directions_button);
            View.OnClickListener directionClickListener = new BranchDetailsClickListener(this, 1);
            directionButton.setOnClickListener(directionClickListener);

            SimpleComponentView addressView = bindComponent(addressField, title, formattedAddress, button);
            addressView.getActionView().setOnClickListener(directionClickListener);
            contactInfoContent.addView(addressField);
        }

        // The phone row carries an ACTION_DIAL intent, but addInfoRow makes the row clickable only
        // when a dialer is available.
        if (!TextUtils.isEmpty(branchLocation.getTelephoneNumber())) {
            Uri telephoneUri = Uri.parse("tel:" + branchLocation.getTelephoneNumber());
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL, telephoneUri);
            addInfoRow(layoutInflater,
                    new InfoRowData(
                            getString(R.string.findus_branchdetails_label_phone),
                            branchLocation.getTelephoneNumber(),
                            R.drawable.button_selector_contact),
                    contactInfoContent,
                    phoneIntent);
        }

        // The fax row is added without an intent, so it is shown but never clickable.
        if (!TextUtils.isEmpty(branchLocation.getFaxNumber())) {
            addInfoRow(layoutInflater,
                    new InfoRowData(
                            getString(R.string.findus_branchdetails_label_fax),
                            branchLocation.getFaxNumber()),
                    contactInfoContent,
                    null);
        }

        // Both the shown text and the dialed number come from the same toll-free string resource,
        // so the row always dials what it displays.
        if (getResources().getBoolean(R.bool.findus_branchdetails_show_branch_call_toll_free)) {
            InfoRowData tollFreeRow = new InfoRowData(
                    getString(R.string.findus_branchdetails_add_branch_information_phone_number_type_toll_free),
                    getString(R.string.findus_branchdetails_add_branch_information_phone_number_toll_free), R.drawable.button_selector_contact);

            //Set Uri and Intent.
            Uri telephoneUri = Uri.parse("tel:" + getString(R.string.findus_branchdetails_add_branch_information_phone_number_toll_free));
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL, telephoneUri);

            addInfoRow(layoutInflater,
                    tollFreeRow,
                    contactInfoContent,
                    phoneIntent);
        }

        // Both conditions must hold: the resource flag must be on and the branch must have a
        // non-empty transit number.
        if (getResources().getBoolean(R.bool.findus_branchdetails_show_branch_transit)
                && !TextUtils.isEmpty(branchLocation.getTransitNumber())) {
            addInfoRow(layoutInflater,
                    new InfoRowData(
                            getString(R.string.findus_branchdetails_label_transit),
                            branchLocation.getTransitNumber()),
                    contactInfoContent,
                    null);
        }

        // The comparison ignores case, so only a type of exactly "ABM" in any casing skips the
        // hours, services and languages. A "Branch-ABM" location enters this block and also the
        // ABM block further down.
        if (!branchLocation.getLocationType().equalsIgnoreCase("ABM")) {

            ArrayList<String> headers = new ArrayList<>();
            // The children are keyed by the header text itself, so each header string must be
            // distinct for both groups to keep their own hours.
            HashMap<String, List<BranchLocation.BranchTime>> dataChild = new HashMap<>();

            headers.add(getString(R.string.findus_branchdetails_header_hours_of_operation));
            dataChild.put(headers.get(0), branchLocation.getListOfBranchTime());

            ArrayList<BranchLocation.BranchTime> listOfBranchTimes = branchLocation.getBranchTellerHours();
            // The teller group is dropped only when every entry lacks an open or close time. For
            // example, with [("", ""), ("9:00", "17:00")] the loop breaks at index 1 and the group
            // is kept. With all entries blank it reaches the last index and clears the flag. With
            // an empty list the loop never runs, so the flag stays true.
            boolean addSecondExpandableGroup = true;

            for (int i = 0; i < listOfBranchTimes.size(); i++) {

                if (StringUtils.isNotEmpty(listOfBranchTimes.get(i).timeOpen) &&
                        StringUtils.isNotEmpty(listOfBranchTimes.get(i).timeClose)) {
                    break;
                } else if (i == listOfBranchTimes.size() - 1) {
                    addSecondExpandableGroup = false;
                }
            }

            if (addSecondExpandableGroup) {
                headers.add(getString(R.string.findus_branchdetails_header_teller_services));
                // headers.get(1) is valid here only because the teller header was added just
                // before it.
                dataChild.put(headers.get(1), branchLocation.getBranchTellerHours());
            }

            BranchHoursExpandableListAdapter branchHoursListAdapter = new BranchHoursExpandableListAdapter(getActivity(), headers, dataChild, new BranchHoursClickListener(this));
            branchHoursList.setAdapter(branchHoursListAdapter);
            // Expansion state saved in the view model is applied after the adapter is set. The
            // list height is set afterwards.
            branchHoursList.onRestoreInstanceState(viewModel.getBranchHoursListSaveState());
            branchHoursList.setExpandableListViewHeight();
            branchHoursList.setOnGroupInteractionListener(new BranchHoursClickListener(this));

            // Each true service flag appends one row, in this fixed order, to the services
            // content.
            if (branchLocation.isHasPhoneDeaf()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_branch_service_item_teletype_for_hearing, servicesInfoContent);
            }
            if (branchLocation.isHasWheelchairAccess()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_branch_service_item_wheelchair_access, servicesInfoContent);
            }
            if (branchLocation.isHasHadicappedParking()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_branch_service_item_handicap_parking, servicesInfoContent);
            }
            if (branchLocation.isHasFreeParking()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_branch_service_item_free_parking, servicesInfoContent);
            }
            if (branchLocation.isHasExtendedHours()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_branch_service_item_extended_hours, servicesInfoContent);
            }
            if (branchLocation.isHasSundayHours()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_branch_service_item_sunday_hours, servicesInfoContent);
            }
            if (branchLocation.isHasFullPavilion()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_full_pavilion, servicesInfoContent);
            }
            if (branchLocation.isHasVideoPavilion()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_video_pavilion, servicesInfoContent);
            }
            if (branchLocation.isHasMannedPavilion()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_manned_pavilion, servicesInfoContent);
            }
            if (branchLocation.isHasPavilionCardDispenser()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_card_dispenser, servicesInfoContent);
            }
            if (branchLocation.isHasPavilionBankAccount()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_open_bank_account, servicesInfoContent);
            }
            if (branchLocation.isHasPavilionCreditCard()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_credit_card, servicesInfoContent);
            }
            if (branchLocation.isHasPavilionMortgage()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_mortgage, servicesInfoContent);
            }
            if (branchLocation.isHasPavilionInvestmentProduct()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_investment_product, servicesInfoContent);
            }
            if (branchLocation.isHasPavilionBorrowingProduct()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_borrowing_product, servicesInfoContent);
            }
            if (branchLocation.isHasPavilionMutualFund()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_pavilion_service_item_mutual_fund, servicesInfoContent);
            }

            // Only "Branch-ABM" locations with at least one ABM get a count row. For example, a
            // count of 3 gives the text "3 ATM". The null title and the 0 icon make bindComponent
            // hide the title view and the action view.
            if (branchLocation.getLocationType().equalsIgnoreCase("Branch-ABM")
                    && (branchLocation.getTotalNumberOfABMs() > 0)) {
                InfoRowData abmCountRow = new InfoRowData();
                abmCountRow.title = null;
                abmCountRow.content = "" + branchLocation.getTotalNumberOfABMs() + " ATM";
                abmCountRow.actionIcon = 0;
                addInfoRow(layoutInflater,
                        abmCountRow,
                        servicesInfoContent,
                        null);
            }

            // The services group stays hidden unless at least one flag or the ABM count added a
            // row.
            if (servicesInfoContent.getChildCount() > 0) {
                servicesInfoGroup.setVisibility(View.VISIBLE);
            }


            for (String lang : branchLocation.getLanguages()) {
                if (!TextUtils.isEmpty(lang)) {
                    // Each code is looked up as a string resource named LANG_ plus the code, and
                    // codes without one are skipped. For example, "EN" is looked up as LANG_EN.
                    String langCode = "LANG" + "_" + lang;
                    int langRes = getResources().getIdentifier(langCode, "string", getActivity().getPackageName());
                    if (langRes != 0) {
                        addBranchItem(layoutInflater,
                                langRes,
                                languagesContent);
                    }
                }
            }

            // If no language code matched a string resource, the languages group stays hidden.
            if (languagesContent.getChildCount() > 0) {
                languagesInfoGroup.setVisibility(View.VISIBLE);
            }

        }

        // Unlike the check above, contains is case-sensitive. Types such as "ABM" and "Branch-ABM"
        // enter this block, but "abm" in lowercase enters neither block.
        if (branchLocation.getLocationType().contains("ABM")) {
            if (branchLocation.isHasABMWithdrawal()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_withdrawal, abmInfoContent);
            }

            if (branchLocation.isHasABMBillPayment()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_bill_payments, abmInfoContent);
            }

            if (branchLocation.isHasAbmTransfers()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_transfers, abmInfoContent);
            }

            if (branchLocation.isHasAbmAccountBalance()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_account_balance_inquiry, abmInfoContent);
            }

            if (branchLocation.isHasAbmPin()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_change_or_select_new_pin, abmInfoContent);
            }

            if (branchLocation.isHasAbmExpressWithdrawal()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_express_withdrawal, abmInfoContent);
            }

            if (branchLocation.isHasABMDeposit()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_deposit, abmInfoContent);
            }

            if (branchLocation.isHasABMAudioAccess()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_audio_access, abmInfoContent);
            }

            if (branchLocation.isHasABMWheelChairAccess()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_branch_service_item_wheelchair_access, abmInfoContent);
            }

            if (branchLocation.isHasABMUSDWithdrawl()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_withdraw_US, abmInfoContent);
            }

            if (branchLocation.isHasABMDriveThru()) {
                addBranchItem(layoutInflater, R.string.findus_branchdetails_abm_service_item_drive_tru, abmInfoContent);
            }

            // The ABM group is only shown when at least one ABM service flag was set.
            if (abmInfoContent.getChildCount() > 0) {
                abmInfoGroup.setVisibility(View.VISIBLE);
            }

        }


        // The tab listener is added after all panels are filled and after any restored tab is
        // selected, so building the view does not notify it.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        getAnalytics().trackFindUsContactState(branchLocation.getId());

        // The mortgage button is shown and wired only when the branch reports a mortgage advisor,
        // and is removed from the layout otherwise.
        if (branchLocation.isHasMortgageAdvisor()) {
            mortgageAdvisorsButton.setVisibility(View.VISIBLE);
            mortgageAdvisorsButton.setOnClickListener(new MortgageAdvisorsClickListener(this));
        } else {
            mortgageAdvisorsButton.setVisibility(View.GONE);
        }

        // The financial advisors button appears when the branch has either business or personal
        // advisors. Branches for which isInQuebec is true get a separate label resource.
        if (!branchLocation.hasBusinessAdvisors()
                && !branchLocation.hasPersonalAdvisors()) {
            financialAdvisorsButton.setVisibility(View.GONE);
        } else {
            financialAdvisorsButton.setVisibility(View.VISIBLE);
            if (getBranchLocation().isInQuebec()) {
                financialAdvisorsButton.setContent(R.string.findus_branchdetails_button_financial_advisors_quebec);
            } else {
                financialAdvisorsButton.setContent(R.string.findus_branchdetails_button_financial_advisors);
            }
            financialAdvisorsButton.setOnClickListener(new FinancialAdvisorsClickListener(this));
        }


    }

    // =========================================================================================================================================
    // Listener Handling
    // =========================================================================================================================================

    @Override
    public void onCompleteServiceRequest(int id, int requestType, Request request, Response response) {
        // Only id 200 counts as success. For the street image, success hands the downloaded file
        // to streetviewImage, id 403 loads a placeholder, and any other id leaves the image view
        // unchanged.
        boolean success = id == 200;
        switch (requestType) {
            case 1100:
                if (success) {
                    streetviewImage.setFilePath(response.getResult(File.class));

                } else if (id == 403) {
                    streetviewImage.loadPlaceholder();
                }
                break;
        }
    }

    @Override
    public void makeServiceRequest(NetworkRequest request, int type) {
        // There are no requests
    }

    // Overrides

    @Override
    public void onClick(View v) {
        // Only the add_to_contacts view is handled here, and it is the only view given this
        // fragment as its click listener.
        int viewId = v.getId();
        if (viewId == R.id.add_to_contacts) {
            // Rows are added in this order: the logo photo, the branch phone if non-null, the fax
            // if non-null, and finally the toll-free number, which is always added. An empty phone
            // string is hidden on screen by the isEmpty check but is still added here, because
            // this check only tests for null.
            ArrayList<ContentValues> data = new ArrayList<>();
            Intent addContactIntent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
            addContactIntent.setType(ContactsContract.Contacts.CONTENT_ITEM_TYPE);

            BranchLocation.Address address = branchLocation.getAddress();

            addContactIntent.putExtra(ContactsContract.Intents.Insert.COMPANY, this.getString(R.string.findus_branchdetails_add_contact_company_name));
            addContactIntent.putExtra(ContactsContract.Intents.Insert.NAME, getBranchDisplayName());
            addContactIntent.putExtra(ContactsContract.Intents.Insert.POSTAL_TYPE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK);
            // The postal text takes the form "street city, province postal". For example: "1 Main
            // St Halifax, NS B3H".
            addContactIntent.putExtra(ContactsContract.Intents.Insert.POSTAL,
                    address.streetName + " " + address.city + ", " + address.stateOrProvince + " " + address.zipOrPostal);

            ContentValues photoRow = new ContentValues();
            photoRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
            // The branch logo is converted to a byte array for the contact's photo.
            photoRow.put(ContactsContract.CommonDataKinds.Photo.PHOTO, branchLocation.getByteArrayLogo(getResources()));
            data.add(photoRow);

            // Inserting Telephone Number to the Contact Card
            if (branchLocation.getTelephoneNumber() != null) {

                ContentValues phoneRow = new ContentValues();
                phoneRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                phoneRow.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM);
                phoneRow.put(ContactsContract.CommonDataKinds.Phone.LABEL, getString(R.string.findus_branchdetails_add_branch_information_phone_number_type_branch));
                phoneRow.put(ContactsContract.CommonDataKinds.Phone.NUMBER, branchLocation.getTelephoneNumber());
                data.add(phoneRow);
            }

            // Inserting Fax Number to the Contact Card
            if (branchLocation.getFaxNumber() != null) {
                ContentValues phoneRow = new ContentValues();
                phoneRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                phoneRow.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK);
                phoneRow.put(ContactsContract.CommonDataKinds.Phone.NUMBER, branchLocation.getFaxNumber());
                data.add(phoneRow);
            }

            // Inserting Number to the Contact Card
            ContentValues phoneRow1 = new ContentValues();
            phoneRow1.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            phoneRow1.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM);
            phoneRow1.put(ContactsContract.CommonDataKinds.Phone.LABEL, getString(R.string.findus_branchdetails_add_branch_information_phone_number_type_toll_free));
            phoneRow1.put(ContactsContract.CommonDataKinds.Phone.NUMBER, getString(R.string.findus_branchdetails_add_branch_information_phone_number_toll_free));
            data.add(phoneRow1);

            // The extra rows travel with the intent as a parcelable list under the contacts DATA
            // key.
            addContactIntent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
            String titleConfirmation = getString(R.string.findus_branchdetails_add_contact_confirmation_dialog_title);
            // The confirmation message inserts the branch display name into a format string
            // resource.
            String messageConfirmation = String.format(getString(R.string.findus_branchdetails_add_contact_confirmation_dialog_message), getBranchDisplayName());

            SimpleAlertFragment dialog = new AlertFragmentFactory.Builder()
                    .addTitle(titleConfirmation)
                    .addMessage(messageConfirmation)
                    .addButton(R.id.negative, getString(R.string.findus_button_cancel), 0)
                    .addButton(R.id.positive, getString(R.string.findus_button_ok), 0)
                    .create();
            // The contact intent is not started here. It is handed, with the dialog and code 14,
            // to one ClickDispatcher that serves both dialog buttons.
            ClickDispatcher buttonListener = new ClickDispatcher(this, dialog, addContactIntent, 14);
            dialog.setLeftButtonListener(buttonListener);
            dialog.setRightButtonListener(buttonListener);
            dialog.show(this.getActivity().getSupportFragmentManager().beginTransaction(), "SHOW_ADD_CONTACT");
            // This is tracked when the confirmation dialog is shown, whichever button the user
            // then taps.
            getAnalytics().trackFindUsAddBranchAction();
        }
    }

    /**
     * Inflates a general row and binds only the text of the given string resource. Passing a null
     * title and a null icon makes bindComponent hide the row's title view and action view.
     */
    public void addBranchItem(LayoutInflater layoutInflater, int stringRes,
                              ViewGroup container) {
        View row = layoutInflater.inflate(R.layout.row_findus_branchdetails_general, container, false);

        String contentText = getString(stringRes);
        bindComponent(row, null, contentText, null);

        container.addView(row);
    }

    /**
     * Inflates a general row from rowData and appends it to contentView. The row becomes clickable
     * only when an intent is given and a dialer is available, and it then dispatches with code 13,
     * rowData and the intent.
     */
    public final void addInfoRow(LayoutInflater layoutInflater,
                                 InfoRowData rowData,
                                 ViewGroup contentView,
                                 Intent i) {
        View row = layoutInflater.inflate(R.layout.row_findus_branchdetails_general, contentView, false);

        // If the dialer is available, tapping the row launches the given phone intent
        if (i != null && Utils.isPhoneDialerAvailable(getContext())) {
            row.setOnClickListener(new ClickDispatcher(BranchDetailsFragment.this, 13, rowData, i));
        }

        // The title and content are cast to String, so callers must only store strings or null in
        // them. A null title hides the title view.
        String title = (String) rowData.title;
        Integer button = rowData.actionIcon;

        bindComponent(row, title, (String) rowData.content, button);

        contentView.addView(row);
    }

    /**
     * Applies three rules to the row's detail component. An empty or null title hides the title
     * view. An empty or null content is shown as "". A null or 0 icon hides the action view. The
     * component is returned so callers, such as the address row, can attach listeners to its
     * action view.
     */
    public static SimpleComponentView bindComponent(View view, String title, String content, Integer actionIcon) {

        SimpleComponentView componentView = view.findViewById(R.id.detail_component);
        if (TextUtils.isEmpty(title)) {
            componentView.getTitleView().setVisibility(View.GONE);
        } else {
            componentView.setTitle(title);
        }
        if (TextUtils.isEmpty(content)) {
            componentView.setContent("");
        } else {
            componentView.setContent(content);
        }
        if (actionIcon == null || actionIcon == 0) {
            componentView.getActionView().setVisibility(View.GONE);
        } else {
            componentView.setActionIcon(actionIcon);
        }

        return componentView;
    }

    /**
     * Static, so it can be called before the view exists. It returns the find-us tracker from the
     * integration's tracking object.
     */
    public static FindUsAnalytics getAnalytics() {
        return CONNECT.getTracking().getFindUsAnalytics();
    }


    /**
     * Uses the same transit designation text shown as the header title, so the contact name and
     * the dialog message match what the screen shows.
     */
    public String getBranchDisplayName() {
        return branchLocation.getTransitDesignation();
    }

    /**
     * Booking holder callback that returns null while branchLocation is unset, which is the case
     * before onViewCreated reads the arguments.
     */
    @Override
    public String getCurrentBranchLocationType() {
        String result = null;
        if (branchLocation != null) {
            result = branchLocation.getLocationType();
        }
        return result;
    }

    /**
     * Contract that a parent must implement for onAttach to find it.
     */
    public interface Listener {
        void launchAdvisorList(Bundle args);

        Location getCurrentLocation();

        void centerOnCurrentBranch();
    }
}
