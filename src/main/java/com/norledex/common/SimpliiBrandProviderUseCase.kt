package com.norledex.common

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ui.R
import javax.inject.Inject

/**
 * Answers whether the app runs as the Simplii brand: the build is not the CIBC variant
 * (the build_variant_cibc resource).
 */
class SimpliiBrandProviderUseCase @Inject constructor() {

    operator fun invoke(): Boolean =
        !BANKING.getApplicationContext().resources.getBoolean(R.bool.build_variant_cibc)

    /** The brand's name as the services know it: "cibc" for the CIBC variant, else "simplii". */
    fun provideBrandName(): String = if (invoke()) "simplii" else "cibc"
}
