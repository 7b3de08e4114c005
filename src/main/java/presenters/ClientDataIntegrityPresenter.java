/*
 * This presenter drives the client data review. It holds the customer being edited, the last
 * fetched fields and the profile section being saved, and a RequestHandler sends each request
 * through the newest live review activity and routes completions back. start fetches the customer.
 * save and editAddress first send a validation request, and only a successful validation sends the
 * update, whose answer replaces the stored customer. onComplete dispatches each outcome, by
 * request code, to whichever view interface the host implements; progress shows when a request is
 * sent and hides when it completes.
 */
package presenters;

import android.app.Activity;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityDeferredValue;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

import java.util.List;

import customermodels.AddressList;
import customermodels.AddressModel;
import customermodels.EmploymentDetails;
import customermodels.EmploymentModel;
import deferralrequests.DeferClientDataIntegrityRequest;
import fieldrequests.FetchClientDataIntegrityFieldsRequest;
import fieldrequests.FetchMaxDeferredFlagRequest;

/**
 * The client data review's requests and their outcomes. The review (an activity implementing the
 * views below) starts it and sends its own requests through requestHandler; each outcome comes
 * back to the view that shows it. One presenter serves the review screen open at the time.
 */
public class ClientDataIntegrityPresenter {

    /** The customer on file, for the review opened (start). */
    public static final int REQUEST_CUSTOMER = 899;
    /** The review's fields: what the bank asks the client to confirm. */
    public static final int REQUEST_FIELDS = 900;
    /** The review put off. */
    public static final int REQUEST_DEFER = 901;
    /**
     * This checks the edited customer; a successful answer chains straight into REQUEST_UPDATE.
     */
    public static final int REQUEST_VALIDATE = 902;
    /**
     * This saves the customer; when its answer is a Customer, that answer replaces the one held.
     */
    public static final int REQUEST_UPDATE = 903;

    public interface CustomerView {
        void onCustomerLoaded(Customer customer);

        void onCustomerSaved(Customer customer);

        /** The details confirmed are saved: the review is done. */
        void onInformationUpdated(Customer customer);
    }

    public interface FieldsView {
        void onFieldsLoaded(EmploymentModel data);

        void onFieldsUpdated(ClientDataIntegrityFields data);
    }

    public interface AddressView {
        void onAddressListLoaded(AddressList list);

        void onAddressValidationResult(Problems problems);
    }

    public interface DeferredView {
        void onDeferredValueLoaded(ClientDataIntegrityDeferredValue value);
    }

    public interface ErrorView {
        void showProblemsError(Problems problems);

        void showErrorDialog(Problems problems);

        void onFinishWithProblems(Problems problems);

        void onSaveError(Problems problems);

        void onEditProfileError(Problems problems, EditProfileType profileType);
    }

    public interface ProfileView {
        void showProgress();

        void hideProgress();
    }

    public interface NavigationView {
        void onRefreshRequested();

        void onCloseRequested();

        void clearOtherAddress();
    }

    /**
     * There is one handler per presenter. It registers itself on whichever host is found at send
     * time, so completions reach onComplete.
     */
    public final RequestHandler requestHandler = new RequestHandler(this);

    /**
     * This flow is used by update, and by validate when the caller passes none; start replaces it.
     */
    private CustomerFlowType flowType = CustomerFlowType.CDI;
    private Customer customer;
    /**
     * These are the fields from the previous fetch, the baseline that compare diffs against. start
     * clears them, so the next comparison marks every section as changed.
     */
    private ClientDataIntegrityFields fields;
    private AddressModel selectedAddress;
    private EditProfileType selectedProfile = EditProfileType.CONTACT_INFORMATION;
    /**
     * This is the section being validated and saved; onComplete reads it to route validation and
     * update errors.
     */
    private EditProfileType savingProfile;

    /** Opens the review of the flow: fetches the customer on file. */
    public void start(CustomerFlowType flowType) {
        this.flowType = flowType;
        // The fields request goes out under REQUEST_CUSTOMER, so its answer is handled as the
        // customer load.
        fields = null;
        requestHandler.execute(new FetchClientDataIntegrityFieldsRequest(RequestName.FETCH_CLIENT_DATA_INTEGRITY_FIELDS, 0), REQUEST_CUSTOMER);
    }

    /** Shows the employment section for the occupation code on file. */
    public void loadOccupation(String occupationCode) {
        EmploymentDetails details = new EmploymentDetails();
        details.occupationCode = occupationCode;
        // Employer and status come from the customer held, once it is loaded; before that, only
        // the occupation code is filled in.
        if (customer != null && customer.getEmployment() != null) {
            details.employerName = customer.getEmployment().getEmployerName();
            details.status = customer.getEmployment().getStatus();
        }
        EmploymentModel model = new EmploymentModel();
        model.details = details;
        FieldsView view = requestHandler.view(FieldsView.class);
        if (view != null) {
            view.onFieldsLoaded(model);
        }
    }

    /**
     * Offers the customer's addresses to choose from when adding one (an empty list when there is
     * none: the view goes straight to editing).
     */
    public void addAddress(Customer customer, AddressModel address, CustomerFlowType flowType) {
        AddressList list = new AddressList();
        CustomerAddresses addresses = customer == null ? null : customer.getAddresses();
        if (addresses != null) {
            // The loop walks every address type in enum order. It skips absent addresses and the
            // one being edited, which it compares by reference rather than by value.
            for (CustomerAddressType type : CustomerAddressType.values()) {
                Address existing = addresses.getAddress(type);
                // With a null address nothing is excluded, so every existing address is offered.
                if (existing != null && (address == null || address.address != existing)) {
                    list.addresses.add(new AddressModel(type, existing));
                }
            }
        }
        AddressView view = requestHandler.view(AddressView.class);
        if (view != null) {
            view.onAddressListLoaded(list);
        }
    }

    /**
     * Saves the customer's address (the one given, else the one selected, else the customer's
     * own): the bank checks it first; a refused check goes to the address view.
     */
    public void editAddress(Customer customer, AddressModel address, CustomerFlowType flowType) {
        // The choice is the address passed, or else the last one given to select. If neither has
        // an address, or the customer is null, the customer's addresses are left as they are and
        // validation still runs.
        AddressModel chosen = address != null ? address : selectedAddress;
        if (customer != null && chosen != null && chosen.address != null) {
            if (customer.getAddresses() == null) {
                customer.setAddresses(new CustomerAddresses());
            }
            // OTHER_ADDRESS fills the other-address slot; every other type overwrites the main
            // address.
            if (chosen.type == CustomerAddressType.OTHER_ADDRESS) {
                customer.getAddresses().setOtherAddressData(chosen.address);
            } else {
                customer.getAddresses().setMainAddress(chosen.address);
            }
        }
        validate(customer, EditProfileType.ADDRESS, flowType);
    }

    /** Saves the details shown as confirmed (the part of the profile selected). */
    public void save(Customer customer) {
        // This uses the presenter's own flow, not one passed in.
        validate(customer, selectedProfile, flowType);
    }

    /** Records the address the client picked; the next address save uses it. */
    public void select(AddressModel address) {
        selectedAddress = address;
    }

    /** Records the part of the profile the client works on; the next save is of that part. */
    public void select(EditProfileType profileType) {
        // A null type is ignored, which keeps the previous section (CONTACT_INFORMATION at first).
        if (profileType != null) {
            selectedProfile = profileType;
        }
    }

    private void validate(Customer customer, EditProfileType profileType, CustomerFlowType flowType) {
        // The customer and section are stored before sending, because update sends this same
        // customer and onComplete routes errors by savingProfile.
        this.customer = customer;
        savingProfile = profileType;
        GsonRequest<Void> request = new GsonRequest<>(RequestName.VALIDATE_CUSTOMER, Void.class);
        request.setBodyObject(customer);
        // The caller's flow wins for validation, but update always uses the presenter's flow.
        request.addQueryParameter("flow", (flowType != null ? flowType : this.flowType).name());
        requestHandler.execute(request, REQUEST_VALIDATE);
    }

    private void update() {
        GsonRequest<Customer> request = new GsonRequest<>(RequestName.UPDATE_CUSTOMER, Customer.class);
        request.setBodyObject(customer);
        request.addQueryParameter("flow", flowType.name());
        requestHandler.execute(request, REQUEST_UPDATE);
    }

    /** Which sections changed since the fields were last fetched (all of them the first time). */
    private ClientDataIntegrityFields compare(ClientDataIntegrityFields fetched) {
        // A missing fields answer becomes an empty object, which is compared like any other.
        if (fetched == null) {
            fetched = new ClientDataIntegrityFields();
        }
        ClientDataIntegrityFields before = fields;
        // A section counts as changed when its trigger flag differs from the last fetch. With no
        // previous fetch, as right after start, all four are true.
        fetched.addressChanged = before == null || before.isTriggerAddress != fetched.isTriggerAddress;
        fetched.phoneChanged = before == null || before.isTriggerPhone != fetched.isTriggerPhone;
        fetched.emailChanged = before == null || before.isTriggerEmail != fetched.isTriggerEmail;
        fetched.otherChanged = before == null || before.isTriggerNoSkip != fetched.isTriggerNoSkip;
        // The fetched object itself is modified and kept as the new baseline.
        fields = fetched;
        return fetched;
    }

    void onComplete(int statusCode, int requestCode, Request<?> request, Response response) {
        // Progress is hidden on every completion, before any outcome is shown.
        ProfileView progress = requestHandler.view(ProfileView.class);
        if (progress != null) {
            progress.hideProgress();
        }
        boolean success = statusCode == Response.STATUS_SUCCESS;
        // Views never get null problems: when the response has none, a Problems with
        // GENERIC_ERROR_CODE is used.
        Problems problems = response != null && response.getProblems() != null ? response.getProblems() : new Problems(Problems.GENERIC_ERROR_CODE);
        Object result = response != null ? response.getResult() : null;
        ErrorView errors = requestHandler.view(ErrorView.class);
        if (requestCode == REQUEST_CUSTOMER || requestCode == REQUEST_FIELDS) {
            // Either fetch fails as a whole, ending the review, when the result is not the
            // expected Answer.
            if (!success || !(result instanceof FetchClientDataIntegrityFieldsRequest.Answer)) {
                if (errors != null) errors.onFinishWithProblems(problems);
                return;
            }
            FetchClientDataIntegrityFieldsRequest.Answer answer = (FetchClientDataIntegrityFieldsRequest.Answer) result;
            if (requestCode == REQUEST_CUSTOMER) {
                // A missing customer becomes an empty one with an empty employment, so later reads
                // of getEmployment do not meet null.
                customer = answer.customer != null ? answer.customer : new Customer();
                if (customer.getEmployment() == null) {
                    customer.setEmployment(new Customer.Employment());
                }
                CustomerView view = requestHandler.view(CustomerView.class);
                if (view != null) view.onCustomerLoaded(customer);
            } else {
                FieldsView view = requestHandler.view(FieldsView.class);
                if (view != null) view.onFieldsUpdated(compare(answer.fields));
            }
        } else if (requestCode == REQUEST_DEFER) {
            if (success) {
                NavigationView view = requestHandler.view(NavigationView.class);
                if (view != null) view.onCloseRequested();
            } else if (errors != null) {
                // A failed deferral shows a dialog. The exception is a
                // DeferClientDataIntegrityRequest that reports the status as not reported, in
                // which case the review ends with problems.
                boolean reported = !(request instanceof DeferClientDataIntegrityRequest)
                        || ((DeferClientDataIntegrityRequest) request).isReported(statusCode);
                if (reported) errors.showErrorDialog(problems);
                else errors.onFinishWithProblems(problems);
            }
        } else if (requestCode == REQUEST_VALIDATE) {
            if (success) {
                update();
            } else if (savingProfile == EditProfileType.ADDRESS) {
                // Address validation errors stay on the address view; other sections go to the
                // general profile error.
                AddressView view = requestHandler.view(AddressView.class);
                if (view != null) view.onAddressValidationResult(problems);
            } else if (errors != null) {
                errors.onEditProfileError(problems, savingProfile);
            }
        } else if (requestCode == REQUEST_UPDATE) {
            if (success) {
                // When the answer carries no Customer, this falls back to the customer that was
                // sent.
                Customer saved = result instanceof Customer ? (Customer) result : customer;
                customer = saved;
                CustomerView view = requestHandler.view(CustomerView.class);
                if (view != null) {
                    // Both callbacks get the same customer, saved first and then updated.
                    view.onCustomerSaved(saved);
                    view.onInformationUpdated(saved);
                }
            } else if (errors != null) {
                if (savingProfile == EditProfileType.ADDRESS) errors.onEditProfileError(problems, savingProfile);
                else errors.onSaveError(problems);
            }
        } else if (request instanceof FetchMaxDeferredFlagRequest) {
            // This request is matched by type rather than by code, so it is reached only when its
            // code is none of the five above.
            if (success) {
                DeferredView view = requestHandler.view(DeferredView.class);
                if (view != null) view.onDeferredValueLoaded(result instanceof ClientDataIntegrityDeferredValue ? (ClientDataIntegrityDeferredValue) result : null);
            } else if (errors != null) {
                errors.showProblemsError(problems);
            }
        }
    }

    /**
     * Sends the review's requests for the review screen open (the newest live activity that is
     * one of the presenter's views), registered as one of its request helpers.
     */
    public static class RequestHandler extends RequestHelper {

        private final ClientDataIntegrityPresenter presenter;

        public RequestHandler(ClientDataIntegrityPresenter presenter) {
            this.presenter = presenter;
        }

        public void execute(NetworkRequest<?> request, int requestCode) {
            // With no live review activity, the request is dropped without showing progress.
            FrameworkActivity host = findHost();
            if (host == null) {
                return;
            }
            // The handler registers itself with the host found unless that host is already its
            // current activity, so that completions come back to this handler.
            if (activity != host) {
                host.getRequestHelpers().registerHelper(RequestHandler.class, this);
            }
            ProfileView progress = view(ProfileView.class);
            if (progress != null) {
                progress.showProgress();
            }
            makeServiceRequest(request, requestCode);
        }

        /** The screen open as the view type, or null. */
        public <T> T view(Class<T> type) {
            // Callers null-check each result, because a host need not implement every view
            // interface.
            return getCallback(type);
        }

        private FrameworkActivity findHost() {
            List<Activity> activities = FRAMEWORK.getActivityManager().getActiveActivities();
            // The scan runs from the newest activity back, so the most recently started review
            // screen wins. It must be a FrameworkActivity, implement CustomerView and not be
            // finishing.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity candidate = activities.get(i);
                if (candidate instanceof FrameworkActivity && candidate instanceof CustomerView && !candidate.isFinishing()) {
                    return (FrameworkActivity) candidate;
                }
            }
            return null;
        }

        @Override
        public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
            // Every completion goes to the presenter, where the request code decides how it is
            // handled.
            presenter.onComplete(statusCode, requestCode, request, response);
        }
    }
}
