package com.norledex.otvc.fragment

import androidx.fragment.app.Fragment

/** Security hub step naming the device being registered for push verification. */
class OtvcRegisterPushNicknameSecurityHubFragment : Fragment()
