/*
 * Supplies, as a string, the fully qualified view model class name that serves as the lazy map key
 * of the BindsModule binding.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReplaceLostStolenCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel";
}
