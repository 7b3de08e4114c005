package com.norledex.ebanking.requests.accounts;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.converters.AccountDtoConverter;
import com.norledex.ebanking.converters.AccountsDtoConverter;
import com.norledex.ebanking.dtos.accounts.DtoAccounts;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Accounts;
import com.google.gson.Gson;

/**
 * Loads every account of the signed-on client (GET of the request name's path, normally
 * api/v1/json/accounts). The answer, {"accounts": [...], "problems": [...]}, is converted into
 * {@link Accounts} with its groups and kept in {@link AccountsManager} for the session, so screens
 * that only wait for the refresh read the new accounts from there.
 */
public class FetchAccountsRequest extends EBankingRequest<Accounts> {

    public FetchAccountsRequest(RequestName requestName) {
        super(requestName);
    }

    @Override
    public Object parseResult(String responseBody) {
        if (responseBody == null || responseBody.isEmpty()) {
            return null;
        }
        DtoAccounts dto = new Gson().fromJson(responseBody, DtoAccounts.class);
        Accounts accounts = new AccountsDtoConverter(new AccountDtoConverter()).convert(dto);
        AccountsManager.getInstance().setCache(accounts);
        return accounts;
    }
}
