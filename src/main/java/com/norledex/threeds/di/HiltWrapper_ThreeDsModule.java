/*
 * Installs ThreeDsModule's bindings into the singleton component by including it as a Dagger
 * module.
 */
package com.norledex.threeds.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ThreeDsModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = ThreeDsModule.class
)
public final class HiltWrapper_ThreeDsModule {
}
