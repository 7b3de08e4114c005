/*
 * Collects small helpers used by Koin module setup, Compose code, view binding builders, Moshi
 * adapter creation and string building. The Koin helpers work in pairs. First, createSingleFactory
 * or createFactoryInstance wraps a BeanDefinition and indexes it in the module under its primary
 * type. Then singleDefinition or factoryDefinition wraps that factory with the module and applies
 * the option block. getKClassChecked null-checks a definition's scope and parameters before
 * returning the class to look up, which is how ModuleDefinitions uses it. Compose helpers open or
 * close replace groups on the Composer they receive, so callers must keep group starts and ends
 * balanced.
 */
package app.koin

import android.view.View

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.home.ui.HomeViewModel
import com.norledex.theme.getSpacing
import com.norledex.tools.basic.resources.StringResource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.ParameterizedType

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KoinHelpers {

    fun <T> createSingleFactory(
        definition: BeanDefinition<T>,
        module: Module
    ): SingleInstanceFactory<T> {
        // A single factory creates its instance once and reuses it. Indexing under the primary
        // type is what lets a lookup by that class find the definition.
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    fun appendHex(
        hex: Int,
        append: String,
        sb: StringBuilder
    ) {
        // Example: hex 255 with append "x" adds "ff" then "x" to sb. Negative values come out as
        // their two's-complement form, for example -1 gives "ffffffff".
        sb.append(Integer.toHexString(hex)); sb.append(append)
    }

    fun appendThree(
        sb: StringBuilder,
        p1: String,
        p2: String,
        p3: String
    ) {
        sb.append(p1); sb.append(p2); sb.append(p3)
    }

    fun changedModel(
        changed: Composer,
        key: Int,
        model: HomeViewModel
    ): Boolean {
        // Ends the enclosing replace group before starting a new one with key. The caller must
        // already have an open group and must later end the one opened here. changedInstance
        // compares the model to the stored one by identity, not equals.
        changed.endReplaceGroup()
        changed.startReplaceGroup(key)
        return changed.changedInstance(model)
    }

    fun charFromEnd(
        extra: Int,
        p: String
    ): Char =
        p[p.length - extra]

    fun getSpacingRef14(
        p1: MaterialTheme,
        arg1: Composer,
        key: Int
    ): Dp =
        getSpacing(p1, arg1, key).generic.sizeRef14

    fun scaledOffset(
        value: Int,
        base: Int,
        factor: Int,
        offset: Int
    ): Int =
        (value - base) * factor + offset

    fun hashStepContent(
        content: DynamicContentV2,
        add: Int,
        multiplier: Int
    ): Int =
        (content.hashCode() + add) * multiplier

    fun hashStepNetworkContent(
        content: com.norledex.network.model.cips.content.DynamicContentV2,
        add: Int,
        multiplier: Int
    ): Int =
        (content.hashCode() + add) * multiplier

    fun hashStepResource(
        resource: StringResource,
        add: Int,
        multiplier: Int
    ): Int =
        (resource.hashCode() + add) * multiplier

    fun trimmedLength(extra1: String): Int =
        extra1.trim().toString().length

    fun padding16(
        p1: MaterialTheme,
        p2: Composer,
        p3: Int,
        mod: Modifier.Companion
    ): Modifier =
        mod.padding(
            getSpacing(p1, p2, p3).generic.sizeRef16
        )

    fun builder(
        buttonBuilder: BindingButtonModelBuilder,
        textId: Int,
        listener: View.OnClickListener,
        buttonbarBuilder: BindingButtonbarModelBuilder,
        headerBuilder: BindingHeaderModelBuilder
    ): BindingDialogHeaderIconModel = headerBuilder.setBindingButtonBar(buttonbarBuilder.setRightButtonModel(buttonBuilder.setText(textId).setClickListener(listener).create()).create()).create()

    fun moshiAdapter(
        moshi: Moshi,
        type: Class<*>,
        default: String,
        warnMessage: String
    ): JsonAdapter<Any> {
        // default is passed to Moshi as the field name it uses in its error messages. warnMessage
        // is the text of the exception thrown if the adapter comes back null.
        val adapter = moshi.adapter<Any>(type, emptySet<Annotation>(), default)
        Intrinsics.checkNotNullExpressionValue(adapter, warnMessage)
        return adapter
    }

    fun moshiAdapterForType(
        moshi: Moshi,
        type: ParameterizedType,
        default: String,
        warnMessage: String
    ): JsonAdapter<Any> {
        // Same as moshiAdapter, but for a parameterized type such as a generic list.
        val adapter = moshi.adapter<Any>(type, emptySet<Annotation>(), default)
        Intrinsics.checkNotNullExpressionValue(adapter, warnMessage)
        return adapter
    }

    fun setModifierAndRemember(
        ref: ComposeUiNode.Companion,
        arg1: Composer,
        p1: Modifier,
        changed: Composer,
        key: Int
    ): Any? {
        // Sets the modifier on the node being composed through its Updater. The replace group
        // opened next is left open for the caller to end. rememberedValue returns Composer.Empty
        // when nothing was remembered at this position yet.
        Updater<ComposeUiNode>(arg1).set(p1, ref.SetModifier)
        changed.startReplaceGroup(key)
        return changed.rememberedValue()
    }

    fun dropEnds(
        extra: Int,
        start: Int,
        p: String
    ): String =
        p.substring(start, p.length - extra)

    fun concatWithCapacity(
        capacity: Int,
        extra1: String
    ): String =
        StringBuilder(capacity)
            .append(extra1)
            .toString()

    fun appendLongAndString(
        extra1: Long,
        append: String,
        sb: StringBuilder
    ): String {
        // Mutates the caller's builder, and the returned string is its whole contents, not only
        // the two appended pieces.
        sb.append(extra1); sb.append(append)
        return sb.toString()
    }

    fun appendExceptionMessage(
        e: Exception,
        sb: StringBuilder
    ): String {
        // A null message appends the text "null". The returned string includes everything already
        // in sb.
        sb.append(e.message)
        return sb.toString()
    }

    fun concatWithInt(
        extra1: String,
        i: Int
    ): String =
        StringBuilder(extra1).append(i).toString()

    fun concatTwo(extra1: String, extra2: String): String =
        StringBuilder(extra1).append(extra2).toString()

    fun concatThree(
        p1: String,
        p2: String,
        p3: String
    ): String =
        StringBuilder(p1)
            .append(p2)
            .append(p3)
            .toString()

    fun appendIntAndChar(
        sb: StringBuilder,
        value: Int,
        ch: Char
    ): String {
        // Example: a builder holding "a" with value 3 and ch ':' becomes "a3:" and that is
        // returned.
        sb.append(value); sb.append(ch)
        return sb.toString()
    }

    fun concatFive(
        p1: String,
        p2: String,
        p3: String,
        p4: String,
        p5: String
    ): StringBuilder =
        StringBuilder()
            .append(p1)
            .append(p2)
            .append(p3)
            .append(p4)
            .append(p5)

    fun noWhenBranch(
        changed: Composer,
        key: Int
    ): NoWhenBranchMatchedException {
        // Opens and immediately closes an empty group with key so the group structure stays
        // balanced. The exception is returned, not thrown; the caller must throw it.
        changed.startReplaceGroup(key)
        changed.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /**
     * Checks the definition lambda's receiver and parameters, then returns the Kotlin class to resolve.
     */
    fun getKClassChecked(
        scope: Scope?,
        scope1Var: String,
        p2: ParametersHolder?,
        p2Var: String,
        extra: Class<*>
    ): KClass<*> {
        // Each check throws with the given name in its message if the value is null. So a
        // definition invoked without a scope or parameters fails before any lookup.
        Intrinsics.checkNotNullParameter(scope, scope1Var)
        Intrinsics.checkNotNullParameter(p2, p2Var)
        return extra.kotlin
    }

    fun <T> factoryDefinition(
        module: Module,
        factory: FactoryInstanceFactory<T>,
        options: BeanDefinition<T>.() -> Unit
    ): KoinDefinition<T> =
        KoinDefinition(module, factory).onOptions(options)

    fun <T> singleDefinition(
        module: Module,
        factory: SingleInstanceFactory<T>,
        options: BeanDefinition<T>.() -> Unit
    ): KoinDefinition<T> =
        KoinDefinition(module, factory).onOptions(options)

    fun <T> createFactoryInstance(
        definition: BeanDefinition<T>,
        module: Module
    ): FactoryInstanceFactory<T> {
        // A factory builds a new instance on every lookup, unlike the single factory above.
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
