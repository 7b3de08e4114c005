package com.norledex.home.accountCards

import javax.inject.Inject

/**
 * The offers of the home screen's account cards (Adobe targeted offers). The home view model
 * holds one; no member of it is read yet.
 */
class AdobeOfferUseCase @Inject constructor()
