package com.norledex.password.data

import javax.inject.Inject

/**
 * The password reset data of the reset password screens.
 */
class ResetPasswordRepository @Inject constructor()
