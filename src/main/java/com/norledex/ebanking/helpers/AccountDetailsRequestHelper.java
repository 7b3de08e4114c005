/*
 * Sends the account-detail service calls and routes each answer to the screen's callback
 * interface. Every call builds an AccountRequest that keeps the account id, sent as the accountId
 * query parameter, and the object the call is about, then passes it to makeServiceRequest with its
 * own request code. onCompleteServiceRequest switches on that code and looks up the matching
 * callback with getCallback; it returns silently when there is none. Failed replacement
 * evaluations are split by problem code. lastAccountId links fetchAccountDetail to the limits
 * fetch that takes no id.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailTFSA;
import com.norledex.ebanking.models.AccountDetailsInvestment;
import com.norledex.ebanking.models.AccountDetailsMutualFund;
import com.norledex.ebanking.models.AccountDetailMortgage;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.ebanking.models.AccountDetailPLC;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.AccountDetailDeposit;
import com.norledex.ebanking.models.ChequeDetail;
import com.norledex.ebanking.models.ExpediaFeatureVisibilityMapping;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluation;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;

/**
 * The calls of the account details screens: the details of one account and their update, a
 * cheque's details, card-on-file merchants, card replacement (damaged, lost or stolen) and its
 * evaluation, the Expedia visibility map, the limits of a deposit account and whether its type
 * can be changed. Every callback method has an empty default, so a screen implements only what
 * it shows.
 */
public class AccountDetailsRequestHelper extends RequestHelper {

    /**
     * Each code picks one branch of onCompleteServiceRequest, which routes answers by this value
     * alone, so the codes must stay distinct.
     */
    public static final int REQUEST_CODE_FETCH_ACCOUNT_DETAIL = 400;
    public static final int REQUEST_CODE_UPDATE_ACCOUNT_DETAILS = 401;
    public static final int REQUEST_CODE_FETCH_CHEQUE_DETAILS = 402;
    public static final int REQUEST_CODE_FETCH_CARD_ON_FILE_MERCHANTS = 403;
    public static final int REQUEST_CODE_FETCH_DAMAGED_CARD_EVALUATION = 404;
    public static final int REQUEST_CODE_FETCH_LOST_STOLEN_EVALUATION = 405;
    public static final int REQUEST_CODE_REPLACE_DAMAGED_CARD = 406;
    public static final int REQUEST_CODE_REPLACE_LOST_STOLEN_CARD = 407;
    public static final int REQUEST_CODE_FETCH_EXPEDIA_VISIBILITY_MAP = 408;
    public static final int REQUEST_CODE_FETCH_DEPOSIT_LIMITS = 409;
    public static final int REQUEST_CODE_FETCH_ACCOUNT_TYPE_CONVERSION = 410;

    /** The problem codes of a replacement evaluation that the screens handle on their own. */
    public static final String PROBLEM_ADDRESS_OUT_OF_DATE = "ADDRESS_OUT_OF_DATE";
    /**
     * hasProblem matches these codes exactly, case included, against each problem's code.
     */
    public static final String PROBLEM_CARD_LOCKED = "CARD_LOCKED";
    public static final String PROBLEM_REPLACEMENT_IN_PROGRESS = "REPLACEMENT_IN_PROGRESS";

    /**
     * Serves both the account detail fetch and the cheque detail fetch, so one implementation
     * receives both kinds of answer.
     */
    public interface FetchAccountDetailsCallback {
        /** Keeps the fetched detail; called before handleFetchAccountDetailSuccess. */
        default void setAccountDetail(AccountDetail accountDetail) { }

        /**
         * Called only when the answer succeeds and its result is an AccountDetail. Any other
         * result, null included, goes to the failure method.
         */
        default void handleFetchAccountDetailSuccess(AccountDetail accountDetail) { }

        default void handleFetchAccountDetailFailure() { }

        default void handleChequeDetailsSuccess(Transaction transaction) { }

        /**
         * Also called when fetchChequeDetails was given a null transaction, so the argument may be
         * null.
         */
        default void handleChequeDetailsFailure(Transaction transaction) { }
    }

    public interface UpdateAccountDetailsCallback {
        default void handleUpdateAccountDetailsSuccess() { }

        /**
         * Receives the failed request itself, from which its account id and subject can be read.
         */
        default void handleUpdateAccountDetailsFailure(Request<?> request) { }
    }

    public interface FetchCardOnFileMerchantsCallback {
        /**
         * Receives an empty list, not null, when a successful answer carries no list.
         */
        default void handleFetchCardOnFileMerchantsSuccess(ArrayList<CardOnFileMerchant> cardOnFileMerchants) { }

        default void handleFetchCardOnFileMerchantsFailure(Request<?> request) { }
    }

    public interface ReplaceDamagedCardCallback {
        default void handleFetchReplacementEvaluationsSuccess(ReplacementEvaluation result) { }

        /**
         * Called instead of the plain success method when the evaluation's isForceReissue is true.
         */
        default void handleFetchReplacementEvaluationsSuccessWithForceReissue(ReplacementEvaluation result) { }

        default void handleFetchReplacementEvaluationsFailure(Request<?> request) { }

        /**
         * The three problem failures are tried in this order: address, locked card, then
         * replacement in progress. An answer that lists several of these codes reaches only the
         * first match.
         */
        default void handleFetchReplacementEvaluationsAddressOutOfDateFailure() { }

        default void handleFetchReplacementEvaluationsLockedCardFailure() { }

        default void handleFetchReplacementEvaluationsReplaceInProgressFailure() { }

        default void handleReplaceDamagedCardSuccess() { }

        default void handleReplaceDamagedCardFailure(Request<?> request) { }
    }

    public interface ReplaceLostStolenCardCallback {
        /**
         * Takes no argument, because the result of the lost or stolen evaluation is not passed on.
         */
        default void handleFetchLostStolenCardReplacementEvaluationsSuccess() { }

        default void handleFetchLostStolenCardReplacementEvaluationsFailure(Request<?> request) { }

        default void handleOutOfDateAddressFailure() { }

        /**
         * Receives a newly built, empty result when a successful answer carries none.
         */
        default void handleReplaceLostStolenCardSuccess(ReplaceLostStolenCardRequestResult result) { }

        default void handleReplaceLostStolenCardFailure(Request<?> request) { }

        /**
         * Belongs to the replacement call itself. handleOutOfDateAddressFailure answers the same
         * problem for the evaluation fetch.
         */
        default void handleReplaceLostStolenCardAddressOutOfDateFailure() { }
    }

    public interface FetchExpediaVisibilityMap {
        default void handleFetchExpediaVisibilityMapSuccess(ExpediaFeatureVisibilityMapping mapping) { }

        default void handleFetchExpediaVisibilityMapFailure(Request<?> request) { }
    }

    public interface FetchDepositAccountLimitsCallback {
        default void handleFetchAccountWithdrawAndPurchaseLimitsSuccess(AccountDepositWithdrawPurchaseLimits limits) { }

        default void handleFetchAccountWithdrawAndPurchaseLimitsFailure() { }
    }

    public interface ChangeAccountTypeEligibilityCallback {
        /**
         * True only when the answer's eligible entry is Boolean true or prints as "true"; any
         * other value, or no entry, gives false.
         */
        default void handleAccountTypeConversionSuccess(Boolean eligible) { }

        default void handleAccountTypeConversionFailure() { }
    }

    /** A request that remembers the account or transaction it is about. */
    public static class AccountRequest<T> extends GsonRequest<T> {
        private final String accountId;
        /**
         * The account, transaction or replacement status the call is about, read back in
         * onCompleteServiceRequest; it is null for calls that need none.
         */
        private final Object subject;

        /**
         * The accountId query parameter is added here, at construction, so every request built
         * from this class carries the account.
         */
        public AccountRequest(RequestName name, java.lang.reflect.Type type, String accountId, Object subject) {
            super(name, type);
            this.accountId = accountId;
            this.subject = subject;
            // A null id adds no parameter, as for the visibility map, which concerns no account.
            if (accountId != null) {
                addQueryParameter("accountId", accountId);
            }
        }

        public String getAccountId() {
            return accountId;
        }

        public Object getSubject() {
            return subject;
        }
    }

    /** The account whose details the last fetch was for. */
    private String lastAccountId;

    public void fetchAccountDetail(Account account) {
        // The id is saved before the call, so the limits fetch that takes no id uses this account
        // even before the details arrive. A null account clears the saved id.
        lastAccountId = account != null ? account.getAccountId() : null;
        // The result type depends on the account's kind, so Gson builds the matching AccountDetail
        // subclass.
        makeServiceRequest(new AccountRequest<AccountDetail>(RequestName.FETCH_ACCOUNT_DETAILS, detailType(account), lastAccountId, account),
                REQUEST_CODE_FETCH_ACCOUNT_DETAIL);
    }

    /** The details each kind of account has (the screens read them as that kind's class). */
    static Class<? extends AccountDetail> detailType(Account account) {
        // No account or no type falls back to the base AccountDetail, as does any type not listed
        // below.
        if (account == null || account.getType() == null) {
            return AccountDetail.class;
        }
        switch (account.getType()) {
            case CHEQUING:
            case SAVINGS:
            // OTHER accounts are read as deposit details, like chequing and savings.
            case OTHER:
                return AccountDetailDeposit.class;
            case CREDIT_CARD:
                return AccountDetailCredit.class;
            case PLC:
                return AccountDetailPLC.class;
            case LOAN:
                return AccountDetailLoan.class;
            case MORTGAGE:
                return AccountDetailMortgage.class;
            case MUTUAL_FUND:
                return AccountDetailsMutualFund.class;
            case INVESTMENT:
                return AccountDetailsInvestment.class;
            case TAX_FREE_SAVINGS:
                return AccountDetailTFSA.class;
            default:
                return AccountDetail.class;
        }
    }

    public void updateAccountDetails(Account account) {
        AccountRequest<Void> request = new AccountRequest<>(RequestName.UPDATE_ACCOUNT_DETAILS, Void.class,
                account != null ? account.getAccountId() : null, account);
        // The whole account goes as the body, and its id also goes in the query. The answer's body
        // is not read (Void).
        request.setBodyObject(account);
        makeServiceRequest(request, REQUEST_CODE_UPDATE_ACCOUNT_DETAILS);
    }

    public void fetchChequeDetails(Transaction transaction) {
        AccountRequest<ChequeDetail> request = new AccountRequest<>(RequestName.FETCH_CHEQUE_DETAILS, ChequeDetail.class,
                transaction != null ? transaction.getAccountId() : null, transaction);
        // The transactionId parameter is added only when the transaction has an id. Without one
        // the call carries at most the account id.
        if (transaction != null && transaction.getId() != null) {
            request.addQueryParameter("transactionId", transaction.getId());
        }
        makeServiceRequest(request, REQUEST_CODE_FETCH_CHEQUE_DETAILS);
    }

    public void fetchCardOnFileMerchants(String accountId) {
        // The TypeToken keeps the element type, so the answer becomes a list of CardOnFileMerchant
        // rather than a list of generic maps.
        makeServiceRequest(new AccountRequest<ArrayList<CardOnFileMerchant>>(RequestName.FETCH_CARD_ON_FILE_MERCHANTS,
                new TypeToken<ArrayList<CardOnFileMerchant>>() { }.getType(), accountId, null), REQUEST_CODE_FETCH_CARD_ON_FILE_MERCHANTS);
    }

    public void fetchDamagedCardReplacementEvaluation(String accountId) {
        makeServiceRequest(new AccountRequest<ReplacementEvaluation>(RequestName.FETCH_DAMAGED_CARD_REPLACEMENT_EVALUATION,
                ReplacementEvaluation.class, accountId, null), REQUEST_CODE_FETCH_DAMAGED_CARD_EVALUATION);
    }

    public void fetchLostStolenReplacementEvaluation(String accountId) {
        makeServiceRequest(new AccountRequest<ReplacementEvaluation>(RequestName.FETCH_LOST_STOLEN_REPLACEMENT_EVALUATION,
                ReplacementEvaluation.class, accountId, null), REQUEST_CODE_FETCH_LOST_STOLEN_EVALUATION);
    }

    public void replaceDamagedCard(String accountId) {
        makeServiceRequest(new AccountRequest<Void>(RequestName.REPLACE_DAMAGED_CARD, Void.class, accountId, null),
                REQUEST_CODE_REPLACE_DAMAGED_CARD);
    }

    public void replaceLostStolenCard(String accountId) {
        // With a null status, no reason parameter is sent.
        replaceLostStolenCard(accountId, null);
    }

    /** Replaces a lost or stolen card; the status says which (sent as "reason"). */
    public void replaceLostStolenCard(String accountId, ReplaceLostStolenCardStatus status) {
        // The status is also kept as the request's subject.
        AccountRequest<ReplaceLostStolenCardRequestResult> request = new AccountRequest<>(RequestName.REPLACE_LOST_STOLEN_CARD,
                ReplaceLostStolenCardRequestResult.class, accountId, status);
        if (status != null) {
            request.addQueryParameter("reason", status.getLostStolenCardStatus());
        }
        makeServiceRequest(request, REQUEST_CODE_REPLACE_LOST_STOLEN_CARD);
    }

    public void fetchExpediaVisibilityMap() {
        // Built with no account id and no subject, so no accountId parameter is sent.
        makeServiceRequest(new AccountRequest<ExpediaFeatureVisibilityMapping>(RequestName.FETCH_EXPEDIA_VISIBILITY_MAP,
                ExpediaFeatureVisibilityMapping.class, null, null), REQUEST_CODE_FETCH_EXPEDIA_VISIBILITY_MAP);
    }

    /** The limits of the account whose details were fetched last. */
    public void fetchAccountWithdrawPurchaseLimits() {
        // Uses the id saved by the last fetchAccountDetail. Before any such call it is null, and
        // the request then goes out without an accountId parameter.
        fetchAccountWithdrawPurchaseLimits(lastAccountId);
    }

    public void fetchAccountWithdrawPurchaseLimits(String accountId) {
        makeServiceRequest(new AccountRequest<AccountDepositWithdrawPurchaseLimits>(RequestName.FETCH_DEPOSIT_ACCOUNT_LIMITS,
                AccountDepositWithdrawPurchaseLimits.class, accountId, null), REQUEST_CODE_FETCH_DEPOSIT_LIMITS);
    }

    public void fetchAccountTypeConversionEligibility(String accountId) {
        // Read as a generic map because only its eligible entry is used; see the conversion branch
        // of onCompleteServiceRequest.
        makeServiceRequest(new AccountRequest<Map<String, Object>>(RequestName.FETCH_ACCOUNT_TYPE_CONVERSION_ELIGIBILITY,
                new TypeToken<Map<String, Object>>() { }.getType(), accountId, null), REQUEST_CODE_FETCH_ACCOUNT_TYPE_CONVERSION);
    }

    /**
     * True when the response lists a problem whose code equals the given one. A null response or
     * null problems gives false, and null entries are skipped.
     */
    private static boolean hasProblem(Response response, String code) {
        return response != null && response.getProblems() != null && response.getProblems().getModels().stream()
                .anyMatch(model -> model != null && code.equals(model.getCode()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Only STATUS_SUCCESS counts as success; every other status takes the failure path.
        boolean success = statusCode == Response.STATUS_SUCCESS;
        // A null response gives a null result, which every branch that checks the result's type
        // treats as a failure.
        Object result = response != null ? response.getResult() : null;
        switch (requestCode) {
            case REQUEST_CODE_FETCH_ACCOUNT_DETAIL: {
                FetchAccountDetailsCallback callback = getCallback(FetchAccountDetailsCallback.class);
                // When no screen implements this callback, the answer is dropped.
                if (callback == null) return;
                // A success whose result is not an AccountDetail, for example null, is reported as
                // a failure.
                if (success && result instanceof AccountDetail) {
                    callback.setAccountDetail((AccountDetail) result);
                    callback.handleFetchAccountDetailSuccess((AccountDetail) result);
                } else {
                    callback.handleFetchAccountDetailFailure();
                }
                break;
            }
            case REQUEST_CODE_FETCH_CHEQUE_DETAILS: {
                FetchAccountDetailsCallback callback = getCallback(FetchAccountDetailsCallback.class);
                // The transaction is the subject that fetchChequeDetails stored on the request.
                Transaction transaction = (Transaction) ((AccountRequest<?>) request).getSubject();
                if (callback == null) return;
                // On success the cheque detail is set on that same transaction object before it
                // goes to the screen, so the caller's transaction now holds it.
                if (success && result instanceof ChequeDetail && transaction != null) {
                    transaction.setChequeDetails((ChequeDetail) result);
                    callback.handleChequeDetailsSuccess(transaction);
                } else {
                    callback.handleChequeDetailsFailure(transaction);
                }
                break;
            }
            case REQUEST_CODE_UPDATE_ACCOUNT_DETAILS: {
                UpdateAccountDetailsCallback callback = getCallback(UpdateAccountDetailsCallback.class);
                if (callback == null) return;
                if (success) callback.handleUpdateAccountDetailsSuccess();
                else callback.handleUpdateAccountDetailsFailure(request);
                break;
            }
            case REQUEST_CODE_FETCH_CARD_ON_FILE_MERCHANTS: {
                FetchCardOnFileMerchantsCallback callback = getCallback(FetchCardOnFileMerchantsCallback.class);
                if (callback == null) return;
                if (success) {
                    // A successful answer that is not an ArrayList is passed on as an empty list.
                    callback.handleFetchCardOnFileMerchantsSuccess(result instanceof ArrayList
                            ? (ArrayList<CardOnFileMerchant>) result : new ArrayList<>());
                } else {
                    callback.handleFetchCardOnFileMerchantsFailure(request);
                }
                break;
            }
            case REQUEST_CODE_FETCH_DAMAGED_CARD_EVALUATION: {
                ReplaceDamagedCardCallback callback = getCallback(ReplaceDamagedCardCallback.class);
                if (callback == null) return;
                // Success needs an evaluation result. Otherwise the problem codes are tried:
                // address out of date, then locked card, then replacement in progress. When none
                // of them matches, the generic failure gets the request.
                if (success && result instanceof ReplacementEvaluation) {
                    ReplacementEvaluation evaluation = (ReplacementEvaluation) result;
                    // A forced reissue is reported through its own success method.
                    if (evaluation.isForceReissue()) callback.handleFetchReplacementEvaluationsSuccessWithForceReissue(evaluation);
                    else callback.handleFetchReplacementEvaluationsSuccess(evaluation);
                } else if (hasProblem(response, PROBLEM_ADDRESS_OUT_OF_DATE)) {
                    callback.handleFetchReplacementEvaluationsAddressOutOfDateFailure();
                } else if (hasProblem(response, PROBLEM_CARD_LOCKED)) {
                    callback.handleFetchReplacementEvaluationsLockedCardFailure();
                } else if (hasProblem(response, PROBLEM_REPLACEMENT_IN_PROGRESS)) {
                    callback.handleFetchReplacementEvaluationsReplaceInProgressFailure();
                } else {
                    callback.handleFetchReplacementEvaluationsFailure(request);
                }
                break;
            }
            case REQUEST_CODE_REPLACE_DAMAGED_CARD: {
                ReplaceDamagedCardCallback callback = getCallback(ReplaceDamagedCardCallback.class);
                if (callback == null) return;
                // Only the status is checked, since the answer carries no body.
                if (success) callback.handleReplaceDamagedCardSuccess();
                else callback.handleReplaceDamagedCardFailure(request);
                break;
            }
            case REQUEST_CODE_FETCH_LOST_STOLEN_EVALUATION: {
                ReplaceLostStolenCardCallback callback = getCallback(ReplaceLostStolenCardCallback.class);
                if (callback == null) return;
                // This success passes nothing to the screen. Among the failures, only an
                // out-of-date address is told apart.
                if (success) callback.handleFetchLostStolenCardReplacementEvaluationsSuccess();
                else if (hasProblem(response, PROBLEM_ADDRESS_OUT_OF_DATE)) callback.handleOutOfDateAddressFailure();
                else callback.handleFetchLostStolenCardReplacementEvaluationsFailure(request);
                break;
            }
            case REQUEST_CODE_REPLACE_LOST_STOLEN_CARD: {
                ReplaceLostStolenCardCallback callback = getCallback(ReplaceLostStolenCardCallback.class);
                if (callback == null) return;
                if (success) {
                    // A success without a result object still reaches the screen, with a newly
                    // built empty result.
                    callback.handleReplaceLostStolenCardSuccess(result instanceof ReplaceLostStolenCardRequestResult
                            ? (ReplaceLostStolenCardRequestResult) result : new ReplaceLostStolenCardRequestResult());
                } else if (hasProblem(response, PROBLEM_ADDRESS_OUT_OF_DATE)) {
                    callback.handleReplaceLostStolenCardAddressOutOfDateFailure();
                } else {
                    callback.handleReplaceLostStolenCardFailure(request);
                }
                break;
            }
            case REQUEST_CODE_FETCH_EXPEDIA_VISIBILITY_MAP: {
                FetchExpediaVisibilityMap callback = getCallback(FetchExpediaVisibilityMap.class);
                if (callback == null) return;
                // A success without the mapping object is reported as a failure.
                if (success && result instanceof ExpediaFeatureVisibilityMapping) {
                    callback.handleFetchExpediaVisibilityMapSuccess((ExpediaFeatureVisibilityMapping) result);
                } else {
                    callback.handleFetchExpediaVisibilityMapFailure(request);
                }
                break;
            }
            case REQUEST_CODE_FETCH_DEPOSIT_LIMITS: {
                FetchDepositAccountLimitsCallback callback = getCallback(FetchDepositAccountLimitsCallback.class);
                if (callback == null) return;
                // The screen gets no request on failure, unlike most other failure methods here.
                if (success && result instanceof AccountDepositWithdrawPurchaseLimits) {
                    callback.handleFetchAccountWithdrawAndPurchaseLimitsSuccess((AccountDepositWithdrawPurchaseLimits) result);
                } else {
                    callback.handleFetchAccountWithdrawAndPurchaseLimitsFailure();
                }
                break;
            }
            case REQUEST_CODE_FETCH_ACCOUNT_TYPE_CONVERSION: {
                ChangeAccountTypeEligibilityCallback callback = getCallback(ChangeAccountTypeEligibilityCallback.class);
                if (callback == null) return;
                // Gson reads a JSON true in a Map<String, Object> as Boolean.TRUE, and a string
                // "true" passes the second test. For example, {"eligible":"true"} gives true,
                // while {"eligible":"yes"} or a missing entry gives false.
                if (success && result instanceof Map) {
                    Object eligible = ((Map<String, Object>) result).get("eligible");
                    callback.handleAccountTypeConversionSuccess(Boolean.TRUE.equals(eligible) || "true".equals(String.valueOf(eligible)));
                } else {
                    callback.handleAccountTypeConversionFailure();
                }
                break;
            }
            // Any other request code is ignored.
            default:
                break;
        }
    }
}
