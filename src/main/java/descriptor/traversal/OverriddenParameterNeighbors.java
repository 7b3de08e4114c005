/*
 * Supplies the neighbor function for a DFS over value parameters: each parameter's neighbors are
 * the parameters it overrides, each replaced by its getOriginal(). One shared instance is created
 * at class initialization.
 */
package descriptor.traversal;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class OverriddenParameterNeighbors implements DFS.Neighbors {
    public static final OverriddenParameterNeighbors INSTANCE;

    static {
        OverriddenParameterNeighbors overriddenParameterNeighbors = new OverriddenParameterNeighbors();
        INSTANCE = overriddenParameterNeighbors;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        ValueParameterDescriptor valueParameterDescriptor = (ValueParameterDescriptor) obj;
        int ignored = DescriptorUtilsKt.a;
        Collection<ValueParameterDescriptor> overriddenDescriptors = valueParameterDescriptor.getOverriddenDescriptors();
        Iterable parameters = overriddenDescriptors;
        // The list is presized with collectionSizeOrDefault, which returns the size of a
        // Collection and 10 otherwise. Here the input is a Collection, so three overridden
        // parameters give a capacity of 3.
        Collection originals = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(parameters, 10));
        for (Object element : parameters) {
            ValueParameterDescriptor parameter = (ValueParameterDescriptor) element;
            originals.add(parameter.getOriginal());
        }
        return originals;
    }
}
