/*
 * Names KycViewModel as a string, the lazy key of BindsModule's entry in the view-model map.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel";
}
