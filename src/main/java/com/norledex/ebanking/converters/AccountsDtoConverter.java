/*
 * Converts each account in the answer, drops those that convert to null, sorts the rest by display
 * order and builds groups from the sorted list; a null answer gives an empty Accounts.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.accounts.DtoAccount;
import com.norledex.ebanking.dtos.accounts.DtoAccounts;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.tools.AccountsGroupGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Converts the accounts service's answer into the client's accounts, ordered for display and
 * grouped.
 */
public class AccountsDtoConverter {

    private final AccountDtoConverter accountConverter;
    private final AccountsGroupGenerator groupGenerator = new AccountsGroupGenerator();

    public AccountsDtoConverter(AccountDtoConverter accountConverter) {
        this.accountConverter = accountConverter;
    }

    public Accounts convert(DtoAccounts dto) {
        List<Account> accounts = new ArrayList<>();
        if (dto != null && dto.accounts != null) {
            for (DtoAccount dtoAccount : dto.accounts) {
                Account account = accountConverter.convert(dtoAccount);
                if (account != null) {
                    accounts.add(account);
                }
            }
        }
        // Collections.sort is stable, so display orders 2, 1, 2 put the order-1 account first,
        // then both order-2 accounts in the order the service listed them.
        Collections.sort(accounts, Comparator.comparingInt(Account::getDisplayOrder));
        Accounts result = new Accounts(accounts);
        // Groups are built after sorting, so they see the accounts in display order.
        result.setAccountGroups(groupGenerator.generate(accounts));
        // Problems are copied only when there is an answer; a null answer leaves them unset.
        if (dto != null) {
            result.setProblems(dto.problems);
        }
        return result;
    }
}
