/*
 * Holds the same class name string as the binds key, here naming the key of KeyModule's key set
 * entry.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class IgniteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel";
}
