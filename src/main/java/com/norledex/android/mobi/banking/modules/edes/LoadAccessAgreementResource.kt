/*
 * Loads the electronic access agreement text as a String from the view model's remote content
 * repository, localized for the locale the view model currently provides.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.AppResources
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.tools.core.Either

class LoadAccessAgreementResource(
    private val model: EdesViewModel,
    private val resource: ContentLocalization
) {

    /**
     * The lookup key comes from the content localization for the current locale. The repository's
     * Either is returned unchanged, so a Left passes its Problems straight to the caller.
     */
    suspend operator fun invoke(): Either<Problems, String> {
        val remoteContentRepository = model.remoteContentRepository
        // Falls back to the bundled raw resource when the remote content is unavailable
        val file = remoteContentRepository.getResourceOrDefault(
            String::class.java,
            resource.getContent(model.localeProvider.invoke()),
            AppResources.raw.electronics_access_agreement
        )
        return file
    }
}
