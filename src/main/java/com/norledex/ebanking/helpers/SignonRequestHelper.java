/*
 * Sends the sign-on call and the loads that follow it, and routes each answer to its own callback
 * interface, which is looked up from the attached screen only when the answer arrives. Each public
 * fetch method builds one request type and sends it with its request code, and
 * onCompleteServiceRequest picks its branch by the request's class. A successful sign-on stores
 * the token caught from the response header in SessionInfo; a verification challenge goes to the
 * AuthenticationRequestCallback instead. Address reads store the address on the signed-on user,
 * and the flow kept on the request decides which callback hears of it.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment;
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingTaskConfig;
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.framework.services.AuthenticationRequestCallback;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import okhttp3.OkHttpClient;

/**
 * Signs the client on and loads what the app needs right after: accounts, profile, contact
 * details, feature eligibilities and the digital client onboarding state. Also reads the client's
 * mailing address for the card services.
 * <p>
 * Sign-on is a POST of the {@link LoginCredentials} to the sessions service; the answer is the
 * {@link User} and the session token comes back in the {@code x-auth-token} response header, which
 * every later eBanking call sends.
 */
public class SignonRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_SIGN_ON = 401;
    public static final int REQUEST_CODE_FETCH_ACCOUNTS = 402;
    public static final int REQUEST_CODE_FETCH_PROFILE = 403;
    public static final int REQUEST_CODE_FETCH_CONTACT_INFOS = 404;
    public static final int REQUEST_CODE_FETCH_FEATURE_ELIGIBILITIES = 405;
    public static final int REQUEST_CODE_FETCH_DCO_TASK_CONFIG = 406;
    public static final int REQUEST_CODE_FETCH_DCO_ASSIGNMENTS = 407;
    /**
     * All three address reads share this code. They are told apart by the flow stored on the
     * request, not by the code.
     */
    public static final int REQUEST_CODE_FETCH_USER_ADDRESS = 408;

    /**
     * A failed accounts load is reported through handleSendUserSignOnFailure too, so the sign-on
     * screen sees a single failure path for both steps.
     */
    public interface SignOnCallback {
        void handleSendUserSignOnSuccess(User user);

        void handleSendUserSignOnFailure(Problems problems);

        /** The accounts loaded after sign-on are in the accounts manager. */
        void handleFetchAccountsSuccess();
    }

    public interface FetchProfileCallback {
        void handleFetchProfileSuccess(UserProfile userProfile);

        void handleFetchProfileFailure();
    }

    public interface FetchContactInfosCallback {
        void handleFetchContactInfoSuccess(ContactInfo contactInfo);

        void handleFetchContactInfoFailure();
    }

    public interface FetchFeatureEligibilitiesCallback {
        void handleFetchFeatureEligibilitiesSuccess(FeatureEligibilities featureEligibilities);

        void handleFetchFeatureEligibilitiesFailure();
    }

    public interface FetchDigitalClientOnboardingTaskConfigCallback {
        void handleFetchDigitalClientOnboardingTaskConfigSuccess(DigitalClientOnboardingTaskConfig taskConfig);

        void handleFetchDigitalClientOnboardingTaskConfigFailure();
    }

    public interface FetchDigitalClientOnboardingAssignmentsCallback {
        void handleFetchDigitalClientOnboardingAssignmentsSuccess(DigitalClientOnboardingCaseAssignment assignment);

        void handleFetchDigitalClientOnboardingAssignmentsFailure();
    }

    public interface FetchUserAddressCallback {
        void handleFetchUserAddressSuccess(Address userAddress);

        void handleFetchUserAddressFailure();
    }

    /** The address reads made for the replace damaged and replace lost or stolen card flows. */
    public interface FetchUserAddressManageMyCardCallback {
        void handleReplaceDamagedCardFetchUserAddressSuccess(Address address);

        void handleReplaceDamagedCardFetchUserAddressFailure();

        /**
         * This interface has no failure method for the lost or stolen flow. The helper calls this
         * method even when the read failed, passing the stored address or null.
         */
        void handleReplaceLostStolenCardFetchUserAddressSuccess(Account account, Address address);
    }

    /**
     * POST api/v1/json/sessions with the credentials as JSON; answered with the user and the
     * session token in the x-auth-token header.
     */
    public static class SignOnRequest extends EBankingRequest<User> {
        /**
         * Written by the network interceptor on the HTTP thread and read when the request
         * completes; volatile makes that write visible to the reading thread.
         */
        private volatile String sessionToken;

        public SignOnRequest(LoginCredentials credentials, String sensorData) {
            super(RequestName.SIGN_ON);
            setBodyObject(credentials);
            // A null or empty value leaves the x-sensor-data header out.
            if (sensorData != null && !sensorData.isEmpty()) {
                addHeader("x-sensor-data", sensorData);
            }
        }

        /** The session token the service returned, or null. */
        public String getSessionToken() {
            return sessionToken;
        }

        @Override
        public OkHttpClient getHttpClient() {
            // The extra network interceptor goes on a client built from the base one, so the token
            // capture applies to this request only.
            return super.getHttpClient().newBuilder()
                    .addNetworkInterceptor(chain -> {
                        okhttp3.Response response = chain.proceed(chain.request());
                        // A network interceptor sees each network response, redirects included. A
                        // missing or empty header keeps the value already caught, so a later
                        // response without the header cannot clear it.
                        String token = response.header(HEADER_SESSION_TOKEN);
                        if (token != null && !token.isEmpty()) {
                            sessionToken = token;
                        }
                        return response;
                    })
                    .build();
        }
    }

    public static class FetchProfileRequest extends EBankingRequest<UserProfile> {
        public FetchProfileRequest(boolean includeBrazeId) {
            super(RequestName.GET_USER_PROFILE);
            // With true the query gains include=brazeId; with false this parameter is left out.
            if (includeBrazeId) {
                addQueryParameter("include", "brazeId");
            }
        }
    }

    public static class FetchContactInfosRequest extends EBankingRequest<ContactInfo> {
        public FetchContactInfosRequest() {
            super(RequestName.FETCH_CONTACT_INFOS);
        }
    }

    public static class FetchFeatureEligibilitiesRequest extends EBankingRequest<FeatureEligibilities> {
        public FetchFeatureEligibilitiesRequest() {
            super(RequestName.FETCH_FEATURE_ELIGIBILITIES);
        }
    }

    public static class FetchTaskConfigRequest extends EBankingRequest<DigitalClientOnboardingTaskConfig> {
        public FetchTaskConfigRequest() {
            super(RequestName.FETCH_DCO_TASK_CONFIG);
        }
    }

    public static class FetchAssignmentsRequest extends EBankingRequest<DigitalClientOnboardingCaseAssignment> {
        public FetchAssignmentsRequest() {
            super(RequestName.FETCH_DCO_ASSIGNMENTS);
        }
    }

    /**
     * GET api/v1/json/profile/address. The flow says which callback gets the answer; the account
     * is the card being replaced in the lost or stolen flow.
     */
    public static class FetchUserAddressRequest extends EBankingRequest<Address> {
        /**
         * FLOW_PLAIN answers go to FetchUserAddressCallback, and the two card flows go to
         * FetchUserAddressManageMyCardCallback. Any value other than 1 or 2 is handled like
         * FLOW_PLAIN by the default branch of onUserAddress.
         */
        static final int FLOW_PLAIN = 0;
        static final int FLOW_REPLACE_DAMAGED_CARD = 1;
        static final int FLOW_REPLACE_LOST_STOLEN_CARD = 2;

        final int flow;
        /**
         * Set only by the lost or stolen flow, where it is handed back unchanged with the address;
         * the other two flows pass null.
         */
        final Account account;

        public FetchUserAddressRequest(int flow, Account account) {
            super(RequestName.FETCH_USER_ADDRESS);
            this.flow = flow;
            this.account = account;
        }
    }

    public void sendUserSignOnRequest(LoginCredentials credentials, String sensorData) {
        SignOnRequest request = new SignOnRequest(credentials, sensorData);
        // Sign-on, accounts, profile and contact loads show the progress indicator. Eligibilities
        // and onboarding loads run without it, and the address reads let the caller decide, except
        // the lost or stolen flow.
        request.setFlag(Request.FLAG_PROGRESS, true);
        makeServiceRequest(request, REQUEST_CODE_SIGN_ON);
    }

    public void fetchAccountsRequest() {
        // The accounts callback receives no data, only the signal that the load finished.
        FetchAccountsRequest request = new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS);
        request.setFlag(Request.FLAG_PROGRESS, true);
        makeServiceRequest(request, REQUEST_CODE_FETCH_ACCOUNTS);
    }

    /** includeBrazeId asks the profile service to add the client's Braze id. */
    public void fetchUserProfileRequest(boolean includeBrazeId) {
        FetchProfileRequest request = new FetchProfileRequest(includeBrazeId);
        request.setFlag(Request.FLAG_PROGRESS, true);
        makeServiceRequest(request, REQUEST_CODE_FETCH_PROFILE);
    }

    public void fetchContactInfosRequest() {
        FetchContactInfosRequest request = new FetchContactInfosRequest();
        request.setFlag(Request.FLAG_PROGRESS, true);
        makeServiceRequest(request, REQUEST_CODE_FETCH_CONTACT_INFOS);
    }

    public void fetchFeatureEligibility() {
        FetchFeatureEligibilitiesRequest request = new FetchFeatureEligibilitiesRequest();
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeServiceRequest(request, REQUEST_CODE_FETCH_FEATURE_ELIGIBILITIES);
    }

    public void fetchDigitalClientOnboardingTaskConfig() {
        FetchTaskConfigRequest request = new FetchTaskConfigRequest();
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeServiceRequest(request, REQUEST_CODE_FETCH_DCO_TASK_CONFIG);
    }

    public void fetchDigitalClientOnboardingAssignments() {
        FetchAssignmentsRequest request = new FetchAssignmentsRequest();
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeServiceRequest(request, REQUEST_CODE_FETCH_DCO_ASSIGNMENTS);
    }

    /** showProgress shows the loading indicator while the address is read. */
    public void fetchUserAddress(boolean showProgress) {
        FetchUserAddressRequest request = new FetchUserAddressRequest(FetchUserAddressRequest.FLOW_PLAIN, null);
        request.setFlag(Request.FLAG_PROGRESS, showProgress);
        makeServiceRequest(request, REQUEST_CODE_FETCH_USER_ADDRESS);
    }

    public void fetchUserAddressForReplaceDamagedCardFlow(boolean showProgress) {
        FetchUserAddressRequest request = new FetchUserAddressRequest(FetchUserAddressRequest.FLOW_REPLACE_DAMAGED_CARD, null);
        request.setFlag(Request.FLAG_PROGRESS, showProgress);
        makeServiceRequest(request, REQUEST_CODE_FETCH_USER_ADDRESS);
    }

    /**
     * Unlike the other two address reads, this one always shows progress, and it keeps the account
     * on the request for the callback.
     */
    public void fetchUserAddressForReplaceLostStolenCardFlow(Account account) {
        FetchUserAddressRequest request = new FetchUserAddressRequest(FetchUserAddressRequest.FLOW_REPLACE_LOST_STOLEN_CARD, account);
        request.setFlag(Request.FLAG_PROGRESS, true);
        makeServiceRequest(request, REQUEST_CODE_FETCH_USER_ADDRESS);
    }

    /**
     * True only for a success status, a non-null response and a result of the given type. Example:
     * a success status whose result is null or of another class counts as a failure, which also
     * keeps the casts after it from failing.
     */
    private static boolean succeeded(int statusCode, Response response, Class<?> type) {
        return statusCode == Response.STATUS_SUCCESS && response != null && type.isInstance(response.getResult());
    }

    /**
     * Never returns null: either the response's problems or a new empty Problems.
     */
    private static Problems problemsOf(Response response) {
        return response != null && response.getProblems() != null ? response.getProblems() : new Problems();
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // The token is read from the request object itself, since the interceptor stored it there
        // and not on the Response.
        if (request instanceof SignOnRequest) {
            SignOnCallback callback = getCallback(SignOnCallback.class);
            String token = ((SignOnRequest) request).getSessionToken();
            AuthenticationRequestCallback verification = getCallback(AuthenticationRequestCallback.class);
            // A success needs both a User result and a token. A User with no token header falls
            // through to the next checks and ends as a failure, so the session is never given a
            // user answer without a token.
            if (succeeded(statusCode, response, User.class) && token != null) {
                // The token is stored before the callback runs, so requests the callback starts
                // can already send it.
                SERVICES.getSessionInfo().setSessionToken(token);
                if (callback != null) {
                    callback.handleSendUserSignOnSuccess((User) response.getResult());
                }
            } else if (verification != null && AuthenticationRequestHelper.isVerificationChallenge(response)) {
                // The bank holds the sign-on back for a one-time code: the activity opens the code
                // screen with the challenge (the 5062 problem's details), which completes it.
                response.setResult(String.valueOf(response.getProblems()
                        .getModel(AuthenticationRequestHelper.ERROR_CODE_VERIFICATION_REQUIRED).getDetails()));
                // The response's result now holds the challenge text rather than a User, and the
                // original request goes along with it.
                verification.handleOTVCEvent(response, request);
            } else if (callback != null) {
                // Neither a success nor a challenge: the failure gets the response's problems or
                // an empty Problems. With no SignOnCallback attached, the outcome is dropped.
                callback.handleSendUserSignOnFailure(problemsOf(response));
            }
        } else if (request instanceof FetchAccountsRequest) {
            // Accounts use the sign-on callback, so this step is only heard when the sign-on
            // screen is attached.
            SignOnCallback callback = getCallback(SignOnCallback.class);
            if (callback == null) {
                return;
            }
            // Without accounts the sign-on cannot finish; the client sees why it failed.
            if (succeeded(statusCode, response, Accounts.class)) {
                callback.handleFetchAccountsSuccess();
            } else {
                callback.handleSendUserSignOnFailure(problemsOf(response));
            }
        } else if (request instanceof FetchProfileRequest) {
            // The profile, contact, eligibility and onboarding branches share one pattern: return
            // when no callback is attached, pass the typed result on success, otherwise call the
            // failure method, which carries no details.
            FetchProfileCallback callback = getCallback(FetchProfileCallback.class);
            if (callback == null) {
                return;
            }
            if (succeeded(statusCode, response, UserProfile.class)) {
                callback.handleFetchProfileSuccess((UserProfile) response.getResult());
            } else {
                callback.handleFetchProfileFailure();
            }
        } else if (request instanceof FetchContactInfosRequest) {
            FetchContactInfosCallback callback = getCallback(FetchContactInfosCallback.class);
            if (callback == null) {
                return;
            }
            if (succeeded(statusCode, response, ContactInfo.class)) {
                callback.handleFetchContactInfoSuccess((ContactInfo) response.getResult());
            } else {
                callback.handleFetchContactInfoFailure();
            }
        } else if (request instanceof FetchFeatureEligibilitiesRequest) {
            FetchFeatureEligibilitiesCallback callback = getCallback(FetchFeatureEligibilitiesCallback.class);
            if (callback == null) {
                return;
            }
            if (succeeded(statusCode, response, FeatureEligibilities.class)) {
                callback.handleFetchFeatureEligibilitiesSuccess((FeatureEligibilities) response.getResult());
            } else {
                callback.handleFetchFeatureEligibilitiesFailure();
            }
        } else if (request instanceof FetchTaskConfigRequest) {
            FetchDigitalClientOnboardingTaskConfigCallback callback = getCallback(FetchDigitalClientOnboardingTaskConfigCallback.class);
            if (callback == null) {
                return;
            }
            if (succeeded(statusCode, response, DigitalClientOnboardingTaskConfig.class)) {
                callback.handleFetchDigitalClientOnboardingTaskConfigSuccess((DigitalClientOnboardingTaskConfig) response.getResult());
            } else {
                callback.handleFetchDigitalClientOnboardingTaskConfigFailure();
            }
        } else if (request instanceof FetchAssignmentsRequest) {
            FetchDigitalClientOnboardingAssignmentsCallback callback = getCallback(FetchDigitalClientOnboardingAssignmentsCallback.class);
            if (callback == null) {
                return;
            }
            if (succeeded(statusCode, response, DigitalClientOnboardingCaseAssignment.class)) {
                callback.handleFetchDigitalClientOnboardingAssignmentsSuccess((DigitalClientOnboardingCaseAssignment) response.getResult());
            } else {
                callback.handleFetchDigitalClientOnboardingAssignmentsFailure();
            }
        } else if (request instanceof FetchUserAddressRequest) {
            // A failed read becomes a null address, so onUserAddress handles success and failure
            // through that one value; unlike the other branches, this one is reached even with no
            // callback attached.
            onUserAddress((FetchUserAddressRequest) request, succeeded(statusCode, response, Address.class)
                    ? (Address) response.getResult() : null);
        }
    }

    private void onUserAddress(FetchUserAddressRequest request, Address address) {
        // The address is stored before any callback and for every flow, but only when a user is
        // signed on. A failed read leaves the stored address as it was.
        if (address != null && SERVICES.getSessionInfo().getUser() != null) {
            SERVICES.getSessionInfo().getUser().setUserAddress(address);
        }
        switch (request.flow) {
            case FetchUserAddressRequest.FLOW_REPLACE_DAMAGED_CARD: {
                // The damaged card flow reports success or failure plainly, with no fallback.
                FetchUserAddressManageMyCardCallback callback = getCallback(FetchUserAddressManageMyCardCallback.class);
                if (callback != null) {
                    if (address != null) {
                        callback.handleReplaceDamagedCardFetchUserAddressSuccess(address);
                    } else {
                        callback.handleReplaceDamagedCardFetchUserAddressFailure();
                    }
                }
                break;
            }
            case FetchUserAddressRequest.FLOW_REPLACE_LOST_STOLEN_CARD: {
                FetchUserAddressManageMyCardCallback callback = getCallback(FetchUserAddressManageMyCardCallback.class);
                // The lost or stolen flow goes on with the address on file when none came back.
                if (callback != null) {
                    // Example: the read failed and the signed-on user has an address on file, so
                    // the success method gets that address. With no address on file, or no user,
                    // it gets null, so the callback must handle a null address.
                    Address known = address;
                    if (known == null && SERVICES.getSessionInfo().getUser() != null) {
                        known = SERVICES.getSessionInfo().getUser().getUserAddress();
                    }
                    callback.handleReplaceLostStolenCardFetchUserAddressSuccess(request.account, known);
                }
                break;
            }
            // Covers FLOW_PLAIN and any flow value the switch does not name.
            default: {
                FetchUserAddressCallback callback = getCallback(FetchUserAddressCallback.class);
                if (callback != null) {
                    if (address != null) {
                        callback.handleFetchUserAddressSuccess(address);
                    } else {
                        callback.handleFetchUserAddressFailure();
                    }
                }
            }
        }
    }
}
