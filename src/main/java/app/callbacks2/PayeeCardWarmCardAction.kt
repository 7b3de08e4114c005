/*
 * Packs many unrelated one-argument callbacks into one Function1 class, with the constructor's
 * variant selecting which one invoke runs. invoke first casts its argument to the type that
 * variant expects. Variant 0 registers three singleton definitions in a Koin module at the root
 * scope. Variants 3, 6 and 10 set heading or button-role semantics, and variants 4 and 8 clear a
 * Modifier's semantics using variants 5 and 7 as the replacement block. Every other variant only
 * casts its argument and returns Unit. The file-level suppression lets the code use Module members
 * such as _createdAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.koin.KoinDefinitions
import app.koin.KoinHelpers
import com.norledex.app.di.EbRequestBuilderProvider
import com.norledex.network.model.AlertContactType
import com.norledex.services.aemclient.AemRequestBuilder
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.ebclient.EbResourcesRequestBuilder
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * A group of small callbacks; [variant] selects which one [invoke] runs.
 */
public class PayeeCardWarmCardAction public constructor(
    public val variant: Int
) : Function1<Any, Any> {
  /**
   * Returns Unit for every variant except 4 and 8, which return the new Modifier; a p1 of the
   * wrong type for the variant throws ClassCastException before anything else runs.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any): Any = when(variant) {
    0 -> run {
    // Each of the three registrations follows the same order: build a BeanDefinition with the root
    // scope qualifier, no qualifier and Kind.Singleton, pass it to
    // KoinHelpers.createSingleFactory, then wrap module and factory in a KoinDefinition.
    val provider = EbRequestBuilderProvider(0)
    val create = KoinHelpers.createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
          EbRequestBuilder::class, null, provider, Kind.Singleton,
          emptyList()), p1 as Module)
    // prepareForCreationAtStart gets the factory just created, so in a module declared
    // createdAtStart this singleton is built when Koin starts rather than on first request.
    if((p1 as Module)._createdAtStart) {
      p1.prepareForCreationAtStart(create)
    }
    KoinDefinition(p1, create)
    val module = p1
    val provider1 = EbRequestBuilderProvider(1)
    val create1 = KoinHelpers.createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
          EbResourcesRequestBuilder::class, null, provider1, Kind.Singleton,
          emptyList()), module)
    if(module._createdAtStart) {
      module.prepareForCreationAtStart(create1)
    }
    KoinDefinition(module, create1)
    val module0 = module
    // The AemRequestBuilder's definition comes from KoinDefinitions, not EbRequestBuilderProvider;
    // the types are registered in this order: EbRequestBuilder, EbResourcesRequestBuilder,
    // AemRequestBuilder.
    val defintiion = KoinDefinitions(26)
    val create2 = KoinHelpers.createSingleFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
          AemRequestBuilder::class, null, defintiion, Kind.Singleton,
          emptyList()), module0)
    if(module0._createdAtStart) {
      module0.prepareForCreationAtStart(create2)
    }
    KoinDefinition(module0, create2)
    Unit
  }

    1 -> run {
    val app = p1 as KoinApplication
    Unit
  }

    2 -> run {
    val inside = p1 as Boolean
    Unit
  }

    3 -> run {
    val heading = p1 as SemanticsPropertyReceiver
    heading.heading()
    Unit
  }

    // clearAndSetSemantics also drops the semantics of the node's children, and variant 5 sets
    // nothing, so the resulting node exposes no semantics at all.
    4 -> (p1 as Modifier).clearAndSetSemantics(PayeeCardWarmCardAction(5) as (SemanticsPropertyReceiver) -> Unit)
    5 -> run {
    val clearAndSetSemantics = p1 as SemanticsPropertyReceiver
    Unit
  }

    6 -> run {
    val clearAndSetSemantics = p1 as SemanticsPropertyReceiver
    // Role.Button makes accessibility services announce the node as a button.
    clearAndSetSemantics.role = Role.Button
    Unit
  }

    7 -> run {
    val role = p1 as SemanticsPropertyReceiver
    Unit
  }

    // Works like variant 4, but uses variant 7, which also sets nothing, as the block.
    8 -> (p1 as Modifier).clearAndSetSemantics(PayeeCardWarmCardAction(7) as (SemanticsPropertyReceiver) -> Unit)
    9 -> run {
    val clearAndSetSemantics = p1 as SemanticsPropertyReceiver
    Unit
  }

    10 -> run {
    val clearAndSetSemantics = p1 as SemanticsPropertyReceiver
    // Has the same effect as variant 3.
    clearAndSetSemantics.heading()
    Unit
  }

    // Variants 11 to 18 alternate between expecting a Boolean and an Int.
    11 -> run {
    val heading = p1 as Boolean
    Unit
  }

    12 -> run {
    val heading = p1 as Int
    Unit
  }

    13 -> run {
    val heading = p1 as Boolean
    Unit
  }

    14 -> run {
    val heading = p1 as Int
    Unit
  }

    15 -> run {
    val heading = p1 as Boolean
    Unit
  }

    16 -> run {
    val heading = p1 as Int
    Unit
  }

    17 -> run {
    val heading = p1 as Boolean
    Unit
  }

    18 -> run {
    val heading = p1 as Int
    Unit
  }

    // Variants 19 to 28 alternate between expecting an AlertContactType and a Boolean.
    19 -> run {
    val region = p1 as AlertContactType
    Unit
  }

    20 -> run {
    val region = p1 as Boolean
    Unit
  }

    21 -> run {
    val region = p1 as AlertContactType
    Unit
  }

    22 -> run {
    val region = p1 as Boolean
    Unit
  }

    23 -> run {
    val region = p1 as AlertContactType
    Unit
  }

    24 -> run {
    val region = p1 as Boolean
    Unit
  }

    25 -> run {
    val region = p1 as AlertContactType
    Unit
  }

    26 -> run {
    val region = p1 as Boolean
    Unit
  }

    27 -> run {
    val region = p1 as AlertContactType
    Unit
  }

    28 -> run {
    val region = p1 as Boolean
    Unit
  }

    else -> run {
    // Any variant not matched above, including negatives and values over 28, lands here and
    // expects an AlertContactType.
    val region = p1 as AlertContactType
    Unit
  }

  }
}
