/*
 * Holds the EdesViewModel class name as the lazy map key for the KeyModule entry, with the same
 * string as the BindsModule key.
 */
package com.norledex.android.mobi.banking.modules.edes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class EdesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.android.mobi.banking.modules.edes.EdesViewModel";
}
