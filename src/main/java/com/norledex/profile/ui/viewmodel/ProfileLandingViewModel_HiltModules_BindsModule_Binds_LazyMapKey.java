/*
 * Records ProfileLandingViewModel's fully qualified class name as the string form of the
 * BindsModule lazy class key.
 */
package com.norledex.profile.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.profile.ui.viewmodel.ProfileLandingViewModel";
}
