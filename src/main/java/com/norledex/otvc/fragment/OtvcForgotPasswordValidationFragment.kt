package com.norledex.otvc.fragment

import androidx.fragment.app.Fragment

/**
 * Code validation step of the forgot-password flow. The autofilled code is announced through it
 * (see MultiTaskRunnable kind 2), which needs only the fragment's context and strings.
 */
class OtvcForgotPasswordValidationFragment : Fragment()
