package com.norledex.services.api.accounts

import com.norledex.services.api.accounts.models.Category
import com.norledex.services.caching.MemoryCache

/** The account categories, kept until the "account" cache group is cleared. */
class AccountsApiCache : MemoryCache() {
    var categories: List<Category>?
        get() = get(KEY_CATEGORIES)
        set(value) = put(KEY_CATEGORIES, value)

    private companion object {
        const val KEY_CATEGORIES = "categories"
    }
}
