/*
 * Supplies the neighbor function for a DFS over callable members, where each member's neighbors
 * are the descriptors it overrides. When useOriginal is set, the walk steps through each member's
 * getOriginal() before asking for overridden descriptors.
 */
package descriptor.traversal;

import java.util.Collection;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class OverriddenMemberNeighbors implements DFS.Neighbors {
    public final boolean useOriginal;

    public OverriddenMemberNeighbors(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        CallableMemberDescriptor target;
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) obj;
        int ignored = DescriptorUtilsKt.a;
        Collection collection = null;
        if (this.useOriginal) {
            if (descriptor != null) {
                target = descriptor.getOriginal();
            } else {
                target = null;
            }
        } else {
            target = descriptor;
        }
        if (target != null) {
            collection = target.getOverriddenDescriptors();
        }
        // A null member, a null original or a null result yields an empty list, so the DFS never
        // receives null.
        if (collection == null) {
            return CollectionsKt__CollectionsKt.emptyList();
        }
        return collection;
    }
}
