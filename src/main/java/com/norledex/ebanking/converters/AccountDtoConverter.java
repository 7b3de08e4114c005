/*
 * Builds an Account from a DtoAccount. Sub-accounts become child Accounts by recursion, and text
 * codes become the app's types. A null input gives null.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.accounts.DtoAccount;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.AccountOwnerType;
import com.norledex.ebanking.types.AccountStatusType;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.Capabilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts one account of the accounts service into the app's account.
 */
public class AccountDtoConverter {

    public Account convert(DtoAccount dto) {
        if (dto == null) {
            return null;
        }
        // Each sub-account goes through this same method, so nesting of any depth is kept; null
        // entries convert to null and are skipped.
        List<Account> children = new ArrayList<>();
        if (dto.subAccounts != null) {
            for (DtoAccount sub : dto.subAccounts) {
                Account child = convert(sub);
                if (child != null) {
                    children.add(child);
                }
            }
        }
        // Capability names that Capabilities.find does not resolve are left out rather than kept
        // as null.
        List<Capabilities> capabilities = new ArrayList<>();
        if (dto.capabilities != null) {
            for (String name : dto.capabilities) {
                Capabilities capability = Capabilities.find(name);
                if (capability != null) {
                    capabilities.add(capability);
                }
            }
        }
        // Only the group is guarded against null here; status, ownership and type go to their find
        // methods as they come.
        AccountGroupType groupType = dto.group == null ? null : AccountGroupType.getType(dto.group);
        // Display fields fall back to the raw ones: with displayNumber null and number "1234",
        // both number arguments get "1234". Balance and transit fall back the same way.
        return new Account(
                dto.id,
                dto.displayNumber != null ? dto.displayNumber : dto.number,
                dto.number,
                dto.bankNumber,
                dto.nickname,
                dto.balance,
                dto.displayBalance != null ? dto.displayBalance : dto.balance,
                dto.available,
                dto.transit,
                dto.displayTransit != null ? dto.displayTransit : dto.transit,
                children,
                dto.product,
                dto.details,
                AccountStatusType.find(dto.status),
                dto.displayOrder,
                AccountOwnerType.find(dto.ownership),
                AccountType.find(dto.type),
                dto.categorization,
                capabilities,
                groupType,
                dto.pendingTotal,
                dto.defaultAccount,
                dto.holderName);
    }
}
