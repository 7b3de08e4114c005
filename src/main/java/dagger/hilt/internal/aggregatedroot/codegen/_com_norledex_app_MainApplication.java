package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;
import javax.annotation.processing.Generated;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedRoot(
    root = "com.norledex.app.MainApplication",
    rootPackage = "com.norledex.app",
    originatingRoot = "com.norledex.app.MainApplication",
    originatingRootPackage = "com.norledex.app",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "MainApplication",
    originatingRootSimpleNames = "MainApplication"
)
@Generated("dagger.hilt.processor.internal.root.AggregatedRootGenerator")
public class _com_norledex_app_MainApplication {
}
