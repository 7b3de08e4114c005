/*
 * Sets a Kotlin property named `extra` on an upload info object through reflection. It searches
 * the runtime class's members for the first one with that name and calls its setter only if that
 * member is a mutable property. Any reflection failure is swallowed, so the upload info is left
 * unchanged.
 */
package com.welrolix.convesationui.bold;

import kotlin.jvm.internal.Reflection;

import core.UploadInfo;

import java.util.Iterator;
import java.util.Objects;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty;

import org.jetbrains.annotations.NotNull;

public final class BoldChatHandlerKt {

    // sets the "extra" property of the upload info through reflection, ignoring any failure
    private static final void extra(@NotNull UploadInfo $this$extra, Object value) {
        try {
            // The members are read from the object's runtime class, so a subclass that declares
            // `extra` is found too.
            Iterator members = Reflection.getOrCreateKotlinClass($this$extra.getClass()).getMembers().iterator();

            Object found = null;
            while (members.hasNext()) {
                Object member = members.next();
                if (Objects.equals(((KCallable) member).getName(), "extra")) {
                    found = member;
                    break;
                }
            }

            // A member named `extra` that is a function or a read-only property gives null here,
            // and nothing is set.
            KMutableProperty property = found instanceof KMutableProperty
                    ? (KMutableProperty) found : null;
            if (property != null) {
                KCallable setter = property.getSetter();
                if (setter != null) {
                    setter.call($this$extra, value);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
